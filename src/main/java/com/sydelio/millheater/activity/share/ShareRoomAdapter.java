/*
 * Shows a home's rooms as check-box rows for sharing. Each toggle is written into that Room's
 * checked flag, so the selection lives in the room list itself rather than in the adapter. After
 * each toggle the adapter rescans the list and enables or disables the Next button that the screen
 * passed in.
 */
package com.sydelio.millheater.activity.share;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import com.sydelio.millheater.R;
import com.sydelio.millheater.base.baseadapter.BaseHolder;
import com.sydelio.millheater.base.baseadapter.BaseRecyclerAdapter;
import com.sydelio.millheater.data.AcResponseData.selectRoombyHome2020.Room;

import java.util.List;

/**
 * Room rows with a check box each; the box sets the room's checked flag, and Next is enabled
 * while at least one room is checked.
 */
public class ShareRoomAdapter extends BaseRecyclerAdapter<Room> {
    private final Button btNext;

    public ShareRoomAdapter(List<Room> rooms, Context context, Button btNext) {
        super(rooms, context);
        this.btNext = btNext;
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_share_room;
    }

    @Override
    public BaseHolder<Room> getHolder(View v, int viewType) {
        return new RoomHolder(v, context);
    }

    /**
     * Recomputes from every room instead of keeping a count, so the result stays right however the
     * flags changed; an empty list gives false and disables Next.
     */
    private void updateNext() {
        boolean any = false;
        for (Room room : mInfos) {
            any |= room.isChecked();
        }
        btNext.setEnabled(any);
    }

    class RoomHolder extends BaseHolder<Room> {
        private final CheckBox checkBox;
        private final TextView name;

        RoomHolder(View itemView, Context context) {
            super(itemView, context);
            checkBox = itemView.findViewById(R.id.checkbox);
            name = itemView.findViewById(R.id.tv_room);
        }

        @Override
        public void setData(Room room, int position) {
            name.setText(room.getName());
            // Detach first: a recycled box still carries the previous room's listener, and
            // setChecked would fire it and overwrite that room's flag.
            checkBox.setOnCheckedChangeListener(null);
            checkBox.setChecked(room.isChecked());
            checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                room.setChecked(isChecked);
                updateNext();
            });
        }
    }
}
