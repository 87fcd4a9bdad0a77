/*
 * Screen that either renames an existing program or creates a new one for the currently selected
 * home. The mode comes from static fields that the two launch methods set. onCreate picks the
 * title from that mode. A text watcher in the generated binding turns the OK button on or off as
 * the name is typed. Pressing OK sends either an update or a create request through HouseImpl. On
 * success a toast is shown and the screen closes; on failure an error toast shows the return code.
 */
package com.sydelio.millheater.activity.program.creatOrRenameProgram;

import android.content.Context;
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
import com.sydelio.millheater.data.localBean.AccountData;
import com.sydelio.millheater.http.impl.HouseImpl;
import com.sydelio.millheater.utils.AppUtils;
import com.sydelio.millheater.utils.ToastHelper;

import org.json.JSONException;
import org.json.JSONObject;

public class CreatOrRenameProgramActivity extends BaseActivity {

    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.bt_ok)
    Button btOk;

    private HouseImpl houseImpl;
    /**
     * Static, so the values are shared by every instance and outlive each launch. launchForCreat
     * does not clear programId, so a value left over from an earlier rename stays in place. index
     * starts at 1, the rename mode.
     */
    private static String programId;
    private static int index = 1;

    /**
     * The static fields are assigned after startActivity returns. This still works because the new
     * activity's onCreate runs later on the main thread, after this method has finished.
     */
    public static void launchForRename(Context cxt, String id) {
        Intent intent = new Intent(cxt, CreatOrRenameProgramActivity.class);
        cxt.startActivity(intent);
        programId = id;
        index = 1;
    }

    public static void launchForCreat(Context cxt) {
        Intent intent = new Intent(cxt, CreatOrRenameProgramActivity.class);
        cxt.startActivity(intent);
        index = 2;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_rename_program;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // An index other than 1 or 2 leaves the title text as the layout set it.
        if(index == 1) {
            tv_title.setText(getString(R.string.programpage_rename_program_title));
        } else if(index == 2) {
            tv_title.setText(getString(R.string.programpage_name_program_title));
        }
        houseImpl = new HouseImpl();
        img_left.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.left_arrow));
        img_left.setVisibility(View.VISIBLE);
        img_right.setVisibility(View.GONE);

        setBottomSelected(2);

    }


    /**
     * Called by the binding's TextWatcher after every edit. The text is trimmed first, so a name
     * made only of spaces keeps OK disabled.
     */
    public void etMailChanged() {
        if (TextUtils.isEmpty(AppUtils.getTextTrim(etName))) {
            btOk.setEnabled(false);
        } else {
            btOk.setEnabled(true);
        }
    }

    @OnClick({R.id.bt_ok,R.id.img_left})
    protected void onclick(View v) {
        switch (v.getId()) {
            case R.id.bt_ok:
                // Any index other than 1 takes the create branch, not just 2.
                if(index == 1) {
                    reqRenameProgram(programId, AppUtils.getTextTrim(etName));
                } else {
                    // The numeric home id is turned into a String by joining it with an empty
                    // string.
                    reqAddProgram(AccountData.getSelectHome(this)+"", AppUtils.getTextTrim(etName));
                }
                break;
            case R.id.img_left:
                finish();
                break;
        }
    }

    /**
     * The progress dialog is dismissed on both outcomes. The failure toast is given retCode, not
     * retMsg. On success the screen finishes and the caller sees the new program only by
     * reloading.
     */
    public void reqAddProgram(String houseId,String name) {
        progressDialog.show();
        houseImpl.createRoomProgram(houseId, name, new HouseImpl.CommonCallback() {
            @Override
            public void onFailure(String retCode, String retMsg) {
                progressDialog.dismiss();
                ToastHelper.showTipError(retCode);
            }

            @Override
            public void onSuccess(String retCode, String retMsg) {
                progressDialog.dismiss();
                ToastHelper.showTipSuccess(R.string.mill_success);
                finish();

            }
        });
    }


    /**
     * Sends the body {"name": name} for program id under the selected home. A JSONException is
     * only printed, so the request still goes out. Unlike create, no progress dialog is shown
     * here.
     */
    public void reqRenameProgram(String id,String name) {
        JSONObject jonI = new JSONObject();
        try {
            jonI.put("name",name);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        houseImpl.updateRoomProgram(jonI, String.valueOf(AccountData.getSelectHome(this)),id,  new HouseImpl.CommonCallback() {
            @Override
            public void onFailure(String retCode, String retMsg) {
                ToastHelper.showTipError(retCode);
            }

            @Override
            public void onSuccess(String retCode, String retMsg) {
                ToastHelper.showTipSuccess(R.string.mill_success);
                finish();
            }
        });
    }


}
