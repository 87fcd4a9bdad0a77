// Stand-in for com.google.firebase.perf.network.FirebasePerfOkHttpClient (Firebase Performance, an outside
// service): runs the call as it is; nothing is measured or uploaded.
package com.google.firebase.perf.network;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

public class FirebasePerfOkHttpClient {
    public static Response execute(Call call) throws IOException {
        return call.execute();
    }
}
