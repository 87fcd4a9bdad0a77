/*
 * Shows a full-screen dialog that lists repeat days, each with a check box, and tells the caller
 * when the user saves. A tap on a row flips the checked flag of that RepeatData entry and redraws
 * the list. Cancel only closes the dialog and does not undo flags that were already flipped. Save
 * closes the dialog and then calls doConfirm, which passes no data back.
 */
package com.sydelio.millheater.activity.timer.repeat;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sydelio.millheater.R;
import com.sydelio.millheater.activity.timer.repeat.data.RepeatData;
import com.sydelio.millheater.base.baseadapter.BaseHolder;
import com.sydelio.millheater.base.baseadapter.BaseRecyclerAdapter;
import com.sydelio.millheater.utils.FontUtils;
import com.sydelio.millheater.utils.Pub;

import java.util.ArrayList;
import java.util.List;

public class TimerRepeatDialog extends Dialog {
    RepeatAdapter repeatAdapter;
    @BindView(R.id.rv_repeat)
    RecyclerView rvRepeat;

    List<RepeatData> repeatList = new ArrayList<>();
    @BindView(R.id.tv_title)
    TextView tv_title;
    Context context;
    private ClickListenerInterface listenerInterface;

    /**
     * @param context
     * @param repeatData 默认初始参
     */
    public TimerRepeatDialog(Context context, List<RepeatData> repeatData
            , ClickListenerInterface listenerInterface) {
        this(context, R.style.commonDialog);
        // This field must be set here, because onCreate inflates the layout with it and not with
        // getContext().
        this.context = context;
        // The caller's list replaces the empty default, so the adapter shows the caller's entries.
        repeatList = repeatData;
        this.listenerInterface = listenerInterface;
    }

    public TimerRepeatDialog(Context context, int theme) {
        super(context, theme);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_timer_repeat, null);
        setContentView(view);
        // Binding must follow setContentView on the inflated view, because rvRepeat and tv_title
        // are used just below.
        ButterKnife.bind(this, view);

        Window panelWindow = getWindow();
        WindowManager.LayoutParams layoutParams = panelWindow.getAttributes();
        DisplayMetrics d = context.getResources().getDisplayMetrics();
        // The window takes the display's full pixel size, for example 1080 by 2340. A background
        // of colour 0 is fully transparent, so only the layout's own drawing shows.
        layoutParams.width = d.widthPixels;
        layoutParams.height = d.heightPixels;
        panelWindow.setBackgroundDrawable(new ColorDrawable(0));
        panelWindow.setAttributes(layoutParams);

        rvRepeat.setLayoutManager(new LinearLayoutManager(context));
        repeatAdapter = new RepeatAdapter(repeatList, context);
        rvRepeat.setAdapter(repeatAdapter);

        tv_title.setTypeface(FontUtils.fontB());


    }

    @OnClick({R.id.tv_cancel, R.id.tv_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;

            case R.id.tv_save:
                // Dismiss comes before doConfirm, so the callback runs while the dialog is already
                // closing.
                dismiss();

                // Without a listener, save behaves like cancel.
                if (listenerInterface != null) {
                    listenerInterface.doConfirm();
                }
                break;
            default:
                break;
        }
    }

    public interface ClickListenerInterface {
        public void doConfirm();
    }

    class RepeatAdapter extends BaseRecyclerAdapter<RepeatData> {

        int iselChecked;

        public RepeatAdapter(List<RepeatData> infos, Context context) {
            super(infos, context);

        }

        @Override
        public int getLayoutId(int viewType) {
            return R.layout.item_timer_repeat;
        }

        @Override
        public BaseHolder<RepeatData> getHolder(View v, int viewType) {
            return new MyHolder(v, context);
        }

        class MyHolder extends BaseHolder<RepeatData> {
            @BindView(R.id.rl)
            RelativeLayout rl;
            @BindView(R.id.tv_day)
            TextView tvDay;
            @BindView(R.id.checkbox)
            CheckBox checkBox;

            public MyHolder(View itemView, Context context) {
                super(itemView, context);
            }

            @Override
            public void setData(RepeatData data, int position) {
                tvDay.setText(Pub.gainInternationDay(data.getDay()));
                checkBox.setChecked(data.isChecked());
                rl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The flag is flipped based on what the box shows, which matches the
                        // stored flag after the last bind; a ticked box sets the entry to false.
                        if (checkBox.isChecked()) {
                            mInfos.get(position).setChecked(false);
                        } else {
                            mInfos.get(position).setChecked(true);
                        }
                        // Only this redraw updates the check box; the tap itself changes only the
                        // data.
                        notifyDataSetChanged();
                    }
                });

            }
        }
    }

}
