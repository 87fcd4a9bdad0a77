/*
 * Notice shown after the user skips a failed migration. Its button is handed to
 * MigrationCommonPresenter, and pressing it closes the page.
 */
package com.sydelio.millheater.activity.account.migrating;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sydelio.millheater.R;
import com.sydelio.millheater.base.NoBottomBaseActivity;

public class MigrationImportantPageError extends NoBottomBaseActivity {

    @BindView(R.id.migration_important_i_know)
    TextView migration_important_i_know;


    private MigrationCommonPresenter migrationCommonPresenter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

        hideTop();

        // The presenter receives the activity lifecycle; btnDelayEnable then receives the button,
        // its label and the values 1000 and 5000.
        migrationCommonPresenter = new MigrationCommonPresenter(getLifecycle());

        migrationCommonPresenter.btnDelayEnable(migration_important_i_know, getString(R.string.migration_iunderstand_button), 1000, 5000, "");
    }


    @OnClick(R.id.migration_important_i_know)
    public void clickView(View view){
        // The switch has a single case, so clicks from any other view id do nothing.
        switch (view.getId()) {
            case R.id.migration_important_i_know:
                finish();
                break;
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_migration_important_fail;
    }
}
