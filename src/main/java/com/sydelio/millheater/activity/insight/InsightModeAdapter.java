/*
 * Shows one row per vacation mode entry, each with an icon, a label and a two-thumb InsightSeekBar
 * styled for that mode, and reports when the user releases a thumb. The adapter supplies the row
 * layout and creates a ModeHolder per row. The holder's setData picks the style from the entry's
 * mode type string and places both thumbs from the entry. It then attaches a listener that
 * forwards the final left and right values and the mode type to the Callback given at
 * construction.
 */
package com.sydelio.millheater.activity.insight;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.sydelio.millheater.R;
import com.sydelio.millheater.activity.bean.insight.InSightModeBean;
import com.sydelio.millheater.base.baseadapter.BaseHolder;
import com.sydelio.millheater.base.baseadapter.BaseRecyclerAdapter;
import com.sydelio.millheater.utils.ILog;
import com.sydelio.millheater.view.seekbar.InsightSeekBar;

import java.util.List;

public class InsightModeAdapter extends BaseRecyclerAdapter<InSightModeBean> {
    /**
     * Shared by every row's listener and never null-checked, so a null callback fails on the first
     * thumb release.
     */
    private Callback callback;

    public InsightModeAdapter(List<InSightModeBean> infos, Context context, Callback callback) {
        super(infos, context);
        this.callback = callback;
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_insight_mode;
    }

    @Override
    public BaseHolder<InSightModeBean> getHolder(View rootView, int viewType) {
        // The holder takes its Context from the row view, not from the adapter's constructor
        // argument.
        return new ModeHolder(rootView, rootView.getContext());
    }

    class ModeHolder extends BaseHolder<InSightModeBean> {
        private Context context;
        @BindView(R.id.img_mode)
        ImageView img_mode;
        @BindView(R.id.tv_mode_name)
        TextView tv_mode_name;
        @BindView(R.id.seekbar_device)
        InsightSeekBar seekbar_device;
        @BindView(R.id.bottom_line)
        View bottom_line;

        public ModeHolder(View itemView, Context context) {
            super(itemView, context);
            this.context = context;
        }

        @Override
        public void setData(InSightModeBean data, int position) {
            // equals is called on the returned type, so a null mode type throws
            // NullPointerException. Any type other than "comfort", "night" or "away" skips all
            // three branches, leaving the icon, label and seek bar with whatever they last
            // received.
            if (data.getVacationModeType().equals("comfort")) {
                img_mode.setImageResource(R.drawable.mode_sun);
                tv_mode_name.setText(context.getString(R.string.frontpage_override_comfort_button));
                seekbar_device.setParams(
                        R.drawable.insight_comfort_thumb, R.drawable.insight_comfort_thumb, R.color.color_insight_comfort_bg,
                        R.color.color_insight_comfort_text_slect, R.color.text_gray, R.color.color_insight_comfort_progress_in, 192, 160, 112,
                        255,234,202
                );
            } else if (data.getVacationModeType().equals("night")) {
                img_mode.setImageResource(R.drawable.mode_moon);
                tv_mode_name.setText(context.getString(R.string.air_purifier_night));
                seekbar_device.setParams(
                        R.drawable.insight_night_thumb, R.drawable.insight_night_thumb, R.color.color_insight_night_bg,
                        R.color.color_insight_night_text_slect, R.color.text_gray, R.color.color_insight_night_progress_in, 152, 112, 192,
                        219,202,255
                );
            } else if (data.getVacationModeType().equals("away")) {
                img_mode.setImageResource(R.drawable.mode_out);
                tv_mode_name.setText(context.getString(R.string.frontpage_override_away_button));
                seekbar_device.setParams(
                        R.drawable.insight_away_thumb, R.drawable.insight_away_thumb, R.color.color_insight_away_bg,
                        R.color.color_insight_away_text_slect, R.color.text_gray, R.color.color_insight_away_progress_in, 152, 192, 112,
                        225,255,202
                );
            }
            // The casts to int drop any fractional part, e.g. 12.9 becomes 12.
            seekbar_device.setProgressLeft((int) data.getCurrentProgressLeft());
            seekbar_device.setProgressRight((int) data.getCurrentProgressRight());
            // Hides the divider only under the last row: with three entries, positions 0 and 1
            // show it and position 2 hides it.
            bottom_line.setVisibility(position == mInfos.size() - 1 ? View.GONE : View.VISIBLE);
            // A listener is set on every bind and captures this entry's data, so a release reports
            // the mode type of the entry bound at that moment.
            seekbar_device.setListener(new InsightSeekBar.SlideChangeListener() {
                @Override
                public void onStart(InsightSeekBar slideUnlockView, int progressLeft, boolean isRight) {
                    ILog.p("InsightSeekBar onStart progressLeft " + progressLeft + " isRight " + isRight);
                }

                @Override
                public void onStop(InsightSeekBar slideUnlockView, int progressLeft, int progressRight, boolean isRight) {
                    ILog.p("InsightSeekBar onStop progressLeft " + progressLeft + " progressRight " + progressRight);
                    // Only onStop reaches the callback; onStart just logs and onProgress ignores
                    // intermediate moves, so the callback fires once per drag, at release.
                    callback.onStop(progressLeft, progressRight, isRight, data.getVacationModeType());
                }

                @Override
                public void onProgress(InsightSeekBar slideUnlockView, int integer, boolean isRight) {

                }
            });
        }
    }

    /**
     * Implemented by the screen owning the list; receives both thumb values, which thumb moved,
     * and the mode type string.
     */
    interface Callback {
        void onStop(int progressLeft, int progressRight, boolean isRight, String vacationModeType);
    }
}
