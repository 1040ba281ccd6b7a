package com.fenreren.jwjskandriod.model.fy.response;

/**
 * Envelope of every server answer: {"code": 200, "message": "...", "data": ...}. Parsed with
 * fastjson, which takes T from the subclass's type argument (class X : BaseResponse<Y>()).
 * A Java bean, so Kotlin callers may read data, code and message with or without null checks,
 * and Java-style getCode()/getData() calls work too.
 */
public class BaseResponse<T> {
    private Integer code;
    private String message;
    private T data;

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
