/*
 * First of a chain of notices after a successful migration. It reveals important_1_txt, sets up
 * its button through MigrationCommonPresenter, and on click opens MigrationSuccessImportant2Page
 * for a result. When that page returns RESULT_OK, this page passes RESULT_OK to its own caller and
 * closes, so the chain unwinds one page at a time.
 */
package com.sydelio.millheater.activity.account.migrating;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sydelio.millheater.R;
import com.sydelio.millheater.base.NoBottomBaseActivity;

import java.util.HashMap;

public class MigrationSuccessImportant1Page extends NoBottomBaseActivity {

    /**
     * Request code that matches the second notice page's result back to this page.
     */
    private final int REQ_CODE_FINISH = 1000;
    @BindView(R.id.important_1_txt) View important_1_txt;
    @BindView(R.id.migration_important_i_know) TextView migration_important_i_know;

    MigrationCommonPresenter migrationCommonPresenter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hideTop();

        important_1_txt.setVisibility(View.VISIBLE);
        // The presenter receives the activity lifecycle; btnDelayEnable then receives the button,
        // its label and the values 1000 and 5000.
        migrationCommonPresenter = new MigrationCommonPresenter(getLifecycle());

        migrationCommonPresenter.btnDelayEnable(migration_important_i_know, getString(R.string.migration_iunderstand_button), 1000, 5000, "");
    }

    @OnClick({R.id.migration_important_i_know})
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.migration_important_i_know:
                pageJump(MigrationSuccessImportant2Page.class, new HashMap<>(), REQ_CODE_FINISH);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result, such as going back from the second page, leaves this page open.
        if (requestCode == REQ_CODE_FINISH && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_migration_success_important;
    }
}
