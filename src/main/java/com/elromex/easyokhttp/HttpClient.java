/*
 * Wraps OkHttp in a fluent builder. textBody starts a request, json, header and readTimeout fill
 * it in, and execute sends it synchronously and returns the body text. All requests share one
 * client.
 */
package com.elromex.easyokhttp;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Small request builder over OkHttp: HttpClient.textBody(url).json(..).header(..).execute().asString().
 */
public class HttpClient {
    /**
     * One shared client lets requests reuse OkHttp's connection pool.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    /**
     * A request whose body is text; without a body it is a GET, with one a POST.
     */
    public static TextBody textBody(String url) {
        return new TextBody(url);
    }

    public static class TextBody {
        private final Request.Builder builder;
        private RequestBody body;
        private int readTimeoutMs;

        TextBody(String url) {
            builder = new Request.Builder().url(url);
        }

        public TextBody json(String json) {
            // OkHttp encodes the text as UTF-8, as the media type declares.
            body = RequestBody.create(json, JSON);
            return this;
        }

        public TextBody header(String name, String value) {
            // A later header with the same name replaces the earlier value.
            builder.header(name, value);
            return this;
        }

        public TextBody readTimeout(int millis) {
            readTimeoutMs = millis;
            return this;
        }

        public Result execute() throws IOException {
            // A timeout of zero or less keeps the shared client's default. A positive one builds a
            // derived client that still shares the pool.
            OkHttpClient client = readTimeoutMs > 0
                    ? CLIENT.newBuilder().readTimeout(readTimeoutMs, TimeUnit.MILLISECONDS).build() : CLIENT;
            if (body != null) {
                builder.post(body);
            }
            // The try block closes the response. A non-success status still returns its body text,
            // and only a network failure throws IOException.
            try (Response response = client.newCall(builder.build()).execute()) {
                // A response with no body yields an empty string.
                return new Result(response.body() == null ? "" : response.body().string());
            }
        }
    }

    /**
     * The text of a response.
     */
    public static class Result {
        private final String text;

        Result(String text) {
            this.text = text;
        }

        public String asString() {
            return text;
        }
    }
}
