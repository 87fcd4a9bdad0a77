/*
 * Bottom dialog that takes a room name and asks the server to create that room in the house the
 * caller names. Construct it with an activity, call builder with a Callback, then call show. The
 * create button is enabled only while the trimmed name is non-empty, and this is checked again
 * after every edit. A create tap calls startAddRoom and sends the name with callback.gainHouseId.
 * The result code is then passed to addRoomSuccess or addRoomFail.
 */
package com.sydelio.millheater.activity.addDevice.normal.sensor.addnew;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.sydelio.millheater.R;
import com.sydelio.millheater.application.MyApplication;
import com.sydelio.millheater.base.BaseBottomDialog;
import com.sydelio.millheater.http.impl.HouseImpl;
import com.sydelio.millheater.utils.AppUtils;

public class DialogCreateRoom extends BaseBottomDialog {
    @BindView(R.id.dialog_et_input_room_name)
    EditText dialog_et_input_room_name;
    @BindView(R.id.tv_common_back)
    TextView tv_common_back;
    @BindView(R.id.tv_common_cancel)
    TextView tv_common_cancel;
    @BindView(R.id.tv_common_title)
    TextView tv_common_title;

    @BindView(R.id.common_btn_text)
    TextView common_btn_text;
    @BindView(R.id.common_btn_layout)
    View common_btn_layout;

    private Activity context;
    private HouseImpl houseImpl;
    private Callback callback;

    public DialogCreateRoom(Activity context) {

        this.context = context;
    }

    /**
     * Order matters: the callback is stored, the base init runs, then showUi fills the bound
     * views, which must exist by then.
     */
    public DialogCreateRoom builder(Callback callback) {
        this.callback = callback;
        super.init(context);
        showUi();
        return this;
    }

    public void showUi(){
        houseImpl = new HouseImpl();
        tv_common_title.setText(context.getString(R.string.create_room_name));
        tv_common_back.setText(context.getString(R.string.air_purifier_back));
        tv_common_cancel.setText(context.getString(R.string.air_purifier_create));
        common_btn_text.setText(context.getString(R.string.air_purifier_create));
        // Sets the starting button state; the field starts empty here, so create starts disabled.
        judgeBtnAble();
    }

    @OnClick({R.id.tv_common_back,R.id.tv_common_cancel,R.id.common_btn_layout})
    void clickView(View view) {
        // Back only dismisses; nothing is reported to the callback.
        if (view.getId() == R.id.tv_common_back) {
            dialog.dismiss();

        } else if (view.getId() == R.id.common_btn_layout) {
            addRoom();
        }else if (view.getId() == R.id.tv_common_cancel) {
            // The header create text is never disabled, so it checks the trimmed name itself; the
            // bottom button relies on being disabled while the name is empty.
            if (!AppUtils.getTextTrim(dialog_et_input_room_name).isEmpty()) addRoom();
        }
    }

    private void addRoom(){
        // startAddRoom fires before the request, so the caller can show progress while the call is
        // pending.
        callback.startAddRoom();
        // The name is trimmed again at send time. In both results only the code string reaches the
        // callback.
        houseImpl.addRoom(AppUtils.getTextTrim(dialog_et_input_room_name), callback.gainHouseId(), new HouseImpl.CommonCallback() {
            @Override
            public void onSuccess(String code, String msg) {
                callback.addRoomSuccess(code);
            }

            @Override
            public void onFailure(String code, String msg) {
                callback.addRoomFail(code);
            }
        });
    }

    @OnTextChanged(callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED, value = R.id.dialog_et_input_room_name)
    void roomNameChange() {
            judgeBtnAble();
    }

    private void judgeBtnAble(){
        // Example: a name of three spaces trims to empty, giving a disabled grey button with grey
        // text. A name of Kitchen enables it with a black background and white text.
        if (AppUtils.getTextTrim(dialog_et_input_room_name).isEmpty()) {
            common_btn_layout.setEnabled(false);
            common_btn_layout.setBackground(MyApplication.Companion.getContext().getResources().getDrawable(R.drawable.shape_raduis8_grey));
            common_btn_text.setTextColor(Color.parseColor("#757575"));
        }else {
            common_btn_layout.setEnabled(true);
            common_btn_layout.setBackground(MyApplication.Companion.getContext().getResources().getDrawable(R.drawable.shape_raduis8_black));
            common_btn_text.setTextColor(Color.parseColor("#ffffff"));
        }
    }

    public void show() {
        // Shows only if the dialog exists and is not already visible, so repeated calls do not
        // show it again.
        if (dialog != null && (!dialog.isShowing())) {
            dialog.show();
        }
    }
    @Override
    protected View gainViewBottom() {
        return LayoutInflater.from(context).inflate(R.layout.dialog_create_room, null);
    }

    /**
     * Implemented by the caller. It supplies the target house id and receives the start, success
     * and failure events of the request.
     */
    public interface Callback {
        void startAddRoom();
        void addRoomFail(String error);
        void addRoomSuccess(String msg);
        String gainHouseId();
    }
}
