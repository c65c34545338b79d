/*
 * Callback that receives a server response as one string.
 */
package com.pelmebex.data.http;

public interface ResponseCallback {
    void response(String response);
}
