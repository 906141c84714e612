package com.pelvovio.workers.data;

import com.pelvovio.workers.data.source.http.HttpDataSourceImpl;
import com.pelvovio.workers.data.source.local.LocalDataSourceImpl;

import me.goldze.mvvmhabit.base.BaseModel;

/**
 * MVVM template leftover that Injection and AppViewModelFactory still name; nothing reads from it.
 */
public class DemoRepository extends BaseModel {

    public static DemoRepository getInstance(HttpDataSourceImpl httpDataSource, LocalDataSourceImpl localDataSource) {
        return new DemoRepository();
    }
}
