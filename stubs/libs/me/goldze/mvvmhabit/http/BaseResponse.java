// Stands in for the unserved me.goldze.mvvmhabit library: the reply envelope {"code", "msg", "data"}.
package me.goldze.mvvmhabit.http;

public class BaseResponse<T> {
    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return msg;
    }

    public T getResult() {
        return data;
    }

    /** Only code 0 is a success. */
    public boolean isOk() {
        return code == 0;
    }
}
