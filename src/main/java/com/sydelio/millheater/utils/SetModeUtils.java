/*
 * Builds the fixed list of five mode entries, each a drawable and a label from resources, in the
 * order program, comfort, sleep, away and off.
 */
package com.sydelio.millheater.utils;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.sydelio.millheater.R;
import com.sydelio.millheater.activity.home.adapter.mode.ModeBean;

import java.util.ArrayList;
import java.util.List;

public class SetModeUtils {

    public static List<ModeBean> setModeList(Context mContext) {
        // Each call creates a new list and fetches the drawables again, so callers may modify the
        // result. Positions 0 to 4 follow the order in which the entries are added below.
        List<ModeBean> modeBeans = new ArrayList<>();

        ModeBean modeOne = new ModeBean(ContextCompat.getDrawable(mContext, R.drawable.icon_calendar_gray),mContext.getString(R.string.frontpage_override_program_button) );
        ModeBean modeTwo = new ModeBean(ContextCompat.getDrawable(mContext, R.drawable.mode_sun), mContext.getString(R.string.frontpage_override_comfort_button));
        ModeBean modeThree = new ModeBean(ContextCompat.getDrawable(mContext, R.drawable.mode_moon),mContext.getString(R.string.frontpage_override_sleep_button));
        ModeBean modeForth = new ModeBean(ContextCompat.getDrawable(mContext, R.drawable.mode_out),mContext.getString(R.string.frontpage_override_away_button));
        ModeBean modeFifth = new ModeBean(ContextCompat.getDrawable(mContext, R.drawable.off_icon), mContext.getString(R.string.frontpage_override_off_button));


        modeBeans.add(modeOne);
        modeBeans.add(modeTwo);
        modeBeans.add(modeThree);
        modeBeans.add(modeForth);
        modeBeans.add(modeFifth);

        return modeBeans;
    }
}
