/*
 * Shows rooms as read-only rows built from InsightRoomParent items, using the item_insight_room
 * layout. Binding sets only the room name, taken from the wrapped room, and no click handling is
 * attached.
 */
package com.sydelio.millheater.activity.insight;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.sydelio.millheater.R;
import com.sydelio.millheater.activity.bean.insight.InsightRoomParent;
import com.sydelio.millheater.base.baseadapter.BaseHolder;
import com.sydelio.millheater.base.baseadapter.BaseRecyclerAdapter;

import java.util.List;

public class InsightHomeRoomAdapter extends BaseRecyclerAdapter<InsightRoomParent> {

    public InsightHomeRoomAdapter(List<InsightRoomParent> infos, Context context) {
        super(infos, context);
    }

    @Override
    public BaseHolder<InsightRoomParent> getHolder(View view, int viewType) {
        return new RoomHolder(view, view.getContext());
    }

    class RoomHolder extends BaseHolder<InsightRoomParent> {
        @BindView(R.id.insight_room_name)
        TextView insight_room_name;

        @BindView(R.id.insight_room_wattage)
        TextView insight_room_wattage;

        @BindView(R.id.tv_insight_device_num)
        TextView tv_insight_device_num;

        public RoomHolder(View view, Context context) {
            super(view, context);
        }

        /**
         * Only the name view is written. The wattage and device-count views keep whatever the
         * layout or an earlier bind left in them. getRoom() must be non-null, or this throws.
         */
        @Override
        public void setData(InsightRoomParent data, int position) {
            insight_room_name.setText(data.getRoom().getName());
        }
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_insight_room;
    }
}
