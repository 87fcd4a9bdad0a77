/*
 * Shows a prompt that a device needs a firmware update and lets the user start or decline it. The
 * 'showCancel' intent extra controls whether backing out is offered; when it is false, the
 * title-bar buttons and the cancel button are hidden and the back key is ignored. Confirming
 * forwards all incoming extras to Device2OtaActivity when an 'otaUrl' extra is present. Without
 * it, and on every decline path, the page returns RESULT_OK with action 'cancelUpdate' to the
 * caller. A 'skip update' panel is animated open and shut using a height measured once after the
 * first layout.
 */
package com.sydelio.millheater.activity.addDevice.normal;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sydelio.millheater.R;
import com.sydelio.millheater.base.NoBottomBaseActivity;
import com.sydelio.millheater.data.AppConstant;
import com.sydelio.millheater.utils.AnimUtil;
import com.sydelio.millheater.utils.AppUtils;
import com.sydelio.millheater.utils.ILog;

public class Device2OtaTipActivity extends NoBottomBaseActivity {
    @BindView(R.id.need_update_top)
    ImageView need_update_top;
    @BindView(R.id.need_update_confirm)
    View need_update_confirm;
    @BindView(R.id.need_update_cancel)
    View need_update_cancel;
    @BindView(R.id.ln_skip_update)
    ViewGroup ln_skip_update;
    /**
     * Full height of the skip panel, read on the first layout pass; until then it is 0, so a
     * toggle before layout animates from 0 to 0.
     */
    private int dropDownHeight;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_update_tip;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        tv_title.setText(getString(R.string.frontpage_room_add_device));
        img_left.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.left_arrow));
        img_left.setVisibility(View.VISIBLE);
        setBottomSelected(4);
        AppUtils.changeViewHeight(need_update_top, need_update_top.getLayoutParams(), R.drawable.update_top);
        getIntentData();
        // The skip panel starts disabled so it cannot be tapped until changeSkipShow opens it.
        ln_skip_update.setEnabled(false);
        ln_skip_update.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself, so the height is taken only from the first layout
                // pass.
                ln_skip_update.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                dropDownHeight = ln_skip_update.getMeasuredHeight();
            }
        });
    }

    private void getIntentData() {
        // Defaults to true, so without the extra the page behaves as cancellable.
        boolean showTop = getIntent().getBooleanExtra("showCancel", true);
        img_left.setVisibility(showTop ? View.VISIBLE : View.GONE);
        img_right.setVisibility(showTop ? View.VISIBLE : View.GONE);
        need_update_cancel.setVisibility(showTop ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onBackPressed() {
        boolean showTop = getIntent().getBooleanExtra("showCancel", true);
        // When cancelling is not offered, the back key does nothing.
        if (!showTop) return;
        super.onBackPressed();
    }

    @OnClick({R.id.img_left, R.id.need_update_cancel, R.id.need_update_confirm, R.id.ln_skip_update, R.id.img_right})
    public void click(View view) {
        // Tapping the skip panel declines the update and also starts collapsing the panel, though
        // the activity is already finishing.
        if (view.getId() == R.id.ln_skip_update) {
            clickCancel();
            changeSkipShow();
        } else if (view.getId() == R.id.img_right) {
            changeSkipShow();
        } else if (view.getId() == R.id.img_left) {
            clickCancel();
        } else if (view.getId() == R.id.need_update_confirm) {

           // With no 'otaUrl' extra there is nothing to install, so confirming is treated the same
           // as cancelling.
           if(TextUtils.isEmpty(getIntent().getStringExtra("otaUrl"))){
               clickCancel();
           }else {
               toOtaPage();
           }

        } else if (view.getId() == R.id.need_update_cancel) {
            clickCancel();
        }
    }

    private void changeSkipShow() {
        // isShown is true only when the panel and all its ancestors are visible and attached. In
        // that case it collapses from dropDownHeight to 0; otherwise it expands from 0 to
        // dropDownHeight, over 500 ms.
        boolean isDropDown = false;
        int fromHeight = 0;
        int toHeight = 0;
        if (ln_skip_update.isShown()) {
            isDropDown = true;
            fromHeight = dropDownHeight;
            toHeight = 0;
        } else {
            toHeight = dropDownHeight;
        }
        ValueAnimator valueAnimator = AnimUtil.gainInstance().createDropAnimator(ln_skip_update, fromHeight, toHeight, 500);
        // An effectively final copy is needed because the anonymous listener reads it.
        boolean finalIsDropDown = isDropDown;
        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                // When opening, the panel is made visible and clickable at the start so it shows
                // while it grows.
                if (!finalIsDropDown) {
                    ln_skip_update.setEnabled(true);
                    ln_skip_update.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // When closing, the panel is hidden and disabled only after the collapse ends, so
                // the shrink stays visible. It ends INVISIBLE, not GONE.
                if (finalIsDropDown) {
                    ln_skip_update.setVisibility(View.INVISIBLE);
                    ln_skip_update.setEnabled(false);
                }
            }
        });
        valueAnimator.start();
    }

    private String gainWifiName() {
        return getIntent().getStringExtra("wifiName");
    }

    private void toOtaPage() {
        ILog.p("is ap use aws post value "+gainWifiName());
        // Stores the 'wifiName' extra in a shared static before the next screen starts; the value
        // is null if the extra is absent.
        AppConstant.updateApSsid = gainWifiName();
        Intent intent = new Intent(this, Device2OtaActivity.class);
        // Copies every extra, including 'otaUrl', to the update screen. This page then finishes
        // without setResult, so its caller gets no 'cancelUpdate' action on this path.
        intent.putExtras(getIntent().getExtras());
        startActivity(intent);
        finish();
    }

    private void clickCancel() {
        Intent resultIntent = new Intent();
        resultIntent.putExtra("action", "cancelUpdate");
        // Every decline reports RESULT_OK, so a caller tells a decline apart by the 'action' extra
        // rather than by the result code.
        setResult(RESULT_OK, resultIntent);
        finish();
    }
}
