// Stand-in for com.appbox.retrofithttp.exception.ApiException (appbox HTTP library, not served by any
// registry): a failed request; code is the HTTP status, or -1 when no answer came.
package com.appbox.retrofithttp.exception;

public class ApiException extends Exception {
    private final int code;

    public ApiException(int code, String message, Throwable cause) {
        super(message, cause);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
