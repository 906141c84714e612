/*
 * Declares the remote operations as RxJava Observables. Callers subscribe to receive a demo
 * entity, a login result, or a BaseResponse-wrapped entity from the get and post requests.
 */
package com.pelvovio.workers.data.source;

import com.pelvovio.workers.entity.DemoEntity;

import io.reactivex.Observable;

import me.goldze.mvvmhabit.http.BaseResponse;

public interface HttpDataSource {

    /**
     * 获取演示数据
     */
    Observable<DemoEntity> loadMore();

    /**
     * 登录接口
     */
    Observable<Object> login();

    /**
     * 演示get接口
     */
    Observable<BaseResponse<DemoEntity>> demoGet();

    /**
     * 演示post接口
     */
    Observable<BaseResponse<DemoEntity>> demoPost(String content);
}
