/*
 * Lets the user pick one of four fixed operation-mode entries from a full-screen list and reports
 * the choice to the caller. The caller builds the dialog with the currently selected name, an
 * auto-close flag and a listener, then shows it. The list is built in onCreate, with the matching
 * entry pre-checked, and handed to OptsAdapter. Save passes the first checked entry's name and
 * index to the listener, and Cancel reports a cancel and always closes.
 */
package com.sydelio.millheater.activity.device.fragment.g3.selectOptsDialog;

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
import com.sydelio.millheater.data.localBean.OperationModeBean;
import com.sydelio.millheater.utils.FontUtils;

import java.util.ArrayList;
import java.util.List;

public class SelectOptsDialog extends Dialog {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_save)
    TextView tv_save;
    @BindView(R.id.tv_cancel)
    TextView tv_cancel;
    @BindView(R.id.rv)
    RecyclerView recyclerView;
    OptsAdapter optsAdapter;
    /**
     * Backing list shared with OptsAdapter; the Save handler reads the checked flags from this
     * same list, so the two must stay the same instance.
     */
    List<OperationModeBean> dataList = new ArrayList<>();
    /**
     * Compared by exact string equality with each entry name to decide which row starts checked.
     */
    String selectedData;
    Context context;
    ClickListenerInterface clickListenerInterface;
    /**
     * When false, Save leaves the dialog open and the caller must dismiss it.
     */
    boolean autoClose;

    /**
     * Callback pair; doConfirm receives the entry name and its position in the list (0 to 3).
     */
    public interface ClickListenerInterface {

        void doConfirm(String name,int pos);

        void doCancel();
    }

    public SelectOptsDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * Only this constructor stores the context, which onCreate later uses to inflate the layout
     * and read display metrics.
     */
    public SelectOptsDialog(Context context, String selectedData,
                            boolean autoClose, ClickListenerInterface clickListenerInterface) {
        this(context, R.style.commonDialog);
        this.context = context;
        this.clickListenerInterface = clickListenerInterface;
        this.autoClose = autoClose;
        this.selectedData = selectedData;
    }


    /**
     * Relies on tv_cancel, which is bound in onCreate, so call it only after the dialog has been
     * shown.
     */
    public void setVisibleCancelBtn(boolean isVisibleCancel) {
        tv_cancel.setVisibility(isVisibleCancel ? View.VISIBLE : View.GONE);
    }



    /**
     * Builds the four entries in fixed order and checks only the one whose name equals
     * selectedData. For example, "3" checks index 3, while "1" checks nothing because that entry
     * is named "1(no use)". A null selectedData leaves every entry unchecked.
     */
    private void setListData() {
        OperationModeBean b0 = new OperationModeBean("0",false);
        OperationModeBean b1 = new OperationModeBean("1(no use)",false);
        OperationModeBean b2 = new OperationModeBean("2(no use)",false);
        OperationModeBean b3 = new OperationModeBean("3",false);

        dataList.add(b0);
        dataList.add(b1);
        dataList.add(b2);
        dataList.add(b3);
        for (int i=0;i<dataList.size();i++) {
            if (dataList.get(i).getName().equals(selectedData)) {
                dataList.get(i).setChecked(true);
            }else {
                dataList.get(i).setChecked(false);
            }
        }
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_pannel_select_power, null);
        setContentView(view);
        // Binding must follow setContentView so the annotated fields resolve against the inflated
        // view.
        ButterKnife.bind(this, view);
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
        DisplayMetrics d = context.getResources().getDisplayMetrics();
        // The window is sized to the full display in pixels, so the layout itself draws any
        // visible dialog frame.
        layoutParams.width = d.widthPixels;
        layoutParams.height = d.heightPixels;
        // A ColorDrawable with value 0 is fully transparent, which removes the default window
        // background.
        dialogWindow.setBackgroundDrawable(new ColorDrawable(0));
        dialogWindow.setAttributes(layoutParams);
        setCancelable(true);

        tv_title.setTypeface(FontUtils.fontB());
        tv_title.setText("Operation mode");
        setListData();

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        optsAdapter = new OptsAdapter(dataList,context);
        recyclerView.setAdapter(optsAdapter);

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListenerInterface != null) {
                    clickListenerInterface.doCancel();
                }
                dismiss();
            }
        });




        tv_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reports only the first checked entry. If none is checked, no callback fires, but
                // autoClose can still close the dialog.
                for (int i=0;i<dataList.size();i++) {
                    if (dataList.get(i).isChecked()) {
                        if (clickListenerInterface != null) {
                            clickListenerInterface.doConfirm(dataList.get(i).getName(),i);
                        }
                        break;
                    }
                }

                if (autoClose) dismiss();
            }
        });

    }







}
