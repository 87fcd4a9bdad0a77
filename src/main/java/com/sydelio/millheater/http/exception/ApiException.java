package com.sydelio.millheater.http.exception;

/** A response other than 200/401: the HTTP status and the response body as the message. */
public class ApiException extends RuntimeException {
    private final int mErrorCode;

    public ApiException(int errorCode, String message) {
        super(message);
        this.mErrorCode = errorCode;
    }

    public int getmErrorCode() {
        return mErrorCode;
    }
}
