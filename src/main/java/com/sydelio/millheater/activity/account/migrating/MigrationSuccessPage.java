/*
 * Screen shown on a successful migration. Its single next button starts
 * MigrationSuccessImportant1Page and immediately closes this screen, so going back from the notice
 * screens does not return here.
 */
package com.sydelio.millheater.activity.account.migrating;

import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sydelio.millheater.R;
import com.sydelio.millheater.base.NoBottomBaseActivity;

import java.util.HashMap;

public class MigrationSuccessPage extends NoBottomBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds this activity's @OnClick handler to the next button.
        ButterKnife.bind(this);
        hideTop();

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_migration_success;
    }

    @OnClick({R.id.migration_success_next})
    public void clickView(View view){
        switch (view.getId()){
            case R.id.migration_success_next:
                // The code -1 is passed to pageJump. Because this screen finishes on the next
                // line, it would not be around to receive a result anyway.
                pageJump(MigrationSuccessImportant1Page.class, new HashMap<>(), -1);
                finish();
                break;
        }
    }



}
