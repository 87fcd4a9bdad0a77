/*
 * Lets the user pick one air purifier option and returns it to the caller as an integer code in
 * the "optionType" extra. The code arrives in the launching intent and is shown by
 * setUiByOptionType. The mode buttons, the on row, the hard and soft rows and the fan speed seek
 * bar can then rewrite it, and all of them share the optionType field. The codes used here are 8
 * night, 9 boost, 10 soft, 11 hard and 12 auto. Any other value means manual, with fan speed
 * optionType + 1. Only the right-hand title button sends a result back; the back control closes
 * the screen without one.
 */
package com.sydelio.millheater.activity.device.airpurifier.settings;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sydelio.millheater.R;
import com.sydelio.millheater.activity.device.airpurifier.settings.AirSettingPresenter.ClickType;
import com.sydelio.millheater.base.TransTopBaseActivity;
import com.sydelio.millheater.utils.AppUtils;
import com.sydelio.millheater.utils.FontUtils;
import com.warkiz.widget.IndicatorSeekBar;
import com.warkiz.widget.OnSeekChangeListener;
import com.warkiz.widget.SeekParams;

public class AirSelectOptionActivity extends TransTopBaseActivity {

    @BindView(R.id.tv_common_back)
    TextView tv_common_back;
    @BindView(R.id.tv_common_title)
    TextView tv_common_title;
    @BindView(R.id.tv_common_right)
    TextView tv_common_right;

    //option_type out
    @BindView(R.id.ln_option_out)
    View ln_option_out;

    //ln_auto
    @BindView(R.id.ln_auto)
    View ln_auto;
    @BindView(R.id.image_auto)
    ImageView image_auto;
    @BindView(R.id.tv_auto)
    TextView tv_auto;
    //manual
    @BindView(R.id.ln_manual)
    View ln_manual;
    @BindView(R.id.image_manual)
    ImageView image_manual;
    @BindView(R.id.tv_manual)
    TextView tv_manual;
    //night
    @BindView(R.id.ln_night)
    View ln_night;
    @BindView(R.id.image_night)
    ImageView image_night;
    @BindView(R.id.tv_night)
    TextView tv_night;
    //boost
    @BindView(R.id.ln_boost)
    View ln_boost;
    @BindView(R.id.image_boost)
    ImageView image_boost;
    @BindView(R.id.tv_boost)
    TextView tv_boost;
    @BindView(R.id.v1)
    View v1;
    @BindView(R.id.v3)
    View v3;
    @BindView(R.id.v2)
    View v2;
    @BindView(R.id.cl_fan_speed)
    View cl_fan_speed;
    @BindView(R.id.seek_fan_speed)
    IndicatorSeekBar seek_fan_speed;
    @BindView(R.id.img_particles_select)
    ImageView img_soft_select;
    @BindView(R.id.img_option_turn_on)
    ImageView img_option_turn_on;
    @BindView(R.id.image_hard_select)
    ImageView image_hard_select;
    @BindView(R.id.tv_fan_speed)
    TextView tv_fan_speed;

    /**
     * Current selection code, written by setUiByOptionType, changeClickType and updateSeekText and
     * returned on confirm. For manual it holds fan speed minus one, so speed 3 is stored as 2.
     */
    private int optionType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setPageStatusBarColor(Color.WHITE, true);
        super.onCreate(savedInstanceState);
        hideBottom();
        hideTop();
        tv_common_back.setText(getString(R.string.air_purifier_back));
        tv_common_title.setText(getString(R.string.air_purifier_select_option));
        tv_common_right.setText(getString(R.string.frontpage_override_countdown_done));
        // Puts the seek bar at 1 and shows "1". This also sets optionType to 0, which the intent
        // value read on the next step overwrites.
        updateSeek(1);

        // If gainIntentValue returns null here, unboxing the Integer throws NullPointerException.
        optionType = (Integer) gainIntentValue("optionType");
        String[] mst = AirSettingPresenter.gainGraduate(gainSubDomainId());
        seek_fan_speed.customTickTexts(mst);
        // Tick count and maximum both come from the device's maximum speed, and the minimum is 1,
        // so each tick is one speed step; for a maximum of 5 the bar runs 1, 2, 3, 4, 5.
        seek_fan_speed.setTickCount(AirSettingPresenter.gainMaxSpeed(gainSubDomainId()));
        seek_fan_speed.setMax(AirSettingPresenter.gainMaxSpeed(gainSubDomainId()));
        seek_fan_speed.setMin(1);
        seek_fan_speed.customTickTextsTypeface(FontUtils.getTypeFaceMBold());
        seek_fan_speed.setOnSeekChangeListener(new OnSeekChangeListener() {
            @Override
            public void onSeeking(SeekParams seekParams) {
                // Every drag step rewrites optionType to progress - 1, so the value in place when
                // the user lets go is the one confirm returns.
                updateSeekText(seekParams.progress);
            }

            @Override
            public void onStartTrackingTouch(IndicatorSeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(IndicatorSeekBar seekBar) {

            }
        });
        // Runs last so the seek bar range is already set when a manual code moves its thumb.
        setUiByOptionType(optionType);
    }

    /**
     * String.valueOf turns a null intent value into the text "null" rather than throwing.
     */
    private String gainSubDomainId() {
        return String.valueOf(gainIntentValue("subDomainId"));
    }

    /**
     * Resets the on, soft and hard marks and the block visibility to a default, then turns on only
     * what the given code needs. Codes 8, 9 and 12 mark the on row and pick the matching mode
     * button, while 10 and 11 hide the mode block. Anything else is manual: code 2, for example,
     * moves the bar to 3 and shows the fan speed block.
     */
    private void setUiByOptionType(int option_type) {
        optionType = option_type;
        ln_option_out.setVisibility(View.VISIBLE);
        cl_fan_speed.setVisibility(View.GONE);
        img_option_turn_on.setSelected(false);
        img_soft_select.setSelected(false);
        image_hard_select.setSelected(false);
        switch (option_type) {
            case 9:
                //turn on
                img_option_turn_on.setSelected(true);
                changeClickType(AirSettingPresenter.ClickType.boost);
                break;
            case 12:
                img_option_turn_on.setSelected(true);
                changeClickType(AirSettingPresenter.ClickType.auto);

                break;
            case 8:
                //turn on
                img_option_turn_on.setSelected(true);
                changeClickType(AirSettingPresenter.ClickType.night);

                break;
            case 11:
                //hard
                image_hard_select.setSelected(true);
                // Hard and soft do not call changeClickType, so currentClickType keeps the last
                // mode for the on row to restore.
                ln_option_out.setVisibility(View.GONE);
                break;
            case 10:
                //soft
                img_soft_select.setSelected(true);
                ln_option_out.setVisibility(View.GONE);
                break;
            default://manual
                img_option_turn_on.setSelected(true);
                cl_fan_speed.setVisibility(View.VISIBLE);
                // Manual codes store speed minus one, so the bar goes to code + 1. changeClickType
                // then reads progress - 1 back into optionType.
                updateSeek(option_type + 1);
                changeClickType(AirSettingPresenter.ClickType.manual);
                break;
        }
    }

    private void updateSeekText(int progress) {
        optionType = progress - 1;
        tv_fan_speed.setText(String.valueOf(progress));
    }

    private void updateSeek(int progress) {
        seek_fan_speed.setProgress(progress);
        updateSeekText(progress);
    }

    @OnClick({R.id.cl_hard, R.id.cl_soft, R.id.cl_turn, R.id.ln_auto, R.id.ln_manual, R.id.ln_boost, R.id.ln_night, R.id.cl_common_back, R.id.tv_common_right})
    void clickView(View view) {
        if (view.getId() == R.id.cl_hard) {//hard
            setUiByOptionType(11);
        } else if (view.getId() == R.id.cl_soft) {//soft
            setUiByOptionType(10);
        } else if (view.getId() == R.id.cl_turn) {//open
            // Turning back on restores the mode held in currentClickType: boost gives 9, night
            // gives 8 and manual gives the bar value minus one. With no mode yet (for example when
            // the screen opened on 10 or 11) or with auto, it falls back to 12.
            if (currentClickType != null && currentClickType != ClickType.auto) {
                if (currentClickType == ClickType.boost) {
                    setUiByOptionType(9);
                } else if (currentClickType == ClickType.night) {
                    setUiByOptionType(8);
                } else if (currentClickType == ClickType.manual) {
                    setUiByOptionType(seek_fan_speed.getProgress() - 1);
                }
            } else {
                setUiByOptionType(12);
            }

        } else if (view.getId() == R.id.ln_auto) {
            // Mode buttons set optionType through changeClickType alone, without going through
            // setUiByOptionType.
            changeClickType(ClickType.auto);
        } else if (view.getId() == R.id.ln_manual) {
            changeClickType(ClickType.manual);
        } else if (view.getId() == R.id.ln_boost) {
            changeClickType(ClickType.boost);
        } else if (view.getId() == R.id.ln_night) {
            changeClickType(ClickType.night);
        } else if (view.getId() == R.id.cl_common_back) {
            // Finishing without setResult leaves the caller with Activity.RESULT_CANCELED and no
            // extra.
            finish();
        } else if (view.getId() == R.id.tv_common_right) {
            // Confirm returns whatever optionType holds at this moment, whichever control last
            // wrote it.
            Intent intent = new Intent();
            intent.putExtra("optionType", optionType);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    }

    /**
     * Last chosen mode button. It stays null until changeClickType first runs, and the on row
     * treats null like auto.
     */
    private ClickType currentClickType;

    /**
     * Clears all four mode buttons to no background, unselected state and regular font, then
     * highlights only the chosen one and sets optionType: auto 12, night 8, boost 9, manual the
     * bar value minus one. v1, v2 and v3 are shown first, and the chosen mode hides its own set:
     * auto v1, manual v1 and v2, night v2 and v3, boost v3.
     */
    private void changeClickType(ClickType type) {
        currentClickType = type;
        //Transparent Bg 0
        v1.setVisibility(View.VISIBLE);
        v2.setVisibility(View.VISIBLE);
        v3.setVisibility(View.VISIBLE);

        //Auto Bg 1
        btnNoShadow(ln_auto);
        image_auto.setSelected(false);
        tv_auto.setSelected(false);

        //manual Bg  2
        btnNoShadow(ln_manual);
        image_manual.setSelected(false);
        tv_manual.setSelected(false);

        //night Bg 3
        btnNoShadow(ln_night);
        image_night.setSelected(false);
        tv_night.setSelected(false);

        //boost Bg 4
        btnNoShadow(ln_boost);
        image_boost.setSelected(false);
        tv_boost.setSelected(false);


        AppUtils.setFontFace(FontUtils.getTypeFaceMRegular(), tv_auto);
        AppUtils.setFontFace(FontUtils.getTypeFaceMRegular(), tv_night);
        AppUtils.setFontFace(FontUtils.getTypeFaceMRegular(), tv_manual);
        AppUtils.setFontFace(FontUtils.getTypeFaceMRegular(), tv_boost);
        if (type == ClickType.auto) {
            v1.setVisibility(View.GONE);
            btnShadow(ln_auto);
            image_auto.setSelected(true);
            tv_auto.setSelected(true);
            cl_fan_speed.setVisibility(View.GONE);
            optionType = 12;
            AppUtils.setFontFace(FontUtils.getTypeFaceMMedium(), tv_auto);
        } else if (type == ClickType.manual) {
            v1.setVisibility(View.GONE);
            v2.setVisibility(View.GONE);
            btnShadow(ln_manual);
            image_manual.setSelected(true);
            tv_manual.setSelected(true);
            cl_fan_speed.setVisibility(View.VISIBLE);
            optionType = seek_fan_speed.getProgress() - 1;
            AppUtils.setFontFace(FontUtils.getTypeFaceMMedium(), tv_manual);
        } else if (type == ClickType.night) {
            v2.setVisibility(View.GONE);
            v3.setVisibility(View.GONE);
            btnShadow(ln_night);
            image_night.setSelected(true);
            tv_night.setSelected(true);
            cl_fan_speed.setVisibility(View.GONE);
            optionType = 8;
            AppUtils.setFontFace(FontUtils.getTypeFaceMMedium(), tv_night);
        } else if (type == ClickType.boost) {
            v3.setVisibility(View.GONE);
            btnShadow(ln_boost);
            image_boost.setSelected(true);
            tv_boost.setSelected(true);
            cl_fan_speed.setVisibility(View.GONE);
            optionType = 9;
            AppUtils.setFontFace(FontUtils.getTypeFaceMMedium(), tv_boost);
        }
    }

    private void btnNoShadow(View view) {
        // Resource id 0 removes the background drawable.
        view.setBackgroundResource(0);
    }

    /**
     * Raises the chosen button with 7 pixels of elevation and translationZ over its selected
     * background. The black shadow colours are set only on API 28 (P) and later, where those
     * setters exist.
     */
    private void btnShadow(View view) {
        view.setBackgroundResource(R.drawable.shape_option_bg_item_select);
        view.setTranslationZ(7);
        view.setElevation(7);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            view.setOutlineSpotShadowColor(Color.parseColor("#000000"));
            view.setOutlineAmbientShadowColor(Color.parseColor("#000000"));
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_air_select_option;
    }

}
