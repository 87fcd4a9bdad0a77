/*
 * Shows each timing block of a program as a RecyclerView row with four time fields and a mode
 * button, and writes user edits back into the block objects. The adapter gives every row a
 * MyHolder; setData paints the mode colour, fills the fields and attaches one MyWatcher per field.
 * A watcher turns each non-empty edit into a message on a fresh MyHandler, which reads the field
 * and stores its text in the block, delaying 50 ms while the RecyclerView is computing layout.
 * Clicking the mode button advances the block's mode and redraws all rows.
 */
package com.sydelio.millheater.activity.device.fragment.g3;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.sydelio.millheater.R;
import com.sydelio.millheater.activity.program.editProgram.model.TimingBlockModle;
import com.sydelio.millheater.base.baseadapter.BaseHolder;
import com.sydelio.millheater.base.baseadapter.BaseRecyclerAdapter;
import com.sydelio.millheater.utils.ILog;

import java.util.List;

public class AdapterProgramBlockG3 extends BaseRecyclerAdapter<TimingBlockModle> {
    /**
     * Kept only so watchers can ask whether the list is in the middle of computing layout.
     */
    private RecyclerView recyclerView;

    public AdapterProgramBlockG3(List<TimingBlockModle> datas, Context context, RecyclerView recyclerView) {
        super(datas, context);
        this.recyclerView = recyclerView;
    }


    @Override
    public BaseHolder<TimingBlockModle> getHolder(View v, int viewType) {
        // MyHolder is an inner class, so besides the context it also reaches recyclerView and
        // notifyDataSetChanged of this adapter.
        return new MyHolder(v, context);
    }

    @Override
    public int getLayoutId(int viewType) {
        // Every view type uses this one layout, so viewType is ignored here and in getHolder.
        return R.layout.item_program_blocks_g3;
    }


    public class MyHolder extends BaseHolder<TimingBlockModle> {
        /**
         * Opaque ARGB colours, one per mode; a mode outside the four cases keeps the comfort
         * colour.
         */
        public static final int COLOR_BG_SLEEP = 0xFF8C607C;
        public static final int COLOR_BG_AWAY = 0xFF58B58D;
        public static final int COLOR_BG_COMFORT = 0xFFEDA63C;
        public static final int COLOR_BG_OFF = 0xFF325661;

        /**
         * Compared against data.getMode() cast to int; any other value, such as 4, leaves the
         * button text empty.
         */
        public static final int MODE_COMFORT = 1;
        public static final int MODE_SLEEP = 2;
        public static final int MODE_AWAY = 3;
        public static final int MODE_OFF = 5;
        // 改变 背景色
        @BindView(R.id.ll_bg)
        LinearLayout ll_bg;
        @BindView(R.id.et_start_h)
        EditText et_start_h;
        @BindView(R.id.et_start_m)
        EditText et_start_m;
        @BindView(R.id.et_end_h)
        EditText et_end_h;
        @BindView(R.id.et_end_m)
        EditText et_end_m;
        @BindView(R.id.btn_mode)
        Button btn_mode;
        /**
         * Watchers of the current binding, indexed 0 to 3 as start hour, start minute, end hour,
         * end minute; null until the first setData.
         */
        private MyWatcher[] watchers;


        public MyHolder(View itemView, Context context) {
            super(itemView, context);
        }

        @Override
        public void setData(final TimingBlockModle data, final int position) {
            // Defaults for an unknown mode: comfort colour with an empty label.
            String modeStr = "";
            int color = COLOR_BG_COMFORT;
            switch ((int) data.getMode()) {
                case MODE_COMFORT:
                    color = COLOR_BG_COMFORT;
                    modeStr = "comfort";
                    break;
                case MODE_SLEEP:
                    color = COLOR_BG_SLEEP;
                    modeStr = "sleep";
                    break;
                case MODE_AWAY:
                    color = COLOR_BG_AWAY;
                    modeStr = "away";
                    break;
                case MODE_OFF:
                    color = COLOR_BG_OFF;
                    modeStr = "off";
                    break;
            }
            // The tag carries the raw mode value, while the text carries only the label.
            btn_mode.setTag(data.getMode());
            btn_mode.setText(modeStr);

            ll_bg.setBackgroundColor(color);

            // A recycled holder still carries the previous row's watchers; removing them first
            // keeps the setText calls below from writing this row's times into the old row's
            // block.
            if (watchers != null) {
                et_start_h.removeTextChangedListener(watchers[0]);
                et_start_m.removeTextChangedListener(watchers[1]);
                et_end_h.removeTextChangedListener(watchers[2]);
                et_end_m.removeTextChangedListener(watchers[3]);
            }

            et_start_h.setText(data.getStartTimeHourStr());
            et_start_m.setText(data.getStartTimeMinuteStr());
            et_end_h.setText(data.getEndTimeHourStr());
            et_end_m.setText(data.getEndTimeMinuteStr());

            // Fresh watchers capture this row's block and position, so later edits land in the
            // right block.
            watchers = new MyWatcher[]{
                    new MyWatcher(0, data, position, et_start_h),
                    new MyWatcher(1, data, position, et_start_m),
                    new MyWatcher(2, data, position, et_end_h),
                    new MyWatcher(3, data, position, et_end_m)};
            et_start_h.addTextChangedListener(watchers[0]);
            et_start_m.addTextChangedListener(watchers[1]);
            et_end_h.addTextChangedListener(watchers[2]);
            et_end_m.addTextChangedListener(watchers[3]);

            // Replaced on every bind so the listener always acts on the block currently shown.
            btn_mode.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // cycle through the modes: comfort -> sleep -> away -> off -> comfort
                    int modeNew = (int) data.getMode();
                    String modeStrNew = "";
                    switch ((int) data.getMode()) {
                        case MODE_COMFORT:
                            modeNew = MODE_SLEEP;
                            modeStrNew = "sleep";
                            break;
                        case MODE_SLEEP:
                            modeNew = MODE_AWAY;
                            modeStrNew = "away";
                            break;
                        case MODE_AWAY:
                            modeNew = MODE_OFF;
                            modeStrNew = "off";
                            break;
                        case MODE_OFF:
                            modeNew = MODE_COMFORT;
                            modeStrNew = "comfort";
                            break;
                    }
                    // The mode changes in the block itself; notifyDataSetChanged rebinds the
                    // visible rows, and that rebind repaints this row's background in setData.
                    // Example: comfort 1 becomes sleep 2 and the row turns to the sleep colour. An
                    // unknown mode keeps its value and the label becomes empty.
                    data.setMode(modeNew);
                    btn_mode.setTag(data.getMode());
                    btn_mode.setText(modeStrNew);
                    notifyDataSetChanged();
                }
            });
        }

        /**
         * One per time field; type selects which of the four time parts the edit writes.
         */
        private class MyWatcher implements TextWatcher {
            int type;
            TimingBlockModle data;
            int pos;
            EditText editText;

            MyWatcher(int type, TimingBlockModle time, int pos, EditText editText) {
                this.type = type;
                this.data = time;
                this.pos = pos;
                this.editText = editText;
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing a field, e.g. deleting every digit, leaves the block's stored value as
                // it was.
                if (TextUtils.isEmpty(s)) {
                    return;
                }
                ILog.p("s " + s);
                // A new handler per edit, bound to the looper of the thread running the watcher;
                // the message carries only what = 0, while the field and target block live in the
                // handler.
                MyHandler handler = new MyHandler(type, data, pos, editText);
                Message message = handler.obtainMessage();
                message.what = 0;
                if (recyclerView.isComputingLayout()) {
                    // 如果是在computeLayout()的过程中，延迟消息
                    handler.sendMessageDelayed(message, 50);
                } else {
                    handler.sendMessage(message);
                }
            }
        }

        /**
         * Applies one edit to the block. It reads the field when the message is handled rather
         * than when it was sent, so a delayed message stores the latest text.
         */
        private class MyHandler extends Handler {
            private int type;
            private TimingBlockModle data;
            private int pos;
            private EditText editText;

            MyHandler(int type, TimingBlockModle time, int pos, EditText editText) {
                this.type = type;
                this.data = time;
                this.pos = pos;
                this.editText = editText;
            }

            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // Trimmed, so " 7 " is stored as "7" and text of only spaces counts as empty and
                // is skipped.
                String timeStr = String.valueOf(editText.getText()).trim();
                if (TextUtils.isEmpty(timeStr)) {
                    return;
                }
                // Types 0 to 3 map to start hour, start minute, end hour and end minute; the
                // trimmed text is stored as typed, so "07" stays "07".
                switch (type) {
                    case 0:
                        data.setStartTimeHourStr(String.valueOf(timeStr));
                        break;
                    case 1:
                        data.setStartTimeMinuteStr(String.valueOf(timeStr));
                        break;
                    case 2:
                        data.setEndTimeHourStr(String.valueOf(timeStr));
                        break;
                    case 3:
                        data.setEndTimeMinuteStr(String.valueOf(timeStr));
                        break;
                }
                // Drops any other what = 0 message still queued on this handler.
                removeMessages(0);
            }
        }
    }

}
