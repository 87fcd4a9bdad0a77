/*
 * Shows the list of created notifications, each row with a name, an on/off toggle, edit and delete
 * icons, and an expandable section. Every bind of a row builds two nested lists from its
 * BeanCreatedNotification: rooms, each with its own device list, and settings. A click updates the
 * bean in mInfos and redraws the row with notifyItemChanged, which runs setData again. Toggle,
 * edit and delete are then reported to the Listener by notification id, while expanding or
 * collapsing stays inside the adapter.
 */
package com.sydelio.millheater.activity.notification.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sydelio.millheater.R;
import com.sydelio.millheater.activity.notification.data.BeanCreatedNotification;
import com.sydelio.millheater.base.baseadapter.BaseHolder;
import com.sydelio.millheater.base.baseadapter.BaseRecyclerAdapter;
import com.sydelio.millheater.view.TextViewRightIcon;

import java.util.List;

public class NotificationCreatedAdapter extends BaseRecyclerAdapter<BeanCreatedNotification> {
    /**
     * May be null; each callback below checks it first.
     */
    Listener listener;

    public NotificationCreatedAdapter(List<BeanCreatedNotification> infos, Context context,Listener listener) {
        super(infos, context);
        this.listener=listener;
    }

    @Override
    public BaseHolder<BeanCreatedNotification> getHolder(View v, int viewType) {
        return new MyHolder(v, context);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_created_notifications;
    }

    public class MyHolder extends BaseHolder<BeanCreatedNotification> {
        NotificationCreatedRoomAndDeviceAdapter adapterRoom;
        NotificationCreatedSettingAdapter adapterSettings;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.ck_btn)
        ToggleButton ck_btn;
        @BindView(R.id.iv_edit)
        ImageView iv_edit;
        @BindView(R.id.iv_delete)
        ImageView iv_delete;
        @BindView(R.id.iv_arrow)
        ImageView iv_arrow;
        @BindView(R.id.rv_rooms_and_devices)
        RecyclerView rv_rooms_and_devices;
        @BindView(R.id.rv_settings)
        RecyclerView rv_settings;
        @BindView(R.id.rl_show_hide)
        RelativeLayout rl_show_hide;
        @BindView(R.id.view_line)
        View view_line;
        /**
         * Loaded once per holder in the constructor and swapped by setData, so rebinding does not
         * reload them.
         */
        Drawable arrowDown;
        Drawable arrowUp;


        public MyHolder(View view, Context context) {
            super(view, context);
            arrowDown = TextViewRightIcon.getArrowDownRed(context);
            arrowUp = TextViewRightIcon.getArrowUpGray(context);
        }

        @Override
        public void setData(BeanCreatedNotification center, int i) {
            tv_name.setText(center.getName());
            ck_btn.setChecked(center.isOn());
            // The expanded state is read from the bean, so a recycled holder shows the right state
            // for whichever row it now displays; only the rooms list is hidden, and the settings
            // list is always visible.
            if (center.isShowRoomAndDevice()) {
                iv_arrow.setImageDrawable(arrowUp);
                rv_rooms_and_devices.setVisibility(View.VISIBLE);
            } else {
                iv_arrow.setImageDrawable(arrowDown);
                rv_rooms_and_devices.setVisibility(View.GONE);
            }

            // Each bind creates fresh layout managers and adapters, so the nested lists always
            // match the bean currently shown.
            rv_rooms_and_devices.setLayoutManager(new LinearLayoutManager(context));
            adapterRoom = new NotificationCreatedRoomAndDeviceAdapter(center.getRooms(), context);
            rv_rooms_and_devices.setAdapter(adapterRoom);
            rv_settings.setLayoutManager(new LinearLayoutManager(context));
                    adapterSettings  =new NotificationCreatedSettingAdapter(center.getListSettings(), context);
            rv_settings.setAdapter(adapterSettings);

        }

        @Override
        @OnClick({R.id.rl_show_hide, R.id.ck_btn, R.id.iv_edit, R.id.iv_delete})
        public void onClick(View view) {
            // The layout position indexes mInfos, so the row must still be present in that list
            // when clicked.
            int position = getLayoutPosition();
            BeanCreatedNotification center = mInfos.get(position);
            switch (view.getId()) {
                case R.id.rl_show_hide:
                    // Flipping the flag and calling notifyItemChanged re-runs setData, which swaps
                    // the arrow and the rooms list visibility.
                    center.setShowRoomAndDevice(!center.isShowRoomAndDevice());
                    notifyItemChanged(position);
                    break;
                case R.id.ck_btn:
                    // The ToggleButton has already flipped itself when this runs, so isChecked is
                    // the new state. It is stored in the bean before the redraw so setData applies
                    // the same value. Example: tapping a row that was off gives isChecked true, so
                    // setOn(true) is called, followed by onTurnOn(id, true).
                    center.setOn(ck_btn.isChecked());
                    notifyItemChanged(position);
                    if (listener!=null){
                        listener.onTurnOn(center.getId(),ck_btn.isChecked());
                    }
                    break;
                // Edit and delete leave the data unchanged here; the listener decides what to do
                // with the id.
                case R.id.iv_edit:
                    if (listener!=null){
                        listener.onEdit(center.getId());
                    }
                    break;
                case R.id.iv_delete:
                    if (listener!=null){
                        listener.onDelete(center.getId());
                    }
                    break;
            }
        }
    }


    /**
     * Callbacks for a row's toggle, delete and edit actions, each keyed by the notification id
     * from the bean.
     */
    public interface Listener{
        void onTurnOn(String id,boolean isOn);
        void onDelete(String id);
        void onEdit(String id);
    }

}
