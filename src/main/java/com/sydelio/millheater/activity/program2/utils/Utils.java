/*
 * Provides static helpers for the program screen: week-day indexing, time-label formatting,
 * loading and scaling mode and button bitmaps, and a hit-test registry of named button rectangles.
 * Bitmaps are decoded from app resources through the application context and scaled by a matrix.
 * Only the white mode icons are cached, keyed by drawable ID. Button rectangles go into one static
 * map shared by every caller. addBtn fills that map, isTouchBtn queries it against a touch point,
 * and cleanAllBtns empties it.
 */
package com.sydelio.millheater.activity.program2.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.RectF;

import com.sydelio.millheater.R;
import com.sydelio.millheater.activity.program2.bean.BeanGetBlockList;
import com.sydelio.millheater.application.MyApplication;
import com.sydelio.millheater.data.localBean.AccountData;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class Utils {

    /**
     * Cache of scaled mode bitmaps keyed by the drawable ID as a string. Nothing in this class
     * removes entries, so each ID is decoded and scaled at most once.
     */
    private static HashMap<String, Bitmap> modeDrawables = new HashMap<>();
    /**
     * Named hit areas shared statically. A second addBtn with the same key replaces the earlier
     * rectangle.
     */
    private static HashMap<String, RectF> listBtns = new HashMap<>();

    /**
     * 获取本周第几天
     */
    public static int getWeekDay() {
        Date date1 = new Date();
        Calendar cal = Calendar.getInstance();
        cal.setTime(date1);
        // Calendar numbers Sunday as 1 through Saturday as 7, so subtracting 2 gives Monday 0. For
        // example, Wednesday (4) gives 2, and Sunday gives -1 before the wrap below.
        int iindex = cal.get(Calendar.DAY_OF_WEEK) - 2;
        if (iindex < 0) {
            iindex += 7;//周日作为每周的第7天，而不是第0天
        }
        return iindex;//注意：周一作为一周的第一天
    }

    /**
     * 根据block的模式获取模式对应的drawable
     * 缩放后的图片按drawable ID缓存
     */
    public static Bitmap getDrawableByMode(int mode) {
        // Modes 1 to 5 resolve to white icons. Mode 0 and unknown modes resolve to -1.
        int drawableId = getDrawableIDByMode(mode);
        if (modeDrawables.get("" + drawableId) != null) {
            return modeDrawables.get("" + drawableId);
        }

        Bitmap bitmap = BitmapFactory.decodeResource(MyApplication.Companion.getContext().getResources(), drawableId);
        //相应的图片矩阵控制
        Matrix matrix = new Matrix();
        float x = 0.8F;
        float y = 0.8F;
        matrix.postScale(x, y);
        // The 0.8 scale on both axes turns, for example, a 100x100 source into an 80x80 bitmap.
        // The filter flag smooths the downscale.
        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        modeDrawables.put("" + drawableId, bitmap);
        return modeDrawables.get("" + drawableId);
    }

    /**
     * 画block内部文字：起始时间 - 结束时间
     */
    public static String getDrawStartEndTime(BeanGetBlockList.TimerListBean block) {
        // Each field is zero-padded to two digits, so start 7:05 and end 18:30 give "07:05 -
        // 18:30".
        String str_start_time = block.getStartTimeHour() < 10 ? "0" : "";
        str_start_time += block.getStartTimeHour() + "";
        str_start_time += ":";
        str_start_time += block.getStartTimeMinute() < 10 ? "0" : "";
        str_start_time += block.getStartTimeMinute() + "";

        String str_end_time = block.getEndTimeHour() < 10 ? "0" : "";
        str_end_time += block.getEndTimeHour() + "";
        str_end_time += ":";
        str_end_time += block.getEndTimeMinute() < 10 ? "0" : "";
        str_end_time += block.getEndTimeMinute() + "";

        String blockStartEndTime = str_start_time;
        blockStartEndTime += " - ";
        blockStartEndTime += str_end_time;
        return blockStartEndTime;
    }

    /**
     * Y坐标的hour刻度
     * 当用户设置为12时制时，显示午夜、中午及带上午/下午后缀的时间
     * 当用户设置为24时制时，显示00:00-24:00
     */
    public static String getProgramTimeStringAxisY(int hour) {
        // Reads the hour-system setting on every call, so the result follows the current account
        // preference. A stored value of 0 selects 12-hour labels.
        boolean is12HourSystem = AccountData.getHourSystem(MyApplication.Companion.getContext()) == 0;
        String text;
        if (is12HourSystem) {
            // Expects hour 0 to 24. In 12-hour mode, 15 gives "3:00" plus the pm suffix and 24
            // gives the midnight label, with no zero padding. In 24-hour mode, 7 gives "07:00".
            if (hour == 0 || hour == 24) {
                text = MyApplication.Companion.getContext().getString(R.string.programpage_midnight);
            } else if (hour == 12) {
                text = MyApplication.Companion.getContext().getString(R.string.programpage_noon);
            } else if (hour < 12) {
                text = hour + ":00" + MyApplication.Companion.getContext().getString(R.string.programpage_am_c);
            } else {
                text = (hour - 12) + ":00" + MyApplication.Companion.getContext().getString(R.string.programpage_pm_c);
            }
        } else {
            text = (hour < 10 ? "0" : "") + hour + ":00";
        }

        return text;
    }

    /**
     * 获取删除按钮的drawable
     */
    public static Bitmap getDrawableDelete() {
        // Unlike getDrawableByMode, this decodes and scales a fresh bitmap on every call, with no
        // cache.
        Bitmap bitmap = BitmapFactory.decodeResource(MyApplication.Companion.getContext().getResources(), R.drawable.program_del);

        //相应的图片矩阵控制
        Matrix matrix = new Matrix();
        float x = 0.8F;
        float y = 0.8F;
        matrix.postScale(x, y);
        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);

        return bitmap;
    }

    /**
     * 获取顶/底部拖动按钮的drawable
     */
    public static Bitmap getDrawableDrag(boolean drag_top) {
        // A true drag_top picks the program_button_drag_down resource, and false picks
        // program_button_drag.
        Bitmap bitmap = BitmapFactory.decodeResource(MyApplication.Companion.getContext().getResources(),
                drag_top ? R.drawable.program_button_drag_down : R.drawable.program_button_drag);

        //相应的图片矩阵控制
        Matrix matrix = new Matrix();
        float x = 0.8F;
        float y = 0.8F;
        matrix.postScale(x, y);
        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);

        return bitmap;
    }

    /**
     * 获取拖动中间的加号(拆分动作)按钮的drawable
     */
    public static Bitmap getDrawableAdd() {
        Bitmap bitmap = BitmapFactory.decodeResource(MyApplication.Companion.getContext().getResources(), R.drawable.program_button_add);

        //相应的图片矩阵控制
        Matrix matrix = new Matrix();
        float x = 0.8F;
        float y = 0.8F;
        matrix.postScale(x, y);
        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);

        return bitmap;
    }

    /**
     * 获取模式选择按钮0的drawable
     */
    public static Bitmap getDrawableMode_L() {
        Bitmap bitmap = BitmapFactory.decodeResource(MyApplication.Companion.getContext().getResources(), R.drawable.override_btn_off_0);

        //相应的图片矩阵控制
        Matrix matrix = new Matrix();
        float x = 1F;
        float y = 1F;
        matrix.postScale(x, y);
        // A scale of 1 on both axes keeps the source size, so the copy has the decoded resource's
        // dimensions.
        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);

        return bitmap;
    }

    /**
     * 获取模式选择按钮1的drawable
     */
    public static Bitmap getDrawableMode_M() {
        Bitmap bitmap = BitmapFactory.decodeResource(MyApplication.Companion.getContext().getResources(), R.drawable.override_btn_off_1);

        //相应的图片矩阵控制
        Matrix matrix = new Matrix();
        float x = 1F;
        float y = 1F;
        matrix.postScale(x, y);
        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);

        return bitmap;
    }

    /**
     * 获取模式选择按钮2的drawable
     */
    public static Bitmap getDrawableMode_R() {
        // This right-hand button loads override_btn_off_4, not a resource numbered 2.
        Bitmap bitmap = BitmapFactory.decodeResource(MyApplication.Companion.getContext().getResources(), R.drawable.override_btn_off_4);

        //相应的图片矩阵控制
        Matrix matrix = new Matrix();
        float x = 1F;
        float y = 1F;
        matrix.postScale(x, y);
        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);

        return bitmap;
    }

    /**
     * 获取模式对应的彩色图标
     */
    public static Bitmap getDrawableMode_Icon(int iMode) {
        // Uses the colourful resource mapping rather than the white icons used by
        // getDrawableByMode.
        Bitmap bitmap = BitmapFactory.decodeResource(MyApplication.Companion.getContext().getResources(), getDrawableIDByModeColorful(iMode));

        //相应的图片矩阵控制
        Matrix matrix = new Matrix();
        float x = 1F;
        float y = 1F;
        matrix.postScale(x, y);
        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);

        return bitmap;
    }

    /**
     * 判断坐标是否在某个矩形范围内（四周可扩展extend_range）
     */
    public static boolean inRect(float x, float y, RectF mrc, float extend_range) {
        if (mrc == null) {
            return false;
        }

        // Bounds are inclusive and grown by extend_range on every side. For a rect spanning x 10
        // to 20 with extend_range 5, x = 25 passes and x = 26 fails. A null rect never matches.
        if (x < mrc.left - extend_range) {
            return false;
        }
        if (y < mrc.top - extend_range) {
            return false;
        }
        if (x > mrc.right + extend_range) {
            return false;
        }
        if (y > mrc.bottom + extend_range) {
            return false;
        }

        return true;

    }

    /**
     * 增加按钮
     */
    public static void addBtn(String key, float left, float top, float right, float bottom) {
        listBtns.put(key, new RectF(left, top, right, bottom));
    }

    /**
     * 获取所有动作可有效的按钮ID
     */
    private static ArrayList<String> getTouchBtnIdList(float x, float y, float extend_range) {
        // Collects every key whose grown rectangle contains the point, so overlapping buttons can
        // all be returned for one touch.
        ArrayList<String> ids = new ArrayList<String>();

        for (Map.Entry<String, RectF> entry : listBtns.entrySet()) {
            if (Utils.inRect(x, y, entry.getValue(), extend_range)) {
                ids.add(entry.getKey().toString());
            }
        }

        return ids;
    }

    /**
     * 判断某个动作坐标是否对应某个按钮
     */
    public static boolean isTouchBtn(float x, float y, float extend_range, String keyID) {
        // True only when keyID is among the rectangles hit at this point. An unregistered key
        // always gives false.
        ArrayList<String> ids = getTouchBtnIdList(x, y, extend_range);
        if (ids.size() > 0) {
            for (int i = 0; i < ids.size(); i++) {
                if (ids.get(i).equals(keyID)) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * 清除所有按钮
     */
    public static void cleanAllBtns() {
        // After this, no earlier rectangle matches until buttons are registered again through
        // addBtn.
        listBtns.clear();
    }

    /**
     * 根据模式，获取相应的drawable ID
     */
    private static int getDrawableIDByMode(int iMode) {
        switch (iMode) {
            case 0:
                return -1;
            case 1:
                return R.drawable.mode_sun_white;
            case 2:
                return R.drawable.mode_moon_white;
            case 3:
                return R.drawable.mode_out_white;
            case 4:
                return R.drawable.mode_vacation_white;
            case 5:
                return R.drawable.off_icon_white;

            default:
                return -1;
        }
    }

    /**
     * 根据模式，获取相应的drawable ID
     */
    private static int getDrawableIDByModeColorful(int iMode) {
        // Same mode numbering as getDrawableIDByMode, but it returns the colourful resources used
        // by getDrawableMode_Icon.
        switch (iMode) {
            case 0:
                return -1;
            case 1:
                return R.drawable.mode_sun;
            case 2:
                return R.drawable.mode_moon;
            case 3:
                return R.drawable.mode_out;
            case 4:
                return R.drawable.mode_vacation;
            case 5:
                return R.drawable.off_icon;

            default:
                return -1;
        }
    }
}
