/*
 * Shows the About screen: it sets the shared header's title and back arrow, writes the app version
 * into tvVersion and underlines the privacy-policy text. Taps on the back arrow either finish the
 * screen, and taps on the four link rows open a web page. Butter Knife binds tvVersion and tv_pp
 * and routes all five clicks into onClick, which picks the action by view ID. toUrl hands each
 * address to whatever app handles a view intent.
 */
package com.sydelio.millheater.activity.settings;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.sydelio.millheater.R;
import com.sydelio.millheater.base.BaseActivity;

public class AboutMill extends BaseActivity {
    @BindView(R.id.tv_version)
    TextView tvVersion;
    @BindView(R.id.tv_pp)
    TextView tv_pp;

    public static void launch(Context context) {
        context.startActivity(new Intent(context, AboutMill.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about_mill;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // tv_title, img_left and img_right are inherited fields and are used only after
        // super.onCreate has run.
        tv_title.setText(getString(R.string.settingspage_aboutmill_menu));
        img_left.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.left_arrow));
        img_right.setVisibility(View.GONE);
        setBottomSelected(4);
        tvVersion.setText(getString(R.string.aboutmill_application_version) + "4.5.31");

        // Paint.setFlags replaces every paint flag at once, which also clears anti-aliasing, so
        // the next line turns it back on.
        tv_pp.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        tv_pp.getPaint().setAntiAlias(true);//抗锯齿
    }

    @OnClick({R.id.img_left, R.id.ll_mill_norway, R.id.ll_facebook, R.id.ll_mill_norway_com, R.id.tv_pp})
    protected void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_left:
                finish();
                break;
            case R.id.ll_mill_norway:
                toUrl("https://www.instagram.com/example-page");
                break;
            case R.id.ll_facebook:
                toUrl("https://www.facebook.com/example-page");
                break;
            case R.id.ll_mill_norway_com:
                toUrl("https://vendor.example");
                break;
            case R.id.tv_pp:
                toUrl("https://vendor.example/privacy-policy/");
                break;
        }
    }

    /**
     * Builds an ACTION_VIEW intent from the parsed address and starts it, leaving the system to
     * choose the app that opens it.
     */
    private void toUrl(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Configuration configuration = getResources().getConfiguration();
        String language = configuration.locale.getLanguage();
        intent.setData(Uri.parse(url));
        startActivity(intent);
    }
}
