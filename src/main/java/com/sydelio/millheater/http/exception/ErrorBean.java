/*
 * Holds a server error as one nested MyError with a message and a type; the getters and setters
 * carry the nested object, and initError builds one in code.
 */
package com.sydelio.millheater.http.exception;

/** The server's error body: {"error":{"message":..., "type":...}}. */
public class ErrorBean {
    private MyError error;

    public MyError getError() {
        return error;
    }

    public void setError(MyError error) {
        this.error = error;
    }

    /** Sets an error of this type (a code) and message. */
    public void initError(String type, String message) {
        MyError myError = new MyError();
        myError.setType(type);
        myError.setMessage(message);
        // Always replaces any existing error with a new MyError, so an earlier message and type
        // are discarded.
        this.error = myError;
    }

    public static class MyError {
        private String message;
        private String type;

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
