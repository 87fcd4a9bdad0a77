/*
 * Shown when migration has not succeeded by the time limit. It turns part of a string resource
 * into a clickable span that opens a web page through a view intent, and it offers two buttons.
 * Try again sends the email and password it received back to MigratingPage, and skip opens
 * MigrationImportantPageError. Both buttons close this page.
 */
package com.sydelio.millheater.activity.account.migrating;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sydelio.millheater.R;
import com.sydelio.millheater.base.NoBottomBaseActivity;
import com.sydelio.millheater.utils.Pub;

import java.io.Serializable;
import java.util.HashMap;

public class MigrationFailPage extends NoBottomBaseActivity {
    @BindView(R.id.migration_touch_mail) TextView migration_touch_mail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        hideTop();

        String resetString = getString(R.string.migration_text8);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(resetString);
        // Without LinkMovementMethod, taps on the span would not reach its click handler.
        migration_touch_mail.setMovementMethod(LinkMovementMethod.getInstance());


        // The clickable span starts one character before the match and ends one character after it
        int targetIndex = resetString.indexOf("illnorway.com") - 1;
        // targetLength is an end offset, not a length: for a match at index 10 the span runs from
        // 9 to 10 + 13 + 1 = 24.
        int targetLength = targetIndex + "illnorway.com".length() + 1;
        Pub.TextClick login = new Pub.TextClick(Color.parseColor("#231F20"), new Pub.TextClickInterface() {
            @Override
            public void onClick(View view) {
                toUrl("https://heatervendor.example");
            }
        });

        spannableStringBuilder.setSpan(login, targetIndex, targetLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        migration_touch_mail.setText(spannableStringBuilder);
    }


    private void toUrl(String url){
        getResources().getConfiguration().locale.getLanguage();
            // Hands the address to whichever app handles ACTION_VIEW; startActivity throws
            // ActivityNotFoundException if none does.
            Intent viewIntent = new Intent("android.intent.action.VIEW");
            viewIntent.setData(Uri.parse(url));
            startActivity(viewIntent);
    }

    @OnClick({R.id.migration_try_again, R.id.migration_fail_skip})
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.migration_try_again:
                HashMap<String,Serializable> map = new HashMap<>();
                map.put("email",getIntent().getStringExtra("email"));
                map.put("password",getIntent().getStringExtra("password"));
                // The new MigratingPage starts with no saved state, so it sends a fresh migration
                // request.
                pageJump(MigratingPage.class, map,-1);
                finish();
                break;
            case R.id.migration_fail_skip:
                pageJump(MigrationImportantPageError.class, new HashMap<>(),-1);
                finish();
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_migration_failed;
    }
}
