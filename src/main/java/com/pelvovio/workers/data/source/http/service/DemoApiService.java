package com.pelvovio.workers.data.source.http.service;

/**
 * MVVM template leftover that Injection still names; it declares no request.
 */
public interface DemoApiService {
}
