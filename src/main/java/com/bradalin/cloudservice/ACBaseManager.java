/*
 * sendReq runs execute on a shared thread pool, then posts the outcome to the main thread. With a
 * listener, the listener turns the reply into the callback's success; without one, a VoidCallback
 * gets success() and any other callback gets success(null). onFinish follows either success or
 * error. execute builds the URL, signs the JSON fields, posts the request and classifies the reply
 * by its message-name header. The executor and the nonce counter are static, so every manager
 * instance shares them.
 */
package com.bradalin.cloudservice;

import com.bradalin.common.ACConfiguration;
import com.bradalin.common.ACSigner;
import com.bradalin.service.ACException;
import com.bradalin.service.ACMsg;
import com.bradalin.utils.LogUtil;
import com.bradalin.utils.PreferencesUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Sends messages to one cloud service over HTTP: POST {router}/{service}/v{version}/{name}, or
 * {router}/{subDomain}/{service}/v{version}/{name} for a user-defined service (uds). The fields go
 * as JSON (a binary payload goes as the body, with the fields in X-Zc-Object), signed with the
 * user's token: X-Zc-User-Id, X-Zc-Timestamp, X-Zc-Nonce, X-Zc-User-Signature. The reply's
 * X-Zc-Msg-Name is "X-Zc-Ack" on success and "X-Zc-Err" with {"errorCode","error"} on failure.
 * Callbacks run on the main thread.
 */
class ACBaseManager {
    private static final String TAG = "ACBaseManager";
    /**
     * A cached pool gives each concurrent request a thread and reuses idle ones.
     */
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    /**
     * Process-wide, so nonces never repeat across managers within one run. The first request gets
     * 1, and the count restarts when the process does.
     */
    private static final AtomicLong SEQ = new AtomicLong();

    private final String service;
    private final int version;
    private final boolean uds;
    /** For a uds, the sub-domain the service belongs to; otherwise each message's own. */
    String subDomain;

    ACBaseManager(String service, int version, boolean uds) {
        this.service = service;
        this.version = version;
        this.uds = uds;
    }

    void sendReq(ACMsg msg, BaseCallback callback) {
        sendReq(msg, callback, null);
    }

    void sendReq(final ACMsg msg, final BaseCallback callback, final ACMsgListener listener) {
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    final ACMsg resp = execute(msg, false);
                    AC.runOnMainThread(new Runnable() {
                        @Override
                        public void run() {
                            // When a listener is given, it alone must call the callback's success;
                            // this method will not.
                            if (listener != null) {
                                listener.finish(resp);
                            } else if (callback instanceof VoidCallback) {
                                ((VoidCallback) callback).success();
                            } else {
                                ((PayloadCallback) callback).success(null);
                            }
                            callback.onFinish();
                        }
                    });
                } catch (final ACException e) {
                    AC.runOnMainThread(new Runnable() {
                        @Override
                        public void run() {
                            callback.error(e);
                            callback.onFinish();
                        }
                    });
                }
            }
        });
    }

    /**
     * Sends on the calling thread. With refresh the request is signed with the refresh token.
     */
    ACMsg execute(ACMsg msg, boolean refresh) throws ACException {
        // A sub-domain set on the manager wins over the message's own.
        String sub = subDomain != null ? subDomain : msg.getSubDomain();
        // Example: non-uds, service "zc-account", version 1, name "login" gives router +
        // "/zc-account/v1/login". A uds with sub-domain "sd" and service "svc" gives router +
        // "/sd/svc/v1/login".
        String url = ACConfiguration.getRouterAddr() + "/" + (uds ? sub + "/" : "") + service + "/v" + version + "/" + msg.getName();
        String fields = msg.toJson();
        byte[] payload = msg.getPayload();
        // Seconds, not milliseconds; the same value is signed and sent in X-Zc-Timestamp.
        long timestamp = System.currentTimeMillis() / 1000;
        long nonce = SEQ.incrementAndGet();
        // The signed content is the JSON fields in both branches below; with a binary payload,
        // those same fields travel in X-Zc-Object.
        String signString = refresh ? ACSigner.genRefreshSignString(nonce, timestamp, fields) : ACSigner.genSignString(nonce, timestamp, fields);
        LogUtil.d(TAG, "POST " + url);
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(url).openConnection();
            // The configured timeouts are multiplied by 1000, so they are kept in seconds.
            conn.setConnectTimeout(ACConfiguration.CONNECT_TIMEOUT * 1000);
            conn.setReadTimeout(ACConfiguration.READ_TIMEOUT * 1000);
            conn.setRequestMethod("POST");
            conn.setDoOutput(true);
            if (sub != null && !sub.isEmpty()) {
                conn.setRequestProperty("X-Zc-Sub-Domain", sub);
            }
            // A logged-out user is sent as id 0.
            conn.setRequestProperty("X-Zc-User-Id", String.valueOf(PreferencesUtils.getLong(AC.context, ACConfiguration.KEY_USERID, 0)));
            conn.setRequestProperty("X-Zc-Timestamp", String.valueOf(timestamp));
            conn.setRequestProperty("X-Zc-Nonce", String.valueOf(nonce));
            conn.setRequestProperty("X-Zc-User-Signature", ACSigner.genSignature(signString));
            byte[] body;
            if (payload != null) {
                conn.setRequestProperty("Content-Type", "application/octet-stream");
                conn.setRequestProperty("X-Zc-Object", fields);
                body = payload;
            } else {
                conn.setRequestProperty("Content-Type", "application/x-zc-object");
                body = fields.getBytes(StandardCharsets.UTF_8);
            }
            OutputStream out = conn.getOutputStream();
            out.write(body);
            out.close();

            int status = conn.getResponseCode();
            // Replies with status 400 or above are read from the error stream, which may be null;
            // readAll turns null into an empty body.
            InputStream in = status < 400 ? conn.getInputStream() : conn.getErrorStream();
            byte[] reply = readAll(in);
            String name = conn.getHeaderField("X-Zc-Msg-Name");
            String type = conn.getContentType();
            LogUtil.d(TAG, "reply " + status + " " + name);
            // Without a message name the reply is treated as a failure whatever the status, even
            // 200.
            if (name == null) {
                throw new ACException(ACException.INTERNAL_ERROR, "http " + status + " from " + url);
            }
            if ("X-Zc-Err".equals(name)) {
                // The error body is the JSON {"errorCode","error"}, and the exception built from
                // it is thrown as is.
                throw ResponseError.parse(new String(reply, StandardCharsets.UTF_8)).getException();
            }
            ACMsg resp = ACMsg.getACMsg(sub);
            resp.setName(name);
            // For a binary reply, the fields come from the X-Zc-Object header and the body becomes
            // the message's stream payload.
            if (type != null && type.startsWith("application/octet-stream")) {
                resp.fromJson(conn.getHeaderField("X-Zc-Object"));
                resp.setStreamPayload(new java.io.ByteArrayInputStream(reply), reply.length);
            } else {
                resp.fromJson(new String(reply, StandardCharsets.UTF_8));
            }
            return resp;
        } catch (SocketTimeoutException e) {
            // SocketTimeoutException is an IOException, so this catch has to come before the next
            // one; connect and read timeouts both end up as TIMEOUT.
            throw new ACException(ACException.TIMEOUT, e);
        } catch (IOException | RuntimeException e) {
            throw new ACException(ACException.INTERNAL_ERROR, e);
        } finally {
            if (conn != null) {
                // Runs on every path, success or throw.
                conn.disconnect();
            }
        }
    }

    /**
     * Reads until read returns 0 or less. A null stream gives an empty array instead of an
     * exception.
     */
    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        if (in != null) {
            byte[] buf = new byte[4096];
            int n;
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
            in.close();
        }
        return out.toByteArray();
    }
}
