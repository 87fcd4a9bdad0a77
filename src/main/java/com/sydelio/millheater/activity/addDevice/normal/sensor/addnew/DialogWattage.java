/*
 * Bottom dialog that offers a list of power values for a device and reports the chosen PowerBean.
 * builder runs the base init, stores the callback, then calls setUI, which builds the list from
 * the callback's domain id and attaches it to the recycler. show(selectedPower) then displays the
 * dialog and checks the entry whose power text matches. Two things track the selection: each
 * bean's checked flag and the setBean field. judgeListData and a row tap update both, and the done
 * and close taps pass setBean to the callback. The done text is visible only once an entry is
 * selected.
 */
package com.sydelio.millheater.activity.addDevice.normal.sensor.addnew;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sydelio.millheater.R;
import com.sydelio.millheater.base.BaseBottomDialog;
import com.sydelio.millheater.base.baseadapter.BaseHolder;
import com.sydelio.millheater.base.baseadapter.BaseRecyclerAdapter;
import com.sydelio.millheater.data.localBean.PowerBean;
import com.sydelio.millheater.http.impl.HouseImpl;
import com.sydelio.millheater.utils.AppUtils;
import com.sydelio.millheater.utils.DeviceManger;

import java.util.ArrayList;
import java.util.List;

public class DialogWattage extends BaseBottomDialog {
    @BindView(R.id.recycler_wattage_choice)
    RecyclerView recycler_wattage_choice;
    @BindView(R.id.tv_common_dialog_title)
    TextView tv_common_dialog_title;
    @BindView(R.id.tv_common_dialog_close)
    TextView tv_common_dialog_close;
    @BindView(R.id.tv_common_dialog_done)
    TextView tv_common_dialog_done;

    private Activity context;
    /**
     * Filled by setListData, whose addList calls append to this list.
     */
    private List<PowerBean> powerList = new ArrayList<>();
    private Callback callback;
    private AppUtils appUtils;
    private HouseImpl houseImpl;
    /**
     * Current selection. It stays null until a match or a tap, so close can pass null when nothing
     * was chosen.
     */
    private PowerBean setBean;
    String selectedPower;

    public DialogWattage(Activity context) {

        this.context = context;
    }

    public DialogWattage builder(Callback callback) {
        super.init(context);
        this.callback = callback;
        appUtils = new AppUtils();
        setUI();
        return this;
    }

    /**
     * Appends an unchecked bean with the given power text and returns the same list, so each
     * reassignment in setListData keeps this instance.
     */
    private List<PowerBean> addList(String value,List<PowerBean> list){
        PowerBean powerBean = new PowerBean(value,false);
        list.add(powerBean);
        return list;
    }

    /**
     * Matches by exact string, so 1500 matches the 1500 entry but 1500.0 does not. Every other
     * entry is unchecked. With no match the done text is hidden, and setBean keeps whatever it
     * held before.
     */
    private void judgeListData(String value){
        boolean isHasSetValue = false;

        for(int i = 0;i<powerList.size();i++){
            if(powerList.get(i).getPower().equals(value)){
                powerList.get(i).setChecked(true);
                setBean = powerList.get(i);
                isHasSetValue = true;
            }else {
                powerList.get(i).setChecked(false);
            }
        }

        tv_common_dialog_done.setVisibility(isHasSetValue?View.VISIBLE:View.GONE);
    }

    /**
     * The order of checks decides the list. For an O3 domain it is just 1500 and 2000, and the
     * method returns. Where only isP3M holds, it is 500 followed by the 11 common values from 600
     * to 2000, 12 entries in all.
     */
    private void setListData(String domainId, RecyclerView view){

        if(DeviceManger.gainInstance().isO3(domainId)){
            powerList = addList("1500",powerList);
            powerList = addList("2000",powerList);
            return;
        }

        if(DeviceManger.gainInstance().is3Device(domainId)){
            powerList = addList("400",powerList);
        }

      // P3M, P3MV2 and P4 all add the same 500 entry; the else prevents a second 500 when both
      // tests would hold.
      if(DeviceManger.gainInstance().isP3M(domainId) || DeviceManger.gainInstance().isP3MV2(domainId)){
            powerList = addList("500",powerList);
        }else if(DeviceManger.gainInstance().isP4(domainId)){
          powerList = addList("500",powerList);
      }

        powerList = addList("600",powerList);
        powerList = addList("700",powerList);
        powerList = addList("800",powerList);
        powerList = addList("850",powerList);
        powerList = addList("900",powerList);
        powerList = addList("1000",powerList);
        powerList = addList("1050",powerList);
        powerList = addList("1200",powerList);
        powerList = addList("1300",powerList);
        powerList = addList("1500",powerList);
        powerList = addList("2000",powerList);
    }

    public void setUI() {
        houseImpl = new HouseImpl();
        tv_common_dialog_title.setText(context.getString(R.string.independentdevice_socket_wattage));
        tv_common_dialog_close.setText(context.getString(R.string.air_purifier_back));
        // Needs callback already set, because the list depends on gainDomainId.
        setListData(callback.gainDomainId(),recycler_wattage_choice);
        WattageAdapter wattageAdapter = new WattageAdapter(powerList,context);
        appUtils.setRecycler(wattageAdapter,recycler_wattage_choice,1,-1, -1);
    }

    @OnClick({R.id.tv_common_dialog_done,R.id.tv_common_dialog_close})
    void clickView(View view) {
        // Done dismisses before reporting the selection, while close reports before dismissing.
        if (view.getId() == R.id.tv_common_dialog_done) {
            dialog.dismiss();
            callback.checked(setBean);
        } else if (view.getId() == R.id.tv_common_dialog_close) {
            callback.clickCancel(setBean);
            dialog.dismiss();
        }
    }

    /**
     * The match is applied only when this call actually shows the dialog; if it is already
     * showing, the call does nothing.
     */
    public void show(String selectedPower) {
        if (dialog != null && (!dialog.isShowing())) {
            dialog.show();
            this.selectedPower = selectedPower;
            judgeListData(selectedPower);
        }
    }
    @Override
    protected View gainViewBottom() {
        return LayoutInflater.from(context).inflate(R.layout.dialog_wattage, null);
    }

    /**
     * Implemented by the caller. It supplies the domain id that picks the list and receives the
     * selected bean on done or close.
     */
    public interface Callback {
       void checked(PowerBean setBean);
       void clickCancel(PowerBean checkBean);
       String gainDomainId();
    }

    /**
     * Uses layout_item_select_wattage for every row, whatever the view type.
     */
    class WattageAdapter extends BaseRecyclerAdapter<PowerBean> {

        public WattageAdapter(List<PowerBean> data, Context context) {
            super(data, context);
        }

        @Override
        public BaseHolder<PowerBean> getHolder(View v, int viewType) {
            return new WattageHolder(v, v.getContext());
        }

        @Override
        public int getLayoutId(int viewType) {
            return R.layout.layout_item_select_wattage;
        }

        class WattageHolder extends BaseHolder<PowerBean> {
            @BindView(R.id.wattage_value)
            TextView wattage_value;
            @BindView(R.id.img_select_wattage)
            ImageView img_select_wattage;
            @BindView(R.id.wattage_line)
            View wattage_line;

            public WattageHolder(View view, Context context) {
                super(view, context);
            }

            @Override
            public void setData(PowerBean powerBean, int paosition) {
                if (paosition == mInfos.size() - 1) {
                    wattage_line.setVisibility(View.GONE);
                } else {
                    wattage_line.setVisibility(View.VISIBLE);
                }

                wattage_value.setText(powerBean.getPower());
                // The icon's selected state mirrors the bean's checked flag.
                img_select_wattage.setSelected(powerBean.isChecked());
                // A tap unchecks every bean, checks this one, stores it in the dialog's setBean
                // and shows done. notifyDataSetChanged then redraws all rows, so the old selection
                // icon clears.
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        for (int i = 0; i < mInfos.size(); i++) {
                            mInfos.get(i).setChecked(false);
                        }
                        mInfos.get(paosition).setChecked(true);
                        setBean = mInfos.get(paosition);
                        tv_common_dialog_done.setVisibility(View.VISIBLE);
                        notifyDataSetChanged();

                    }
                });
            }
        }
    }

}
