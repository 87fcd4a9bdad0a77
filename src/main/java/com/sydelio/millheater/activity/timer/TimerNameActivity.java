/*
 * Lets the user type a timer name and returns it to the caller. An optional "name" extra prefills
 * the field. The OK button is enabled only while the trimmed text is non-empty, which
 * etMailChanged checks on each text change. OK finishes with RESULT_OK and puts the trimmed text
 * under "device_name".
 */
package com.sydelio.millheater.activity.timer;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.sydelio.millheater.R;
import com.sydelio.millheater.base.BaseActivity;
import com.sydelio.millheater.utils.AppUtils;
import com.sydelio.millheater.utils.StringUtils;

/**
 * 修改Timer名称
 */
public class TimerNameActivity extends BaseActivity {


    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.bt_ok)
    Button btOk;

    public TimerNameActivity() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tv_title.setText(getString(R.string.independentdevice_add_timer_timername));
        img_left.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.left_arrow));
        img_left.setVisibility(View.VISIBLE);
        img_right.setVisibility(View.GONE);
        setBottomSelected(0x02);
        String name = getIntent().getStringExtra("name");
        if (!StringUtils.isEmpty(name)) {
            etName.setText(name);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_name_timer;
    }

    /**
     * Called from the binding's afterTextChanged; whitespace-only input counts as empty, so "  "
     * disables OK.
     */
    public void etMailChanged() {
        if (TextUtils.isEmpty(AppUtils.getTextTrim(etName))) {
            btOk.setEnabled(false);
        } else {
            btOk.setEnabled(true);
        }
    }

    @OnClick({R.id.img_left, R.id.bt_ok})
    protected void onclick(View v) {
        switch (v.getId()) {
            case R.id.img_left:
                // Finishing without setResult leaves the caller with RESULT_CANCELED and no data.
                finish();
                break;
            case R.id.bt_ok:
                Intent intent = new Intent();
                intent.putExtra("device_name", AppUtils.getTextTrim(etName));
                setResult(Activity.RESULT_OK, intent);
                finish();
                break;
        }
    }

}
