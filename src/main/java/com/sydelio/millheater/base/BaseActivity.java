/*
 * Base for the app's screens. onCreate inflates a shared frame with a top bar and bottom
 * navigation, places the subclass layout from getLayoutId below the top line, binds views,
 * registers the activity with AppManager and prepares a loading dialog. The bottom-tab handler
 * reads AppManager's current activity and returns early when that screen is already showing;
 * otherwise it starts the target and finishes other screens. Touch dispatch hides the keyboard
 * when a tap lands outside the focused EditText, and onResume refreshes the global air-purifier
 * flag from the device language. Subclasses also get title, font, navigation and intent-extra
 * helpers.
 */
package com.sydelio.millheater.base;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.IBinder;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sydelio.millheater.R;
import com.sydelio.millheater.activity.home.HomeActivity;
import com.sydelio.millheater.activity.insight.InsightActivity;
import com.sydelio.millheater.activity.program.editProgram.ProgramsNewActivity;
import com.sydelio.millheater.activity.settings.SettingsActivity;
import com.sydelio.millheater.activity.statistic.StatisticMainActivity;
import com.sydelio.millheater.data.AppConstant;
import com.sydelio.millheater.data.localBean.AccountData;
import com.sydelio.millheater.utils.AppManager;
import com.sydelio.millheater.utils.ILog;
import com.sydelio.millheater.utils.Permissions;
import com.sydelio.millheater.utils.ToastHelper;
import com.sydelio.millheater.view.CustomProgressDialog;

import java.io.Serializable;
import java.util.Iterator;
import java.util.Map;

public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Looked up in onCreate from activity_base, so they stay null until super.onCreate has run in
     * a subclass.
     */
    protected View line_top;
    protected TextView tv_title;
    protected ImageView img_left;
    protected ImageView img_right;
    protected RelativeLayout rl_top;
    protected LinearLayout ln_bottom;
    protected RelativeLayout rl_parent;
    /**
     * Created in every onCreate as non-cancelable, so only code can close it; onBackPressed
     * dismisses it.
     */
    public CustomProgressDialog progressDialog;

    /**
     * Resolved by ButterKnife.bind in onCreate, so activity_base must contain each of these ids; a
     * required binding that finds no view makes bind throw.
     */
    @BindView(R.id.ln_home)
    ViewGroup ln_home;
    @BindView(R.id.ln_programs)
    ViewGroup ln_programs;
    @BindView(R.id.ln_insight)
    ViewGroup ln_insight;
    @BindView(R.id.ln_statistic)
    ViewGroup ln_statistic;
    @BindView(R.id.ln_settings)
    ViewGroup ln_settings;
    @BindView(R.id.img_home)
    ImageView imgHome;
    @BindView(R.id.tv_home)
    TextView tvHome;
    @BindView(R.id.img_programs)
    ImageView imgPrograms;
    @BindView(R.id.tv_programs)
    TextView tvPrograms;
    @BindView(R.id.img_insight)
    ImageView img_insight;
    @BindView(R.id.tv_insight)
    TextView tv_insight;
    @BindView(R.id.img_statistic)
    ImageView imgStatistic;
    @BindView(R.id.tv_statistic)
    TextView tvStatistic;
    @BindView(R.id.img_settings)
    ImageView imgSettings;
    @BindView(R.id.tv_settings)
    TextView tvSettings;

    /**
     * Called from onCreate before the subclass body runs, so it must return a layout id without
     * relying on subclass fields.
     */
    protected abstract int getLayoutId();
    protected RelativeLayout rl_left_info;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Status bar styling and the enter animation are applied before super.onCreate, ahead of
        // any content being set.
        setPageStatusBarColor(getResources().getColor(R.color.transparent),true);
        overridePendingTransition(R.anim.bottom_in,R.anim.bottom_silent);
        super.onCreate(savedInstanceState);


        setContentView(R.layout.activity_base);

        rl_parent = findViewById(R.id.rl_parent);
        rl_top = findViewById(R.id.rl_top);
        ln_bottom = findViewById(R.id.ln_bottom);
        line_top = findViewById(R.id.line_top);

        img_left = findViewById(R.id.img_left);
        rl_left_info=findViewById(R.id.rl_left_info);
        img_right = findViewById(R.id.img_right);
        tv_title = findViewById(R.id.title);

        // The subclass layout is added only after the frame views are looked up, because setLayout
        // anchors it below line_top.
        setLayout(getLayoutId());

        AppManager.getAppManager().addActivity(this);
        // Bound only after setLayout, so @BindView fields declared in a subclass can find views
        // from its own layout as well as from the frame.
        ButterKnife.bind(this);


        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        progressDialog= CustomProgressDialog.createDialog(BaseActivity.this);
        progressDialog.setMessage(getString(R.string.mill_loading));
        progressDialog.setCancelable(false);

        // The insight tab is hidden on every screen, though its click handling below stays in
        // place.
        ln_insight.setVisibility(View.GONE);
    }

    /**
     * A color of 0 keeps the current status bar color. Both branches draw the layout behind the
     * status bar, and true adds the light-status-bar flag for dark icons. Because
     * setSystemUiVisibility replaces the whole flag set, each call drops flags set by an earlier
     * one.
     */
    public void setPageStatusBarColor(int color, boolean useDarkFont){  //useDarkFont: 状态栏字体颜色是否为深色（true：深色 非：浅色）
        Window window = getWindow();
        if(color != 0){
            window.setStatusBarColor(color);
        }
        if(useDarkFont){
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN|View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }else {
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN|View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
    }

    public void hideTop(){
        rl_top.setVisibility(View.GONE);
        line_top.setVisibility(View.GONE);
    }

    public void hideBottom(){
        ln_bottom.setVisibility(View.GONE);
    }

    @Override
    protected void onResume() {
        // Checked again on each resume, so a language change made while the screen was paused
        // takes effect when it returns.
        super.onResume();

        checkAndChangeAirShow();
    }

    /**
     * Writes the shared AppConstant.TEST_AIR_PURIFIER flag. With DO_NOT_CHECK_AIR set, the flag is
     * forced true; otherwise the language "zh", "nb", "no" or "ko" sets it false, and any other
     * language, such as "en", sets it true.
     */
    private void checkAndChangeAirShow() {
        String current = this.getResources().getConfiguration().locale.getLanguage();
        ILog.p("current language " + current);

        String lanTmp = current.toLowerCase();
        if(AppConstant.DO_NOT_CHECK_AIR){
            AppConstant.TEST_AIR_PURIFIER = true;

            return;
        }

        if (lanTmp.equals("zh") || lanTmp.equals("nb") || lanTmp.equals("no") || lanTmp.equals("ko") ) {
            AppConstant.TEST_AIR_PURIFIER = false;
        }else{
            AppConstant.TEST_AIR_PURIFIER = true;
        }
    }

    /**
     * Inflating with a null parent drops the root's XML layout params, so they are replaced here
     * by MATCH_PARENT in both directions with a BELOW rule on line_top.
     */
    private void setLayout(int id) {
        View view = LayoutInflater.from(this).inflate(id, null);

        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        layoutParams.addRule(RelativeLayout.BELOW, line_top.getId());

        rl_parent.addView(view, layoutParams);
    }

    /**
     * Per-instance tap count for the insight tab; it starts again at 0 whenever a new activity
     * instance is created.
     */
    int counter = 0;
    /**
     * Compares class names against HomeActivity. From any other screen it starts HomeActivity with
     * judgeUserInfoData set to false, then asks AppManager to finish every screen except
     * HomeActivity ones.
     */
    public void clickBottomHome() {
        Activity currentActivity = AppManager.getAppManager().currentActivity();
        if(currentActivity != null && currentActivity.getClass().getName().equals(HomeActivity.class.getName())){
            ILog.p("current is HomeActivity");
        }else {
            ILog.p("current isNot HomeActivity to HomeActivity");
            Intent i = new Intent(this, HomeActivity.class);
            i.putExtra("judgeUserInfoData", false);
            startActivity(i);
            AppManager.getAppManager().finishExcept(HomeActivity.class);
        }
    }

    /**
     * Each tab first checks AppManager's current activity and does nothing when that screen is
     * already showing, so repeated taps do not stack copies.
     */
    @OnClick({R.id.ln_home, R.id.ln_programs, R.id.ln_insight, R.id.ln_statistic, R.id.ln_settings})
    public void onViewClicked(View view) {
        Activity currentActivity = AppManager.getAppManager().currentActivity();
        switch (view.getId()) {
            case R.id.ln_home:
                clickBottomHome();
                break;
            case R.id.ln_programs:
                // Programs opens only when Permissions.canEditProgram allows it; otherwise the tap
                // is ignored. All tracked screens are finished before the new one is started.
                if (Permissions.canEditProgram(BaseActivity.this)) {
                    if(currentActivity != null && currentActivity.getClass() == ProgramsNewActivity.class){
                        return;
                    }

                    AppManager.getAppManager().finishAllActivity();
                    Intent intent = new Intent(this, ProgramsNewActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.ln_insight:
                // the insight page only opens after several taps
                if(counter < 3) {
                    ToastHelper.showTipSuccess(R.string.coming_soon);
                    counter ++;
                    return;
                }

                // Taps one to three show the toast and raise counter from 0 to 3. The fourth tap
                // reaches this point, resets the counter so the next three taps toast again, and
                // opens the screen.
                counter = 0;

                if(currentActivity != null && currentActivity.getClass() == InsightActivity.class){
                    return;
                }

                Intent insightIntent = new Intent(this, InsightActivity.class);
                // Passes the globally selected home id so the insight screen opens on that home.
                insightIntent.putExtra(AppConstant.KEY_INSIGHT_SELECT_HOUSE_ID, AppConstant.selectHomeId);
                startActivity(insightIntent);
                AppManager.getAppManager().finishExcept(InsightActivity.class);

                break;
            case R.id.ln_statistic:
                if(currentActivity != null && currentActivity.getClass() == StatisticMainActivity.class){
                    return;
                }

                Intent i = new Intent(this, StatisticMainActivity.class);
                // Statistics receives the selected home, read from AccountData, under the
                // "statisticsId" key.
                i.putExtra("statisticsId", AccountData.getSelectHome(this));
                startActivity(i);
                AppManager.getAppManager().finishExcept(StatisticMainActivity.class);

                break;
            case R.id.ln_settings:
                if(currentActivity != null && currentActivity.getClass() == SettingsActivity.class){
                    return;
                }

                // Like Programs, it finishes all tracked screens first and then starts Settings
                // fresh.
                AppManager.getAppManager().finishAllActivity();
                startActivity(new Intent(this, SettingsActivity.class));
                break;
        }
    }

    /**
     * Resets all five icons to their plain drawable, then swaps one for its selected drawable: 1
     * home, 2 programs, 3 insight, 4 statistic, 5 settings. Any other value leaves none selected.
     */
    protected void setBottomSelected(int type) {
        imgHome.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_house_new));
        imgPrograms.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_program_new));
        img_insight.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_premium_new));
        imgStatistic.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_statistic_new));
        imgSettings.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_settings_new));

        if (type == 1) {
            imgHome.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_house_new_selected));
        } else if (type == 2) {
            imgPrograms.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_program_new_selected));
        } else if (type == 3) {
            img_insight.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_premium_new_selected));
        } else if (type == 4) {
            imgStatistic.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_statistic_new_selected));
        } else if (type == 5) {
            imgSettings.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_settings_new_selected));
        }
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN is checked, and the event is still passed to super, so the tapped view
        // receives it whether or not the keyboard closes.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // 获得当前得到焦点的View，一般情况下就是EditText（特殊情况就是轨迹求或者实体案件会移动焦点）
            View v = getCurrentFocus();
            if (isShouldHideKeyboard(v, ev)) {
                hideKeyboard(v.getWindowToken());
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 根据EditText所在坐标和用户点击的坐标相对比，来判断是否隐藏键盘，因为当用户点击EditText时则不能隐藏
     *
     * @param v
     * @param event
     * @return
     */
    private boolean isShouldHideKeyboard(View v, MotionEvent event) {
        // Compares the field's window coordinates with the touch point, using strict bounds so a
        // touch on the edge counts as outside. Example: a field at (100, 200) sized 300×50 keeps
        // the keyboard for a touch at (250, 220) and hides it for (50, 220). Focus on anything
        // that is not an EditText never hides it.
        if (v != null && (v instanceof EditText)) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0], top = l[1], bottom = top + v.getHeight(), right = left
                    + v.getWidth();
            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        }
        return false;
    }

    /**
     * 获取InputMethodManager，隐藏软键盘
     *
     * @param token
     */
    private void hideKeyboard(IBinder token) {
        // A null token skips the call; HIDE_NOT_ALWAYS leaves alone a keyboard that was shown with
        // SHOW_FORCED.
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @Override
    public void finish() {
        // Plays the exit animation that pairs with the bottom_in entry animation set in onCreate.
        super.finish();
        overridePendingTransition(R.anim.bottom_silent,R.anim.bottom_out);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onBackPressed(){
        // super runs first and may finish this screen. The loading dialog is then dismissed so it
        // does not stay up, and when AppManager reports StatisticMainActivity as current,
        // AppManager.finishActivity() is called as well.
        super.onBackPressed();
        if (progressDialog != null) {
            progressDialog.dismiss();
        }

        Activity currentActivity = AppManager.getAppManager().currentActivity();

        if(currentActivity != null && currentActivity.getClass() == StatisticMainActivity.class){
            AppManager.getAppManager().finishActivity();
        }
    }


    /**
     * The left arrow is either set or hidden. The right image is only ever hidden, so a later call
     * with true does not bring it back after a call with false.
     */
    protected void commonSetTitleRightLeft(String title, boolean isShowLeftImage, boolean isShowRightImage){
        tv_title.setText(title);

        if(isShowLeftImage){
            img_left.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.left_arrow));
        }else{
            img_left.setVisibility(View.GONE);
        }

        if(!isShowRightImage){
            img_right.setVisibility(View.GONE);
        }
    }

    protected void setFontFace(Typeface typeface, TextView... textView) {
        // A null array is skipped, but a null entry inside it would throw on setTypeface.
        if(textView != null) {
            for(TextView t: textView) {
                t.setTypeface(typeface);
            }
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // The framework calls this only with a saved bundle, so its size is simply logged.
        ILog.p("onRestoreInstanceState " + savedInstanceState.size());
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        ILog.p("onSaveInstanceState " + outState.size());

        super.onSaveInstanceState(outState);
    }

    /**
     * Each map entry becomes a Serializable extra. A value of -1 starts the screen plainly; any
     * other value is used as the request code, so 3 calls startActivityForResult(intent, 3) and
     * the reply reaches onActivityResult with requestCode 3.
     */
    protected void pageJump(Class<?> cls, Map<String, Serializable> map, int resultCodeForResult) {

        Intent intent = new Intent(this, cls);

        if (map != null && map.size() > 0) {
            Iterator i = map.keySet().iterator();
            while (i.hasNext()) {
                String key = (String) i.next();
                intent.putExtra(key, map.get(key));
            }
        }

        if (-1 == resultCodeForResult) {
            this.startActivity(intent);
        } else {
            this.startActivityForResult(intent, resultCodeForResult);
        }

    }

    protected Serializable gainIntentListValue(String key) {
        Serializable data = null;
        // getExtras() is null for an intent without extras, so this needs at least one extra
        // present or it throws. A missing key is logged and returns null.
        if (getIntent().getExtras().containsKey(key)) {
            data = getIntent().getExtras().getSerializable(key);
        } else {
            if (getIntent().hasExtra(key)) {
                data = getIntent().getSerializableExtra(key);
            } else {
                ILog.p("Please check if the parameter assignment in the previous interface is assigned to " + key);
            }
        }
        return data;
    }

    public Serializable gainIntentValue(String key) {
        Serializable data = null;
        // A null key returns null without reading the intent. Otherwise the raw extra is cast to
        // Serializable, so a non-Serializable value under the key throws ClassCastException; the
        // same at-least-one-extra requirement applies as in gainIntentListValue.
        if (key != null) {
            if (getIntent().getExtras().containsKey(key)) {
                data = (Serializable) getIntent().getExtras().get(key);
            } else if (getIntent().hasExtra(key)) {
                data = getIntent().getSerializableExtra(key);
            } else {
                ILog.p("Please check if the parameter assignment in the previous interface is assigned to " + key);
            }
        }
        return data;
    }
}
