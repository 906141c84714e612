/*
 * Generic page of results: the records of type T and a total count.
 */
package com.pelvovio.workers.entity;

import java.util.List;

public class BaseListResponse<T> {
    private List<T> records;
    private int total;

    public List<T> getRecords() {
        return records;
    }

    public int getTotal() {
        return total;
    }
}
