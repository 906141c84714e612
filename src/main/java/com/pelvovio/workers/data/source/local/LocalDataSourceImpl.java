package com.pelvovio.workers.data.source.local;

/**
 * MVVM template leftover that Injection still names.
 */
public class LocalDataSourceImpl {

    public static LocalDataSourceImpl getInstance() {
        return new LocalDataSourceImpl();
    }
}
