/*
 * Keeps the selection as a single room id in the adapter rather than in the Room beans; each bind
 * compares the row's id with it to set the check mark, and a tap replaces the id, redraws all rows
 * and passes the id to the listener.
 */
package com.sydelio.millheater.activity.creatRoom;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.sydelio.millheater.R;
import com.sydelio.millheater.base.baseadapter.BaseHolder;
import com.sydelio.millheater.base.baseadapter.BaseRecyclerAdapter;
import com.sydelio.millheater.data.AcResponseData.selectRoombyHome2020.Room;

import java.util.List;

/**
 * Single-choice room list of the add-device flow; a tap checks that room only and reports its id.
 */
public class ChooseRoomAdapter extends BaseRecyclerAdapter<Room> {
    private final ListenerClickRoom listener;
    /**
     * Null until the first tap; since the check is room.getId().equals(selectedId), a null
     * selectedId leaves every row unchecked.
     */
    private String selectedId;

    public ChooseRoomAdapter(List<Room> rooms, Context context, ListenerClickRoom listener) {
        super(rooms, context);
        this.listener = listener;
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_select_room;
    }

    @Override
    public BaseHolder<Room> getHolder(View v, int viewType) {
        return new RoomHolder(v, context);
    }

    class RoomHolder extends BaseHolder<Room> {
        private final TextView name;
        private final ImageView check;

        RoomHolder(View itemView, Context context) {
            super(itemView, context);
            name = itemView.findViewById(R.id.tv_select_room_name);
            check = itemView.findViewById(R.id.img_select_room_ck);
        }

        @Override
        public void setData(Room room, int position) {
            name.setText(room.getName());
            check.setSelected(room.getId().equals(selectedId));
            itemView.findViewById(R.id.ln).setOnClickListener(v -> {
                selectedId = room.getId();
                notifyDataSetChanged();
                // The listener runs after notifyDataSetChanged, so the redraw is already requested
                // when the screen reacts to the choice.
                listener.onClickRoom(room.getId());
            });
        }
    }

    public interface ListenerClickRoom {
        void onClickRoom(String roomId);
    }
}
