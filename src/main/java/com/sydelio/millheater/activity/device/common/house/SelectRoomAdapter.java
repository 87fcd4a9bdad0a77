/*
 * Lists the rooms of a home with a name and a check mark per row, and tracks one chosen room. The
 * choice lives both in each Room's checked flag and in the index selectPos. A tap or setSelectPos
 * rewrites the flags and rebinds all rows, and binding a checked row sets the index again. Each
 * bind reports through ableSelectHouse whether a room is chosen.
 */
package com.sydelio.millheater.activity.device.common.house;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.sydelio.millheater.R;
import com.sydelio.millheater.base.baseadapter.BaseHolder;
import com.sydelio.millheater.base.baseadapter.BaseRecyclerAdapter;
import com.sydelio.millheater.data.AcResponseData.selectRoombyHome2020.Room;
import com.sydelio.millheater.utils.ILog;

import java.util.List;

public class SelectRoomAdapter extends BaseRecyclerAdapter<Room> {

    private Callback callback;

    /**
     * Position in mInfos of the chosen room, or -1 when none is chosen.
     */
    private int selectPos = -1;

    public SelectRoomAdapter(List<Room> mInfos, Context context, Callback callback) {
        super(mInfos, context);
        this.callback = callback;
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_select_room;
    }

    @Override
    public BaseHolder<Room> getHolder(View v, int viewType) {
        return new MyHolder(v, context);
    }

    class MyHolder extends BaseHolder<Room> {

        @BindView(R.id.ln)
        View ln;
        @BindView(R.id.tv_select_room_name)
        TextView tv_select_room_name;
        @BindView(R.id.img_select_room_ck)
        ImageView img_select_room_ck;

        public MyHolder(View itemView, Context context) {
            super(itemView, context);
        }

        @Override
        public void setData(final Room info, final int position) {
            if (info.isChecked()) {
                // A room that arrives already checked becomes the selection as soon as its row is
                // drawn.
                selectPos = position;
                img_select_room_ck.setSelected(true);
            } else {
                img_select_room_ck.setSelected(false);
            }
            tv_select_room_name.setText(info.getName());
            ln.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clearing every flag before checking the tapped room keeps a single room
                    // checked once the rows rebind.
                    for (Room hi: mInfos) {
                        hi.setChecked(false);
                    }
                    selectPos = position;
                    mInfos.get(position).setChecked(true);
                    notifyDataSetChanged();
                }
            });

            // Reported on every bind; for example, a list with no checked room and no tap yet
            // reports false.
            callback.ableSelectHouse(selectPos != -1);
        }
    }

    public Room getSelectRoomData() {
        ILog.p("getSelectHouseData " + selectPos);

        if (-1 == selectPos) {
            return null;
        }

        // Returns whatever item now sits at the stored index of the list.
        return mInfos.get(selectPos);
    }

    public interface Callback {
        void ableSelectHouse(boolean able);
    }

    /**
     * Null input clears selectPos. A matching id checks that room and unchecks the others, as a
     * tap does. With no match, selectPos is unchanged.
     */
    public void setSelectPos(Room info) {
        if (null == info || null == mInfos) {
            // Only the index is reset here; the items' checked flags stay, so a later bind of a
            // checked row sets selectPos again.
            selectPos = -1;
            notifyDataSetChanged();
            return;
        }

        for (int i = 0; i < mInfos.size(); i++) {
            // Rooms are matched by id, so a different Room object carrying the same id still
            // selects the list entry.
            if (mInfos.get(i).getId().equals(info.getId())) {
                for (Room hi: mInfos) {
                    hi.setChecked(false);
                }
                selectPos = i;
                mInfos.get(i).setChecked(true);
                break;
            }
        }

        notifyDataSetChanged();
    }
}
