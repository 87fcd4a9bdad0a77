/*
 * Shows a fixed screen of sensor reading intervals with a confirm button. onCreate binds views,
 * moves the title bar below the status bar, builds four rows and hands them to the adapter.
 * clickView closes the page, and the confirm button first opens the add-device success page when
 * the launching intent set isAddDevice.
 */
package com.sydelio.millheater.activity.device.fragment.sensor;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sydelio.millheater.R;
import com.sydelio.millheater.activity.device.fragment.sensor.bean.BeanIntervalImportant;
import com.sydelio.millheater.base.BaseActivity;
import com.sydelio.millheater.utils.AppUtils;
import com.sydelio.millheater.utils.DeviceManger;

import java.util.ArrayList;
import java.util.List;

public class SensorImportantInfoActivity extends BaseActivity {

    @BindView(R.id.layout_common_title)
    View layout_common_title;
    @BindView(R.id.tv_common_back)
    TextView tv_common_back;
    @BindView(R.id.tv_common_title)
    TextView tv_common_title;
    @BindView(R.id.tv_common_cancel)
    TextView tv_common_cancel;
    @BindView(R.id.recycler_important_info)
    RecyclerView recycler_important_info;
    @BindView(R.id.tv_bottom_btn)
    TextView tv_bottom_btn;
    private ImportantInfoAdapter importantInfoAdapter;
    private AppUtils appUtils;
    /**
     * Read once from the intent in onCreate and false when the extra is absent, in which case the
     * confirm button only closes the page.
     */
    private boolean isAddDevice;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setPageStatusBarColor(Color.TRANSPARENT, true);
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        hideTop();
        hideBottom();

        // The params object is the view's own, so setting topMargin before the first layout pass
        // takes effect without calling setLayoutParams again.
        ConstraintLayout.LayoutParams layoutParams = ((ConstraintLayout.LayoutParams) layout_common_title.getLayoutParams());
        // Adding the status bar height to 9dp converted to pixels keeps the title clear of the
        // transparent status bar set above.
        layoutParams.topMargin = AppUtils.getStatusBarHeight() + AppUtils.dip2px(getApplicationContext(), 9);

        tv_common_title.setText(getString(R.string.sensor_Important_information));
        tv_common_back.setText(getString(R.string.air_purifier_back));
        tv_common_cancel.setVisibility(View.GONE);

        isAddDevice = getIntent().getBooleanExtra("isAddDevice", false);


        appUtils = new AppUtils();
        List<BeanIntervalImportant> data = new ArrayList<>();
        // An int plus a String concatenates, so the value reads as 72 followed directly by the
        // hours text, with no space added here.
        data.add(new BeanIntervalImportant(R.drawable.air_tvoc, getString(R.string.tvoc), 72 + getString(R.string.mill_hours)));
        data.add(new BeanIntervalImportant(R.drawable.sensor_eco2, getString(R.string.eCO2), 72 + getString(R.string.mill_hours)));
        data.add(new BeanIntervalImportant(R.drawable.temp_sensor, getString(R.string.temperature), 15 + getString(R.string.mill_minutes)));
        data.add(new BeanIntervalImportant(R.drawable.air_humidity, getString(R.string.sensor_humidity), 15 + getString(R.string.mill_minutes)));


        importantInfoAdapter = new ImportantInfoAdapter(data, getApplicationContext());
        appUtils.setRecycler(importantInfoAdapter, recycler_important_info, LinearLayout.VERTICAL, -1, -1);

        tv_bottom_btn.setText(getString(R.string.sensor_I_understand));
    }


    @OnClick({R.id.tv_common_back, R.id.tv_common_cancel, R.id.image_left_arrow, R.id.btn_b})
    void clickView(View view) {

        if (view.getId() == R.id.tv_common_back || view.getId() == R.id.image_left_arrow) {
            finish();
        } else if (view.getId() == R.id.btn_b) {

            // True only when the launcher passed the extra, as UpdateIntervalActivity does after a
            // successful save.
            if (isAddDevice) {

                DeviceManger.gainInstance().toSuccessPage(this);

            }

        }

        finish();

    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_sensor_time_important_info;
    }
}
