/*
 * Collects static helpers for an Android heater app, plus a few that need an instance. The
 * rating-prompt logic keeps launch counts and timestamps in SPUtil preferences: startAppCount
 * updates them on each launch, isShouldTurn reads them to decide whether to prompt, and setHalfPop
 * and setPopEvaluateNumber record the user's response. The tab helpers wire a ViewPager either to
 * a row of TextViews with a sliding underline, sharing the static width and left fields across
 * their callbacks, or to a TabLayout. The keyboard helpers remember the last focused EditText in a
 * static field so hideKeyBoard can close it later. On an instance, controlKeyboardLayout must run
 * before hideSoft can detach its layout listener.
 */
package com.sydelio.millheater.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Environment;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.sydelio.millheater.R;
import com.sydelio.millheater.activity.device.common.MyPagerFragmentAdapter;
import com.sydelio.millheater.application.MyApplication;
import com.sydelio.millheater.base.baseadapter.BaseHolder;
import com.sydelio.millheater.data.localBean.AccountData;
import com.sydelio.millheater.mpchart.view.NoScrollViewPager;

import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class AppUtils {
    private SoftKeyBoardListener softKeyBoardListener;
    /**
     * Pixel width of one tab for the TextView-based setViewPager, computed once from the tab row's
     * measured width. It is static, so two such pagers set up at the same time share it.
     */
    private static int width = 0;
    /**
     * Last underline offset from onPageScrolled; it is read back only by the idle log line.
     */
    private static int left = 0;
    private static final String GOOGLE_PLAY_STORE = "com.android.vending";
    /**
     * Last EditText given focus by focusAndOpenKeyBroad; hideKeyBoard uses its window token.
     */
    private static EditText tempEt;
    private GlobListener globListener;
    private View root;
    /**
     * GlobListener reads and clears this, so the first global layout after registration is ignored
     * and only later layouts move the root.
     */
    private boolean firstTime = true;
    private int firstLocation = 0;

    /**
     * Works out how much of the window the keyboard covers from the gap between the root view's
     * total height and the bottom of the visible window frame.
     */
    private class GlobListener implements ViewTreeObserver.OnGlobalLayoutListener {
        NestedScrollView scrollerView;
        View root;

        GlobListener(View root, NestedScrollView scrollerView) {
            this.root = root;
            this.scrollerView = scrollerView;
        }

        @Override
        public void onGlobalLayout() {
            if (!firstTime) {
                // 键盘弹出时按键盘高度上移根布局，收起时复位
                Rect r = new Rect();
                root.getWindowVisibleDisplayFrame(r);
                int screenHeight = root.getRootView().getHeight();
                int heightDifference = screenHeight - r.bottom;
                // A gap of 100 pixels or less counts as no keyboard. For example, a 2000-pixel
                // root with a visible bottom of 1200 gives 800 and scrolls by 800, while a bottom
                // of 1950 gives 50 and resets to 0.
                if (heightDifference > 100) {
                    root.scrollTo(0, heightDifference);
                } else {
                    root.scrollTo(0, 0);
                }
            } else {
                firstTime = false;
            }
        }
    }

    /**
     * Bolds and colours the characters from start up to end, end excluded; both spans share that
     * range, so start and end must lie within value or setSpan throws.
     */
    public static SpannableString setTextViewBold(String value, int start, int end, int color) {
        SpannableString ssb = new SpannableString(value);
        StyleSpan bss = new StyleSpan(android.graphics.Typeface.BOLD);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
        ssb.setSpan(bss, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.setSpan(foregroundColorSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ssb;
    }

    /**
     * Maps numeric types 1 to 5 onto product domain names; any other number yields an empty
     * string, because each test is an independent if with no else.
     */
    public static String getDomainID(int type) {
        String domain = "";
        if (type == 1)
            domain = "GL-Panel Heater G2";
        if (type == 2)
            domain = "GL-Oil Heater G2";
        if(type == 3)
            domain = "GL-Convection Heater G2";
        if(type == 4)
            domain = "GL-WIFI Socket G2";
        if(type == 5)
            domain = "GL-Panel Heater G1";
        return domain;
    }

    /**
     * Same mapping keyed by product type name. A panel needs MajorHardware 1 or 2, so a panel with
     * any other value, or an unknown type, returns empty; keyProductType must be non-null because
     * equals is called on it.
     */
    public static String getDomainID(String keyProductType, int MajorHardware) {
        String domain = "";
        ILog.p("getDomainID name " + keyProductType + " panelType " + MajorHardware);
        if (keyProductType.equals("panel") && MajorHardware == 2)
            domain = "GL-Panel Heater G2";
        if (keyProductType.equals("oil"))
            domain = "GL-Oil Heater G2";
        if (keyProductType.equals("convection"))
            domain = "GL-Convection Heater G2";
        if (keyProductType.equals("socket"))
            domain = "GL-WIFI Socket G2";
        if (keyProductType.equals("panel") && MajorHardware == 1)
            domain = "GL-Panel Heater G1";
        ILog.p("getDomainID domain " + domain + " name " + keyProductType + " panelType " + MajorHardware);
        return domain;
    }

    /**
     * Reverse of getDomainID: both panel generations map to panel, so the hardware generation is
     * lost, and an unrecognised domain returns null; domain must be non-null.
     */
    public static String subDomainType2String(String domain) {
        String name = null;
        if (domain.equals("GL-Oil Heater G2"))
            name = "oil";
        if (domain.equals("GL-Convection Heater G2"))
            name = "convection";
        if (domain.equals("GL-WIFI Socket G2"))
            name = "socket";
        if (domain.equals("GL-Panel Heater G1"))
            name = "panel";
        if (domain.equals("GL-Panel Heater G2"))
            name = "panel";
        return name;
    }

    /**
     * 打开google play 应用
     */
    public static void launchAppDetail(Context context, String packageName) {
        try {
            // A null or empty package name returns without starting anything.
            if (TextUtils.isEmpty(packageName))
                return;
            try {
                Uri uri = Uri.parse("market://details?id=" + packageName);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // setPackage limits resolution of the market intent to the store package, so no
                // other market handler can answer it.
                if (isInstalled(context, GOOGLE_PLAY_STORE)) {
                    intent.setPackage(GOOGLE_PLAY_STORE);
                    context.startActivity(intent);
                } else {//没有安装google play store，则浏览器打开
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + packageName)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                }
            } catch (ActivityNotFoundException anfe) {
                // If the store cannot resolve the intent, the web listing is tried instead; a
                // failure there reaches the outer catch, which only prints the trace.
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + packageName)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 判断是否安装了指定包名的应用
     */
    public static boolean isInstalled(Context context, String packageName) {
        // Scans the installed-package list for an exact name match; a null list gives false.
        PackageManager manager = context.getPackageManager();
        List<PackageInfo> infoList = manager.getInstalledPackages(0);
        List<String> list = new ArrayList<>();
        if (null != infoList) {
            for (int i = 0; i < infoList.size(); i++)
                list.add(infoList.get(i).packageName);
        }
        return list.contains(packageName);
    }

    private static void setStartCount(Context context, int count) {
        // Stored as an int; getEvaluateCount reads it back only when it comes out as an Integer.
        SPUtil.put(context, "evaluate_start", count);
    }

    private static void setInstallTime(Context context) {
        long time = getEvaluateTime(context);
        // Only the first run, when no positive install time exists yet, seeds the install, update
        // and refresh timestamps with the same current time.
        if (time <= 0) {
            SPUtil.put(context, "evaluate_time", System.currentTimeMillis());
            SPUtil.put(context, "evaluate_time_update", System.currentTimeMillis());
            SPUtil.put(context, "evaluate_refresh_time", System.currentTimeMillis());
        }
    }

    /**
     * Meant to run once per launch: it increments the launch counter, seeds the timestamps on the
     * first run, then checks whether a new yearly cycle is due.
     */
    public static void startAppCount(Context context) {
        int count = getEvaluateCount(context);
        count += 1;
        setStartCount(context, count);
        setInstallTime(context);
        long time = getEvaluateTimeUpdate(context);
        // Whole years since the first recorded launch or the last reset, for example 400 days
        // gives 1 and 364 days gives 0. The counters are cleared once this reaches 1.
        long day = (System.currentTimeMillis() - time) / 86400000 / 365;
        if (day > 0) {
            resetCounts(context);
        }
    }

    /**
     * SPUtil.get returns Object, so each getter here checks the type: a missing key gives the
     * default, and a stored value of another type also falls back to 0.
     */
    private static long getEvaluateTime(Context context) {
        long time = 0;
        Object object = SPUtil.get(context, "evaluate_time", 0L);
        if (object instanceof Long) {
            time = (long) object;
        }
        return time;
    }

    private static long getEvaluateTimeUpdate(Context context) {
        long time = 0;
        Object object = SPUtil.get(context, "evaluate_time_update", 0L);
        if (object instanceof Long) {
            time = (long) object;
        }
        return time;
    }

    private static long getEvaluateRefreshTime(Context context) {
        long time = 0;
        Object object = SPUtil.get(context, "evaluate_refresh_time", 0L);
        if (object instanceof Long) {
            time = (long) object;
        }
        return time;
    }

    private static int getEvaluateCount(Context context) {
        int evaluateCount = 0;
        Object object = SPUtil.get(context, "evaluate_start", 0);
        if (object instanceof Integer) {
            evaluateCount = (int) object;
        }
        return evaluateCount;
    }

    /**
     * Number of times the rating prompt has been shown in this cycle, stored under evaluate_count;
     * isShouldTurn stops prompting once it reaches 3.
     */
    public static int getPopEvaluateNumber(Context context) {
        int num = 0;
        Object object = SPUtil.get(context, "evaluate_count", 0);
        if (object instanceof Integer) {
            num = (int) object;
        }
        return num;
    }

    public static void setPopEvaluateNumber(Context context, int count) {
        SPUtil.put(context, "evaluate_count", count);
    }

    /**
     * Starts a new cycle: the update time becomes now, the launch and prompt counters and the
     * refresh time go to 0, and the half flag goes to false.
     */
    private static void resetCounts(Context context) {
        SPUtil.put(context, "evaluate_time_update", System.currentTimeMillis());
        SPUtil.put(context, "evaluate_start", 0);
        SPUtil.put(context, "evaluate_count", 0);
        SPUtil.put(context, "evaluate_refresh_time", 0);
        SPUtil.put(context, "evaluate_half", false);
    }

    /**
     * Records the half flag and restarts the refresh clock, so isShouldTurn counts its 7, 30, 60
     * or 90 days from this call.
     */
    public static void setHalfPop(Context context, boolean half) {
        SPUtil.put(context, "evaluate_half", half);
        SPUtil.put(context, "evaluate_refresh_time", System.currentTimeMillis());
    }

    /**
     * Decides from days since evaluate_time_update, the launch count and days since
     * evaluate_refresh_time. The cycle age sets which launch tiers are open, and the count picks
     * the highest open tier reached. The refresh gap must then reach that tier's wait, or 7 days
     * when the half flag is set.
     */
    public static boolean isShouldTurn(Context context) {
        int count = getEvaluateCount(context);
        long refreshTime = getEvaluateRefreshTime(context);
        long updateTime = getEvaluateTimeUpdate(context);
        int popCount = getPopEvaluateNumber(context);
        Object object = SPUtil.get(context, "evaluate_half", false);
        boolean isHalf = false;
        if (object instanceof Boolean) {
            isHalf = (boolean) object;
        }
        // After three prompts in a cycle nothing more is shown until resetCounts runs.
        if (popCount >= 3) {
            return false;
        } else {
            // Whole days, truncated. Before day 30 of a cycle no branch matches, so the method
            // returns false.
            long updateDay = (System.currentTimeMillis() - updateTime) / 86400000;
            long refreshDay = (System.currentTimeMillis() - refreshTime) / 86400000;
            // Example: updateDay 45, count 50, half false and refreshDay 31 give true; with count
            // 39 no tier matches and the method ends at false.
            if (updateDay >= 30 && updateDay < 90) {
                if (count >= 40) {
                    if (isHalf) {
                        return refreshDay >= 7;
                    } else {
                        return refreshDay >= 30;
                    }
                }
            } else if (updateDay >= 90 && updateDay < 180) {
                // From day 90 the 80-launch tier with a 60-day wait opens. For example, count 85
                // with refreshDay 45 gives false when half is false and true when half is true.
                if (count >= 80) {
                    if (isHalf) {
                        return refreshDay >= 7;
                    } else {
                        return refreshDay >= 60;
                    }
                } else if (count >= 40) {
                    if (isHalf) {
                        return refreshDay >= 7;
                    } else {
                        return refreshDay >= 30;
                    }
                }
            } else if (updateDay >= 180) {
                // From day 180 the 120-launch tier waits 90 days; lower counts fall back to the
                // 60-day and 30-day tiers.
                if (count >= 120) {
                    if (isHalf) {
                        return refreshDay >= 7;
                    } else {
                        return refreshDay >= 90;
                    }
                } else if (count >= 80) {
                    if (isHalf) {
                        return refreshDay >= 7;
                    } else {
                        return refreshDay >= 60;
                    }
                } else if (count >= 40) {
                    if (isHalf) {
                        return refreshDay >= 7;
                    } else {
                        return refreshDay >= 30;
                    }
                }
            }
            return false;
        }
    }

    /**
     * Sets the view to the full screen width and a height that keeps the drawable's aspect ratio.
     * For example, a 1000x500 image on a 1080-pixel screen gives scale 2 and height 540; params is
     * changed in place and reapplied.
     */
    public static void changeViewHeight(View view, ViewGroup.LayoutParams params, int id) {
        float realHeight;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;

        Bitmap bm = BitmapFactory.decodeResource(MyApplication.Companion.getContext().getResources(), id);
        options.inJustDecodeBounds = false;
        float scale = (bm.getWidth() * 1.0f) / bm.getHeight();
        int width = MeasureUtils.getScreenWidth(MyApplication.Companion.getContext());
        params.width = width;
        realHeight = width / scale;
        params.height = (int) realHeight;
        view.setLayoutParams(params);
    }

    /**
     * Adding 0.5 before truncating rounds to the nearest pixel; for example, 10 dp at density 2.75
     * is 27.5, plus 0.5 gives 28.
     */
    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    public static String getTextTrim(TextView textView) {
        // String.valueOf turns a null text into the string null instead of throwing.
        return String.valueOf(textView.getText()).trim();
    }

    public static boolean isNorWayLanguage() {
        // True when the device country code, lowercased, equals no.
        return LanguageUtil.getCountry(MyApplication.Companion.getContext()).toLowerCase().equals("no");
    }

    /**
     * Also true when the current user's stored country code equals 47. The preference key is
     * prefixed with the user id, so each account keeps its own code.
     */
    public static boolean isNorWay() {
        boolean isNorWay;
        isNorWay = LanguageUtil.getCountry(MyApplication.Companion.getContext()).toLowerCase().equals("no");
        String code = String.valueOf(SPUtil.get(MyApplication.Companion.getContext(), AccountData.getUserId() + "_key_country_code", ""));
        boolean getTime = false;
        if (!TextUtils.isEmpty(code)) {
            getTime = code.equals("47");
        }
        return isNorWay || getTime;
    }

    /**
     * Opens url with ACTION_VIEW from the given activity.
     */
    public void toUrl(String url, Activity activity) {
        Intent i = new Intent(Intent.ACTION_VIEW);
        String uri = activity.getResources().getConfiguration().locale.getLanguage();

        i.setData(Uri.parse(url));
        activity.startActivity(i);
    }

    /**
     * Fixes the decimal separator to a dot whatever the default locale is, so 1.5 with pattern
     * 0.00 gives 1.50 even where the locale uses a comma. The other symbols still follow the
     * default locale.
     */
    public static String format(String pattern, double value) {
        DecimalFormat df = new DecimalFormat(pattern);
        DecimalFormatSymbols symbols = new DecimalFormatSymbols();
        symbols.setDecimalSeparator('.');
        df.setDecimalFormatSymbols(symbols);
        return df.format(value);
    }

    /**
     * Registers a GlobListener on root and keeps it and root in this instance; hideSoft must be
     * called on the same instance to detach it.
     */
    public void controlKeyboardLayout(View root, Activity rootActivity, NestedScrollView scrollerView) {
        softKeyBoardListener = new SoftKeyBoardListener(rootActivity);
        globListener = new GlobListener(root, scrollerView);
        this.root = root;
        root.getViewTreeObserver().addOnGlobalLayoutListener(globListener);
    }

    /**
     * Detaches the listener only if controlKeyboardLayout ran on this instance, then closes the
     * keyboard through SoftKeyBoardListener if that listener was created.
     */
    public void hideSoft(Activity activity) {
        if (root != null && globListener != null)
            root.getViewTreeObserver().removeOnGlobalLayoutListener(globListener);
        if (softKeyBoardListener != null && activity != null)
            SoftKeyBoardListener.HideSoftKeyBoardDialog(activity);
    }

    /**
     * Uses the app-specific external files directory when external storage is mounted or not
     * removable, and internal storage otherwise.
     */
    public static String getFilePath(Context context) {
        String cachePath = "";
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) || !Environment.isExternalStorageRemovable()) {
            cachePath = context.getExternalFilesDir(null).getPath();
        } else {
            cachePath = context.getFilesDir().getPath();
        }
        return cachePath;
    }

    /**
     * @param layoutType 1垂直列表，2水平列表，其他为Grid
     * @param spanCount  Grid布局的每列个数
     * @param spacing    线性布局的间隔，-1表示不设置
     */
    public <T> void setRecycler(RecyclerView.Adapter<BaseHolder<T>> adapter, RecyclerView
            recyclerView, int layoutType, int spanCount, int spacing) {
        Context context = MyApplication.Companion.getContext();
        if (layoutType == 1)
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
        else if (layoutType == 2)
            recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        else {
            recyclerView.setLayoutManager(new GridLayoutManager(context, spanCount));
        }
        // The divider is only drawn in linear layouts. -1 skips it.
        if ((layoutType == 1 || layoutType == 2) && -1 != spacing)
            recyclerView.addItemDecoration(new MyRecyclerViewDirection(context, spacing));
        // The layout manager and divider are set before the adapter; calling this twice on the
        // same view adds a second divider decoration.
        recyclerView.setAdapter(adapter);
    }

    public static int getStatusBarHeight() {
        Context context = MyApplication.Companion.getContext();
        Resources resources = context.getResources();
        // Looks up the platform dimension by name; getDimensionPixelSize returns it already
        // converted to pixels.
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        return resources.getDimensionPixelSize(resourceId);
    }

    public static void setFontFace(Typeface typeface, TextView... textViews) {
        if (textViews != null) {
            for (TextView textView : textViews) {
                textView.setTypeface(typeface);
            }
        }
    }

    /**
     * Callbacks for the TextView-based setViewPager: click receives the tab index picked by a tap,
     * gainCurrentSelectPos gives the tab to highlight after the first layout, and noScroll decides
     * whether swiping between pages is disabled.
     */
    public interface TabCallback {
        void click(int position);

        int gainCurrentSelectPos();

        boolean noScroll();
    }

    /**
     * One listener per tab, built with a null bottoms list, so a tap updates text selection and
     * reports through tabCallback without touching any underline views.
     */
    private static class TabClickListener implements View.OnClickListener {

        private int pos;
        private TabCallback tabCallback;
        private ArrayList<TextView> textViews;
        private List<View> bottoms;

        TabClickListener(int pos, TabCallback tabCallback, ArrayList<TextView> textViews, List<View> bottoms) {
            this.pos = pos;
            this.tabCallback = tabCallback;
            this.textViews = textViews;
            this.bottoms = bottoms;
        }

        @Override
        public void onClick(View v) {
            changeTab(textViews, bottoms, pos, tabCallback);
        }
    }

    /**
     * Marks the tab at position as selected and all others as unselected, and shows only the
     * matching underline when bottoms is non-empty; bottoms then needs at least as many entries as
     * textViews. tabCallback fires only for the selected index, and a null callback, as passed
     * from onPageSelected, skips it.
     */
    private static void changeTab(ArrayList<TextView> textViews, List<View> bottoms, int position, TabCallback tabCallback) {
        for (int i = 0, size = textViews.size(); i < size; i++) {
            if (i == position) {
                textViews.get(i).setSelected(true);
                if (bottoms != null && bottoms.size() > 0)
                    bottoms.get(i).setVisibility(View.VISIBLE);
                if (tabCallback != null)
                    tabCallback.click(position);
            } else {
                textViews.get(i).setSelected(false);
                if (bottoms != null && bottoms.size() > 0)
                    bottoms.get(i).setVisibility(View.GONE);
            }
        }
    }

    /**
     * 移动底部的横线
     *
     * @param bottom  底部的横线
     * @param left    目标位置
     * @param bWidth  底部的横线长度
     */
    private static void changeBottomStartMargin(View bottom, int left, int bWidth) {
        // The cast requires bottom to sit in a RelativeLayout; leftMargin slides it sideways and
        // width matches one tab.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) bottom.getLayoutParams();
        params.width = bWidth;
        params.leftMargin = left;
        bottom.setLayoutParams(params);
        bottom.invalidate();
    }

    /**
     * @param titles   初始化tab标题
     */
    public static void setViewPager(final NoScrollViewPager viewPager, FragmentManager fm,
                                    final ArrayList<TextView> textViews,
                                    final ArrayList<Fragment> fragments,
                                    final ArrayList<String> titles,
                                    final View bottom,
                                    final LinearLayout tabRootView,
                                    TabCallback tabCallback) {
        // Wiring happens only for a non-null list, and textViews, titles and tabRootView's
        // children need at least fragments.size() entries. width and left are reset here, so the
        // static fields describe the most recently set-up pager.
        if (fragments != null) {
            viewPager.setNoScroll(tabCallback.noScroll());
            viewPager.setAdapter(new MyPagerFragmentAdapter(fm, fragments));
            if (fragments.size() > 0) {
                width = 0;
                left = 0;
                // Tab width is known only after layout. The listener removes itself on its first
                // call, splits the row equally (900 pixels over three fragments gives 300) and
                // puts the underline under the preselected tab, so index 1 gets margin 300.
                tabRootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    public void onGlobalLayout() {
                        tabRootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        if (width == 0) {
                            // 宽度 total / fragments.size(),默认平分
                            width = tabRootView.getMeasuredWidth() / fragments.size();
                            textViews.get(tabCallback.gainCurrentSelectPos()).setSelected(true);
                            changeBottomStartMargin(bottom, tabCallback.gainCurrentSelectPos() * width, width);
                        }
                    }
                });

                for (int i = 0; i < fragments.size(); i++) {
                    textViews.get(i).setText(titles.get(i));
                    // A tap changes text selection and calls tabCallback.click; this listener does
                    // not move the pager itself.
                    tabRootView.getChildAt(i).setOnClickListener(new TabClickListener(i, tabCallback, textViews, null));
                }

                viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                        // Follows the finger: position 0 with offset 0.5 and width 300 puts the
                        // underline at 150.
                        left = (int) (position * width + positionOffset * width);

                        changeBottomStartMargin(bottom, left, width);
                    }

                    @Override
                    public void onPageSelected(int position) {
                        // Swipes update the text selection without calling tabCallback.
                        changeTab(textViews, null, position, null);

                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {
                        // When scrolling stops, the underline snaps to the exact multiple of width
                        // for the current page, which removes any rounding left by the int cast in
                        // onPageScrolled.
                        if (state == ViewPager.SCROLL_STATE_IDLE) {
                            ILog.p("onPageScrolled stop left " + left  + " , " + viewPager.getCurrentItem() * width);

                            changeBottomStartMargin(bottom, viewPager.getCurrentItem() * width, width);
                        }
                    }
                });
            }
        }
    }

    /**
     * 使用TabLayout初始化viewpager
     */
    public static void setViewPager(final ViewPager viewPager, FragmentManager fm,
                                    final TabLayout tabLayout,
                                    final ArrayList<Fragment> fragments,
                                    final ArrayList<String> titles,
                                    TabLayout.BaseOnTabSelectedListener tabCallback) {
        // setupWithViewPager builds the tabs from the adapter, and each tab is then renamed from
        // titles, so titles needs an entry per tab. The selection listener is added even when
        // fragments is empty.
        if (fragments != null) {
            viewPager.setAdapter(new MyPagerFragmentAdapter(fm, fragments));// 填充数据
            if (fragments.size() > 0) {
                tabLayout.setupWithViewPager(viewPager);//为TabLayout设置ViewPager
                for (int index = 0; index < tabLayout.getTabCount(); index++) {
                    if (tabLayout != null && tabLayout.getTabAt(index) != null) {
                        tabLayout.getTabAt(index).setText(titles.get(index));
                    }
                }
            }
            tabLayout.addOnTabSelectedListener(tabCallback);
        }
    }

    /**
     * Makes the field focusable, asks for the keyboard, stores the field in tempEt for
     * hideKeyBoard, then focuses it and puts the cursor after the last character.
     */
    public static void focusAndOpenKeyBroad(EditText editText, WeakReference<Activity> weakReference) {
        editText.setFocusableInTouchMode(true);
        openKeyBoard(editText, MyApplication.Companion.getContext(), weakReference);
        tempEt = editText;
        editText.requestFocus();
        editText.setSelection(editText.getText().length());
    }

    //打开键盘
    public static void openKeyBoard(EditText mEditText, Context mContext, WeakReference<Activity> weakReference) {
        // Issues both a direct show request for mEditText and a forced toggle of soft input.
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(mEditText, InputMethodManager.SHOW_FORCED);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    /**
     * 隐藏软键盘；
     */
    public static void hideKeyBoard() {
        // Does nothing until focusAndOpenKeyBroad has stored a field, or when that field has no
        // window token because it is detached.
        if (tempEt != null && tempEt.getWindowToken() != null) {
            InputMethodManager imm = (InputMethodManager) MyApplication.Companion.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(tempEt.getWindowToken(), 0);
        }
    }

    private static boolean isSoftShowing(WeakReference<Activity> weakReference) {
        //获取当屏幕内容的高度
        Rect rect = new Rect();
        // weakReference must still hold a live activity here, since get() is dereferenced without
        // a check.
        weakReference.get().getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);

        //获取View可见区域的高度
        int screenHeight = rect.bottom + getSoftButtonsBarHeight(weakReference);

        if (2 * screenHeight / 3 > rect.bottom) {
            //软键盘显示
            return true;
        } else {
            //软键盘隐藏
            return false;
        }
    }

    /**
     * 底部虚拟按键栏的高度
     */
    private static int getSoftButtonsBarHeight(WeakReference<Activity> weakReference) {
        // Navigation bar height, taken as the real display height minus the usable height; for
        // example, 2340 real and 2214 usable give 126. A null or cleared reference gives 0.
        DisplayMetrics metrics = new DisplayMetrics();
        //这个方法获取可能不是真实屏幕的高度
        if (weakReference != null && weakReference.get() != null) {
            weakReference.get().getWindowManager().getDefaultDisplay().getMetrics(metrics);
            int usableHeight = metrics.heightPixels;
            //获取当前屏幕的真实高度
            weakReference.get().getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
            int realHeight = metrics.heightPixels;
            if (realHeight > usableHeight) {
                return realHeight - usableHeight;
            } else {
                return 0;
            }
        }
        return 0;
    }

    /**
     * Scales the width by scale and the height by scaleY separately, and returns a new filtered
     * bitmap.
     */
    public static Bitmap scaleBitmap(Bitmap bitmap, float scale, float scaleY) {
        ILog.p("scaleBitmap " + scale);
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Matrix matrix = new Matrix();
        matrix.postScale(scale, scaleY); //长和宽放大缩小的比例
        return Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
    }

    public static String getTime(String pattern, long millis) {
        // Formats in the default locale; pattern must be valid for SimpleDateFormat, or the
        // constructor throws IllegalArgumentException.
        SimpleDateFormat formatter = new SimpleDateFormat(pattern);
        Date curDate = new Date(millis);
        return formatter.format(curDate);
    }

    public static String gainKwh(double watt, String unit) {
        // Divides by 1000 and keeps two decimals with a dot separator; for example, 1234 gives
        // 1.23.
        return AppUtils.format("0.00", watt * 1.0 / 1000.0);
    }

    public static String gainTwoValue(double value, boolean isF) {
        String sCurrentTemper = isF ?
                TemperatureUnitUtils.CToF_StrD(value)
                : String.valueOf(value);
        // Building from the string form keeps the decimal digits exact. Rounding mode 4 is
        // HALF_UP, so 21.235 becomes 21.24 before Pub.formatDouble formats it.
        BigDecimal bd = new BigDecimal(sCurrentTemper);
        BigDecimal bd1 = bd.setScale(2, 4);
        return Pub.formatDouble(bd1.doubleValue());
    }

    public static String gainHumidityOne(double value) {
        // One decimal with a dot separator; for example, 45.66 gives 45.7.
        DecimalFormat df = new DecimalFormat("0.0");
        DecimalFormatSymbols symbols = new DecimalFormatSymbols();
        symbols.setDecimalSeparator('.');
        df.setDecimalFormatSymbols(symbols);
        return df.format(value);
    }

    public Bitmap getBitmap(int id) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // Decodes the drawable resource with default decoding, so the returned bitmap is full
        // size.
        Bitmap bitmap = BitmapFactory.decodeResource(MyApplication.Companion.getContext().getResources(), id);
        options.inJustDecodeBounds = false;
        return bitmap;
    }

    /**
     * Enables or disables the background view and switches between the black and gray shapes and
     * between white and grey text to match.
     */
    public void setBottomBtnAble(boolean isAble, View saveBtnBg, TextView saveBtn) {
        Context context = MyApplication.Companion.getContext();
        saveBtnBg.setEnabled(isAble);
        saveBtnBg.setBackground(isAble ? context.getResources().getDrawable(R.drawable.shape_black_btn8) :
                context.getResources().getDrawable(R.drawable.shape_gray_btn8));
        saveBtn.setTextColor(isAble ? context.getResources().getColor(R.color.white) :
                context.getResources().getColor(R.color.text_save_grey));
    }

}
