/*
 * Entry page for migration. Its start button, or a true inMigration intent flag, forwards the
 * email and password extras to MigratingPage and closes this page. The back button only closes it.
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

import java.io.Serializable;
import java.util.HashMap;

public class MigrationFirstPage extends NoBottomBaseActivity {
    @BindView(R.id.tv_common_back)
    TextView tv_common_back;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

        tv_common_back.setText(getString(R.string.air_purifier_back));

        hideTop();

        // A caller already mid-migration skips this screen straight away, after binding and hiding
        // the top bar.
        if(getIntent().getBooleanExtra("inMigration",false))toMigratingPage();

    }

    private void toMigratingPage(){
        HashMap<String,Serializable> map = new HashMap<>();
        map.put("email",getIntent().getStringExtra("email"));
        map.put("password",getIntent().getStringExtra("password"));
        pageJump(MigratingPage.class, map,-1);
        // Finishing here removes this page, so leaving MigratingPage does not return to it.
        finish();
    }

    @OnClick({R.id.common_back, R.id.start_migration})
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.common_back:
                finish();
                break;
            case R.id.start_migration:
                toMigratingPage();
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_migration_first;
    }
}
