/*
 * Pairs a type string with a payload of any type T, and both are fixed at construction.
 */
package com.pelvovio.workers.entity;

public class EvenBusEntity<T> {
    private String type;
    private T data;

    public EvenBusEntity(String type, T data) {
        this.type = type;
        this.data = data;
    }

    public String getType() {
        return type;
    }

    public T getData() {
        return data;
    }
}
