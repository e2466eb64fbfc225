/*
 * Generic wrapper for API responses; callers compare getCode() with 20000 before reading
 * getData().
 */
package com.fenrario.common;

/**
 * 接口统一返回：code 20000 为成功，其它为失败并带提示信息
 */
public class CommonResponse<T> {

    public int code;

    public String msg;

    public T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
