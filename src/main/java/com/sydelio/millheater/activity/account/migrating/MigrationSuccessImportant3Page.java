/*
 * Third post-migration notice screen, sharing the layout of the other notice screens but revealing
 * only its own text block. The confirm button is set up by MigrationCommonPresenter with the
 * finish label and opens MigrationSuccessImportant4Page for a result. A RESULT_OK coming back is
 * passed upward and this screen closes. Back finishes without a result.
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

public class MigrationSuccessImportant3Page extends NoBottomBaseActivity {


    /**
     * Same value as on the second screen. Request codes are tracked per activity, so the two do
     * not interfere.
     */
    final private int REQ_CODE_FINISH = 1000;

    @BindView(R.id.important_3_txt)
    View important_3_txt;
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
        // The layout is shared by the notice screens, so this screen's block must be made visible
        // explicitly.
        important_3_txt.setVisibility(View.VISIBLE);
        migrationCommonPresenter = new MigrationCommonPresenter(getLifecycle());
        // Unlike the second screen, this passes the finish label for the button.
        migrationCommonPresenter.btnDelayEnable(migration_important_i_know,getString(R.string.migration_finish),1000,5000,"");

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_migration_success_important;
    }

    @OnClick({R.id.common_back,R.id.migration_important_i_know})
    public void clickView(View view){
        // Dispatches on the id, because the back view and the confirm button share this handler.
        switch (view.getId()){
            case R.id.common_back:
                finish();
                break;
            case R.id.migration_important_i_know:
                pageJump(MigrationSuccessImportant4Page.class, new HashMap<>(), REQ_CODE_FINISH);
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passing RESULT_OK on lets MigrationSuccessImportant2Page close as well.
        if (requestCode == REQ_CODE_FINISH && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }
}
