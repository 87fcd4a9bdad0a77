/*
 * Bottom sheet for renaming a house: a text field filled with the current name and a save action
 * that sends the trimmed name to the server. builder stores the callback, lets the base dialog set
 * up its content and fills in the texts. The callback supplies the current name and is told when
 * the request starts, ends and succeeds. The save button is enabled and styled only while the
 * trimmed input is not empty, and this is checked again after every edit. On success the host
 * reloads the name and the sheet closes; on failure it stays open with an error toast.
 */
package com.sydelio.millheater.activity.home.managehouse;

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
import com.sydelio.millheater.data.AppConstant;
import com.sydelio.millheater.http.impl.HouseImpl;
import com.sydelio.millheater.utils.AppUtils;
import com.sydelio.millheater.utils.ToastHelper;

public class DialogRenameHouse extends BaseBottomDialog {
    private Activity context;
    @BindView(R.id.dialog_et_input_room_name)
    EditText dialog_et_input_room_name;
    @BindView(R.id.common_btn_text)
    TextView common_btn_text;
    @BindView(R.id.common_btn_layout)
    View common_btn_layout;
    @BindView(R.id.tv_common_title)
    TextView tv_common_title;

    @BindView(R.id.tv_common_back)
    TextView tv_common_back;

    @BindView(R.id.tv_common_cancel)
    TextView tv_common_cancel;

    @BindView(R.id.textView52)
    TextView textView52;
    private Callback callback;


    private HouseImpl houseImpl;
    public DialogRenameHouse(Activity context) {
        this.context = context;

    }

    /**
     * Call once before show; showUi reads the callback, so the callback must be stored first.
     */
    public DialogRenameHouse builder(Callback callback) {
        this.callback = callback;
        super.init(context);
        showUi();
        return this;
    }


    public void showUi() {
        // Created here so it exists before any click can reach reqRenameHouse.
        houseImpl =new HouseImpl();
        tv_common_title.setText(context.getString(R.string.rightmenu_rename_house_title));
        tv_common_back.setText(context.getString(R.string.air_purifier_back));
        tv_common_cancel.setText(context.getString(R.string.frontpage_override_countdown_save));
        tv_common_cancel.setVisibility(View.VISIBLE);
        common_btn_text.setText(context.getString(R.string.frontpage_override_countdown_save));
        // Checked here before the name is filled in; later edits re-run the check through
        // roomNameChange.
        judgeBtnAble();
        dialog_et_input_room_name.setText(callback.gainHouseName());
        textView52.setText(R.string.rightmenu_create_house_housename);
    }

    @OnClick({R.id.common_btn_layout, R.id.tv_common_cancel, R.id.tv_common_back})
    void clickView(View view) {
        // Both the button and the save text in the header save. If the trimmed input is empty,
        // neither does anything, and the back check below is not reached for these ids.
        if ((view.getId() == R.id.common_btn_layout || R.id.tv_common_cancel == view.getId()) && !AppUtils.getTextTrim(dialog_et_input_room_name).isEmpty()) {
            reqRenameHouse();
        } else if (view.getId() == R.id.tv_common_back) {
            dialog.dismiss();
        }
    }


    private void reqRenameHouse() {
        callback.showProgress();
        // The request targets AppConstant.selectHomeId rather than an id supplied by the host,
        // together with the trimmed input.
        houseImpl.updateHouseName( AppConstant.selectHomeId, AppUtils.getTextTrim(dialog_et_input_room_name),new HouseImpl.CommonCallback() {
            @Override
            public void onSuccess(String result, String msg) {
                callback.dismissProgress();
                // The name is read again from the field when the response arrives; the host
                // decides how to show it.
                callback.reNameHouseSuccess(AppUtils.getTextTrim(dialog_et_input_room_name));
                ToastHelper.showTipSuccess(R.string.mill_success);
                disMiss();
            }

            @Override
            public void onFailure(String error, String msg) {
                // The sheet stays open after a failure so the user can edit and retry.
                callback.dismissProgress();
                ToastHelper.showTipError(error);
            }


        });
    }





    @OnTextChanged(value = R.id.dialog_et_input_room_name, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void roomNameChange() {
        judgeBtnAble();
    }


    /**
     * Whitespace-only input, for example "   ", trims to empty and gives a disabled grey button
     * with #757575 text; anything else gives an enabled black button with white text.
     */
    private void judgeBtnAble() {
        if (AppUtils.getTextTrim(dialog_et_input_room_name).isEmpty()) {
            common_btn_layout.setEnabled(false);
            common_btn_layout.setBackground(MyApplication.Companion.getContext().getResources().getDrawable(R.drawable.shape_raduis8_grey));
            common_btn_text.setTextColor(Color.parseColor("#757575"));
        } else {
            common_btn_layout.setEnabled(true);
            common_btn_layout.setBackground(MyApplication.Companion.getContext().getResources().getDrawable(R.drawable.shape_raduis8_black));
            common_btn_text.setTextColor(Color.parseColor("#ffffff"));
        }

    }



    /**
     * Does nothing when builder has not created the dialog yet, or when it is already showing.
     */
    public void show() {
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }

    }

    @Override
    protected View gainViewBottom() {
        return LayoutInflater.from(context).inflate(R.layout.dialog_create_room, null);
    }

    /**
     * Implemented by the host screen; gainHouseName is read only once, when builder calls showUi.
     */
    public interface Callback {



        String gainHouseName();

        void showProgress();
        void dismissProgress();
        void reNameHouseSuccess(String name);

    }
}
