/*
 * Shows the second post-migration notice screen. It reuses a layout shared with the other notice
 * screens, reveals only its own text block, and hands the confirm button to a
 * MigrationCommonPresenter. It also turns one host name inside a localized string into a tappable
 * link that opens a viewer. Confirm starts MigrationSuccessImportant3Page for a result. When that
 * screen reports RESULT_OK, this one also returns RESULT_OK and closes, so a success at the end of
 * the chain unwinds every screen in it. Back just finishes with the default cancelled result.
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
import butterknife.OnClick;

import com.sydelio.millheater.R;
import com.sydelio.millheater.base.NoBottomBaseActivity;
import com.sydelio.millheater.utils.Pub;

import java.util.HashMap;
import java.util.Locale;

public class MigrationSuccessImportant2Page extends NoBottomBaseActivity {

    /**
     * Request code that onActivityResult checks. A result is passed on only when it comes back
     * under this code.
     */
    final private int REQ_CODE_FINISH = 1000;

    @BindView(R.id.important_2_txt)
    View important_2_txt;
    @BindView(R.id.migration_important_i_know)
    TextView migration_important_i_know;
    @BindView(R.id.common_back)
    View common_back;
    @BindView(R.id.tv_common_back)
    TextView tv_common_back;
    @BindView(R.id.txt_important2_com)
    TextView txt_important2_com;



    MigrationCommonPresenter migrationCommonPresenter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hideTop();
        common_back.setVisibility(View.VISIBLE);
        tv_common_back.setText(getString(R.string.air_purifier_back));
        important_2_txt.setVisibility(View.VISIBLE);
        migrationCommonPresenter = new MigrationCommonPresenter(getLifecycle());
        // The presenter receives the confirm button, its label, two numeric timing values and an
        // empty trailing string. How it uses them is defined in MigrationCommonPresenter.
        migrationCommonPresenter.btnDelayEnable(migration_important_i_know,getString(R.string.migration_iunderstand_button),1000,5000,"");

        String txt = getString(R.string.migration_text17);
        SpannableStringBuilder spannableString = new SpannableStringBuilder(txt);

        // Without LinkMovementMethod, the clickable span below would never receive touch events.
        txt_important2_com.setMovementMethod(LinkMovementMethod.getInstance());
        // indexOf returns -1 when a translation lacks the host, which is why the span is guarded
        // below. Example: the host found at index 10 gives a span from 10 to 24, since the host is
        // 14 characters long.
        int startIndex = txt.indexOf("vendor.example");
        int endIndex = startIndex + "vendor.example".length();
        // Only link the host when the localized text contains it
        if (startIndex >= 0) {
            spannableString.setSpan(new Pub.TextClick(Color.parseColor("#231F20"), new Pub.TextClickInterface() {
                @Override
                public void onClick(View view) {
                    toUrl("https://vendor.example");
                }
            }), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // The builder is set as the text only after the span is attached, so the TextView shows
        // the linked version.
        txt_important2_com.setText(spannableString);


    }

    /**
     * Wraps the parsed address in an ACTION_VIEW intent and starts it. If no installed app can
     * handle the intent, startActivity throws ActivityNotFoundException.
     */
    private void toUrl(String url){
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Locale locale = getResources().getConfiguration().locale;
        String lan = locale.getLanguage();
        Uri uri = null;
        uri = Uri.parse(url);
        intent.setData(uri);
        startActivity(intent);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_migration_success_important;
    }

    @OnClick({R.id.common_back,R.id.migration_important_i_know})
    public void clickView(View view){
        // Both the back view and the confirm button are bound to this handler, so it dispatches on
        // the clicked view's id.
        switch (view.getId()){
            case R.id.common_back:
                finish();
                break;
            case R.id.migration_important_i_know:
                pageJump(MigrationSuccessImportant3Page.class, new HashMap<>(), REQ_CODE_FINISH);
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // RESULT_OK arrives only after MigrationSuccessImportant3Page succeeds. A cancelled or
        // different result leaves this screen open.
        if (requestCode == REQ_CODE_FINISH && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }
}
