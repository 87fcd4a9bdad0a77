/*
 * Shows rooms as single-choice rows and reports the one picked. Each row's check box mirrors the
 * room's checked flag. Tapping a row clears the flag on every room in the shared list and sets it
 * on the tapped one. It then enables the parent button, stores the room id in the button's tag,
 * hands the room to the callback and redraws the whole list.
 */
package com.sydelio.millheater.activity.rightSetting.changeRoom;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.sydelio.millheater.R;
import com.sydelio.millheater.base.baseadapter.BaseHolder;
import com.sydelio.millheater.base.baseadapter.BaseRecyclerAdapter;
import com.sydelio.millheater.data.AcResponseData.selectRoombyHome2020.Room;

import java.util.List;

public class ChangeRoomAdapter extends BaseRecyclerAdapter<Room> {
    Button parentBt;
    private Callback callback;

    public ChangeRoomAdapter(List<Room> infos, Button bt, Context context, ChangeRoomAdapter.Callback callback) {
        super(infos, context);
        this.parentBt = bt;
        this.callback = callback;
    }

    @Override
    public BaseHolder<Room> getHolder(View view, int i) {
        return new ChangeRoomAdapter.MyHolder(view, context);
    }

    @Override
    public int getLayoutId(int i) {
        return R.layout.item_change;
    }

    class MyHolder extends BaseHolder<Room> {

        @BindView(R.id.ln)
        LinearLayout ln;
        @BindView(R.id.tv_content)
        TextView tv_content;
        @BindView(R.id.ck)
        CheckBox ck;

        public MyHolder(View view, Context context) {
            super(view, context);
        }

        @Override
        public void setData(Room data, final int position) {
            if (data.isChecked()) {
                ck.setChecked(true);

            } else {
                ck.setChecked(false);
            }
            tv_content.setText(data.getName());
            ln.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clearing every flag before setting one keeps the selection single; position
                    // is the index captured when this row was bound.
                    for (Room info : mInfos) {
                        info.setChecked(false);
                    }
                    mInfos.get(position).setChecked(true);
                    parentBt.setEnabled(true);
                    // The id comes from the row's bound data, while the flag and callback use
                    // mInfos at the same position.
                    parentBt.setTag(data.getId());
                    callback.selectRoom(mInfos.get(position));
                    // A full redraw is needed because rows other than this one change their tick
                    // too.
                    notifyDataSetChanged();

                }
            });
        }

    }

    public interface Callback {

        void selectRoom(Room room);
    }
}
