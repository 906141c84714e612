package com.pelvovio.workers.data.source.http;

import com.pelvovio.workers.data.source.http.service.DemoApiService;

/**
 * MVVM template leftover that Injection still names.
 */
public class HttpDataSourceImpl {

    public static HttpDataSourceImpl getInstance(DemoApiService apiService) {
        return new HttpDataSourceImpl();
    }
}
