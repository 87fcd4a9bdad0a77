/*
 * Success page for a panel device. It inherits the header setup from AddDeviceSuccessBaseActivity,
 * applies a typeface to three bound text views, and on OK goes home and closes the whole
 * add-device flow through the base class's static list.
 */
package com.sydelio.millheater.activity.addDevice;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sydelio.millheater.R;
import com.sydelio.millheater.utils.FontUtils;

public class AddPanel3SuccessActivity extends AddDeviceSuccessBaseActivity {
    /**
     *添加设备成功
     */
    public static void launch(Context context){
        Intent  intent  = new Intent(context, AddPanel3SuccessActivity.class);
        context.startActivity(intent);
    }


    @BindView(R.id.panel3_success_note)
    TextView panel3_success_note;

    @BindView(R.id.panel3_success_tip)
    TextView panel3_success_tip;


    @BindView(R.id.panel3_note_below)
    TextView panel3_note_below;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The three views are bound by the view binding during super.onCreate, so they are
        // non-null by this line.
        setFontFace(FontUtils.fontB(),panel3_success_note,panel3_note_below,panel3_success_tip);
    }

    @OnClick(R.id.bt_ok)
    void onClick(View view){
        switch (view.getId()){
            case R.id.bt_ok:
                clickBottomHome();
                finish();
                closeAddDeviceActivity();
                break;
        }
    }



    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_panel3_success;
    }
}
