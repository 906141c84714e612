package com.pelvovio.workers.app;

import com.pelvovio.workers.data.DemoRepository;
import com.pelvovio.workers.data.source.http.HttpDataSourceImpl;
import com.pelvovio.workers.data.source.http.service.DemoApiService;
import com.pelvovio.workers.data.source.local.LocalDataSourceImpl;
import com.pelvovio.workers.utils.RetrofitClient;

/**
 * 注入全局的数据仓库
 */
public class Injection {

    /**
     * 提供DemoRepository
     */
    public static DemoRepository provideDemoRepository() {
        //网络API服务
        DemoApiService apiService = RetrofitClient.getInstance().create(DemoApiService.class);
        //网络数据源和本地数据源两条分支组成一个数据仓库
        return DemoRepository.getInstance(HttpDataSourceImpl.getInstance(apiService), LocalDataSourceImpl.getInstance());
    }

}
