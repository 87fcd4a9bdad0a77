/*
 * Lists rooms as checkable rows, each holding a nested device list driven by its own
 * InsightAssignIndepentAdapter, and keeps room and device check flags consistent both ways.
 * Tapping a room row copies the room's new flag onto all its devices. Tapping a device row reaches
 * this adapter through updateCheck, which sets the room flag to whether any of its devices is
 * checked. Each such change ends in Callback.onRoomCheckChange and a redraw. gainCheckData then
 * returns the rooms that are checked or have at least one checked device.
 */
package com.sydelio.millheater.activity.insight;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.sydelio.millheater.R;
import com.sydelio.millheater.base.baseadapter.BaseHolder;
import com.sydelio.millheater.base.baseadapter.BaseRecyclerAdapter;
import com.sydelio.millheater.data.AcResponseData.newcloudbeans.Device;
import com.sydelio.millheater.data.AcResponseData.newcloudbeans.HouseDevices;
import com.sydelio.millheater.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class InsightAssignRoomAdapter extends BaseRecyclerAdapter<HouseDevices>
        implements InsightAssignIndepentAdapter.Callback {

    Callback callback;
    public InsightAssignRoomAdapter(List<HouseDevices> infos, Context context, Callback callback) {
        super(infos, context);
        this.callback = callback;
    }

    @Override
    public BaseHolder<HouseDevices> getHolder(View view, int viewType) {
        return new RoomHolder(view, view.getContext());
    }

    class RoomHolder extends BaseHolder<HouseDevices> {
        @BindView(R.id.img_assign_room_check_box)
        ImageView img_assign_room_check_box;

        @BindView(R.id.img_assign_room_name)
        TextView img_assign_room_name;

        @BindView(R.id.recycler_assign_room_device)
        RecyclerView recycler_assign_room_device;
        AppUtils appUtils = new AppUtils();
        /**
         * Refilled in place by setData rather than replaced; the nested adapter was built from
         * this list in the constructor.
         */
        private List<Device> list = new ArrayList<>();
        InsightAssignIndepentAdapter insightAssignIndepentAdapter;

        /**
         * One nested adapter is created per holder and reused across binds. Passing this outer
         * adapter as its Callback routes device-row taps to updateCheck.
         */
        public RoomHolder(View view, Context context) {
            super(view, context);
            insightAssignIndepentAdapter = new InsightAssignIndepentAdapter(list, context,InsightAssignRoomAdapter.this);
            appUtils.setRecycler(insightAssignIndepentAdapter, recycler_assign_room_device, 1, -1,  -1);
        }

        @Override
        public void setData(HouseDevices data, int position) {
            // A room with a null or empty device list hides the nested list instead of refilling
            // it.
            if(data != null && data.getDevices() != null && data.getDevices().size() > 0){
                list.clear();
                recycler_assign_room_device.setVisibility(View.VISIBLE);
                list.addAll(data.getDevices());
                insightAssignIndepentAdapter.setRoomId(data.getRoomId());
                insightAssignIndepentAdapter.notifyDataSetChanged();
            }else {
                recycler_assign_room_device.setVisibility(View.GONE);
            }
            img_assign_room_name.setText(data.getRoomName());
            img_assign_room_check_box.setSelected(data.getChecked());
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The room flag is flipped first and then copied onto every device, so a room
                    // tap checks or unchecks all of them together. Example: room unchecked, device
                    // A checked and B unchecked; one tap leaves the room, A and B all checked.
                    data.setChecked(!data.getChecked());
                    if(data.getDevices() != null && data.getDevices().size() > 0) {
                        for(int i = 0; i < data.getDevices().size(); i++) {
                            data.getDevices().get(i).setChecked(data.getChecked());
                        }
                    }
                    callback.onRoomCheckChange();
                    InsightAssignRoomAdapter.this.notifyItemChanged(position);
                }
            });
        }
    }

    /**
     * Finds the room by id, sets the matching device's flag, then recomputes the room flag as "any
     * device checked". Example: room with A and B both unchecked; checking A makes the room
     * checked, and unchecking A again clears it. The loop does not stop at the first match, so
     * rooms sharing an id are all updated and only the last one's position is redrawn.
     */
    @Override
    public void updateCheck(int index, String roomId, Device device, boolean check) {
        int pos = -1;
        for(int i = 0; i < mInfos.size(); i++) {
            HouseDevices houseDevices = mInfos.get(i);
            if(houseDevices.getRoomId().equals(roomId)) {
                for(int m = 0; m < houseDevices.getDevices().size(); m++) {
                    Device mdevice = houseDevices.getDevices().get(m);
                    // The break stops at the first device with this id, so a duplicate id later in
                    // the list keeps its old flag.
                    if(mdevice.getDeviceId().equals(device.getDeviceId())){
                        mdevice.setChecked(check);
                        break;
                    }
                }
                boolean checked = false;
                for(int m = 0; m < houseDevices.getDevices().size(); m++) {
                    if(houseDevices.getDevices().get(m).isChecked()){
                        checked = true;
                        break;
                    }
                }
                houseDevices.setChecked(checked);
                pos = i;
            }
        }
        // With no room matching roomId, nothing is reported or redrawn.
        if(pos != -1){
            callback.onRoomCheckChange();
            notifyItemChanged(pos);
        }
    }

    /**
     * Left empty: room state is already recomputed in updateCheck. Calls that arrive here without
     * updateCheck, such as the nested selectAll, change nothing at room level.
     */
    @Override
    public void onCheckChange() {

    }

    public interface Callback {
        void onRoomCheckChange();
    }

    /**
     * A checked room is included even with no devices. An unchecked room is included only if one
     * of its devices is checked. The list holds the adapter's own HouseDevices objects with their
     * full device lists, checked or not.
     */
    public List<HouseDevices> gainCheckData() {
        List<HouseDevices> list = new ArrayList<>();
        for(int i = 0; i < mInfos.size(); i++) {
            HouseDevices houseDevices = mInfos.get(i);
            if(houseDevices.getChecked()){
                list.add(houseDevices);
            }else {
                if (houseDevices.getDevices() != null && houseDevices.getDevices().size() > 0) {
                    boolean isCheck = false;
                    for(int m = 0; m < houseDevices.getDevices().size(); m++) {
                        if(houseDevices.getDevices().get(m).isChecked()){
                            isCheck = true;
                            break;
                        }
                    }
                    if(isCheck){
                        list.add(houseDevices);
                    }
                }
            }
        }
        return list;
    }

    /**
     * Sets room and device flags together. A room with a null device list gets only its room flag.
     */
    public void selectAll() {
        for(int i = 0; i < mInfos.size(); i++) {
            mInfos.get(i).setChecked(true);
            if(mInfos.get(i).getDevices() != null){
                for(Device device : mInfos.get(i).getDevices()){
                    device.setChecked(true);
                }
            }
        }
        callback.onRoomCheckChange();
        notifyDataSetChanged();

    }

    /**
     * Mirror of selectAll: clears every room flag and every device flag, then reports once and
     * redraws all rows.
     */
    public void clearAll() {
        for(int i = 0; i < mInfos.size(); i++) {
            mInfos.get(i).setChecked(false);
            if(mInfos.get(i).getDevices() != null){
                for(Device device : mInfos.get(i).getDevices()){
                    device.setChecked(false);
                }
            }
        }
        callback.onRoomCheckChange();
        notifyDataSetChanged();
    }

    /**
     * Reads room flags and the flags of their devices. True for an empty list.
     */
    public boolean isAllSelect() {
        for(int i = 0; i < mInfos.size(); i++) {
            if(mInfos.get(i).getChecked() == false){
                return false;
            }
            if(mInfos.get(i).getDevices() != null){
                for(Device device : mInfos.get(i).getDevices()){
                    if(!device.isChecked()){
                        return false;
                    }
                }
            }
        }
        return true;
    }

    /**
     * Reads room flags only, not device flags; false for an empty list.
     */
    public boolean hasChecked(){
        for(int i = 0; i < mInfos.size(); i++) {
            if(mInfos.get(i).getChecked()){
                return true;
            }
        }
        return false;
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_insight_assign_room;
    }
}
