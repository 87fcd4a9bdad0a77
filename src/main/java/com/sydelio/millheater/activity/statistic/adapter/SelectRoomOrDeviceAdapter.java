/*
 * Shows a single-choice list of houses, rooms or devices and reports the chosen entry to a button
 * owned by the screen. The type decides how each item is cast and which label and id are read.
 * Tapping a row unchecks every item, checks the tapped one, enables the button and stores the
 * entry's name and id as a Bundle in the button's tag. It then redraws the whole list so the check
 * boxes follow the flags.
 */
package com.sydelio.millheater.activity.statistic.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.sydelio.millheater.R;
import com.sydelio.millheater.activity.rightSetting.changeHouse.ChangeHouseDataNew;
import com.sydelio.millheater.base.baseadapter.BaseHolder;
import com.sydelio.millheater.base.baseadapter.BaseRecyclerAdapter;
import com.sydelio.millheater.data.AcResponseData.newcloudbeans.Device;
import com.sydelio.millheater.data.AcResponseData.selectRoombyHome2020.Room;

import java.util.List;

public class SelectRoomOrDeviceAdapter extends BaseRecyclerAdapter<Object> {
    /**
     * The screen's confirm button; the first tap on any row enables it, and after that its tag
     * carries the current selection.
     */
    Button parentBt;
    /**
     * Chooses the cast in setData; for any value other than 0, 1 or 2, rows keep whatever their
     * views held.
     */
    int type = -1;//0 房屋 1房间 2 设备
    boolean isIndependentDevices;//是否是独立的直连设备
    public SelectRoomOrDeviceAdapter(List<Object> mInfos, Button parentBt, Context context, int type, boolean isIndependentDevices) {
        super(mInfos, context);
        this.parentBt = parentBt;
        this.type = type;
        this.isIndependentDevices = isIndependentDevices;

    }

    @Override
    public BaseHolder<Object> getHolder(View v, int viewType) {
        return new MyHolder(v, context);
    }

    @Override
    public int getLayoutId(int viewType) {
        // All three types share one row layout, so viewType is not used.
        return R.layout.item_change;
    }

    class MyHolder extends BaseHolder<Object> {
        @BindView(R.id.tv_content)
        TextView tv_content;
        @BindView(R.id.ck)
        CheckBox ck;
        @BindView(R.id.ln)
        LinearLayout ln;


        public MyHolder(View view, Context context) {
            super(view, context);
        }

        @Override
        public void setData(Object objs, int position) {
            // Every item in mInfos must be of the class that matches type, or the cast throws
            // ClassCastException; for example, type 1 with a Device in the list fails here.
            switch (type) {
                case 0:
                    ChangeHouseDataNew data = (ChangeHouseDataNew) objs;
                    setDataHouse(data, position);
                    break;
                case 1:
                    Room roombyHomeData = (Room) objs;
                    setDataRoom(roombyHomeData, position);
                    break;
                case 2:
                    if (isIndependentDevices) {
                        setDataIndependentDevice((Device) objs, position);
                    } else {
                        setDataDevice((Device) objs, position);
                    }

                    break;
            }
        }

        void setDataHouse(ChangeHouseDataNew data, int position) {
            // The check box is set from the stored flag on every bind, because holders are reused
            // and would otherwise show a previous row's state.
            if (data.isChecked()) {
                ck.setChecked(true);
            } else {
                ck.setChecked(false);
            }
            tv_content.setText(data.getName());
            ln.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clearing every item first keeps at most one entry checked: with A, B and C
                    // listed and B checked, tapping C leaves only C checked.
                    for (int i = 0; i < mInfos.size(); i++) {
                        ((ChangeHouseDataNew) mInfos.get(i)).setChecked(false);
                    }
                    ((ChangeHouseDataNew) mInfos.get(position)).setChecked(true);
                    parentBt.setEnabled(true);
                    Bundle b = new Bundle();
                    b.putString("name", data.getName());
                    // The id is turned into a string by concatenation, so an id of 12 is stored as
                    // "12"; the tag's reader gets both values as strings.
                    b.putString("id", data.getId() + "");
                    parentBt.setTag(b);
                    // A full refresh is needed because the previously checked row, wherever it
                    // sits, must be redrawn unchecked.
                    notifyDataSetChanged();
                }
            });
        }

        void setDataRoom(Room data, int position) {
            if (data.isChecked()) {
                ck.setChecked(true);
            } else {
                ck.setChecked(false);
            }
            tv_content.setText(data.getName());
            ln.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    for (int i = 0; i < mInfos.size(); i++) {
                        ((Room) mInfos.get(i)).setChecked(false);
                    }
                    ((Room) mInfos.get(position)).setChecked(true);
                    parentBt.setEnabled(true);
                    Bundle b = new Bundle();
                    b.putString("name", data.getName());
                    b.putString("id", data.getId() + "");
                    parentBt.setTag(b);
                    notifyDataSetChanged();
                }
            });
        }

        void setDataIndependentDevice(Device data, int position) {
            if (data.isChecked()) {
                ck.setChecked(true);
            } else {
                ck.setChecked(false);
            }
            tv_content.setText(data.getCustomName());
            ln.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    for (int i = 0; i < mInfos.size(); i++) {
                        ((Device) mInfos.get(i)).setChecked(false);
                    }
                    ((Device) mInfos.get(position)).setChecked(true);
                    parentBt.setEnabled(true);
                    Bundle b = new Bundle();
                    b.putString("name", data.getCustomName());
                    // Devices are reported by their custom name and device id instead of a name
                    // and plain id.
                    b.putString("id", data.getDeviceId() + "");
                    parentBt.setTag(b);
                    notifyDataSetChanged();
                }
            });
        }

        void setDataDevice(Device data, int position) {
            if (data.isChecked()) {
                ck.setChecked(true);
            } else {
                ck.setChecked(false);
            }
            tv_content.setText(data.getCustomName());
            // Same flow as the independent-device routine; isIndependentDevices only chooses which
            // of the two is called.
            ln.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    for (int i = 0; i < mInfos.size(); i++) {
                        ((Device) mInfos.get(i)).setChecked(false);
                    }
                    ((Device) mInfos.get(position)).setChecked(true);
                    parentBt.setEnabled(true);
                    Bundle b = new Bundle();
                    b.putString("name", data.getCustomName());
                    b.putString("id", data.getDeviceId() + "");
                    parentBt.setTag(b);
                    notifyDataSetChanged();
                }
            });
        }
    }
}
