/*
 * Shows the account-migration status screen. On create it binds its views, hides the top bar,
 * hands the acknowledgement button to a MigrationCommonPresenter tied to this activity's Lifecycle
 * for delayed enabling, and sets the bold title font.
 */
package com.sydelio.millheater.activity.account.migrating;

import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sydelio.millheater.R;
import com.sydelio.millheater.base.NoBottomBaseActivity;
import com.sydelio.millheater.utils.FontUtils;

public class MigrationStatePage extends NoBottomBaseActivity {

    @BindView(R.id.migration_img_status1)
    ImageView migration_img_status1;
    @BindView(R.id.migration_img_status2)
    ImageView migration_img_status2;
    @BindView(R.id.migration_img_status3)
    ImageView migration_img_status3;
    @BindView(R.id.migration_important_i_know)
    TextView migration_important_i_know;

    @BindView(R.id.migration_status_title)
    TextView migration_status_title;

    private MigrationCommonPresenter migrationCommonPresenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_migration_status;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, and every binding is required, so ButterKnife throws if any
        // of these ids is not in the window's view tree at this point.
        ButterKnife.bind(this);

        hideTop();

        // The presenter gets only the Lifecycle, not the activity, so it can follow this screen's
        // lifetime without holding the activity.
        migrationCommonPresenter = new MigrationCommonPresenter(getLifecycle());

        migrationCommonPresenter.btnDelayEnable(migration_important_i_know,
                getString(R.string.migration_iunderstand_button), 1000, 5000, "");

        setFontFace(FontUtils.fontB(), migration_status_title);
    }

    private void setRotateAnim(ImageView imgView) {
        // Loads the infinite_rotate resource and starts it on the given image; it keeps running
        // until the view's animation is cleared.
        Animation rotating = AnimationUtils.loadAnimation(this, R.anim.infinite_rotate);
        imgView.startAnimation(rotating);
    }

    @OnClick({R.id.migration_important_i_know})
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.migration_important_i_know:
                break;
            default:
                break;
        }
    }
}
