/*
 * Screen that shows the bundled privacy policy in a WebView. The right-hand title action returns
 * an acceptance result to the screen that started it, while the left button closes it without one.
 */
package com.sydelio.millheater.activity.web;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sydelio.millheater.R;
import com.sydelio.millheater.base.NoNavBaseAcitivity;

public class CommonWebActivity extends NoNavBaseAcitivity {

    @BindView(R.id.web)
    WebView web;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_commonweb;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getString(R.string.registration_Privacy_policy));
        setRightTitile("");

        getWord();
    }

    private String getWord() {
        String language = getResources().getConfiguration().locale.getLanguage();
        String page;

        page = "privacy_policy_document.html";
        web.loadUrl("file:///android_asset/" + page);

        return "";
    }
    @OnClick({R.id.ln_left, R.id.tv_right_titile})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ln_left:
                finish();
                break;
            case R.id.tv_right_titile:
                // Result code 1 with ACCEPT set to true lets the caller tell acceptance apart from
                // a left-button or back exit, which set no result and so arrive as cancelled.
                Intent intent = new Intent();
                intent.putExtra("ACCEPT", true);
                setResult(1, intent);
                finish();
                break;
        }
    }
}
