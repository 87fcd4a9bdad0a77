/*
 * Shows a migration tip screen with one acknowledge button. The button is handed to
 * MigrationCommonPresenter, built with this activity's lifecycle, which controls when it becomes
 * enabled. Tapping it returns RESULT_OK to the caller and closes the screen.
 */
package com.sydelio.millheater.activity.addDevice.normal;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sydelio.millheater.R;
import com.sydelio.millheater.activity.account.migrating.MigrationCommonPresenter;
import com.sydelio.millheater.base.NoBottomBaseActivity;

public class MigrationTipActivity extends NoBottomBaseActivity {

    @BindView(R.id.migration_next)
    TextView migration_next;

    MigrationCommonPresenter migrationCommonPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hideTop();
        migrationCommonPresenter = new MigrationCommonPresenter(getLifecycle());
        // The presenter must exist before this call, so it is created first; the same label string
        // is passed as both text arguments.
        migrationCommonPresenter.btnDelayEnable(migration_next,getString(R.string.migration_iunderstand_button),1000L,5000L,getString(R.string.migration_iunderstand_button));
    }

    @OnClick(R.id.migration_next)
    public void clickView(View view){
        switch (view.getId()){
            case R.id.migration_next:
                // An empty Intent with RESULT_OK carries no extras; it only signals to a caller
                // waiting for a result that the tip was acknowledged.
                setResult(RESULT_OK,new Intent());
                finish();
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_migration_tip;
    }

}
