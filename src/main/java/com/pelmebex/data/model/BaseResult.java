/*
 * Generic response wrapper: an error number, an error message and a typed data payload.
 */
package com.pelmebex.data.model;

public class BaseResult<T> {
    public int errno;
    public String errmsg;
    public T data;
}
