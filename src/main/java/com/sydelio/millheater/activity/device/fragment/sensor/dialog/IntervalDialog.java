/*
 * Shows a full-screen dialog that lets the user pick a sensor upload interval, in minutes, from a
 * RecyclerView list and reports the choice to a ClickListenerInterface. The constructor only
 * stores settings. onCreate later inflates the layout, binds views, fills beanlist according to
 * type, and hands that list to an IntervalAdapter. The adapter's checked callback records the
 * chosen BeanInterval and enables save. Save passes the chosen minute to doConfirm and dismisses
 * only when autoClose is set; cancel calls doCancel and always dismisses.
 */
package com.sydelio.millheater.activity.device.fragment.sensor.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sydelio.millheater.R;
import com.sydelio.millheater.activity.device.fragment.sensor.adapter.IntervalAdapter;
import com.sydelio.millheater.activity.device.fragment.sensor.bean.BeanInterval;
import com.sydelio.millheater.utils.FontUtils;

import java.util.ArrayList;
import java.util.List;

public class IntervalDialog extends Dialog implements IntervalAdapter.Callback{
    @BindView(R.id.tip)
    TextView tip;
    @BindView(R.id.wattage_tip2)
    TextView wattage_tip2;
    @BindView(R.id.tv_cancel)
    View tv_cancel;
    @BindView(R.id.tv_save)
    TextView tv_save;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.rv)
    RecyclerView recyclerView;

    /**
     * Entry currently chosen, either pre-selected in setListData1 or set by checked. Save reads
     * its minute and skips doConfirm while it is still null.
     */
    BeanInterval selectBean;

     Context context;
    ClickListenerInterface clickListenerInterface;

    /**
     * Minute value to pre-select. Only setListData1 compares against it, so in a type 2 dialog
     * nothing starts checked.
     */
    int selectedMinute;
    int type;  //1，大于1h
    boolean autoClose;
    IntervalAdapter adapter;
    /**
     * Options shown in the list. This same list object is given to IntervalAdapter, and the
     * checked flags set on its entries decide which row starts selected.
     */
    List<BeanInterval> beanlist = new ArrayList<>();

    public interface ClickListenerInterface {
        void doCancel();

        void doConfirm(int minute);
    }

    public IntervalDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * IntervalAdapter calls this when the user picks a row; onCreate registers it through
     * setCallback. Enabling save here is the only way a type 2 dialog, which starts with nothing
     * selected, can be confirmed.
     */
    @Override
    public void checked(BeanInterval selectBean) {
        this.selectBean =selectBean;
        tv_save.setEnabled(true);
    }

    /**
     * Delegates to the theme constructor with commonDialog. The stored values are read only in
     * onCreate, which runs when the dialog is first shown.
     */
    public IntervalDialog(Context context, int type, boolean autoClose, int selectedMinute, boolean isBinding, ClickListenerInterface clickListenerInterface) {
        this(context, R.style.commonDialog);
        this.context = context;
        this.clickListenerInterface = clickListenerInterface;
        this.autoClose = autoClose;
        this.type = type;
        this.isBinding = isBinding;
        this.selectedMinute = selectedMinute;
    }

    /**
     * The initializer runs inside the two-argument constructor before the six-argument body
     * assigns this field, so the caller's value is the one kept.
     */
    private boolean isBinding=false;

    /**
     * Builds seven options from 1 minute to 2 hours (120), with 15 labelled as the default, then
     * checks every entry whose minute equals selectedMinute. For example, selectedMinute 15 checks
     * the fourth entry and enables save; selectedMinute 45 matches nothing, so save stays disabled
     * until checked fires.
     */
    private void setListData1() {
        BeanInterval beanInterval4 = new BeanInterval("1 "+context.getString(R.string.mill_minute), 1);
        BeanInterval beanInterval1 = new BeanInterval("5 "+context.getString(R.string.mill_minutes), 5);
        BeanInterval beanInterval2 = new BeanInterval("10 "+context.getString(R.string.mill_minutes), 10);
        BeanInterval beanInterval3 = new BeanInterval("15 "+context.getString(R.string.mill_minutes)+"-"+context.getString(R.string.sensor_update_interval_default), 15);

        BeanInterval beanInterval5 = new BeanInterval("30 "+context.getString(R.string.mill_minutes), 30);
        BeanInterval beanInterval6 = new BeanInterval("1 "+context.getString(R.string.mill_hours), 60);
        BeanInterval beanInterval7 = new BeanInterval("2 "+context.getString(R.string.mill_hours), 120);
        beanlist.add(beanInterval4);
        beanlist.add(beanInterval1);
        beanlist.add(beanInterval2);
        beanlist.add(beanInterval3);
        beanlist.add(beanInterval5);
        beanlist.add(beanInterval6);
        beanlist.add(beanInterval7);

        boolean checked = false;
        for(int i=0;i<beanlist.size();i++){
            if(beanlist.get(i).getMinute() == selectedMinute){
                checked = true;
                beanlist.get(i).setChecked(true);
                selectBean = beanlist.get(i);
            }else{
                beanlist.get(i).setChecked(false);
            }
        }
        // Needs tv_save to be bound already, so this method has to run after ButterKnife.bind in
        // onCreate.
        tv_save.setEnabled(checked);

    }

    /**
     * Three options of 1, 30 and 60 minutes, with 60 labelled as the default. No entry is marked
     * checked, and selectBean stays null here.
     */
    private void setListData2() {
        BeanInterval beanInterval__1 = new BeanInterval("1 "+context.getString(R.string.mill_minutes), 1);
        BeanInterval beanInterval__2 = new BeanInterval("30 "+context.getString(R.string.mill_minutes), 30);
        BeanInterval beanInterval = new BeanInterval("1 "+context.getString(R.string.mill_hours)+"-"+context.getString(R.string.sensor_update_interval_default), 60);
        beanlist.add(beanInterval__1);
        beanlist.add(beanInterval__2);
        beanlist.add(beanInterval);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_select_power_binding, null);
        setContentView(view);
        ButterKnife.bind(this, view);
        tip.setText(context.getString(R.string.sensor_upload_interval));
        wattage_tip2.setText(context.getString(R.string.sensor_upload_interval_text));

        // Stretches the window to the full display size and gives it a transparent background
        // (color 0).
        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        DisplayMetrics d = context.getResources().getDisplayMetrics();
        lp.width = d.widthPixels; // 宽度
        lp.height = d.heightPixels; // 高度
        dialogWindow.setBackgroundDrawable(new ColorDrawable(0));
        dialogWindow.setAttributes(lp);
        tv_title.setText(context.getString(R.string.sensor_interval));
        tv_title.setTypeface(FontUtils.fontB());
        // Disabled first so that a dialog with nothing selected cannot be saved. setListData1 may
        // enable it again when it finds a match.
        tv_save.setEnabled(false);
        // Any type other than 1 or 2 leaves beanlist empty, so the list shows no rows.
        switch (type) {
            case 1:
                setListData1();
                break;
            case 2:
                setListData2();
                break;
        }
        // In binding mode the explanatory text is shown and cancel is hidden, which leaves save as
        // the only visible button.
        if(isBinding){
            wattage_tip2.setVisibility(View.VISIBLE);
            tv_cancel.setVisibility(View.GONE);
        }else{
            wattage_tip2.setVisibility(View.GONE);
            tv_cancel.setVisibility(View.VISIBLE);
        }
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager2);
        adapter = new IntervalAdapter(beanlist, context);
        recyclerView.setAdapter(adapter);
        adapter.setCallback(this);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(clickListenerInterface!=null)clickListenerInterface.doCancel();
                dismiss();
            }
        });
        tv_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null selectBean skips doConfirm. Without autoClose the dialog stays open after
                // confirming.
                if(selectBean!=null) clickListenerInterface.doConfirm(selectBean.getMinute() );
                if(autoClose)dismiss();
            }
        });
    }
}
