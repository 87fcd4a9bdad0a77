package com.sydelio.millheater.activity.statistic;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.sydelio.millheater.R;
import com.sydelio.millheater.base.NoNavBaseAcitivity;
import com.sydelio.millheater.http.HttpMethods;

/**
 * News screen opened from the home news button: shows the cloud's blog page in a web view. The
 * "seen" state is sent by the home screen when it starts this one.
 */
public class MillNewsActivity extends NoNavBaseAcitivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_commonweb;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getString(R.string.mill_news));
        findViewById(R.id.ln_left).setOnClickListener(v -> finish());
        WebView web = findViewById(R.id.web);
        web.setWebViewClient(new WebViewClient());
        web.loadUrl(HttpMethods.gainBaseServerUrl() + "/blog");
    }
}
