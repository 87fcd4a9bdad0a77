/*
 * Shows a full-screen dialog where the user picks a heater wattage from a list built for the
 * device's domain, and reports the choice through ClickListenerInterface. onCreate inflates and
 * binds the layout and sets up binding or normal mode. It then fills powerList through setListData
 * and passes it to PannelPowerAdapter. The adapter's checked callback records the pick in setBean
 * and enables save. Save passes setBean's power string to doConfirm, and it closes the dialog only
 * when autoClose is set.
 */
package com.sydelio.millheater.activity.device.fragment.panelHeater.selectPowerDialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sydelio.millheater.R;
import com.sydelio.millheater.data.localBean.PowerBean;
import com.sydelio.millheater.utils.DeviceManger;
import com.sydelio.millheater.utils.FontUtils;

import java.util.ArrayList;
import java.util.List;

public class PannelSelectPowerDialog extends Dialog implements PannelPowerAdapter.Callback {

    Context context;
    ClickListenerInterface clickListenerInterface;

    @BindView(R.id.wattage_tip2)
    View wattage_tip2;
    @BindView(R.id.tv_save)
    TextView tv_save;

    View tv_cancel;

    @BindView(R.id.tv_title)
    TextView tv_title;

    /**
     * When true, the save button dismisses the dialog after calling doConfirm; when false the
     * dialog stays open after save.
     */
    boolean autoClose;

    /**
     * Wattage to preselect, matched by exact string equality against list entries, so "1500"
     * matches but "1500W" or null matches nothing and leaves save disabled.
     */
    String selectedPower;

    @BindView(R.id.rv)
    RecyclerView recyclerView;
    PannelPowerAdapter pannelPowerAdapter;

    String domainId;
    /**
     * Filled once by setListData in onCreate and then passed to the adapter's constructor.
     */
    List<PowerBean> powerList = new ArrayList<>();

    /**
     * The chosen bean, set by setListData for a preselected entry and by checked() when the user
     * picks a row; null until one of these happens.
     */
    private PowerBean setBean;

    /**
     * The two-argument constructor runs the field initializers, including isBinding = false and
     * the new powerList, before this body runs, so the caller's isBinding is the value kept.
     */
    public PannelSelectPowerDialog(Context context, String selectPower, boolean autoClose, ClickListenerInterface clickListenerInterface, boolean isBinding, String domainId) {
        this(context, R.style.commonDialog);
        this.context = context;
        this.clickListenerInterface = clickListenerInterface;
        this.autoClose = autoClose;
        this.selectedPower = selectPower;
        this.isBinding = isBinding;
        this.domainId = domainId;
    }

    public PannelSelectPowerDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    private boolean isBinding = false;

    /**
     * Appends an unchecked bean for the given wattage and returns the same list, so the
     * reassignments in setListData keep powerList pointing at one list.
     */
    private List<PowerBean> addList(String power, List<PowerBean> list) {
        list.add(new PowerBean(power, false));
        return list;
    }

    /**
     * An O3 domain gets only 1500 and 2000, and the RecyclerView height is set to WRAP_CONTENT.
     * Other domains get 400 when is3Device holds and 500 for P3M or P3MV2, followed by eleven
     * fixed values from 600 to 2000. Must run after ButterKnife.bind, since it touches
     * recyclerView and tv_save.
     */
    private void setListData(String domainId) {
        if (DeviceManger.gainInstance().isO3(domainId)) {
            LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) recyclerView.getLayoutParams();
            linearParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
            powerList = addList("1500", powerList);
            powerList = addList("2000", powerList);
        } else {
            if (DeviceManger.gainInstance().is3Device(domainId)) {
                powerList = addList("400", powerList);
            }

            if (DeviceManger.gainInstance().isP3M(domainId) || DeviceManger.gainInstance().isP3MV2(domainId)) {
                powerList = addList("500", powerList);
            }
            powerList = addList("600", powerList);
            powerList = addList("700", powerList);
            powerList = addList("800", powerList);
            powerList = addList("850", powerList);
            powerList = addList("900", powerList);
            powerList = addList("1000", powerList);
            powerList = addList("1050", powerList);
            powerList = addList("1200", powerList);
            powerList = addList("1300", powerList);
            powerList = addList("1500", powerList);
            powerList = addList("2000", powerList);
        }

        // Example: with selectedPower "850" on a non-O3 domain, only the 850 bean ends checked,
        // setBean points to it and save is enabled; every other entry is explicitly unchecked.
        boolean isSelect = false;
        for (int i = 0; i < powerList.size(); i++) {
            if (powerList.get(i).getPower().equals(selectedPower)) {
                powerList.get(i).setChecked(true);
                setBean = powerList.get(i);
                isSelect = true;
                continue;
            }
            powerList.get(i).setChecked(false);
        }
        tv_save.setEnabled(isSelect);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater inflater = LayoutInflater.from(context);
        View view;
        // Both modes inflate the same layout; ButterKnife.bind must follow setContentView and
        // precede any use of wattage_tip2, tv_save or tv_title. tv_cancel has no @BindView, so it
        // is looked up by hand.
        if (isBinding) {
            view = inflater.inflate(R.layout.dialog_select_power_binding, null);
            setContentView(view);
            ButterKnife.bind(this, view);
            tv_cancel = view.findViewById(R.id.tv_cancel);
            wattage_tip2.setVisibility(View.VISIBLE);
            tv_cancel.setVisibility(View.GONE);
            // Binding mode blocks the back key and outside touches and hides cancel, which leaves
            // the save button as the only control for leaving the dialog.
            setCancelable(false);
            tv_save.setText(context.getString(R.string.device_gen2_wattage_button));
            setCanceledOnTouchOutside(false);
        } else {
            setCancelable(true);
            view = inflater.inflate(R.layout.dialog_select_power_binding, null);
            setContentView(view);
            ButterKnife.bind(this, view);
            wattage_tip2.setVisibility(View.GONE);
            tv_cancel =  view.findViewById(R.id.tv_cancel);
            tv_cancel.setVisibility(View.VISIBLE);
            tv_save.setText(context.getString(R.string.mill_calibrate_button));
            tv_cancel.setEnabled(true);
            // Cancel notifies the listener first, when one is set, and then dismisses regardless
            // of autoClose.
            tv_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (clickListenerInterface != null) {
                        clickListenerInterface.doCancel();
                    }
                    dismiss();
                }
            });
        }

        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        DisplayMetrics d = context.getResources().getDisplayMetrics(); // 获取屏幕尺寸

        // Stretches the window to the full display size; the transparent ColorDrawable(0) replaces
        // the theme's window background, so only the layout's own drawing shows.
        lp.width = d.widthPixels;
        lp.height = d.heightPixels;
        dialogWindow.setBackgroundDrawable(new ColorDrawable(0));
        dialogWindow.setAttributes(lp);

        tv_title.setTypeface(FontUtils.fontB());

        // The list is filled before the adapter is created, so the adapter starts with the
        // preselected row already checked.
        setListData(domainId);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));

        pannelPowerAdapter = new PannelPowerAdapter(powerList, context);
        recyclerView.setAdapter(pannelPowerAdapter);
        pannelPowerAdapter.setCallback(this);

        tv_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a selection doConfirm is skipped, yet the dialog still closes when
                // autoClose is set.
                if (clickListenerInterface != null && setBean != null) {
                    clickListenerInterface.doConfirm(setBean.getPower());
                }
                if (autoClose) {
                    dismiss();
                }
            }
        });
    }

    @Override
    public void checked(PowerBean bean) {
        this.setBean = bean;
        tv_save.setEnabled(true);
    }

    /**
     * doCancel fires only from the cancel button in non-binding mode; doConfirm receives the
     * chosen wattage string from save.
     */
    public interface ClickListenerInterface {

        void doCancel();

        void doConfirm(String power);

    }


}
