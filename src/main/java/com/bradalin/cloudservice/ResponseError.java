/*
 * Reads the error code and text of a cloud reply's JSON so that getException can turn them into an
 * ACException.
 */
package com.bradalin.cloudservice;

import com.bradalin.service.ACException;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/**
 * The error part of a cloud reply: {"errorCode": n, "error": "text"}; no errorCode means 0 (none).
 */
class ResponseError {
    int errorCode;
    String error;

    static ResponseError parse(String json) {
        ResponseError result = new ResponseError();
        try {
            JsonElement element = JsonParser.parseString(json);
            // A reply that is an array or a primitive keeps errorCode at 0, meaning no error.
            if (element.isJsonObject()) {
                JsonObject o = element.getAsJsonObject();
                if (o.has("errorCode")) {
                    result.errorCode = o.get("errorCode").getAsInt();
                }
                if (o.has("error") && o.get("error").isJsonPrimitive()) {
                    result.error = o.get("error").getAsString();
                }
            }
        } catch (RuntimeException e) {
            // Text that is not JSON, or an errorCode that is not a number, ends here, so the
            // caller gets INTERNAL_ERROR with the raw reply instead of an exception.
            result.errorCode = ACException.INTERNAL_ERROR;
            result.error = "bad reply: " + json;
        }
        return result;
    }

    ACException getException() {
        return new ACException(errorCode, error);
    }
}
