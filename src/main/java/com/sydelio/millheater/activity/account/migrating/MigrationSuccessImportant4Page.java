/*
 * Final post-migration notice screen. Confirm publishes a successful MigrationBean through the
 * shared MigrationViewModel, then finishes with RESULT_OK. Each earlier notice screen passes that
 * result on and closes. Back finishes without a result, so the earlier screens stay open.
 */
package com.sydelio.millheater.activity.account.migrating;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sydelio.millheater.R;
import com.sydelio.millheater.base.NoBottomBaseActivity;

public class MigrationSuccessImportant4Page extends NoBottomBaseActivity {

    @BindView(R.id.important_4_txt)
    View important_4_txt;
    @BindView(R.id.migration_important_i_know)
    TextView migration_important_i_know;
    @BindView(R.id.common_back)
    View common_back;
    @BindView(R.id.tv_common_back)
    TextView tv_common_back;

    MigrationCommonPresenter migrationCommonPresenter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hideTop();
        common_back.setVisibility(View.VISIBLE);
        tv_common_back.setText(getString(R.string.air_purifier_back));
        important_4_txt.setVisibility(View.VISIBLE);
        migrationCommonPresenter = new MigrationCommonPresenter(getLifecycle());
        // Unlike the earlier screens, this passes the finish label as the last argument instead of
        // an empty string.
        migrationCommonPresenter.btnDelayEnable(migration_important_i_know,getString(R.string.migration_finish),1000,5000,getString(R.string.migration_finish));

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_migration_success_important;
    }

    @OnClick({R.id.common_back,R.id.migration_important_i_know})
    public void clickView(View view){
        switch (view.getId()){
            case R.id.common_back:
                finish();
                break;
            case R.id.migration_important_i_know:
                finishBefore();
                break;
        }
    }

    /**
     * The success value is posted to the shared view model before the result is set and the screen
     * closes. Code observing getMigrationData therefore hears about success from this single
     * place.
     */
    private void finishBefore() {
        MigrationBean data = new MigrationBean();
        data.setSuccess(true);
        MigrationViewModel.getsInstance().getMigrationData().postValue(data);
        // This result is what lets MigrationSuccessImportant3Page, and then
        // MigrationSuccessImportant2Page, close in turn.
        setResult(RESULT_OK);
        finish();
    }
}
