package com.bradalin.service;

/**
 * An SDK or cloud failure. Codes below 3000 come from the SDK itself; 3000 and up are the
 * cloud's own (3501 no such user, 3504 wrong password, 3514-3516 login no longer valid,
 * 4101 no newer firmware).
 */
public class ACException extends Exception {
    public static final int INTERNAL_ERROR = 1000;
    public static final int TIMEOUT = 1001;
    public static final int NO_LOGIN = 1002;
    public static final int INVALID_PARAMETERS = 1003;
    public static final int ENTRY_EMPTY = 1004;

    private final int errorCode;

    public ACException(int errorCode) {
        this(errorCode, (String) null);
    }

    public ACException(int errorCode, String description) {
        super(description);
        this.errorCode = errorCode;
    }

    public ACException(int errorCode, Throwable cause) {
        super(String.valueOf(cause), cause);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getDescription() {
        return getMessage();
    }

    @Override
    public String toString() {
        return "ACException{errorCode=" + errorCode + ", description=" + getMessage() + "}";
    }
}
