/*
 * Renames a room. launch keeps roomId in a static field. onCreate fetches the room, shows its
 * current name and moves the cursor to the end of it. The button is enabled only for non-blank
 * text. A tap sends the trimmed text and the stored id to updateRoom, then finishes on success or
 * shows the returned error.
 */
package com.sydelio.millheater.activity.rename;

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
import com.sydelio.millheater.data.AcResponseData.selectRoombyHome2020.Room;
import com.sydelio.millheater.http.impl.CustomerImpl;
import com.sydelio.millheater.http.impl.RoomImpl;
import com.sydelio.millheater.utils.AppUtils;
import com.sydelio.millheater.utils.JsonUtils;
import com.sydelio.millheater.utils.ToastHelper;

public class ReNameRoomActivity extends BaseActivity {

    @BindView(R.id.et_room_name)
    EditText etRoomName;
    @BindView(R.id.bt_rename_room)
    Button btReNameRoom;
    /**
     * Static and overwritten by each launch. onCreate and onClick both read it, so the fetch and
     * the update target the same room.
     */
    static String roomId;
    private RoomImpl roomImpl;

    public static void launch(Context context, String roomId1) {
        context.startActivity(new Intent(context, ReNameRoomActivity.class));
        roomId = roomId1;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tv_title.setText(getString(R.string.rightmenu_rename_room));
        img_left.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.left_arrow));
        img_left.setVisibility(View.VISIBLE);
        img_right.setVisibility(View.GONE);
        setBottomSelected(1);
        roomImpl = new RoomImpl();
        // The dialog covers the load. Both callbacks dismiss it, and a failed load leaves the box
        // empty of any fetched name.
        progressDialog.show();
        roomImpl.getRoomInfo(roomId, new CustomerImpl.CommonCallback() {
            @Override
            public void onSuccess(String data, String msg) {
                progressDialog.dismiss();
                // The room JSON is parsed into Room. Its name fills the box, and the cursor goes
                // to its length, e.g. index 7 for "Kitchen".
                Room room = JsonUtils.fromJsonToO(data, Room.class);
                etRoomName.setText(room.getName());
                etRoomName.setSelection(room.getName().length());
            }

            @Override
            public void onFailure(String error, String msg) {
                progressDialog.dismiss();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_rename_room;
    }

    /**
     * Called by the watcher after every edit. Trimmed empty text, such as "  ", disables the
     * button.
     */
    public void etPinChanged() {
        if (TextUtils.isEmpty(AppUtils.getTextTrim(etRoomName))) {
            btReNameRoom.setEnabled(false);
        } else {
            btReNameRoom.setEnabled(true);
        }
    }

    @OnClick({R.id.img_left, R.id.bt_rename_room})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_left:
                finish();
                break;
            case R.id.bt_rename_room:
                // Both the static roomId and the trimmed box text are passed as arguments, so the
                // request method relies on no fields beyond roomImpl.
                reqRenameHouse(roomId, AppUtils.getTextTrim(etRoomName));
                break;
        }
    }

    /**
     * Success shows a fixed success text and finishes. Failure shows the error text and keeps the
     * screen so the user can retry.
     */
    private void reqRenameHouse(String roomId, String text) {
        progressDialog.show();
        roomImpl.updateRoom(roomId, text, new CustomerImpl.CommonCallback() {
            @Override
            public void onSuccess(String data, String msg) {
                progressDialog.dismiss();
                ToastHelper.showTipSuccess(R.string.mill_success);
                finish();
            }

            @Override
            public void onFailure(String error, String msg) {
                progressDialog.dismiss();
                ToastHelper.showTipError(error);
            }
        });
    }
}
