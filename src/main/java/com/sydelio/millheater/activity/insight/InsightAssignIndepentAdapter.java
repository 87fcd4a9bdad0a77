/*
 * Shows one room's devices as checkable rows, each with the device's custom name, a type icon and
 * a check box whose selected state mirrors the Device's own checked flag. Tapping a row flips that
 * flag, redraws the row and reports through Callback: updateCheck carries the position, the room
 * id set by setRoomId and the device, and onCheckChange follows. selectAll and clearAll set every
 * flag at once and call only onCheckChange. hasChecked and isAllSelect read the flags back. The
 * flags live on the Device objects themselves, so anything holding the same objects sees the same
 * state.
 */
package com.sydelio.millheater.activity.insight;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.sydelio.millheater.R;
import com.sydelio.millheater.activity.device.fragment.BaseDevicePresent;
import com.sydelio.millheater.base.baseadapter.BaseHolder;
import com.sydelio.millheater.base.baseadapter.BaseRecyclerAdapter;
import com.sydelio.millheater.data.AcResponseData.newcloudbeans.Device;
import com.sydelio.millheater.utils.DeviceManger;

import java.util.List;

public class InsightAssignIndepentAdapter extends BaseRecyclerAdapter<Device> {

    /**
     * Passed back unchanged in updateCheck so the receiver can find the room; it stays null until
     * setRoomId is called.
     */
    private String roomId;
    private Callback callback;
    public InsightAssignIndepentAdapter(List<Device> infos, Context context, Callback  callback) {
        super(infos, context);
        this.callback = callback;
    }

    public void setRoomId(String roomId){
        this.roomId = roomId;
    }

    @Override
    public BaseHolder<Device> getHolder(View view, int viewType) {
        return new InsightAssignHolder(view, view.getContext());
    }

    class InsightAssignHolder extends BaseHolder<Device> {

        @BindView(R.id.img_check_box)
        ImageView img_check_box;

        @BindView(R.id.insight_img_assign_device)
        ImageView insight_img_assign_device;

        @BindView(R.id.tv_insight_assign_device_name)
        TextView tv_insight_assign_device_name;

        public InsightAssignHolder(View view, Context context) {
            super(view, context);
        }

        /**
         * The first test that passes picks the icon, so the order of the checks decides ties. A
         * device failing all six type checks and isBigAir gets the second purifier icon.
         */
        @Override
        public void setData(Device data, int position) {
            tv_insight_assign_device_name.setText(data.getCustomName());
            if(BaseDevicePresent.getInstance().isSocket(data)){
                insight_img_assign_device.setImageResource(R.drawable.item_socket);
            }else if(BaseDevicePresent.getInstance().isPanel(data)){
                insight_img_assign_device.setImageResource(R.drawable.item_panel);
            }else if(BaseDevicePresent.getInstance().isOil(data)){
                insight_img_assign_device.setImageResource(R.drawable.item_oil);
            }else if(BaseDevicePresent.getInstance().isConvert(data)){
                insight_img_assign_device.setImageResource(R.drawable.item_convection);
            }else if(BaseDevicePresent.getInstance().isSensor(data)){
                insight_img_assign_device.setImageResource(R.drawable.item_sensor);
            }else if(BaseDevicePresent.getInstance().isHeatPump(data)){
                insight_img_assign_device.setImageResource(R.drawable.item_heat_pump);
            }else if (DeviceManger.gainInstance().isBigAir(gainSubDomainStr(data))) {
                insight_img_assign_device.setImageResource(R.drawable.air_purifier_b);
            } else {
                insight_img_assign_device.setImageResource(R.drawable.air_purifier_m);
            }
            img_check_box.setSelected(data.isChecked());
            // setOnClickListener replaces any earlier listener, so after each bind a tap acts on
            // the Device and position captured by the latest bind.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The flag is flipped first, so the row redraw and both callbacks see the new
                    // value.
                    data.setChecked(!data.isChecked());
                    InsightAssignIndepentAdapter.this.notifyItemChanged(position);
                    // 刷新父类
                    callback.updateCheck(position, roomId, data,  data.isChecked());
                    callback.onCheckChange();
                }
            });
        }
    }

    private String gainSubDomainStr(Device device) {
        return device.getDeviceType().getChildType().getName();
    }

    interface Callback {
        void updateCheck(int index, String roomId , Device device, boolean check);
        void onCheckChange();
    }

    /**
     * Only onCheckChange is called here, never updateCheck, so a receiver learns that flags
     * changed but not which devices.
     */
    public void selectAll() {
        for(int i = 0; i < mInfos.size(); i++) {
            mInfos.get(i).setChecked(true);
        }
        notifyDataSetChanged();
        callback.onCheckChange();
    }

    public void clearAll() {
        for(int i = 0; i < mInfos.size(); i++) {
            mInfos.get(i).setChecked(false);
        }
        notifyDataSetChanged();
        callback.onCheckChange();
    }

    /**
     * False for an empty list; stops at the first checked device.
     */
    public boolean hasChecked(){
        for(int i = 0; i < mInfos.size(); i++) {
            if(mInfos.get(i).isChecked()){
                return true;
            }
        }
        return false;
    }


    /**
     * True for an empty list, because no unchecked device is found.
     */
    public boolean isAllSelect() {
        for(int i = 0; i < mInfos.size(); i++) {
            if(mInfos.get(i).isChecked() == false){
                return false;
            }
        }
        return true;
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_insight_assign_device;
    }
}
