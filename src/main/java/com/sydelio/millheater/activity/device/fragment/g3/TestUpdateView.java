/*
 * Offers a small panel for starting a device upgrade from a typed URL and polling its progress.
 * The layout is inflated into this view and bound by TestUpdateView_ViewBinding, whose text
 * watcher calls urlChanged on each edit and whose click listeners call clickView. Starting sends a
 * DEVICE_UPGRADE command through the Callback and disables the start button; fetching progress
 * queries getDeviceUpgradeInfo and re-enables the button once progress reads -1 or 100.
 * setCallback has to be called before either button is used.
 */
package com.sydelio.millheater.activity.device.fragment.g3;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bradalin.service.ACMsg;
import com.sydelio.millheater.R;
import com.sydelio.millheater.api.ApiServiceManager;
import com.sydelio.millheater.api.LoadAcNetDateInterFace;
import com.sydelio.millheater.utils.AppUtils;
import com.sydelio.millheater.utils.ILog;
import com.sydelio.millheater.utils.JsonUtils;
import com.sydelio.millheater.utils.ToastHelper;

import java.util.HashMap;

public class TestUpdateView extends RelativeLayout {


    /**
     * Host that supplies the device id and sends commands; null until setCallback.
     */
    private Callback callback;

    @BindView(R.id.input_update_url)
    EditText input_update_url;
    @BindView(R.id.star_update)
    TextView star_update;
    @BindView(R.id.tv_progress)
    TextView tv_progress;
    @BindView(R.id.tv_progress_get)
    TextView tv_progress_get;


    public TestUpdateView(Context context) {
        super(context);
        init(context);
    }

    public TestUpdateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public TestUpdateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public TestUpdateView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    /**
     * attachToRoot true adds the layout's views as children of this view, which is why binding
     * with this as both target and source finds them.
     */
    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.include_update_progress, this, true);
        ButterKnife.bind(this, this);
    }

    @OnClick({R.id.star_update, R.id.tv_progress_get})
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.star_update:
                String url = AppUtils.getTextTrim(input_update_url);
                ILog.p("updateUrl " + url);
                // An empty URL only shows a toast and returns, leaving the button state unchanged.
                if (TextUtils.isEmpty(url)) {
                    ToastHelper.showToast("Please enter the upgrade address", false);
                    return;
                }
                // Stays disabled until a progress poll reports -1 or 100, or urlChanged sees text
                // containing "http".
                star_update.setEnabled(false);
                HashMap<String, String> params = new HashMap<>();
                params.put("url", url);
                callback.deviceControlGen3ForApp("DEVICE_UPGRADE", params);
                break;
            case R.id.tv_progress_get:
                getOtaProgress();
                break;
        }
    }

    public void urlChanged() {
        ILog.p("urlChanged " + AppUtils.getTextTrim(input_update_url));
        if (AppUtils.getTextTrim(input_update_url).contains("http")) {
            star_update.setEnabled(true);
        } else {
            star_update.setEnabled(false);
        }
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /**
     * Reads the device id from the callback at the moment the request is built.
     */
    private void getOtaProgress() {
        ACMsg msg = ACMsg.getACMsg("seanywell");
        msg.setName("getDeviceUpgradeInfo");
        msg.put("deviceId", callback.getDeviceId());
        ApiServiceManager.getInstance().loadAcNetDate(msg, new LoadAcNetDateInterFace() {
            @Override
            public void loadFormNet(String object) {
                ILog.p("getDeviceUpgradeInfo success = " + object.toString());
                UpgradeInfo upgradeInfo = JsonUtils.fromJsonToO(object.toString(), UpgradeInfo.class);

                // progress is a double, so a value of 42 shows as "42.0%".
                tv_progress.setText(String.valueOf(upgradeInfo.getProgress()) + "%");
                // -1 means the upgrade failed, 100 means it finished; either way a new one may start
                if (upgradeInfo.getProgress() == -1.0 || upgradeInfo.getProgress() == 100.0) {
                    star_update.setEnabled(true);
                } else {
                    star_update.setEnabled(false);
                }
            }

            @Override
            public void loadFormNetFailure(String errorMsg) {
                // On failure the text and the button state stay as they were.
                ILog.p("getDeviceUpgradeInfo error = " + errorMsg);
            }
        });

    }

    /**
     * Implemented by the host; deviceControlGen3ForApp receives the command name and its
     * parameters, here only "url".
     */
    public interface Callback {
        String getDeviceId();

        void deviceControlGen3ForApp(String state, HashMap<String, String> params);
    }

}
