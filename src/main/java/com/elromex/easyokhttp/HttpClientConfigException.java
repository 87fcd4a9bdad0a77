package com.elromex.easyokhttp;

/**
 * A client set-up step (TLS, certificates) failed.
 */
public class HttpClientConfigException extends RuntimeException {
    public HttpClientConfigException(Throwable cause) {
        super(cause);
    }
}
