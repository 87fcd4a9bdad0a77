/*
 * Edits a weekly program shown as seven day columns, Monday to Sunday, where each block is a group
 * of views stacked on a column and placed by converting minutes of the day to pixels through the
 * column height. Blocks arrive from HouseImpl.getRoomProgram, pass through the presenter and
 * dealTimerList, and are drawn by addTarget. They then change through four paths: dragging palette
 * icons (actionUp, updateBlock), tapping for time pickers (setDayItemTime, updateDayTime),
 * long-pressing to delete (mHandler, cancelHand and the covers), and copying one day onto another
 * (clickLayItem, copyListProgram). The seven controlList fields are the shared state; the add and
 * delete paths re-tag every block's buttons with its list index, and later lookups rely on those
 * tags. Saving checks that each day starts at 0:00, reaches 23:59 and has no gap or overlap over a
 * minute, then rebuilds the blocks from their label times in updateProgram2 and reopens the screen
 * once the request succeeds.
 */
package com.sydelio.millheater.activity.program.editProgram;

import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;
import butterknife.BindView;
import butterknife.BindViews;
import com.bradalin.service.ACObject;
import com.sydelio.millheater.R;
import com.sydelio.millheater.activity.program.editProgram.model.ModifyBlockInfo;
import com.sydelio.millheater.activity.program.editProgram.model.ProgramOfControlVo;
import com.sydelio.millheater.activity.program.editProgram.model.TimingBlockModle;
import com.sydelio.millheater.activity.program.editProgram.model.deleteBlockInfo;
import com.sydelio.millheater.base.BaseActivity;
import com.sydelio.millheater.http.impl.HouseImpl;
import com.sydelio.millheater.view.CustomProgressDialog;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import android.os.Bundle;
import android.os.Message;
import com.sydelio.millheater.utils.ILog;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import butterknife.ButterKnife;
import com.bradalin.service.ACMsg;
import com.sydelio.millheater.activity.program.editProgram.model.ProgramOfWeekVo;
import com.sydelio.millheater.api.ApiServiceManager;
import com.sydelio.millheater.api.LoadAcNetDateInterFace;
import com.sydelio.millheater.data.AcResponseData.listProgram.ListProgramItem;
import com.sydelio.millheater.data.AppConstant;
import com.sydelio.millheater.data.localBean.AccountData;
import com.sydelio.millheater.utils.AppUtils;
import com.sydelio.millheater.utils.JsonUtils;
import com.sydelio.millheater.utils.TimeZoneUtil;
import com.sydelio.millheater.utils.ToastHelper;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import com.sydelio.millheater.activity.program.editProgram.model.MyComparator;
import java.util.Collections;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import androidx.core.content.ContextCompat;
import com.sydelio.millheater.utils.FontUtils;
import com.sydelio.millheater.utils.MeasureUtils;
import android.view.MotionEvent;
import android.util.Log;
import butterknife.OnClick;
import android.widget.Toast;
import java.util.regex.Pattern;

/**
 * Implements View.OnTouchListener through an onTouch that returns false, and View.OnClickListener
 * for the back, save and add controls that onCreate registers.
 */
public class Day_Night_ProgramActivity extends BaseActivity implements View.OnTouchListener, View.OnClickListener {

    /**
     * 标题的 key值
     */
    public static String TITEL = "title";

    /**
     * Checkbox that arms a copy. clickLayItem enables it once a source day is chosen, and a second
     * day tap only copies while it is checked.
     */
    @BindView(R.id.select_day)
    CheckBox select_day;

    @BindView(R.id.lay_day_select)
    LinearLayout lay_day_select;

    /**
     * The 25 hour labels for 0 to 24 on the time axis. init rewrites them in 12-hour mode and
     * sizes select_day from the width of the last one.
     */
    @BindViews({R.id.time_0, R.id.time_1, R.id.time_2, R.id.time_3, R.id.time_4, R.id.time_5, R.id.time_6, R.id.time_7, R.id.time_8, R.id.time_9, R.id.time_10, R.id.time_11, R.id.time_12, R.id.time_13, R.id.time_14, R.id.time_15, R.id.time_16, R.id.time_17, R.id.time_18, R.id.time_19, R.id.time_20, R.id.time_21, R.id.time_22, R.id.time_23, R.id.time_24})
    List<TextView> list_times;

    private List<TextView> txList;
    /**
     * Maps of blocks that updateDayTime found fully covered by the edited block. They are dropped
     * from list_get, and their non-zero block ids are queued in delectBlocks.
     */
    protected ArrayList<HashMap<String, Object>> selected_delete;
    /**
     * Written by updateBlock, with the day number as both key and value, whenever a block is
     * placed into a free gap.
     */
    private Map<String, String> mMap;

    /**
     * Snapshot of the tapped day's blocks as getDaTa maps, in list order. setDayItemTime fills it,
     * and updateDayTime edits it and redraws the day from it.
     */
    private List<HashMap<String, Object>> list_get;
    private LinearLayout day_linear, day_program;
    /**
     * txz1 to txz7 cover whole day columns, and txz8 and txz9 cover the parts of the long-pressed
     * day above and below the block. showSadown recreates all nine each time it runs.
     */
    private TextView txz1;
    private TextView txz2;
    private TextView txz3;
    private TextView txz4;
    private TextView txz5;
    private TextView txz6;
    private TextView txz7;
    private TextView txz8;
    private TextView txz9;
    private ToggleButton day_add;
    /**
     * Shown in place of the program name while the add palette is open.
     */
    private TextView day_drag;
    private TextView day1, day2, day3, day4, day5, day6, day7;
    private ImageView day_back;
    private TextView day_program_name;
    private TextView day_save;
    private FrameLayout day_frame;
    private RelativeLayout lin_mon, lin_tue, lin_wed, lin_thu, lin_fri, lin_sat, lin_sun;
    private Button mon_comfort, mon_sleep, mon_away, tue_comfort, tue_sleep, tue_away,
            wed_comfort, wed_sleep, wed_away, thu_comfort, thu_sleep, thu_away,
            fri_comfort, fri_sleep, fri_away, sat_comfort, sat_sleep, sat_away,
            sun_comfort, sun_sleep, sun_away, btnTemp;
    private ImageView btu_comfort, btu_sleep, btu_away;
    private ImageView im, im2, im3, im4, im5, im6, im7, im8;
    private ImageView delete_sun_comfort, delete_sun_sleep, delete_sun_away;
    private ImageView delete_mon_comfort, delete_mon_sleep, delete_mon_away;
    private ImageView delete_tue_comfort, delete_tue_sleep, delete_tue_away;
    private ImageView delete_wed_comfort, delete_wed_sleep, delete_wed_away;
    private ImageView delete_thu_comfort, delete_thu_sleep, delete_thu_away;
    private ImageView delete_fri_comfort, delete_fri_sleep, delete_fri_away;
    private ImageView delete_sat_comfort, delete_sat_sleep, delete_sat_away;
    private RelativeLayout r1, r2, r3, r4, r5, r6, r7;
    /**
     * Container that receives the palette icons and, in read-only mode, the transparent touch
     * blocker.
     */
    private RelativeLayout zong_back2;
    private LinearLayout zong_back;
    /**
     * Palette X positions that a refused or misplaced icon is moved back to. im4x belongs to the
     * off icon.
     */
    private float im1x, im2x, im3x, im4x;
    /**
     * repeat, the start and end hour and minute fields, blockId and mode are scratch values that
     * dealTimerList assigns for each entry before drawing it.
     */
    private String repeat;
    private String startHour;
    private String startMinute;
    private String startTimerHour;
    private String startTimeMinute;
    private String endHour;
    private String endMinute;
    // 结束时间的时分
    private String endTimeHour;
    private String endTimeMinute;

    /**
     * Id of the program being edited, from the listItem extra. It is used to load, to save and to
     * reopen the screen after saving.
     */
    private String programId;
    private String addRepeat;
    private HashMap<String, Object> selected_time;
    /**
     * Display size captured in onCreate; ScreenWidth is also the width of the read-only touch
     * blocker.
     */
    private int ScreenWidth, ScreenHeight;

    /**
     * Progress dialog shown during the load request and the save request, and dismissed in both
     * callbacks.
     */
    private CustomProgressDialog p;
    /**
     * Pixels per minute of a day column. getBtnY sets it from the first non-zero column height,
     * and showBtnY, showBtnY_new and showBtnjieduan divide by it.
     */
    private float item_space = 0.0F;

    /**
     * Mode (1, 2, 3 or 5) of the long-pressed block, saved by mHandler so setViewBack can restore
     * the matching plain colour.
     */
    private int tag_modle;
    /**
     * List index of the long-pressed block. Together with day_long it identifies the block that
     * cancelHand may delete.
     */
    private int tag_long;
    private long mode;
    /**
     * While true, a long press opens the covers and the delete button. mHandler clears it when
     * they open, and a cover tap or a deletion sets it again.
     */
    private boolean mengbanFlag = false;

    /**
     * 控制按钮列表
     */
    private List<View> panle_all_list;

    /**
     * Index of the block whose covers are open. delShadown reads it to restore that block's
     * buttons.
     */
    private int currentIndex;
    /**
     * Day of the long-pressed block, numbered 1 (Monday) to 7 (Sunday).
     */
    private int day_long;

    long last_time;
    /**
     * Raw screen coordinates of the last palette touch. Every move event resets them to the latest
     * point, so actionUp uses startx to find the column the icon was dropped on.
     */
    private int startx, starty;
    private float startX = 0.0F;
    private float startY = 0.0F;
    int lastX, lastY, lastX1, lastY1;
    private long currActionDownTime;
    private long blockId;
    long timeMillis;

    private int click_item_position;
    private int click_item_day;
    /**
     * 0 while no copy source day is chosen, and 1 after clickLayItem has picked one.
     */
    private int lay_selected_count = 0;

    long time;
    /**
     * 24 × 60, the minute value of a block end at the bottom of a column.
     */
    private final int MINUTE_IN_ONE_DAY = 1440 ;
    /**
     * Client used for both the load request and the save request.
     */
    private HouseImpl houseImpl;

    /**
     * True at start and once the long-pressed block has been removed. While it is false, removing
     * the covers restores that block's start and delete buttons.
     */
    boolean shifoushanchu = false;
    /**
     * Number of timer runs since scheduling. startTimer stops the timer when a call finds it at 2
     * or more.
     */
    int count;
    int screenHeight;

    Timer mTimer;
    TimerTask mTimerTask;
    /**
     * Objects for blocks that already have a server id, collected by updateProgram as
     * modifications.
     */
    List<ACObject> mac;

    /**
     * Receives a long press made while another long press is active (flag_long). Pressing the same
     * block again deletes it, and pressing any other block restores the first block's colour
     * instead. The no-argument Handler is created during activity construction, so it dispatches
     * on the main thread's looper.
     */
    private Handler cancelHand= new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // The message data carries day as 1 (Monday) to 7 (Sunday) and djg as the block's
            // index in that day's list.
            Bundle bundle0 = msg.getData();
            int day=bundle0.getInt("day");

            int dd=bundle0.getInt("djg");

            // For a day outside 1 to 7, oc stays this freshly built object, and its getters are
            // then read inside the try.
            ProgramOfControlVo oc=new ProgramOfControlVo();
            switch (day){
                case 1:
                    oc = controlListMon.get(dd);
                    break;
                case 2:
                    oc = controlListTue.get(dd);
                    break;
                case 3:
                    oc = controlListWed.get(dd);
                    break;
                case 4:
                    oc = controlListThu.get(dd);
                    break;
                case 5:
                    oc = controlListFri.get(dd);
                    break;
                case 6:
                    oc = controlListSat.get(dd);
                    break;
                case 7:
                    oc = controlListSun.get(dd);
                    break;
            }

            try {
                final TextView tx_=oc.getText();
                final Button upp= oc.getStarBtn();
                final Button down=oc.getEndBtn();
                final Button del=oc.getDelbtn();
                final TextView textBtn=oc.getTextBtn();
                // The start button's tag is the block's current list index, renumbered after every
                // add and every delete.
                currentIndex=(int)(upp.getTag());
                // Deletion only happens when this press hits the same block that mHandler marked,
                // matched by day_long and tag_long.
                if(day==day_long){
                    if(currentIndex==tag_long){
                        if(flag_long){
                            moveFlagGOU=true;
                            try {
                                mengbanFlag=true;
                                shifoushanchu=true;
                                ILog.p("delBtn INVISIBLE 1");
                                // The delete button is only hidden. The four views removed below
                                // are the body, the label and the two edge buttons.
                                del.setVisibility(View.INVISIBLE);
                                int d=day;
                                switch (d){
                                    case 1:
                                        // Each view is detached from the column stored in the list
                                        // entry at the delete button's index.
                                        controlListMon.get((int)del.getTag()).getRl().removeView(tx_);
                                        controlListMon.get((int)del.getTag()).getRl().removeView(textBtn);//删除周一
                                        controlListMon.get((int)del.getTag()).getRl().removeView(upp);
                                        controlListMon.get((int)del.getTag()).getRl().removeView(down);//删除周一
                                        // The block id is queued even when it is 0;
                                        // copyListProgram and updateDayTime skip 0 ids.
                                        delectBlocks.add(new deleteBlockInfo(controlListMon.get((int)del.getTag()).getBlockId()));
                                        controlListMon.remove((int)del.getTag());//利用按钮的tag值去删除不要的那一个值
                                        // Re-tags the remaining blocks so each button tag equals
                                        // its new index, since later taps and presses look blocks
                                        // up by these tags.
                                        for(int i=0;i<controlListMon.size();i++){
                                            controlListMon.get(i).getStarBtn().setTag(i);
                                            controlListMon.get(i).getEndBtn().setTag(i);
                                            controlListMon.get(i).getDelbtn().setTag(i);
                                        }

                                        break;
                                    case 2:
                                        controlListTue.get((int)del.getTag()).getRl().removeView(tx_);//删除周二
                                        controlListTue.get((int)del.getTag()).getRl().removeView(textBtn);//删除周二
                                        controlListTue.get((int)del.getTag()).getRl().removeView(upp);//删除周二
                                        controlListTue.get((int)del.getTag()).getRl().removeView(down);//删除周二
                                        delectBlocks.add(new deleteBlockInfo(controlListTue.get((int)del.getTag()).getBlockId()));
                                        controlListTue.remove((int)del.getTag());//利用按钮的tag值去删除不要的那一个值
                                        for(int i=0;i<controlListTue.size();i++){
                                            controlListTue.get(i).getStarBtn().setTag(i);
                                            controlListTue.get(i).getEndBtn().setTag(i);
                                            controlListTue.get(i).getDelbtn().setTag(i);
                                        }
                                        break;
                                    case 3:
                                        controlListWed.get((int)del.getTag()).getRl().removeView(tx_);//删除周三
                                        controlListWed.get((int)del.getTag()).getRl().removeView(textBtn);//删除周三
                                        controlListWed.get((int)del.getTag()).getRl().removeView(upp);//删除周三
                                        controlListWed.get((int)del.getTag()).getRl().removeView(down);//删除周三
                                        delectBlocks.add(new deleteBlockInfo(controlListWed.get((int)del.getTag()).getBlockId()));
                                        controlListWed.remove((int)del.getTag());//利用按钮的tag值去删除不要的那一个值
                                        for(int i=0;i<controlListWed.size();i++){
                                            controlListWed.get(i).getStarBtn().setTag(i);
                                            controlListWed.get(i).getEndBtn().setTag(i);
                                            controlListWed.get(i).getDelbtn().setTag(i);
                                        }
                                        break;
                                    case 4:
                                        controlListThu.get((int)del.getTag()).getRl().removeView(tx_);//删除周四
                                        controlListThu.get((int)del.getTag()).getRl().removeView(textBtn);//删除周四
                                        controlListThu.get((int)del.getTag()).getRl().removeView(upp);//删除周四
                                        controlListThu.get((int)del.getTag()).getRl().removeView(down);//删除周四
                                        delectBlocks.add(new deleteBlockInfo(controlListThu.get((int)del.getTag()).getBlockId()));
                                        controlListThu.remove((int)del.getTag());//利用按钮的tag值去删除不要的那一个值
                                        for(int i=0;i<controlListThu.size();i++){
                                            controlListThu.get(i).getStarBtn().setTag(i);
                                            controlListThu.get(i).getEndBtn().setTag(i);
                                            controlListThu.get(i).getDelbtn().setTag(i);
                                        }
                                        break;
                                    case 5:
                                        controlListFri.get((int)del.getTag()).getRl().removeView(tx_);//删除周五
                                        controlListFri.get((int)del.getTag()).getRl().removeView(textBtn);//删除周五
                                        controlListFri.get((int)del.getTag()).getRl().removeView(upp);//删除周五
                                        controlListFri.get((int)del.getTag()).getRl().removeView(down);//删除周五
                                        delectBlocks.add(new deleteBlockInfo(controlListFri.get((int)del.getTag()).getBlockId()));
                                        controlListFri.remove((int)del.getTag());//利用按钮的tag值去删除不要的那一个值
                                        for(int i=0;i<controlListFri.size();i++){
                                            controlListFri.get(i).getStarBtn().setTag(i);
                                            controlListFri.get(i).getEndBtn().setTag(i);
                                            controlListFri.get(i).getDelbtn().setTag(i);
                                        }
                                        break;
                                    case 6:
                                        controlListSat.get((int)del.getTag()).getRl().removeView(tx_);//删除周六
                                        controlListSat.get((int)del.getTag()).getRl().removeView(textBtn);//删除周六
                                        controlListSat.get((int)del.getTag()).getRl().removeView(upp);//删除周六
                                        controlListSat.get((int)del.getTag()).getRl().removeView(down);//删除周六
                                        delectBlocks.add(new deleteBlockInfo(controlListSat.get((int)del.getTag()).getBlockId()));
                                        controlListSat.remove((int)del.getTag());//利用按钮的tag值去删除不要的那一个值
                                        for(int i=0;i<controlListSat.size();i++){
                                            controlListSat.get(i).getStarBtn().setTag(i);
                                            controlListSat.get(i).getEndBtn().setTag(i);
                                            controlListSat.get(i).getDelbtn().setTag(i);
                                        }
                                        break;
                                    case 7:
                                        controlListSun.get((int)del.getTag()).getRl().removeView(tx_);//删除周日
                                        controlListSun.get((int)del.getTag()).getRl().removeView(textBtn);//删除周日
                                        controlListSun.get((int)del.getTag()).getRl().removeView(upp);//删除周日
                                        controlListSun.get((int)del.getTag()).getRl().removeView(down);//删除周日
                                        delectBlocks.add(new deleteBlockInfo(controlListSun.get((int)del.getTag()).getBlockId()));
                                        controlListSun.remove((int)del.getTag());//利用按钮的tag值去删除不要的那一个值
                                        for(int i=0;i<controlListSun.size();i++){
                                            controlListSun.get(i).getStarBtn().setTag(i);
                                            controlListSun.get(i).getEndBtn().setTag(i);
                                            controlListSun.get(i).getDelbtn().setTag(i);
                                        }
                                        break;
                                }
                                // The day from the message picks which covers are removed, using
                                // the same 1 to 7 numbering that showSadown received.
                                delShadown(day);
                                // setViewBack does nothing while this stays true, so a later cover
                                // tap cannot recolour a block that no longer exists. mHandler
                                // resets it on the next first long press.
                                delete_success = true;

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }else{
                        // A different block on the same day cancels the marking. setViewBack
                        // restores the marked block's colour and clears flag_long.
                        delete_success = false;
                        setViewBack(day_long,tag_long);
                    }
                }else{
                    // A press on another day cancels the marking in the same way.
                    delete_success = false;
                    setViewBack(day_long,tag_long);
                }
            }catch(Exception e) {
                e.printStackTrace();
            }
        }
    };


    //定义一个handler对象，对接受到的数据进行操作
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            try {
                Bundle bundle = msg.getData();

                int dd = bundle.getInt("djg");

                int day = bundle.getInt("day");

                ProgramOfControlVo oc=new ProgramOfControlVo();
                switch (day){
                    case 1:
                        oc = controlListMon.get(dd);
                        break;
                    case 2:
                        oc = controlListTue.get(dd);
                        break;
                    case 3:
                        oc = controlListWed.get(dd);
                        break;
                    case 4:
                        oc = controlListThu.get(dd);
                        break;
                    case 5:
                        oc = controlListFri.get(dd);
                        break;
                    case 6:
                        oc = controlListSat.get(dd);
                        break;
                    case 7:
                        oc = controlListSun.get(dd);
                        break;
                }

                // The pressed block's views are captured as finals for the delete listener below.
                // That listener reads the index from the delete button's tag at tap time, not from
                // dd.
                final TextView tx_=oc.getText();
                final Button upp= oc.getStarBtn();
                final Button down=oc.getEndBtn();
                final Button del=oc.getDelbtn();//当长按删除时通过这个值进行传值
                final TextView textBtn=oc.getTextBtn();

                // Starts a fresh selection. delete_success false lets setViewBack recolour this
                // block later.
                moveFlagGOU=false;
                flag_long = true;
                delete_success = false;

                // Covers only open when none are showing. A cover tap or a deletion sets the flag
                // again.
                if(mengbanFlag){
                    mengbanFlag=false;
                    tx_.getTag();
                    shifoushanchu=false;
                    currentIndex = (int)(upp.getTag());
                    // Top of the block and its bottom edge (end button Y plus controlHeight).
                    // showSadown leaves exactly this band uncovered.
                    final float y_up = upp.getY();
                    final float y_down=down.getY()+controlHeight;
                    // 大漂浮显示
                    showSadown(day,y_up,y_down,currentIndex);

                    ILog.p("delBtn VISIBLE 2");
                    del.setVisibility(View.VISIBLE);
                    del.bringToFront();
                    // The delete button sits at the block's top, so the start button is hidden
                    // while the delete button shows.
                    upp.setVisibility(View.INVISIBLE);
                    // Stored so cancelHand can tell whether the next long press hits this same
                    // block.
                    day_long = day;
                    tag_long = dd;

                    //刷新时间条的背景
                    if(day==1){
                        // Each mode gets its selected background, and tag_modle keeps the mode so
                        // setViewBack can choose the matching plain colour. A mode outside 1, 2, 3
                        // and 5 changes neither.
                        if(controlListMon.get(dd).getModel()==1 ){
                            controlListMon.get(dd).getText().setBackgroundResource(R.drawable.shape_comfort_bg_selected);
                            tag_modle = 1;
                        }
                        if(controlListMon.get(dd).getModel()==2 ){
                            controlListMon.get(dd).getText().setBackgroundResource(R.drawable.shape_sleep_bg_selected);
                            tag_modle = 2;
                        }
                        if(controlListMon.get(dd).getModel()==3 ){
                            controlListMon.get(dd).getText().setBackgroundResource(R.drawable.shape_away_bg_selected);
                            tag_modle = 3;
                        }
                        if(controlListMon.get(dd).getModel()==5 ){
                            controlListMon.get(dd).getText().setBackgroundResource(R.drawable.shape_off_bg_selected);
                            tag_modle = 5;
                        }
                    }
                    else if(day==2){
                        if(controlListTue.get(dd).getModel()==1 ){
                            controlListTue.get(dd).getText().setBackgroundResource(R.drawable.shape_comfort_bg_selected);
                            tag_modle = 1;
                        }
                        if(controlListTue.get(dd).getModel()==2 ){
                            controlListTue.get(dd).getText().setBackgroundResource(R.drawable.shape_sleep_bg_selected);
                            tag_modle = 2;
                        }
                        if(controlListTue.get(dd).getModel()==3 ){
                            controlListTue.get(dd).getText().setBackgroundResource(R.drawable.shape_away_bg_selected);
                            tag_modle = 3;
                        }
                        if(controlListTue.get(dd).getModel()==5 ){
                            controlListTue.get(dd).getText().setBackgroundResource(R.drawable.shape_off_bg_selected);
                            tag_modle = 5;
                        }
                    }
                    else if(day==3){
                        if(controlListWed.get(dd).getModel()==1 ){
                            controlListWed.get(dd).getText().setBackgroundResource(R.drawable.shape_comfort_bg_selected);
                            tag_modle = 1;
                        }
                        if(controlListWed.get(dd).getModel()==2 ){
                            controlListWed.get(dd).getText().setBackgroundResource(R.drawable.shape_sleep_bg_selected);
                            tag_modle = 2;
                        }
                        if(controlListWed.get(dd).getModel()==3 ){
                            controlListWed.get(dd).getText().setBackgroundResource(R.drawable.shape_away_bg_selected);
                            tag_modle = 3;
                        }
                        if(controlListWed.get(dd).getModel()==5 ){
                            controlListWed.get(dd).getText().setBackgroundResource(R.drawable.shape_off_bg_selected);
                            tag_modle = 5;
                        }
                    }
                    else if(day==4){
                        if(controlListThu.get(dd).getModel()==1 ){
                            controlListThu.get(dd).getText().setBackgroundResource(R.drawable.shape_comfort_bg_selected);
                            tag_modle = 1;
                        }
                        if(controlListThu.get(dd).getModel()==2 ){
                            controlListThu.get(dd).getText().setBackgroundResource(R.drawable.shape_sleep_bg_selected);
                            tag_modle = 2;
                        }
                        if(controlListThu.get(dd).getModel()==3 ){
                            controlListThu.get(dd).getText().setBackgroundResource(R.drawable.shape_away_bg_selected);
                            tag_modle = 3;
                        }
                        if(controlListThu.get(dd).getModel()==5 ){
                            controlListThu.get(dd).getText().setBackgroundResource(R.drawable.shape_off_bg_selected);
                            tag_modle = 5;
                        }
                    }
                    else if(day==5){
                        if(controlListFri.get(dd).getModel()==1 ){
                            controlListFri.get(dd).getText().setBackgroundResource(R.drawable.shape_comfort_bg_selected);
                            tag_modle = 1;
                        }
                        if(controlListFri.get(dd).getModel()==2 ){
                            controlListFri.get(dd).getText().setBackgroundResource(R.drawable.shape_sleep_bg_selected);
                            tag_modle = 2;
                        }
                        if(controlListFri.get(dd).getModel()==3 ){
                            controlListFri.get(dd).getText().setBackgroundResource(R.drawable.shape_away_bg_selected);
                            tag_modle = 3;
                        }
                        if(controlListFri.get(dd).getModel()==5 ){
                            controlListFri.get(dd).getText().setBackgroundResource(R.drawable.shape_off_bg_selected);
                            tag_modle = 5;
                        }
                    }
                    else if(day==6){
                        if(controlListSat.get(dd).getModel()==1 ){
                            controlListSat.get(currentIndex).getText().setBackgroundResource(R.drawable.shape_comfort_bg_selected);
                            tag_modle = 1;
                        }
                        if(controlListSat.get(dd).getModel()==2 ){
                            controlListSat.get(currentIndex).getText().setBackgroundResource(R.drawable.shape_sleep_bg_selected);
                            tag_modle = 2;
                        }
                        if(controlListSat.get(dd).getModel()==3 ){
                            controlListSat.get(dd).getText().setBackgroundResource(R.drawable.shape_away_bg_selected);
                            tag_modle = 3;
                        }
                        if(controlListSat.get(dd).getModel()==5 ){
                            controlListSat.get(dd).getText().setBackgroundResource(R.drawable.shape_off_bg_selected);
                            tag_modle = 5;
                        }
                    }
                    else if(day==7){
                        if(controlListSun.get(dd).getModel()==1 ){
                            controlListSun.get(dd).getText().setBackgroundResource(R.drawable.shape_comfort_bg_selected);
                            tag_modle = 1;
                        }
                        if(controlListSun.get(dd).getModel()==2 ){
                            controlListSun.get(dd).getText().setBackgroundResource(R.drawable.shape_sleep_bg_selected);
                            tag_modle = 2;
                        }
                        if(controlListSun.get(dd).getModel()==3 ){
                            controlListSun.get(dd).getText().setBackgroundResource(R.drawable.shape_away_bg_selected);
                            tag_modle = 3;
                        }
                        if(controlListSun.get(dd).getModel()==5 ){
                            controlListSun.get(dd).getText().setBackgroundResource(R.drawable.shape_off_bg_selected);
                            tag_modle = 5;
                        }
                    }

                    //点击删除按钮时删除该时间段
                    del.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // A delete tap ends the selection. The flags return to their starting
                            // values, so the next long press opens covers again.
                            moveFlagGOU=true;
                            mengbanFlag=true;
                            shifoushanchu=true;

                            ILog.p("delBtn INVISIBLE 3");
                            del.setVisibility(View.INVISIBLE);

                            // v is the delete button, whose tag is the block's index as kept
                            // current by the re-tagging loops.
                            int d=day;

                            // Re-tagging starts from index 0, so every remaining block is
                            // renumbered after the removal.
                            int position = 0;
                            switch (d){
                                case 1:
                                    controlListMon.get((int)v.getTag()).getRl().removeView(tx_);
                                    controlListMon.get((int)v.getTag()).getRl().removeView(textBtn);
                                    controlListMon.get((int)v.getTag()).getRl().removeView(down);
                                    controlListMon.get((int)v.getTag()).getRl().removeView(upp);
                                    delectBlocks.add(new deleteBlockInfo(controlListMon.get((int)v.getTag()).getBlockId()));
                                    controlListMon.remove((int)v.getTag());//利用按钮的tag值去删除不要的那一个值
                                    for(int i=position;i<controlListMon.size();i++){
                                        controlListMon.get(i).getStarBtn().setTag(i);
                                        controlListMon.get(i).getEndBtn().setTag(i);
                                        controlListMon.get(i).getDelbtn().setTag(i);
                                    }
                                    break;
                                case 2:
                                    controlListTue.get((int)v.getTag()).getRl().removeView(tx_);
                                    controlListTue.get((int)v.getTag()).getRl().removeView(textBtn);
                                    controlListTue.get((int)v.getTag()).getRl().removeView(down);
                                    controlListTue.get((int)v.getTag()).getRl().removeView(upp);
                                    delectBlocks.add(new deleteBlockInfo(controlListTue.get((int)v.getTag()).getBlockId()));
                                    controlListTue.remove((int)v.getTag());//利用按钮的tag值去删除不要的那一个值
                                    for(int i=position;i<controlListTue.size();i++){
                                        controlListTue.get(i).getStarBtn().setTag(i);
                                        controlListTue.get(i).getEndBtn().setTag(i);
                                        controlListTue.get(i).getDelbtn().setTag(i);
                                    }
                                    break;
                                case 3:
                                    controlListWed.get((int)v.getTag()).getRl().removeView(tx_);
                                    controlListWed.get((int)v.getTag()).getRl().removeView(textBtn);
                                    controlListWed.get((int)v.getTag()).getRl().removeView(down);
                                    controlListWed.get((int)v.getTag()).getRl().removeView(upp);
                                    delectBlocks.add(new deleteBlockInfo(controlListWed.get((int)v.getTag()).getBlockId()));
                                    controlListWed.remove((int)v.getTag());//利用按钮的tag值去删除不要的那一个值
                                    for(int i=position;i<controlListWed.size();i++){
                                        controlListWed.get(i).getStarBtn().setTag(i);
                                        controlListWed.get(i).getEndBtn().setTag(i);
                                        controlListWed.get(i).getDelbtn().setTag(i);
                                    }
                                    break;
                                case 4:
                                    controlListThu.get((int)v.getTag()).getRl().removeView(tx_);
                                    controlListThu.get((int)v.getTag()).getRl().removeView(textBtn);
                                    controlListThu.get((int)v.getTag()).getRl().removeView(down);
                                    controlListThu.get((int)v.getTag()).getRl().removeView(upp);
                                    delectBlocks.add(new deleteBlockInfo(controlListThu.get((int)v.getTag()).getBlockId()));
                                    controlListThu.remove((int)v.getTag());//利用按钮的tag值去删除不要的那一个值
                                    for(int i=position;i<controlListThu.size();i++){
                                        controlListThu.get(i).getStarBtn().setTag(i);
                                        controlListThu.get(i).getEndBtn().setTag(i);
                                        controlListThu.get(i).getDelbtn().setTag(i);
                                    }
                                    break;
                                case 5:
                                    controlListFri.get((int)v.getTag()).getRl().removeView(tx_);
                                    controlListFri.get((int)v.getTag()).getRl().removeView(textBtn);
                                    controlListFri.get((int)v.getTag()).getRl().removeView(down);
                                    controlListFri.get((int)v.getTag()).getRl().removeView(upp);
                                    delectBlocks.add(new deleteBlockInfo(controlListFri.get((int)v.getTag()).getBlockId()));
                                    controlListFri.remove((int)v.getTag());//利用按钮的tag值去删除不要的那一个值
                                    for(int i=position;i<controlListFri.size();i++){
                                        controlListFri.get(i).getStarBtn().setTag(i);
                                        controlListFri.get(i).getEndBtn().setTag(i);
                                        controlListFri.get(i).getDelbtn().setTag(i);
                                    }
                                    break;
                                case 6:
                                    controlListSat.get((int)v.getTag()).getRl().removeView(tx_);
                                    controlListSat.get((int)v.getTag()).getRl().removeView(textBtn);
                                    controlListSat.get((int)v.getTag()).getRl().removeView(down);
                                    controlListSat.get((int)v.getTag()).getRl().removeView(upp);
                                    delectBlocks.add(new deleteBlockInfo(controlListSat.get((int)v.getTag()).getBlockId()));
                                    controlListSat.remove((int)v.getTag());//利用按钮的tag值去删除不要的那一个值
                                    for(int i=position;i<controlListSat.size();i++){
                                        controlListSat.get(i).getStarBtn().setTag(i);
                                        controlListSat.get(i).getEndBtn().setTag(i);
                                        controlListSat.get(i).getDelbtn().setTag(i);
                                    }
                                    break;
                                case 7:
                                    controlListSun.get((int)v.getTag()).getRl().removeView(tx_);
                                    controlListSun.get((int)v.getTag()).getRl().removeView(textBtn);
                                    controlListSun.get((int)v.getTag()).getRl().removeView(down);
                                    controlListSun.get((int)v.getTag()).getRl().removeView(upp);
                                    delectBlocks.add(new deleteBlockInfo(controlListSun.get((int)v.getTag()).getBlockId()));
                                    controlListSun.remove((int)v.getTag());//利用按钮的tag值去删除不要的那一个值
                                    for(int i=position;i<controlListSun.size();i++){
                                        controlListSun.get(i).getStarBtn().setTag(i);
                                        controlListSun.get(i).getEndBtn().setTag(i);
                                        controlListSun.get(i).getDelbtn().setTag(i);
                                    }
                                    break;
                            }
                            // Removes the covers and clears flag_long. shifoushanchu is true here,
                            // so delShadown does not look up the removed block's buttons.
                            delShadown(d);

                        }
                    });
                }

            }catch(Exception e){

            }

        }
    };
    /**
     * Height in pixels of each block's start and end buttons, set by addTarget. A block's end time
     * is read from the end button's Y plus this height, because the end button sits inside the
     * block's bottom edge.
     */
    int controlHeight;
    int screenWidth;
    boolean bottomFlag;
    private int upOrDown;
    /**
     * Pixels subtracted when centring a label on a block. onCreate sets it to 25.
     */
    int txh;

    /**
     * Holds the display density that onCreate assigns.
     */
    float dip; //每天的分钟数
    /**
     * Copy source and copy target as day indexes, 0 (Sunday) to 6 (Saturday), which is the
     * numbering of getSelectedList.
     */
    protected int selected_flag = 0;
    protected int change_flag = 0;

    boolean moveFlagGOU;

    boolean firstMove;
    boolean asd;
    /**
     * True from a first long press until the selection ends. It chooses which handler receives the
     * next long press.
     */
    boolean flag_long = false;
    private boolean flagbtn = true;
    /**
     * Starts true and is set false by onResume. MutliThread posts only while it is true.
     */
    private boolean isPause = true;
    /**
     * Toggle for the add palette. True means the next day_add tap opens it, and false means that
     * tap closes it; touching a draggable icon sets it back to true.
     */
    private boolean ooo;

    /**
     * 是否是只读的
     */
    private boolean readOnly;
   	/**
   	 * 是否删除成功
   	 */
       private boolean delete_success = false;
    /**
     * Set from AccountData in onCreate, where hour system 0 selects 12-hour. Every time label and
     * the parsing in getTimeSelect follow it.
     */
    private boolean is_12_hour = false;

    private List<ModifyBlockInfo> modifyBlocks;
    /**
     * Server block ids to delete. Deletions, copies and time edits add to it, and updateProgram
     * sends it.
     */
    private List<deleteBlockInfo> delectBlocks;
    /**
     * Converts the loaded program into entries for dealTimerList and builds the save body from the
     * block lists.
     */
    private Day_Night_ProgramPresenter day_night_programPresenter;
    private List<TimingBlockModle> addBlocks;
    /**
     * Blocks of each day as drawn. getSelectedList(0) returns Sunday's list, and the add and
     * delete paths keep each block's button tags equal to its index here.
     */
    private List<ProgramOfControlVo> controlListMon;
    private List<ProgramOfControlVo> controlListTue;
    private List<ProgramOfControlVo> controlListWed;
    private List<ProgramOfControlVo> controlListThu;
    private List<ProgramOfControlVo> controlListFri;
    private List<ProgramOfControlVo> controlListSat;
    private List<ProgramOfControlVo> controlListSun;
    private List<ProgramOfControlVo> controlListForMove;
    /**
     * Whether startTimer found neither a timer nor a task, which is the only case in which it
     * schedules.
     */
    boolean isTimerNull;
    /**
     * Order matters here. ButterKnife.bind must run before init, which reads the injected
     * list_times and select_day; is_12_hour must be known before init relabels the axis; and p
     * must exist before listBlock shows it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Starts in the idle state, where covers are closed and the next long press may open them.
        shifoushanchu = true;
        moveFlagGOU = true;
        asd = true;
        bottomFlag = true;
        mengbanFlag = true;
        firstMove = true;
        txh = 25;
        count = 0;
        houseImpl = new HouseImpl();
        day_night_programPresenter = new Day_Night_ProgramPresenter();
        // Hour system 0 means 12-hour display.
        if (AccountData.getHourSystem(this)==0)
        {
            //12小时制
            is_12_hour = true;
        }else {
            //24小时制
            is_12_hour = false;
        }

        rl_top.setVisibility(View.GONE);
        hideBottom();
        ButterKnife.bind(this);
        initPanle();
        dip = getResources().getDisplayMetrics().density;
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);

        ScreenWidth = dm.widthPixels;
        ScreenHeight = dm.heightPixels;
        init();
        ooo=true;

        // day_drag only shows while the add palette is open.
        day_drag.setVisibility(View.INVISIBLE);

        p = CustomProgressDialog.createDialog(this);
        p.setMessage(getString(R.string.mill_loading));
        p.setCanceledOnTouchOutside(false);

        // Read-only comes from the ReadOnly extra or from the standard-program title below. It
        // hides add, save and the copy checkbox, and listBlock later lays a touch blocker over the
        // days.
        readOnly = getIntent().getBooleanExtra("ReadOnly", false);

        String teil = getIntent().getStringExtra(TITEL);
        if (!TextUtils.isEmpty(teil) && teil.equals(AppConstant.PROGRAM_STYLE)) {
            day_program_name.setText(getString(R.string.roompage_standard_program_dropdown));
            readOnly =true;
        } else {
            day_program_name.setText(teil);
        }

        if (readOnly){
            day_add.setVisibility(View.INVISIBLE);
            day_save.setVisibility(View.INVISIBLE);
            select_day.setVisibility(View.INVISIBLE);
            select_day.setEnabled(false);
        }
        // The listItem extra carries the program id used for loading and saving.
        programId = getIntent().getStringExtra("listItem");

        delectBlocks=new ArrayList<>();
        addBlocks=new ArrayList<>();
        modifyBlocks=new ArrayList<>();
        mMap=new HashMap<>();
        new ProgramOfWeekVo();
        txList=new ArrayList<>();
        // Starts the load. Blocks are drawn when the request returns.
        listBlock();

        day_back.setOnClickListener(this);
        day_save.setOnClickListener(this);
        day_add.setOnClickListener(this);

    }

    /**
     * Builds the upload from what is on screen. For each day, a block's start is parsed from its
     * label and its end is the next block's start, or 24:00 for the last block, so there is never
     * a gap between saved blocks. Example: labels 0:00, 8:00 and 17:30 give 0:00–8:00, 8:00–17:30
     * and 17:30–24:00. Days are tagged week1 to week6 with Sunday as week0.
     */
    private void updateProgram2(){
        if (p != null) {
            p.show();
        }

        // Monday's blocks, in the current list order.
        List<TimingBlockModle> mons = new ArrayList<>();
        for (int i = 0; i < controlListMon.size(); i++){

            // getTimeSelect gives 24-hour H:M text. A missing minute part defaults to 0.
            String[] timeSplite = getTimeSelect(controlListMon.get(i).getTextBtn().getText().toString()).split(":");
            String startHour = timeSplite[0];
            String startMinute = "0";
            if (timeSplite.length > 1) {
                startMinute = timeSplite[1];
            }
            String endHour = "24";
            String endMinute = "0";

            // Every block but the last ends where the next block's label says that block starts.
            if (i < controlListMon.size() - 1) {
                if (i + 1 > controlListMon.size() - 1) {
                    return;
                }
                String currentTimeText = controlListMon.get(i + 1).getTextBtn().getText().toString();
                String[] currentTimeArray = getTimeSelect(currentTimeText).split(":");
                endHour = currentTimeArray[0];
                if ( currentTimeArray.length > 1) {
                    endMinute = currentTimeArray[1];
                }
            }
            // The mode stored in the block when it was added.
            int unitMode = controlListMon.get(i).getModel();
            TimingBlockModle b = new TimingBlockModle(unitMode, "week1", startHour, startMinute, endHour, endMinute);
            mons.add(b);
        }
        List<TimingBlockModle> tues = new ArrayList<>();
        for (int i = 0; i < controlListTue.size(); i++){
            String[] timeSplite = getTimeSelect(controlListTue.get(i).getTextBtn().getText().toString()).split(":");
            String startHour = timeSplite[0];
            String startMinute = "0";
            if (timeSplite.length > 1) {
                startMinute = timeSplite[1];
            }
            String endHour = "24";
            String endMinute = "0";
            if (i < controlListTue.size() - 1) {
                if (i + 1 > controlListTue.size() - 1) {
                    return;
                }
                String currentTimeText = controlListTue.get(i + 1).getTextBtn().getText().toString();
                String[] currentTimeArray = getTimeSelect(currentTimeText).split(":");
                endHour = currentTimeArray[0];
                if ( currentTimeArray.length > 1) {
                    endMinute = currentTimeArray[1];
                }
            }
            int unitMode = controlListTue.get(i).getModel();
            TimingBlockModle b = new TimingBlockModle(unitMode, "week2", startHour, startMinute, endHour, endMinute);
            tues.add(b);
        }
        List<TimingBlockModle> wends = new ArrayList<>();
        for (int i = 0; i < controlListWed.size(); i++){
            String[] timeSplite = getTimeSelect(controlListWed.get(i).getTextBtn().getText().toString()).split(":");
            String startHour = timeSplite[0];
            String startMinute = "0";
            if (timeSplite.length > 1) {
                startMinute = timeSplite[1];
            }
            String endHour = "24";
            String endMinute = "0";
            if (i < controlListWed.size() - 1) {
                if (i + 1 > controlListWed.size() - 1) {
                    return;
                }
                String currentTimeText = controlListWed.get(i + 1).getTextBtn().getText().toString();
                String[] currentTimeArray = getTimeSelect(currentTimeText).split(":");
                endHour = currentTimeArray[0];
                if ( currentTimeArray.length > 1) {
                    endMinute = currentTimeArray[1];
                }
            }
            int unitMode = controlListWed.get(i).getModel();
            TimingBlockModle b = new TimingBlockModle(unitMode, "week3", startHour, startMinute, endHour, endMinute);
            wends.add(b);
        }
        List<TimingBlockModle> thus = new ArrayList<>();
        for (int i = 0; i < controlListThu.size(); i++){
            String[] timeSplite = getTimeSelect(controlListThu.get(i).getTextBtn().getText().toString()).split(":");
            String startHour = timeSplite[0];
            String startMinute = "0";
            if (timeSplite.length > 1) {
                startMinute = timeSplite[1];
            }
            String endHour = "24";
            String endMinute = "0";

            if (i < controlListThu.size() - 1) {
                if (i + 1 > controlListThu.size() - 1) {
                    return;
                }
                String currentTimeText = controlListThu.get(i + 1).getTextBtn().getText().toString();
                String[] currentTimeArray = getTimeSelect(currentTimeText).split(":");
                endHour = currentTimeArray[0];
                if ( currentTimeArray.length > 1) {
                    endMinute = currentTimeArray[1];
                }
            }
            int unitMode = controlListThu.get(i).getModel();
            TimingBlockModle b = new TimingBlockModle(unitMode, "week4", startHour, startMinute, endHour, endMinute);
            thus.add(b);
        }
        List<TimingBlockModle> fries = new ArrayList<>();
        for (int i = 0; i < controlListFri.size(); i++){

            String[] timeSplite = getTimeSelect(controlListFri.get(i).getTextBtn().getText().toString()).split(":");
            String startHour = timeSplite[0];
            String startMinute = "0";
            if (timeSplite.length > 1) {
                startMinute = timeSplite[1];
            }
            String endHour = "24";
            String endMinute = "0";
            if (i < controlListFri.size() - 1) {
                if (i + 1 > controlListFri.size() - 1) {
                    return;
                }
                String currentTimeText = controlListFri.get(i + 1).getTextBtn().getText().toString();
                String[] currentTimeArray = getTimeSelect(currentTimeText).split(":");
                endHour = currentTimeArray[0];
                try {
                    if ( currentTimeArray.length > 1) {
                        endMinute = currentTimeArray[1];
                    }
                }catch (Exception ex){

                }
            }
            int unitMode = controlListFri.get(i).getModel();
            TimingBlockModle b = new TimingBlockModle(unitMode, "week5", startHour, startMinute, endHour, endMinute);
            fries.add(b);
        }
        List<TimingBlockModle> sats = new ArrayList<>();
        for (int i = 0; i < controlListSat.size(); i++){
            String[] timeSplite = getTimeSelect(controlListSat.get(i).getTextBtn().getText().toString()).split(":");
            String startHour = timeSplite[0];
            String startMinute = "0";
            if (timeSplite.length > 1) {
                startMinute = timeSplite[1];
            }
            String endHour = "24";
            String endMinute = "0";
            if (i < controlListSat.size() - 1) {
                if (i + 1 > controlListSat.size() - 1) {
                    return;
                }
                String currentTimeText = controlListSat.get(i + 1).getTextBtn().getText().toString();
                String[] currentTimeArray = getTimeSelect(currentTimeText).split(":");
                endHour = currentTimeArray[0];
                if ( currentTimeArray.length > 1) {
                    endMinute = currentTimeArray[1];
                }
            }
            int unitMode = controlListSat.get(i).getModel();
            TimingBlockModle b = new TimingBlockModle(unitMode, "week6", startHour, startMinute, endHour, endMinute);
            sats.add(b);
        }
        List<TimingBlockModle> suns = new ArrayList<>();
        for (int i = 0; i < controlListSun.size(); i++){
            String[] timeSplite = getTimeSelect(controlListSun.get(i).getTextBtn().getText().toString()).split(":");
            String startHour = timeSplite[0];
            String startMinute = "0";
            if (timeSplite.length > 1) {
                startMinute = timeSplite[1];
            }
            String endHour = "24";
            String endMinute = "0";
            if (i < controlListSun.size() - 1) {
                if (i + 1 > controlListSun.size() - 1) {
                    return;
                }
                try {
                    String currentTimeText =controlListSun.get(i + 1).getTextBtn().getText().toString();
                    String[] currentTimeArray = getTimeSelect(currentTimeText).split(":");
                    endHour = currentTimeArray[0];
                    if ( currentTimeArray.length > 1) {
                        endMinute = currentTimeArray[1];
                    }
                }catch (Exception ex){

                }

            }
            int unitMode = controlListSun.get(i).getModel();
            // Sunday is sent as week0, which dealTimerList turns back into day 7 on load.
            TimingBlockModle b = new TimingBlockModle(unitMode, "week0", startHour, startMinute, endHour, endMinute);
            suns.add(b);
        }

        // Concatenated from Monday to Sunday.
        List<TimingBlockModle> blockList = new ArrayList<>();
        blockList.addAll(mons);
        blockList.addAll(tues);
        blockList.addAll(wends);
        blockList.addAll(thus);
        blockList.addAll(fries);
        blockList.addAll(sats);
        blockList.addAll(suns);

        // The presenter builds the body from the trimmed program name and all blocks. The selected
        // home id and programId identify where it goes.
        houseImpl.updateRoomProgram(day_night_programPresenter.toBody(AppUtils.getTextTrim(day_program_name), blockList),
                String.valueOf(AccountData.getSelectHome(this)), programId, new HouseImpl.CommonCallback() {
                    @Override
                    public void onFailure(String str, String errorCode) {
                        // The dialog closes and the error text is shown. On-screen edits stay, so
                        // saving can be retried.
                        if (p != null) {
                            p.dismiss();
                        }
                        ToastHelper.showTipError(str);
                    }

                    @Override
                    public void onSuccess(String msg, String errorCode) {
                        // On success the screen closes and reopens with the same title and program
                        // id, so the stored program is loaded fresh.
                        Day_Night_ProgramActivity.this.finish();
                        Intent intent = new Intent(Day_Night_ProgramActivity.this, Day_Night_ProgramActivity.class);
                        intent.putExtra(TITEL, String.valueOf(day_program_name.getText()));

                        intent.putExtra("listItem", programId);
                        startActivity(intent);

                        if (p != null) {
                            p.dismiss();
                        }
                        ToastHelper.showTipSuccess(R.string.mill_success);
                    }
                });

    }

    /**
     * A second upload path, through ApiServiceManager. Blocks with a server id go into
     * modifyBlocks, blocks with id 0 into addBlocks, and queued deletions into deleteBlocks. Days
     * are walked with getSelectedList(0..6), so index 0 is Sunday and is sent as week0.
     */
    private void updateProgram() {
        ACMsg msg = ACMsg.getACMsg("milltype");
        msg.setName("updateProgram");
        msg.put("programId", programId);
        msg.put("timeZoneNum", TimeZoneUtil.getCurrentTimeZone());
        List<ACObject> deleteArray = new ArrayList<>();
        if (delectBlocks.size()!=0){
            for (deleteBlockInfo b:delectBlocks){
                ACObject deletedOb=new ACObject();
                deletedOb.put("blockId",b.getDeleteId() );
                deleteArray.add(deletedOb);
            }
        }


        mac=new ArrayList<>();
        mMap.entrySet();
        for (int i = 0; i < 7; i++) {
            List<ProgramOfControlVo> controlList = getSelectedList(i);
            if(controlList !=null && controlList.size()>0){
                for (int j = 0; j < controlList.size(); j++) {
                    // A lone block in a day is always sent as 0:00 to 24:00, whatever its buttons
                    // show.
                    if (controlList.size()==1){
                        if (controlList.get(j).getBlockId()!=0){
                            ACObject ac2=new ACObject();
                            ac2.put("blockId",controlList.get(j).getBlockId() );
                            ac2.put("startTimeHourStr","0" );
                            ac2.put("startTimeMinuteStr","0" );
                            ac2.put("endTimeHourStr","24" );
                            ac2.put("endTimeMinuteStr","0" );
                            ac2.put("mode",controlList.get(j).getModel() );
                            ac2.put("repeat","week"+i);
                            mac.add(ac2);
                        }else {
                            addBlocks.add(new TimingBlockModle(controlList.get(j).getModel(),"week"+i,"0","0","24","0" ));
                        }
                    }else {
                        ACObject ac1=new ACObject();
                        String str=controlList.get(j).getTextBtn().getText().toString();
                        String time=getTimeSelect(str);
                        String[] timeSplite = time.split(":");
                        String startHour=timeSplite[0];
                        String startMinute=timeSplite[1];
                        ac1.put("startTimeHourStr",timeSplite[0]);
                        ac1.put("startTimeMinuteStr",timeSplite[1]);
                        ac1.put("mode", controlList.get(j).getModel());
                        ac1.put("repeat","week"+i);
                        String endHour="24";
                        String endMinute="0";
                        int unitMode =controlList.get(j).getModel();
                        // The end comes from the next block's label, or 24:00 for the last block,
                        // as in updateProgram2.
                        if (j < controlList.size() - 1) {
                            if (j + 1 > controlList.size() - 1) {
                                return;
                            }
                            String currentTimeText = controlList.get(j + 1).getTextBtn().getText().toString();
                            String[] currentTimeArray = getTimeSelect(currentTimeText).split(":");
                            endHour = currentTimeArray[0];
                            endMinute = currentTimeArray[1];
                            ac1.put("endTimeHourStr",currentTimeArray[0]);
                            ac1.put("endTimeMinuteStr",currentTimeArray[1]);
                        }else {
                            ac1.put("endTimeHourStr","24" );
                            ac1.put("endTimeMinuteStr","0" );

                        }
                        // Id 0 marks a block created on this screen, so it is queued as an add
                        // rather than a modify.
                        if (controlList.get(j).getBlockId()!=0){
                            ac1.put("blockId",controlList.get(j).getBlockId() );
                            mac.add(ac1);
                        }else {

                            TimingBlockModle tbm=new TimingBlockModle(unitMode, "week"+i, startHour, startMinute, endHour, endMinute);
                            addBlocks.add(tbm);
                        }
                    }
                }
            }
        }
        if (p != null) {
            p.show();
        }
        // Deleted ids, modified blocks and new blocks go out together in one message.
        msg.put("deleteBlocks", deleteArray);
        msg.put("modifyBlocks", mac);
        msg.put("addBlocks", addBlocks);
        ApiServiceManager.getInstance().loadAcNetDate(msg, new LoadAcNetDateInterFace() {
            @Override
            public void loadFormNet(String sr) {

                finish();
                Intent intent=new Intent(Day_Night_ProgramActivity.this,Day_Night_ProgramActivity.class);
                intent.putExtra(TITEL, String.valueOf(day_program_name.getText()));
                intent.putExtra("listItem",programId);
                startActivity(intent);

                if (p != null) {
                    p.dismiss();
                }
                ToastHelper.showTipSuccess(R.string.mill_success);
            }

            @Override
            public void loadFormNetFailure(String error) {
                if (p != null) {
                    p.dismiss();
                }
                ToastHelper.showTipError( error);
            }
        });

    }
    /**
     * Turns the presenter's JSON entries into drawn blocks. Each entry's hours and minutes become
     * minutes of the day, and its repeat text becomes a day number. Example: startTimeHour 6 and
     * startTimeMinute 30 give 390; repeat week3 splits on k into wee and 3, so the block lands on
     * Wednesday, and week0 becomes 7 for Sunday.
     */
    private void dealTimerList(JSONArray timerList){
        try {

            System.out.println("----------timerList---------------------"+timerList.length());
            for (int i = 0; i < timerList.length(); i++) {
                JSONObject obj = timerList.getJSONObject(i);
                blockId = obj.getLong("blockId");
                startTimerHour = obj.getString("startTimeHour");
                startTimeMinute = obj.getString("startTimeMinute");
                endTimeHour = obj.getString("endTimeHour");
                endTimeMinute = obj.getString("endTimeMinute");
                repeat = obj.getString("repeat");

            }
            for (int i = 0; i < timerList.length(); i++) {
                JSONObject obj = timerList.getJSONObject(i);
                blockId = obj.getLong("blockId");
                startTimerHour = obj.getString("startTimeHour");
                startTimeMinute = obj.getString("startTimeMinute");
                endTimeHour = obj.getString("endTimeHour");
                endTimeMinute = obj.getString("endTimeMinute");
                repeat = obj.getString("repeat");
                mode = obj.getLong("mode");

                int startTimeMinutes = Integer.parseInt(startTimerHour) * 60+Integer.parseInt(startTimeMinute);
                int endTimeMinutes = Integer.parseInt(endTimeHour) * 60+Integer.parseInt(endTimeMinute);
                // Only the repeat parsing and addTarget are inside this try, so a failure there
                // skips just this entry.
                if (repeat != null) {
                    try {
                        // "weekN": N is the day, 0 (Sunday) maps to 7
                        String[] str = repeat.split("k");
                        int i1 = Integer.parseInt(str[1]);

                        if (i1 == 0) {
                            i1 = 7;
                        }
                        // mode arrives as a long and is turned back into an int. blockId keeps the
                        // server id, so the block can later be sent as a modification or queued
                        // for deletion.
                        addTarget(i1, startTimeMinutes, endTimeMinutes, Integer.parseInt(Long.toString(mode)),blockId);
                    } catch (Exception ex) {

                    }
                }
            }


        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    /**
     * Clears the seven day lists and fetches the program by id. On success the response becomes
     * entries for dealTimerList, which draws them. On failure the error text is shown and nothing
     * is drawn. p is shown without a null check, so it must already exist.
     */
    private void listBlock(){
        controlListMon = new ArrayList<>();
        controlListTue = new ArrayList<>();
        controlListWed = new ArrayList<>();
        controlListThu = new ArrayList<>();
        controlListFri = new ArrayList<>();
        controlListSat = new ArrayList<>();
        controlListSun = new ArrayList<>();
        p.show();
        houseImpl.getRoomProgram(String.valueOf(programId), new HouseImpl.CommonCallback() {
            @Override
            public void onFailure(String str, String errorCode) {
                if (p != null) {
                    p.dismiss();
                }
                ToastHelper.showTipError(str);
            }

            @Override
            public void onSuccess(String msg, String errorCode) {
                // The JSON text is parsed into ListProgramItem, and the presenter then turns that
                // into the entry array that dealTimerList reads.
                ListProgramItem listProgramItem = JsonUtils.fromJsonToO(msg, ListProgramItem.class);
                JSONArray listBean = day_night_programPresenter.dataChange(listProgramItem);
                dealTimerList(listBean);

                if (p != null) {
                    p.dismiss();
                }
                // A read-only program gets a transparent clickable view over the day area, so taps
                // and long presses do not reach the blocks.
                if (readOnly) {
                    day_add.setVisibility(View.INVISIBLE);
                    day_save.setVisibility(View.INVISIBLE);
                    // transparent overlay that swallows touches on the program area
                    View v = new View(Day_Night_ProgramActivity.this);

                    v.setY(day_program.getY());
                    // Sized to the full screen width and to the day area's height at this moment.
                    LinearLayout.LayoutParams params=new LinearLayout.LayoutParams(ScreenWidth, day_program.getHeight());
                    v.setBackgroundColor(Color.TRANSPARENT);
                    v.setFocusable(true);
                    v.setClickable(true);

                    // Clipping is turned off so the overlay may draw outside zong_back2's bounds.
                    zong_back2.setClipChildren(false);

                    zong_back2.addView(v, params);
                }
            }
        });
    }
    /**
     * Clearing isPause means MutliThread posts nothing from here on.
     */
    @Override
    protected void onResume() {
        isPause = false;
        super.onResume();


    }


    /**
     * 点按钮提示显示计算位移
     * @param pos 一天中的分钟数
     * @return TextView定位坐标Y
     */

    private float getBtnY(int pos) {
        // Column height divided by 1440 gives pixels per minute, and the minute times that is the
        // offset. Example: a 720-pixel column gives 0.5, so minute 600 (10:00) sits at 300. The
        // first non-zero ratio is kept in item_space for the reverse conversions, so getBtnY must
        // have run once on a measured column before those are used.
        float spaceHeight = (lin_mon.getHeight()) /  1440f;
        if (item_space == 0) {
            item_space = spaceHeight;
        }
        return pos  * spaceHeight;

    }

    /**
     * Takes a day as 1 to 7 and maps 7 to 0 for getSelectedList. It sorts that list with
     * MyComparator and then renumbers tags with sortDay, so tags match the new order.
     */
    private void sortPosition(int i) {
        if (i == 7) {
            i =  0;
        }
        List<ProgramOfControlVo> selectedBtn = getSelectedList(i);
        Collections.sort(selectedBtn, new MyComparator());
        sortDay(getSelectedList(i), i);
    }

    /**
     * Turns a Y offset into display text. Y divided by item_space gives minutes, and hours past 24
     * are clamped to 24. In 24-hour mode the hour is not padded, because 0+hour is integer
     * addition. Example at 0.5 pixels per minute: Y 405 is 810 minutes, shown as 13:30, or in
     * 12-hour mode as 1:30 with a lower-case pm line. Passing any extra argument drops that am/pm
     * line.
     */
    private String showBtnY(float pos,String... a) {
        // Math.rint rounds halves to the even neighbour, so 0.5 minutes becomes 0 and 1.5 becomes
        // 2.
        int jinzhi = (int) Math.rint(pos / item_space); //获取当前 依照时间单位的整数值
        int jinzhiH24 = (int) Math.floor(jinzhi / 60);
        int jinzhiM = jinzhi % 60;
        String jinzhiMstr;
        // Minutes below 10 get a leading zero, so 5 becomes 05.
        if (jinzhiM < 10) {
            jinzhiMstr =  "0"+jinzhiM;
        }else {
            jinzhiMstr =  ""+jinzhiM;
        }
        String jinzhiH24str;
        // Only hours of 10 and above reach the clamp. At 24 and beyond the hour is set to 24, but
        // the minute remainder is kept.
        if (jinzhiH24 > 9) {
                if (jinzhiH24 >= 24){
                    jinzhiH24 = 24;
                }
                jinzhiH24str =  jinzhiH24+ "";
        }else{
            jinzhiH24str = 0+jinzhiH24 + "";
        }

        // Hours 0 to 11 keep their number with am, so midnight shows as 0:00. Hour 12 shows pm,
        // and 24 (the end of the day) shows 12 with am.
        if (is_12_hour){
            String  jinzhiH12str;
            if (jinzhiH24 > 11){
                if (a != null && a.length != 0 ) {
                    //不加后缀
                    if (jinzhiH24 == 12){
                        jinzhiH12str =  jinzhiH24+ ":" + jinzhiMstr;
                    }else {
                        int i = jinzhiH24 % 12;
                        if (i <= 9) {
                            jinzhiH12str = i + ":" + jinzhiMstr;
                        } else {
                            jinzhiH12str = i + ":" + jinzhiMstr;
                        }
                    }

                }else {
                    //加后缀
                    if (jinzhiH24 == 12){
                        jinzhiH12str =  jinzhiH24+ ":" + jinzhiMstr + "\n"+ getString(R.string.programpage_pm_c).toLowerCase();
                    }else if (jinzhiH24 == 24){
                        jinzhiH12str =  "12"+ ":" + jinzhiMstr + "\n"+ getString(R.string.programpage_am_c).toLowerCase();
                    }
                    else {
                        int i = jinzhiH24 % 12;
                        if (i <= 9) {
                            jinzhiH12str = i + ":" + jinzhiMstr + "\n"+ getString(R.string.programpage_pm_c).toLowerCase();
                        } else {
                            jinzhiH12str = i + ":" + jinzhiMstr + "\n"+ getString(R.string.programpage_pm_c).toLowerCase();
                        }
                    }
                }

            }else{
                if (a != null && a.length != 0 ) {
                    //不加后缀
                    jinzhiH12str =  jinzhiH24str+ ":" + jinzhiMstr;
                }else {
                    //加后缀
                    jinzhiH12str =  jinzhiH24str + ":" + jinzhiMstr + "\n" +getString(R.string.programpage_am_c).toLowerCase();
                }

            }
            return jinzhiH12str;
        }else {
            return jinzhiH24str + ":" + jinzhiMstr;
        }
    }

    /**
     * Same minutes as showBtnY, but always 24-hour and unpadded: 810 minutes gives 13:30 and 545
     * gives 9:5. Callers split the result on the colon and parse both parts as integers.
     */
    private String showBtnY_new(float pos) {
        int jinzhi = (int) Math.rint(pos / item_space); //获取当前 依照时间单位的整数值
        int jinzhiH24 = (int) Math.floor(jinzhi / 60);
        int jinzhiM = jinzhi % 60;
        String jinzhiMstr;
        if (jinzhiM < 10) {
            jinzhiMstr =  jinzhiM + "";
        }else {
            jinzhiMstr =  ""+jinzhiM;
        }
        String jinzhiH24str;
        if (jinzhiH24 > 9) {
            if (jinzhiH24 >= 24){
                jinzhiH24 = 24;
            }
            jinzhiH24str =  jinzhiH24+ "";
        }else{
            jinzhiH24str = jinzhiH24 + "";
        }
         return jinzhiH24str + ":" + jinzhiMstr;
    }

    /**
     * Returns minutes of the day for a Y offset, or -1 above the column. Hours are clamped to 24
     * but the minute remainder is still added, so 1510 minutes comes back as 24 × 60 + 10 = 1450.
     * Within a day it is a plain conversion: Y 405 at 0.5 pixels per minute gives 810.
     */
    private int showBtnjieduan(float pos) {
        if (pos < 0) {
            return -1;
        }
        int jinzhi = (int) Math.rint(pos / item_space); //获取当前 依照时间单位的整数值
        int jinzhiH24 = (int) Math.floor(jinzhi / 60);
        int jinzhiM = jinzhi % 60;

        String jinzhiH24str;
        if (jinzhiH24 > 9) {
            if (jinzhiH24 >= 24){
                jinzhiH24 = 24;
            }
            jinzhiH24str =  jinzhiH24+ "";
        }else{
            jinzhiH24str = jinzhiH24 + "";
        }
        return (Integer.parseInt(jinzhiH24str)*60+jinzhiM);
    }
    /**
     * 周围班 显示  需遮挡的部分
     * @param day 中间需要点击显示的天数 1 -- 7
     * @param tops 前段遮挡的隐藏部分
     * @param ends 后段遮挡的隐藏部分
     * @param position 当天列表中的序号
     */
    private void showSadown(int day, float tops, float ends,final int position) {
        // Builds nine translucent white views (alpha 80 of 255). txz1 to txz7 fill whole columns
        // and are tagged with their column number. On the chosen day, txz8 covers 0 to tops and
        // txz9 covers ends to the bottom. Example in a 720-pixel column with the block from 240 to
        // 510: txz8 is 240 high at 0, and txz9 is 210 high at 510. The chosen day's full cover is
        // created but not added.
        txz1 = new TextView(this);
        txz2 = new TextView(this);
        txz3 = new TextView(this);
        txz4 = new TextView(this);
        txz5 = new TextView(this);
        txz6 = new TextView(this);
        txz7 = new TextView(this);
        // la1 spans a whole column, while la21 and la22 size the two partial covers of the chosen
        // day.
        LinearLayout.LayoutParams la1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, lin_mon.getHeight());
        txz1.setBackgroundColor(Color.WHITE);
        txz2.setBackgroundColor(Color.WHITE);
        txz3.setBackgroundColor(Color.WHITE);
        txz4.setBackgroundColor(Color.WHITE);
        txz5.setBackgroundColor(Color.WHITE);
        txz6.setBackgroundColor(Color.WHITE);
        txz7.setBackgroundColor(Color.WHITE);
        txz1.getBackground().setAlpha(80);
        txz2.getBackground().setAlpha(80);
        txz3.getBackground().setAlpha(80);
        txz4.getBackground().setAlpha(80);
        txz5.getBackground().setAlpha(80);
        txz6.getBackground().setAlpha(80);
        txz7.getBackground().setAlpha(80);
        txz8 = new TextView(this);
        txz9 = new TextView(this);
        txz8.setY(0);
        // txz9 starts at the block's bottom edge.
        txz9.setY(ends);
        LinearLayout.LayoutParams la21 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) tops);
        LinearLayout.LayoutParams la22 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, lin_mon.getHeight() - (int)ends);
        txz8.setBackgroundColor(Color.WHITE);
        txz9.setBackgroundColor(Color.WHITE);
        txz8.getBackground().setAlpha(80);
        txz9.getBackground().setAlpha(80);
        txz1.setTag(1);
        txz2.setTag(2);
        txz3.setTag(3);
        txz4.setTag(4);
        txz5.setTag(5);
        txz6.setTag(6);
        txz7.setTag(7);
        txz8.setTag(day);
        txz9.setTag(day);
        switch (day) {
            case 1:
                lin_mon.addView(txz8,la21);
                lin_mon.addView(txz9,la22);
                lin_tue.addView(txz2, la1);
                lin_wed.addView(txz3, la1);
                lin_thu.addView(txz4, la1);
                lin_fri.addView(txz5, la1);
                lin_sat.addView(txz6, la1);
                lin_sun.addView(txz7, la1);
                break;
            case 2:
                lin_mon.addView(txz1, la1);
                lin_tue.addView(txz8, la21);
                lin_tue.addView(txz9, la22);
                lin_wed.addView(txz3, la1);
                lin_thu.addView(txz4, la1);
                lin_fri.addView(txz5, la1);
                lin_sat.addView(txz6, la1);
                lin_sun.addView(txz7, la1);
                break;
            case 3:
                lin_mon.addView(txz1, la1);
                lin_tue.addView(txz2, la1);
                lin_wed.addView(txz8, la21);
                lin_wed.addView(txz9, la22);
                lin_thu.addView(txz4, la1);
                lin_fri.addView(txz5, la1);
                lin_sat.addView(txz6, la1);
                lin_sun.addView(txz7, la1);
                break;
            case 4:
                lin_mon.addView(txz1, la1);
                lin_tue.addView(txz2, la1);
                lin_wed.addView(txz3, la1);
                lin_thu.addView(txz8, la21);
                lin_thu.addView(txz9, la22);
                lin_fri.addView(txz5, la1);
                lin_sat.addView(txz6, la1);
                lin_sun.addView(txz7, la1);
                break;
            case 5:
                lin_mon.addView(txz1, la1);
                lin_tue.addView(txz2, la1);
                lin_wed.addView(txz3, la1);
                lin_thu.addView(txz4, la1);
                lin_fri.addView(txz8, la21);
                lin_fri.addView(txz9, la22);
                lin_sat.addView(txz6, la1);
                lin_sun.addView(txz7, la1);
                break;
            case 6:
                lin_mon.addView(txz1, la1);
                lin_tue.addView(txz2, la1);
                lin_wed.addView(txz3, la1);
                lin_thu.addView(txz4, la1);
                lin_fri.addView(txz5, la1);
                lin_sat.addView(txz8, la21);
                lin_sat.addView(txz9, la22);
                lin_sun.addView(txz7, la1);
                break;
            case 7:
                lin_mon.addView(txz1, la1);
                lin_tue.addView(txz2, la1);
                lin_wed.addView(txz3, la1);
                lin_thu.addView(txz4, la1);
                lin_fri.addView(txz5, la1);
                lin_sat.addView(txz6, la1);
                lin_sun.addView(txz8, la21);
                lin_sun.addView(txz9, la22);
                break;
        }

        // Tapping any cover ends the selection through shadownAddClick, with this day and index.
        shadownAddClick(txz1, day, position);
        shadownAddClick(txz2, day, position);
        shadownAddClick(txz3, day, position);
        shadownAddClick(txz4, day, position);
        shadownAddClick(txz5, day, position);
        shadownAddClick(txz6, day, position);
        shadownAddClick(txz7, day, position);
        shadownAddClick(txz8, day, position);
        shadownAddClick(txz9, day, position);
    }

    /**
     * Removes all covers of a selection on tap, using the same day-specific set as delShadown. If
     * the block still exists (shifoushanchu false), its delete button is hidden and its start
     * button shown again. setViewBack then restores its colour and clears flag_long. mengbanFlag
     * is set so the next long press can open covers.
     */
    private void shadownAddClick(TextView view,final int day,final int position) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                moveFlagGOU = true;
                mengbanFlag = true;
                switch (day) {
                    case 1:
                        lin_mon.removeView(txz9);
                        lin_mon.removeView(txz8);
                        lin_sun.removeView(txz7);
                        lin_sat.removeView(txz6);
                        lin_fri.removeView(txz5);
                        lin_thu.removeView(txz4);
                        lin_wed.removeView(txz3);
                        lin_tue.removeView(txz2);

                        // position is the index captured when the covers opened, so it only points
                        // at the marked block while that block has not been removed.
                        if (!shifoushanchu){
                            controlListMon.get(position).getDelbtn().setVisibility(View.INVISIBLE);
                            controlListMon.get(position).getStarBtn().setVisibility(View.VISIBLE);
                        }

                        break;
                    case 2:
                        lin_tue.removeView(txz9);
                        lin_tue.removeView(txz8);
                        lin_sun.removeView(txz7);
                        lin_sat.removeView(txz6);
                        lin_fri.removeView(txz5);
                        lin_thu.removeView(txz4);
                        lin_wed.removeView(txz3);
                        lin_mon.removeView(txz1);

                        if (!shifoushanchu){
                            controlListTue.get(position).getDelbtn().setVisibility(View.INVISIBLE);
                            controlListTue.get(position).getStarBtn().setVisibility(View.VISIBLE);
                        }
                        break;
                    case 3:
                        lin_wed.removeView(txz9);
                        lin_wed.removeView(txz8);
                        lin_sun.removeView(txz7);
                        lin_sat.removeView(txz6);
                        lin_fri.removeView(txz5);
                        lin_thu.removeView(txz4);
                        lin_tue.removeView(txz2);
                        lin_mon.removeView(txz1);

                        if (!shifoushanchu){
                            controlListWed.get(position).getDelbtn().setVisibility(View.INVISIBLE);
                            controlListWed.get(position).getStarBtn().setVisibility(View.VISIBLE);
                        }
                        break;
                    case 4:
                        lin_thu.removeView(txz9);
                        lin_thu.removeView(txz8);
                        lin_sun.removeView(txz7);
                        lin_sat.removeView(txz6);
                        lin_fri.removeView(txz5);
                        lin_wed.removeView(txz3);
                        lin_tue.removeView(txz2);
                        lin_mon.removeView(txz1);

                        if (!shifoushanchu){
                            controlListThu.get(position).getDelbtn().setVisibility(View.INVISIBLE);
                            controlListThu.get(position).getStarBtn().setVisibility(View.VISIBLE);
                        }
                        break;
                    case 5:
                        lin_fri.removeView(txz9);
                        lin_fri.removeView(txz8);
                        lin_sun.removeView(txz7);
                        lin_sat.removeView(txz6);
                        lin_thu.removeView(txz4);
                        lin_wed.removeView(txz3);
                        lin_tue.removeView(txz2);
                        lin_mon.removeView(txz1);

                        if (!shifoushanchu){
                            controlListFri.get(position).getDelbtn().setVisibility(View.INVISIBLE);
                            controlListFri.get(position).getStarBtn().setVisibility(View.VISIBLE);
                        }
                        break;
                    case 6:
                        lin_sat.removeView(txz9);
                        lin_sat.removeView(txz8);
                        lin_sun.removeView(txz7);
                        lin_fri.removeView(txz5);
                        lin_thu.removeView(txz4);
                        lin_wed.removeView(txz3);
                        lin_tue.removeView(txz2);
                        lin_mon.removeView(txz1);

                        if (!shifoushanchu){
                            controlListSat.get(position).getDelbtn().setVisibility(View.INVISIBLE);
                            controlListSat.get(position).getStarBtn().setVisibility(View.VISIBLE);
                        }
                        break;
                    case 7:
                        lin_sun.removeView(txz9);
                        lin_sun.removeView(txz8);
                        lin_sat.removeView(txz6);
                        lin_fri.removeView(txz5);
                        lin_thu.removeView(txz4);
                        lin_wed.removeView(txz3);
                        lin_tue.removeView(txz2);
                        lin_mon.removeView(txz1);

                        if (!shifoushanchu){
                            controlListSun.get(position).getDelbtn().setVisibility(View.INVISIBLE);
                            controlListSun.get(position).getStarBtn().setVisibility(View.VISIBLE);
                        }
                        break;
                }
                setViewBack(day, position);
            }
        });
    }//是否删除


    /**
     * Removes the covers for a day numbered 1 to 7 and clears flag_long unconditionally. The
     * block's buttons are restored through currentIndex only when shifoushanchu is false. Both
     * delete paths set it to true first, so a removed block is never looked up here.
     */
    public void delShadown(int index)
    {
        flag_long=false;
        switch (index)
        {
            case  1:
                lin_mon.removeView(txz9);
                lin_mon.removeView(txz8);
                lin_sun.removeView(txz7);
                lin_sat.removeView(txz6);
                lin_fri.removeView(txz5);
                lin_thu.removeView(txz4);
                lin_wed.removeView(txz3);
                lin_tue.removeView(txz2);
                if(!shifoushanchu)
                {
                    controlListMon.get(currentIndex).getDelbtn().setVisibility(View.INVISIBLE);
                    controlListMon.get(currentIndex).getStarBtn().setVisibility(View.VISIBLE);
                }
                break;
            case 2:
                lin_tue.removeView(txz9);
                lin_tue.removeView(txz8);
                lin_sun.removeView(txz7);
                lin_sat.removeView(txz6);
                lin_fri.removeView(txz5);
                lin_thu.removeView(txz4);
                lin_wed.removeView(txz3);
                lin_mon.removeView(txz1);
                if(!shifoushanchu)
                {
                    controlListTue.get(currentIndex).getDelbtn().setVisibility(View.INVISIBLE);
                    controlListTue.get(currentIndex).getStarBtn().setVisibility(View.VISIBLE);
                }
                break;
            case 3:
                lin_wed.removeView(txz9);
                lin_wed.removeView(txz8);
                lin_sun.removeView(txz7);
                lin_sat.removeView(txz6);
                lin_fri.removeView(txz5);
                lin_thu.removeView(txz4);
                lin_tue.removeView(txz2);
                lin_mon.removeView(txz1);
                if(!shifoushanchu)
                {
                    controlListWed.get(currentIndex).getDelbtn().setVisibility(View.INVISIBLE);
                    controlListWed.get(currentIndex).getStarBtn().setVisibility(View.VISIBLE);
                }
                break;
            case 4:
                lin_thu.removeView(txz9);
                lin_thu.removeView(txz8);
                lin_sun.removeView(txz7);
                lin_sat.removeView(txz6);
                lin_fri.removeView(txz5);
                lin_wed.removeView(txz3);
                lin_tue.removeView(txz2);
                lin_mon.removeView(txz1);
                if(!shifoushanchu)
                {
                    controlListThu.get(currentIndex).getDelbtn().setVisibility(View.INVISIBLE);
                    controlListThu.get(currentIndex).getStarBtn().setVisibility(View.VISIBLE);
                }
                break;
            case 5:
                lin_fri.removeView(txz9);
                lin_fri.removeView(txz8);
                lin_sun.removeView(txz7);
                lin_sat.removeView(txz6);
                lin_thu.removeView(txz4);
                lin_wed.removeView(txz3);
                lin_tue.removeView(txz2);
                lin_mon.removeView(txz1);
                if(!shifoushanchu)
                {
                    controlListFri.get(currentIndex).getDelbtn().setVisibility(View.INVISIBLE);
                    controlListFri.get(currentIndex).getStarBtn().setVisibility(View.VISIBLE);
                }
                break;
            case 6:
                lin_sat.removeView(txz9);
                lin_sat.removeView(txz8);
                lin_sun.removeView(txz7);
                lin_fri.removeView(txz5);
                lin_thu.removeView(txz4);
                lin_wed.removeView(txz3);
                lin_tue.removeView(txz2);
                lin_mon.removeView(txz1);
                if(!shifoushanchu)
                {
                    controlListSat.get(currentIndex).getDelbtn().setVisibility(View.INVISIBLE);
                    controlListSat.get(currentIndex).getStarBtn().setVisibility(View.VISIBLE);
                }
                break;
            case 7:
                lin_sun.removeView(txz9);
                lin_sun.removeView(txz8);
                lin_sat.removeView(txz6);
                lin_fri.removeView(txz5);
                lin_thu.removeView(txz4);
                lin_wed.removeView(txz3);
                lin_tue.removeView(txz2);
                lin_mon.removeView(txz1);
                if(!shifoushanchu)
                {
                    controlListSun.get(currentIndex).getDelbtn().setVisibility(View.INVISIBLE);
                    controlListSun.get(currentIndex).getStarBtn().setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    /**
     * Every close plays the slide transition, including the close that comes just before the
     * reload after saving.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
    }

    /**
     * Looks up the column and header views, applies the light font, rewrites the hour labels for
     * 12-hour mode and sizes the copy checkbox. It needs ButterKnife binding already done, because
     * list_times and select_day are injected fields.
     */
    private void init() {
        lin_mon = findViewById(R.id.ln_mon);
        lin_tue = findViewById(R.id.ln_tue);
        lin_wed = findViewById(R.id.ln_wed);
        lin_thu = findViewById(R.id.ln_thu);
        lin_fri = findViewById(R.id.ln_fri);
        lin_sat = findViewById(R.id.ln_sat);
        lin_sun = findViewById(R.id.ln_sun);
        day_program = findViewById(R.id.day_program);
        day_back = findViewById(R.id.day_back);
        day_program_name = findViewById(R.id.day_program_name);
        day_program_name.setTypeface(FontUtils.fontL());
        day_save = findViewById(R.id.day_save);
        day_save.setTypeface(FontUtils.fontL());
        day_add = findViewById(R.id.day_add);

        zong_back = findViewById(R.id.zong_back);
        zong_back2 = findViewById(R.id.zong_back2);
        day_linear = findViewById(R.id.day_linear);
        day_drag = findViewById(R.id.day_drag);
        day_drag.setTypeface(FontUtils.fontL());
        // Hours 0 and 24 become midnight and 12 becomes noon. Hours 1 to 11 get the am text, and
        // 13 to 23 copy the label twelve hours earlier with am replaced by pm, so hour 15 copies
        // the label for 3.
        if(is_12_hour)
        {
            for (int hour = 0; hour <list_times.size(); hour++)
            {
                String str_time="";
                if (hour==0 || hour==list_times.size() - 1)
                {
                    list_times.get(hour).setText(getString(R.string.programpage_midnight));
                }
                else if (hour==12)
                {
                    list_times.get(hour).setText(getString(R.string.programpage_noon));
                }
                else
                {
                    if (hour<12)
                    {
                        str_time=hour+":00"+getString(R.string.programpage_am_c);
                        list_times.get(hour).setText(str_time);
                    }
                    else if (hour<list_times.size() - 1)
                    {
                        str_time=list_times.get(hour-12).getText().toString().replace(getString(R.string.programpage_am_c),getString(R.string.programpage_pm_c));

                        list_times.get(hour).setText(str_time);
                    }
                    else
                    {
                        str_time=list_times.get(hour-13).getText().toString().replace(getString(R.string.programpage_am_c),getString(R.string.programpage_pm_c)).replace("11","12");
                        list_times.get(hour).setText(str_time);
                    }
                }


            }
        }
        // The last hour label is measured unconstrained. Its width plus 16 dp, converted by
        // MeasureUtils.dip2px, becomes select_day's width.
        int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        list_times.get(list_times.size() - 1).measure(w, h);
        select_day.measure(w, h);
        // The checkbox stays disabled until clickLayItem picks a source day.
        select_day.setEnabled(false);
        int widthCount = list_times.get(list_times.size() - 1).getMeasuredWidth() + MeasureUtils.dip2px(this, 16);
        LinearLayout.LayoutParams params = new
                LinearLayout.LayoutParams(lay_day_select.getLayoutParams());
        params.setMargins(0, MeasureUtils.dip2px(this, 10), MeasureUtils.dip2px(this, 5), 0);
        lay_day_select.setLayoutParams(params);

        LinearLayout.LayoutParams lp = new
                LinearLayout.LayoutParams(widthCount, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.setMargins(10, 0, 0, 0);
        select_day.setLayoutParams(lp);
    }

    /**
     * clickLayItem calls this each time, replacing the listener. The listener only switches the
     * text colour between the checked and unchecked colours.
     */
    void setSelect_day(){
        select_day.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(!select_day.isChecked()){
                    select_day.setTextColor(ContextCompat.getColor(Day_Night_ProgramActivity.this,R.color.copy_select_n));
                }else{
                    select_day.setTextColor(ContextCompat.getColor(Day_Night_ProgramActivity.this,R.color.copy_select_y));
                }
            }
        });

    }

    /**
     * 保存前判定本地的完整数据是否有效。
     * 1、当数据集合只有一个点时：起始点只能是零点，结束点只能是最后一点（23:59）。
     * 2、当数据集合不只有一个点时：起始点只能是零点，结束点只能是最后一点（23:59）；相邻点之间的间隔不能大于1。
     */
    private boolean changeBeforeSave(List<ProgramOfControlVo> list,int index) {
        // An empty day always fails, so every day needs at least one block before saving or before
        // the save text turns to its valid colour.
        if (list.size() == 0) {
            ILog.p("changeBeforeSave false 11111111111");
            return false;
        }
        boolean flag = true;
        for (int y = 0; y < list.size(); y++) {
            ProgramOfControlVo controlTimeVo = list.get(y);
            // The start is compared with the exact text showBtnY produces for minute 0: 0:00 in
            // 24-hour mode, or 0:00 over a lower-case am line in 12-hour mode. Both forms depend
            // on showBtnY leaving the hour unpadded.
            if (y == 0) {//第一个点
                String time_start_button_y_old = showBtnY(controlTimeVo.getStarBtn().getY());
                if ("0:00".equals(time_start_button_y_old)||("0:00\n"+getString(R.string.programpage_am_c).toLowerCase()).equals(time_start_button_y_old)) {
                    if (list.size() == 1) {//只有一个点
                        String time_end_button_y_new = showBtnY_new(controlTimeVo.getEndBtn().getY() + controlHeight);
                        // The end passes at 23:59 or later, read through showBtnY_new so both
                        // parts parse as integers. For example, 23:59 and 24:0 pass, and 23:58
                        // fails.
                        if (Integer.parseInt(time_end_button_y_new.split(":")[0]) > 23
                                || Integer.parseInt(time_end_button_y_new.split(":")[0]) == 23
                                && Integer.parseInt(time_end_button_y_new.split(":")[1]) >= 59) {
                            flag = true;
                        } else {
                            flag = false;
                            ILog.p("changeBeforeSave 2222222 flag =" + flag);
                            break;
                        }
                    } else {//多个点
                        // For the first of several blocks, the distance to the second is checked
                        // here and again in the middle-block branch below.
                        String time_end_button_y_old = showBtnY(controlTimeVo.getEndBtn().getY() + controlHeight);
                        if (y + 1 < list.size()) {
                            String time_start_button_y_old_2 = showBtnY(list.get(y + 1).getStarBtn().getY());
                            lin_mon.getHeight();
                            // interval is the absolute distance in minutes between this block's
                            // end and the next block's start. More than one minute either way,
                            // whether a gap or an overlap, fails. Example: end 8:00 and next start
                            // 8:01 give 1 and pass, while 8:02 gives 2 and fails.
                            int interval = Math.abs(getTimeData(time_end_button_y_old) - getTimeData(time_start_button_y_old_2));
                            ILog.p(((Integer) list.get(y).getText().getTag()).intValue() + "" + y + "interval" + interval);
                            if (interval > 1) {
                                flag = false;
                                ILog.p("changeBeforeSave 33333333 flag =" + flag);
                                break;
                            }
                        }
                    }
                } else {//起始点不是零点
                    flag = false;
                    ILog.p("changeBeforeSave 1111 flag =" + flag);
                    break;
                }
            }
            // The last block is checked on every pass, including a single-block day that the
            // branch above already checked.
            if (y == list.size() - 1) {//最后一个点
                String time_end_button_y_new = showBtnY_new(controlTimeVo.getEndBtn().getY() + controlHeight);
                if (Integer.parseInt(time_end_button_y_new.split(":")[0]) > 23
                        || Integer.parseInt(time_end_button_y_new.split(":")[0]) == 23
                        && Integer.parseInt(time_end_button_y_new.split(":")[1]) >= 59) {
                    flag = true;
                } else {
                    flag = false;
                    ILog.p("changeBeforeSave 4444444 flag =" + flag);
                    break;
                }
            } else {//中间的点
                String time_end_button_y_old = showBtnY(controlTimeVo.getEndBtn().getY() + controlHeight);
                String time_start_button_y_old_2 = showBtnY(list.get(y + 1).getStarBtn().getY());
                lin_mon.getHeight();
                int interval = Math.abs(getTimeData(time_end_button_y_old) - getTimeData(time_start_button_y_old_2));
                ILog.p(((Integer) list.get(y).getText().getTag()).intValue() + "" + y + "interval" + interval);
                if (interval > 1) {
                    flag = false;
                    ILog.p("There are intervals  index=" + index + "  ," + list.get(y).toString());
                    break;
                }
            }
        }
        ILog.p("changeBeforeSave 6666666 flag =" + flag);
        return flag;
    }

    /**
     * Handles back, add and save. Back finishes without sending anything, so on-screen edits are
     * dropped.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.day_back:
                this.finish();
                break;
            case R.id.day_add:
                // Palette open (ooo false): this tap hides all eight icons and shows the title
                // again. The icons stay in zong_back2 and are only hidden.
                if (!ooo) {
                    ooo = true;
                    this.im.setVisibility(View.INVISIBLE);
                    im2.setVisibility(View.INVISIBLE);
                    im3.setVisibility(View.INVISIBLE);
                    im4.setVisibility(View.INVISIBLE);
                    im5.setVisibility(View.INVISIBLE);
                    im6.setVisibility(View.INVISIBLE);
                    im7.setVisibility(View.INVISIBLE);
                    im8.setVisibility(View.INVISIBLE);
                    day_drag.setVisibility(View.INVISIBLE);
                    day_program_name.setVisibility(View.VISIBLE);
                } else {
                    // Palette closed: a fresh set of eight icons is built on every opening. im,
                    // im2, im3 and im7 are draggable, tagged with modes 1, 2, 3 and 5. im4, im5
                    // and im6 are added before their twins and im8 after im7, at the same spots
                    // and with the same images but no touch listener, so a copy stays in the
                    // palette while one is dragged.
                    ooo = false;
                    day_drag.setVisibility(View.VISIBLE);
                    day_program_name.setVisibility(View.INVISIBLE);
                    // Screen width in pixels, used to centre the palette.
                    int width = this.getWindowManager().getDefaultDisplay().getWidth();
                    im4 = new ImageView(Day_Night_ProgramActivity.this);
                    im4.setImageResource(R.drawable.living_room_to_comfort);
                    // Icons are square, 20 pixels smaller than day_linear's height.
                    LinearLayout.LayoutParams umbrellaParms = new LinearLayout.LayoutParams(day_linear.getHeight() - 20,
                            day_linear.getHeight() - 20);
                    zong_back2.setClipChildren(false);
                    zong_back2.addView(im4, umbrellaParms);
                    im5 = new ImageView(Day_Night_ProgramActivity.this);
                    im5.setImageResource(R.drawable.living_roomto_sleep);
                    LinearLayout.LayoutParams umbrellaParms1 = new LinearLayout.LayoutParams(day_linear.getHeight() - 20,
                            day_linear.getHeight() - 20);
                    zong_back2.setClipChildren(false);
                    zong_back2.addView(im5, umbrellaParms1);
                    im6 = new ImageView(Day_Night_ProgramActivity.this);
                    im6.setImageResource(R.drawable.living_room_to_away);
                    LinearLayout.LayoutParams umbrellaParms2 = new LinearLayout.LayoutParams(day_linear.getHeight() - 20,
                            day_linear.getHeight() - 20);
                    zong_back2.setClipChildren(false);
                    zong_back2.addView(im6, umbrellaParms2);

                    im = new ImageView(Day_Night_ProgramActivity.this);
                    im.setImageResource(R.drawable.living_room_to_comfort);
                    LinearLayout.LayoutParams umbrellaParms3 = new LinearLayout.LayoutParams(day_linear.getHeight() - 20,
                            day_linear.getHeight() - 20);
                    zong_back2.setClipChildren(false);
                    zong_back2.addView(im, umbrellaParms3);
                    im2 = new ImageView(Day_Night_ProgramActivity.this);
                    im2.setImageResource(R.drawable.living_roomto_sleep);
                    LinearLayout.LayoutParams umbrellaParms4 = new LinearLayout.LayoutParams(day_linear.getHeight() - 20,
                            day_linear.getHeight() - 20);
                    zong_back2.setClipChildren(false);
                    zong_back2.addView(im2, umbrellaParms4);
                    im3 = new ImageView(Day_Night_ProgramActivity.this);
                    im3.setImageResource(R.drawable.living_room_to_away);
                    LinearLayout.LayoutParams umbrellaParms5 = new LinearLayout.LayoutParams(day_linear.getHeight() - 20,
                            day_linear.getHeight() - 20);
                    zong_back2.setClipChildren(false);
                    zong_back2.addView(im3, umbrellaParms5);

                    im7 = new ImageView(Day_Night_ProgramActivity.this);
                    im7.setImageResource(R.drawable.program_off);
                    LinearLayout.LayoutParams umbrellaParms6 = new LinearLayout.LayoutParams(day_linear.getHeight() - 20,
                            day_linear.getHeight() - 20);
                    zong_back2.setClipChildren(false);
                    zong_back2.addView(im7, umbrellaParms6);
                    im8 = new ImageView(Day_Night_ProgramActivity.this);
                    im8.setImageResource(R.drawable.program_off);
                    LinearLayout.LayoutParams umbrellaParms7 = new LinearLayout.LayoutParams(day_linear.getHeight() - 20,
                            day_linear.getHeight() - 20);
                    zong_back2.setClipChildren(false);
                    zong_back2.addView(im8, umbrellaParms7);

                    // Icons are spaced a apart around the screen centre b, where a is day_linear's
                    // height minus 5. Example: width 1080 and height 120 give a = 115 and b = 540,
                    // so X is 344.5, 459.5, 574.5 and 689.5. im1x to im4x keep these values for
                    // snapping back.
                    float a = day_linear.getHeight() - 5;
                    double b = (double) width / 2.0;
                    im.setX((float) (b - 1.7 * a));
                    im.setY(10);
                    im1x = (float) (b - 1.7 * a);

                    im2.setX((float) (b - 0.7 * a));
                    im2.setY(10);
                    im2x = (float) (b - 0.7 * a);

                    im3.setX((float) (b + 0.3 * a));
                    im3.setY(10);
                    im3x = (float) (b + 0.3 * a);

                    im4.setX((float) (b - 1.7 * a));
                    im4.setY(10);

                    im5.setX((float) (b - 0.7 * a));
                    im5.setY(10);

                    im6.setX((float) (b + 0.3 * a));
                    im6.setY(10);

                    im7.setX((float) (b + 1.3 * a));
                    im7.setY(10);
                    im4x = (float) (b + 1.3 * a);

                    im8.setX((float) (b + 1.3 * a));
                    im8.setY(10);

                    // actionUp and updateBlock read these tags to choose the snap-back position.
                    im.setTag(1);
                    im2.setTag(2);
                    im3.setTag(3);
                    im7.setTag(5);

                    List<ImageView> iml = new ArrayList<ImageView>();
                    iml.add(im);
                    iml.add(im2);
                    iml.add(im3);
                    iml.add(im4);
                    iml.add(im5);
                    iml.add(im6);
                    iml.add(im7);
                    iml.add(im8);

                    // Each draggable icon records the raw touch point on down. On every move it
                    // shifts its layout by the delta and resets the reference point, so the icon
                    // follows the finger. On up, actionUp places a block of the icon's mode.
                    im.setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            switch (event.getAction()) {
                                case MotionEvent.ACTION_DOWN:
                                    // Marks the palette as closed for the day_add toggle, so the
                                    // next day_add tap opens a new palette.
                                    ooo = true;
                                    startx = (int) event.getRawX();
                                    starty = (int) event.getRawY();
                                    break;
                                case MotionEvent.ACTION_MOVE:
                                    int move_x = (int) event.getRawX();
                                    int move_y = (int) event.getRawY();
                                    int dx = move_x - startx;
                                    int dy = move_y - starty;
                                    int l = v.getLeft();
                                    int r = v.getRight();
                                    int t = v.getTop();
                                    int b = v.getBottom();
                                    v.layout(l + dx, t + dy, r + dx, b + dy);
                                    startx = (int) event.getRawX();
                                    starty = (int) event.getRawY();
                                    break;
                                case MotionEvent.ACTION_UP:
                                    v.callOnClick();
                                    day_program_name.setVisibility(View.VISIBLE);
                                    actionUp(v, event, iml, 1);
                                    break;
                            }
                            return true;
                        }
                    });
                    im2.setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            switch (event.getAction()) {
                                case MotionEvent.ACTION_DOWN:
                                    ooo = true;
                                    startx = (int) event.getRawX();
                                    starty = (int) event.getRawY();
                                    break;
                                case MotionEvent.ACTION_MOVE:
                                    int move_x = (int) event.getRawX();
                                    int move_y = (int) event.getRawY();
                                    int dx = move_x - startx;
                                    int dy = move_y - starty;
                                    int l = v.getLeft();
                                    int r = v.getRight();
                                    int t = v.getTop();
                                    int b = v.getBottom();
                                    v.layout(l + dx, t + dy, r + dx, b + dy);
                                    startx = (int) event.getRawX();
                                    starty = (int) event.getRawY();
                                    break;
                                case MotionEvent.ACTION_UP:
                                    actionUp(v, event, iml, 2);
                                    break;
                            }
                            return true;
                        }
                    });
                    im3.setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            switch (event.getAction()) {
                                case MotionEvent.ACTION_DOWN:
                                    ooo = true;
                                    startx = (int) event.getRawX();
                                    starty = (int) event.getRawY();
                                    break;
                                case MotionEvent.ACTION_MOVE:
                                    int move_x = (int) event.getRawX();
                                    int move_y = (int) event.getRawY();
                                    int dx = move_x - startx;
                                    int dy = move_y - starty;
                                    int l = v.getLeft();
                                    int r = v.getRight();
                                    int t = v.getTop();
                                    int b = v.getBottom();
                                    v.layout(l + dx, t + dy, r + dx, b + dy);
                                    startx = (int) event.getRawX();
                                    starty = (int) event.getRawY();
                                    break;
                                case MotionEvent.ACTION_UP:
                                    actionUp(v, event, iml, 3);
                                    break;
                            }
                            return true;
                        }
                    });

                    im7.setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            switch (event.getAction()) {
                                case MotionEvent.ACTION_DOWN:
                                    ooo = true;
                                    startx = (int) event.getRawX();
                                    starty = (int) event.getRawY();
                                    break;
                                case MotionEvent.ACTION_MOVE:
                                    int move_x = (int) event.getRawX();
                                    int move_y = (int) event.getRawY();
                                    int dx = move_x - startx;
                                    int dy = move_y - starty;
                                    int l = v.getLeft();
                                    int r = v.getRight();
                                    int t = v.getTop();
                                    int b = v.getBottom();
                                    v.layout(l + dx, t + dy, r + dx, b + dy);
                                    startx = (int) event.getRawX();
                                    starty = (int) event.getRawY();
                                    break;
                                case MotionEvent.ACTION_UP:
                                    actionUp(v, event, iml, 5);
                                    break;
                            }
                            return true;
                        }
                    });

                }
                break;
            // Saving requires every day to pass changeBeforeSave, and && stops at the first day
            // that fails.
            case R.id.day_save:
                if (changeBeforeSave(controlListMon, 1) && changeBeforeSave(controlListTue, 2)
                        && changeBeforeSave(controlListWed, 3) && changeBeforeSave(controlListThu, 4)
                        && changeBeforeSave(controlListFri, 5) && changeBeforeSave(controlListSat, 6)
                        && changeBeforeSave(controlListSun, 7)) {
                    updateProgram2();
                } else {
                    ToastHelper.showTipError(R.string.programpage_fill_slots);
                }
                break;

            default:
                break;
        }
    }

    /**
     * Resolves a drop. It hides the palette, turns the icon's Y into a timeline offset and picks
     * the day column by comparing startx with the columns' X positions, from Monday to Sunday. A
     * day that already holds 8 blocks refuses the drop with a message.
     */
    public void actionUp(View v, MotionEvent event, List<ImageView> iml, int buttonNumber) {
        for (View vim : iml) {
            vim.setVisibility(View.INVISIBLE);
        }
        day_drag.setVisibility(View.INVISIBLE);
        day_program_name.setVisibility(View.VISIBLE);
        // Subtracting lin_mon's Y and day_program's Y from the icon's Y gives the offset used as
        // the position on the timeline.
        float lin1 = lin_mon.getY();
        float lin2 = day_program.getY();
        // The drop counts when the icon's top or bottom lies below the top of the columns. An icon
        // wholly above them just returns to its palette spot, without a message.
        if (((v.getY() - lin2 - lin1 > 0) || (v.getY() + v.getHeight() - lin2 - lin1 > 0))) {
            // Minute of the icon's top on the timeline. It is -1 when the top is still above the
            // columns but the bottom is inside, which updateBlock treats as an insertion at the
            // start of the day.
            int jieduan = showBtnjieduan(v.getY() - lin2 - lin1);
            if (startx >= lin_mon.getX() && startx < lin_tue.getX()) {
                // A day holds at most 8 blocks, so a ninth is refused with
                // programpage_max_8blocks.
                if (controlListMon.size() < 8) {
                    updateBlock(controlListMon, jieduan, (ImageView) v, 1, buttonNumber);
                } else {
                    ToastHelper.showTipError(R.string.programpage_max_8blocks);
                }
            } else if (startx >= lin_tue.getX() && startx < lin_wed.getX()) {
                if (controlListTue.size() < 8) {
                    updateBlock(controlListTue, jieduan, (ImageView) v, 2, buttonNumber);
                } else {
                    ToastHelper.showTipError(R.string.programpage_max_8blocks);
                }
            } else if (startx >= lin_wed.getX() && startx < lin_thu.getX()) {
                if (controlListWed.size() < 8) {
                    updateBlock(controlListWed, jieduan, (ImageView) v, 3, buttonNumber);
                } else {
                    ToastHelper.showTipError(R.string.programpage_max_8blocks);
                }
            } else if (startx >= lin_thu.getX() && startx < lin_fri.getX()) {
                if (controlListThu.size() < 8) {
                    updateBlock(controlListThu, jieduan, (ImageView) v, 4, buttonNumber);
                } else {
                    ToastHelper.showTipError(R.string.programpage_max_8blocks);
                }
            } else if (startx >= lin_fri.getX() && startx < lin_sat.getX()) {
                if (controlListFri.size() < 8) {
                    updateBlock(controlListFri, jieduan, (ImageView) v, 5, buttonNumber);
                } else {
                    ToastHelper.showTipError(R.string.programpage_max_8blocks);
                }
            } else if (startx >= lin_sat.getX() && startx < lin_sun.getX()) {
                if (controlListSat.size() < 8) {
                    updateBlock(controlListSat, jieduan, (ImageView) v, 6, buttonNumber);
                } else {
                    ToastHelper.showTipError(R.string.programpage_max_8blocks);
                }
            } else if (startx >= lin_sun.getX() && startx <= lin_sun.getX() + lin_sun.getWidth()) {
                if (controlListSun.size() < 8) {
                    updateBlock(controlListSun, jieduan, (ImageView) v, 7, buttonNumber);
                } else {
                    ToastHelper.showTipError(R.string.programpage_max_8blocks);
                }
            } else {
                // Outside all columns: an alert is shown and the icon goes back to the palette
                // spot its tag selects.
                showAlert();
                if ((int) v.getTag() == 1) {
                    v.setX(im1x);
                    v.setY(10);
                } else if ((int) v.getTag() == 2) {
                    v.setX(im2x);
                    v.setY(10);
                } else if ((int) v.getTag() == 3) {
                    v.setX(im3x);
                    v.setY(10);
                } else if ((int) v.getTag() == 5) {
                    v.setX(im4x);
                    v.setY(10);
                }
            }
        } else {
            if ((int) v.getTag() == 1) {
                v.setX(im1x);
                v.setY(10);
            } else if ((int) v.getTag() == 2) {
                v.setX(im2x);
                v.setY(10);
            } else if ((int) v.getTag() == 3) {
                v.setX(im3x);
                v.setY(10);
            } else if ((int) v.getTag() == 5) {
                v.setX(im4x);
                v.setY(10);
            }
        }
    }


    /**
     * Inserts a block of mode type into day position (1 to 7) where the icon was dropped, making
     * room when needed. jieduan is the minute of the icon's top, and item_h is its bottom in
     * pixels. There are three cases: top inside the day with the bottom before 24:00, bottom past
     * 24:00 (append at the end), and top above the column (insert at the start). Room comes from
     * shortening a neighbour, or shifting blocks, by whole hours.
     */
    public void updateBlock(List<ProgramOfControlVo> dayList, int jieduan, ImageView imageView, int position, int type) {
        ILog.p("updateBlock");

        if (jieduan >= 0) {
            float lin_Y = lin_mon.getY();
            float day_Y = day_program.getY();
            // bottom edge of the dragged item on the timeline
            float item_h = imageView.getY() + imageView.getHeight() - day_Y - lin_Y;

            // getBtnY(1440) is the pixel at 24:00, so a bottom beyond it goes to the append-at-end
            // branch.
            if (!(item_h > getBtnY(MINUTE_IN_ONE_DAY))) {
                // targetIndex ends as the index where the search stopped, or the last index. The
                // shifting loops below move the blocks between the chosen neighbour and it.
                int targetIndex = -1;
                int startPosition = 0;
                int endPosition = 0;
                boolean insideBlock = false;
                boolean freeSpace = true;
                // 1: shrink the left block from its end, otherwise move it up
                int leftRun = 1;
                int leftHours = 0;
                // 1: shrink the right block from its start, otherwise move it down
                int rightRun = 0;
                int rightHours = 0;

                ProgramOfControlVo starPoColhourvo = null;

                ProgramOfControlVo endPoColhourvo = null;

                for (int i = 0; i < dayList.size(); i++) {
                    ProgramOfControlVo tmpIntegerPos = dayList.get(i);
                    //处于某个时间段之间
                    int timeLow = showBtnjieduan(tmpIntegerPos.getStarBtn().getY());
                    int timeHeight = showBtnjieduan(tmpIntegerPos.getEndBtn().getY() + controlHeight);
                    targetIndex = i;
                    // The icon's top falls inside block i.
                    if (jieduan >= timeLow && jieduan <= timeHeight) {
                        // The icon's bottom reaches past block i's end, so the new block goes
                        // after block i rather than inside it.
                        if (item_h > tmpIntegerPos.getEndBtn().getY() + controlHeight) {//直接添加

                            // j is the block right after block i.
                            int j = i + 1;
                            if (j < dayList.size()) {//不是最后一个

                                //判断下个闹钟是否符合要求
                                int nextLow = showBtnjieduan(dayList.get(j).getStarBtn().getY());

                                // No free minute between block i and block j, so room must be
                                // made. Neighbours longer than an hour are searched to the left
                                // from i and to the right from j.
                                if (nextLow - timeHeight < 1) {

                                    for (int m = i; m >= 0; m--) {//向我的左边移动
                                        // More than 60 minutes means the block can give up an hour
                                        // and still keep some length.
                                        if (showBtnjieduan(dayList.get(m).getEndBtn().getY() + controlHeight) - showBtnjieduan(dayList.get(m).getStarBtn().getY()) > 60) {
                                            starPoColhourvo = dayList.get(m);
                                            break;
                                        }
                                    }

                                    for (int m = j; m < dayList.size(); m++) {//向我的右边移动
                                        if (showBtnjieduan(dayList.get(m).getEndBtn().getY() + controlHeight) - showBtnjieduan(dayList.get(m).getStarBtn().getY()) > 60) {
                                            endPoColhourvo = dayList.get(m);
                                            break;
                                        }
                                    }
                                    //左右两侧都存在
                                    if (starPoColhourvo != null && endPoColhourvo != null) {
                                        // Both sides give an hour. The left block loses its last
                                        // hour and the right block its first, blocks in between
                                        // shift by an hour, and the new block spans end(i) − 60 to
                                        // start(j) + 60. Example: blocks 0:00–8:00 and 8:00–24:00
                                        // with a drop at 8:00 give a new 7:00–9:00; the first
                                        // block now ends at 7:00 and the second starts at 9:00.
                                        startPosition = showBtnjieduan(dayList.get(i).getEndBtn().getY() + controlHeight) - 60;
                                        endPosition = showBtnjieduan(dayList.get(j).getStarBtn().getY()) + 60;
                                        leftHours = 1;
                                        rightRun = 1;
                                        rightHours = 1;
                                    } else if (starPoColhourvo != null && endPoColhourvo == null) {
                                        // Only the left can shorten. If the last block ends by
                                        // 23:00 (1380), the right side shifts down an hour instead
                                        // (rightRun 2). Otherwise the left gives two hours, from a
                                        // block longer than two hours, or by shifting block 0 up
                                        // (leftRun 2).
                                        if (showBtnjieduan(dayList.get(dayList.size() - 1).getEndBtn().getY() + controlHeight) <= 1380) {
                                            endPoColhourvo = dayList.get(dayList.size() - 1);
                                            startPosition = showBtnjieduan(dayList.get(i).getEndBtn().getY() + controlHeight) - 60;
                                            endPosition = showBtnjieduan(dayList.get(j).getStarBtn().getY()) + 60;
                                            leftHours = 1;
                                            rightHours = 1;
                                            rightRun = 2;
                                        } else {
                                            starPoColhourvo = null;
                                            // This search stops before index 0 and needs more than
                                            // 120 minutes, because two hours will be taken.
                                            for (int m = i; m > 0; m--) {//向我的左边移动
                                                if (showBtnjieduan(dayList.get(m).getEndBtn().getY() + controlHeight) - showBtnjieduan(dayList.get(m).getStarBtn().getY()) > 120) {
                                                    starPoColhourvo = dayList.get(m);
                                                    break;
                                                }
                                            }

                                            //没有找到 则移动以当前可用最排头
                                            if (starPoColhourvo == null) {
                                                starPoColhourvo = dayList.get(0);
                                                leftRun = 2;
                                            } else {
                                                leftRun = 1;
                                            }
                                            startPosition = showBtnjieduan(dayList.get(i).getEndBtn().getY() + controlHeight) - 120;
                                            endPosition = showBtnjieduan(dayList.get(j).getStarBtn().getY());
                                            leftHours = 2;
                                            rightRun = 0;
                                            rightHours = 0;
                                            endPoColhourvo = null;
                                        }
                                    } else if (starPoColhourvo == null && endPoColhourvo != null) {
                                        // Only the right can shorten. If the first block starts
                                        // before 1:00, nothing can shift up, so the right gives
                                        // two hours, from a block longer than two hours or by
                                        // shifting the last block down. Otherwise block 0 shifts
                                        // up an hour and the right block loses an hour.
                                        if (showBtnjieduan(dayList.get(0).getStarBtn().getY()) < 60) {
                                            endPoColhourvo = null;
                                            for (int m = j; m < dayList.size(); m++) {
                                                if (showBtnjieduan(dayList.get(m).getEndBtn().getY() + controlHeight) - showBtnjieduan(dayList.get(m).getStarBtn().getY()) > 120) {
                                                    endPoColhourvo = dayList.get(m);
                                                    break;
                                                }
                                            }

                                            if (endPoColhourvo == null) {
                                                endPoColhourvo = dayList.get(dayList.size() - 1);
                                                rightRun = 2;
                                            } else {
                                                rightRun = 1;
                                            }
                                            startPosition = showBtnjieduan(dayList.get(i).getEndBtn().getY() + controlHeight);
                                            endPosition = showBtnjieduan(dayList.get(j).getStarBtn().getY()) + 120;
                                            leftHours = 0;
                                            rightHours = 2;
                                            leftRun = 0;
                                        } else {
                                            starPoColhourvo = dayList.get(0);
                                            startPosition = showBtnjieduan(dayList.get(i).getEndBtn().getY() + controlHeight) - 60;
                                            endPosition = showBtnjieduan(dayList.get(j).getStarBtn().getY()) + 60;
                                            leftHours = 1;
                                            rightHours = 1;
                                            rightRun = 1;
                                            leftRun = 2;
                                        }
                                    } else {
                                        // No neighbour is longer than an hour. The hours come from
                                        // shifting the first block up, the last block down, or
                                        // both, depending on the free time at each end of the day.
                                        if (showBtnjieduan(dayList.get(0).getStarBtn().getY()) < 60) {
                                            endPoColhourvo = dayList.get(dayList.size() - 1);
                                            startPosition = showBtnjieduan(dayList.get(i).getEndBtn().getY() + controlHeight);
                                            endPosition = showBtnjieduan(dayList.get(j).getStarBtn().getY()) + 120;
                                            leftHours = 0;
                                            rightRun = 2;
                                            rightHours = 2;
                                            leftRun = 0;
                                        } else if (showBtnjieduan(dayList.get(dayList.size() - 1).getEndBtn().getY() + controlHeight) <= 1380) {
                                            starPoColhourvo = dayList.get(0);
                                            endPoColhourvo = dayList.get(dayList.size() - 1);
                                            startPosition = showBtnjieduan(dayList.get(i).getEndBtn().getY() + controlHeight) - 60;
                                            endPosition = showBtnjieduan(dayList.get(j).getStarBtn().getY()) + 60;
                                            leftHours = 1;
                                            rightHours = 1;
                                            rightRun = 2;
                                            leftRun = 2;
                                        } else {
                                            starPoColhourvo = dayList.get(0);
                                            startPosition = showBtnjieduan(dayList.get(i).getEndBtn().getY() + controlHeight) - 120;
                                            endPosition = showBtnjieduan(dayList.get(j).getStarBtn().getY());
                                            rightRun = 0;
                                            rightHours = 0;
                                            leftHours = 2;
                                            leftRun = 2;
                                        }
                                    }

                                    freeSpace = false;
                                    break;
                                }
                                // A gap of at least one minute: the block fills exactly that gap,
                                // from block i's end to block j's start, and is added right away.
                                addTarget(position, timeHeight, nextLow, type, 0);
                                startPosition = timeHeight;
                                endPosition = nextLow;
                            } else {
                                // When block i already ends at 24:00, the span stays 0 to 0.
                                if (timeHeight != MINUTE_IN_ONE_DAY) {
                                    startPosition = timeHeight;
                                    endPosition = MINUTE_IN_ONE_DAY;
                                }
                            }

                            freeSpace = false;
                            continue;
                        }
                    }

                    //高度不需要处理
                    if (jieduan >= timeLow && showBtnjieduan(item_h) <= timeHeight) {
                        // The icon lies wholly inside one block, so it has no free space.
                        insideBlock = true;
                    }
                }

                if (insideBlock) {
                    freeSpace = false;
                }

                // look for the free gap the item was dropped into
                if (freeSpace) {
                    // Free space: the first block starting after the drop minute bounds the gap,
                    // running from the previous block's end (or 0) to that start. An empty day
                    // gets 0 to 24:00, and a drop after the last block runs from its end to 24:00.
                    for (int k = 0; k < dayList.size(); k++) {
                        ProgramOfControlVo tmpIntegerPos2 = dayList.get(k);
                        // The drop minute is compared with each start in list order, so the first
                        // later block bounds the gap.
                        if (jieduan < showBtnjieduan(tmpIntegerPos2.getStarBtn().getY())) {
                            startPosition = k == 0 ? 0
                                    : showBtnjieduan((int) dayList.get(k - 1).getEndBtn().getY() + controlHeight);
                            endPosition = showBtnjieduan((int) tmpIntegerPos2.getStarBtn().getY());
                            break;
                        }
                    }
                    if (dayList.size() == 0) {
                        endPosition = MINUTE_IN_ONE_DAY;
                        startPosition = 0;
                    }
                    // Both still 0 means no block starts after the drop and the day is not empty.
                    if (startPosition == 0 && endPosition == 0) {
                        startPosition = showBtnjieduan((int) dayList.get(dayList.size() - 1).getEndBtn().getY() + controlHeight);
                        endPosition = MINUTE_IN_ONE_DAY;
                    }
                }

                // No neighbour was chosen. The block goes into the free gap, or else an alert is
                // shown and the icon returns to its palette spot; tags other than 1 and 2 go to
                // im3x.
                if (starPoColhourvo == null && endPoColhourvo == null) {
                    if (freeSpace) {
                        // The day is recorded in mMap before the block is added.
                        mMap.put(Integer.toString(position), Integer.toString(position));
                        addTarget(position, startPosition, endPosition, type, 0);
                    } else {
                        // no room: put the dragged item back
                        showAlert();
                        if ((int) imageView.getTag() == 1) {
                            imageView.setX(im1x);
                            imageView.setY(10.0f);
                            Log.i("main", "else 1");
                        } else if ((int) imageView.getTag() == 2) {
                            imageView.setX(im2x);
                            imageView.setY(10.0f);
                            Log.i("main", "else 2");
                        } else {
                            imageView.setX(im3x);
                            imageView.setY(10.0f);
                            Log.i("main", "else");
                        }
                    }
                } else {
                    // leftRun 1 shortens the chosen left block at its end; otherwise the whole
                    // block moves up. Every block after it, up to targetIndex, then moves up by
                    // leftHours.
                    if (starPoColhourvo != null) {//左侧可用
                        // Tags equal list indexes, which locates the chosen block in dayList.
                        int tmpPosition1 = (int) starPoColhourvo.getStarBtn().getTag();
                        if (leftRun == 1) {
                            down_one_hour(starPoColhourvo, leftHours);
                        } else {
                            up_move_hour(starPoColhourvo, leftHours);
                        }

                        //左侧影响区间内需要向左移动
                        for (int k = tmpPosition1 + 1; k <= targetIndex; k++) {
                            up_move_hour(dayList.get(k), leftHours);
                        }
                    }

                    // rightRun 1 shortens the chosen right block at its start; otherwise it moves
                    // down. The blocks between it and targetIndex then move down by rightHours.
                    if (endPoColhourvo != null) {//右侧可用
                        int tmpPosition2 = (int) endPoColhourvo.getStarBtn().getTag();
                        if (rightRun == 1) {
                            up_one_hour(endPoColhourvo, rightHours);
                        } else {
                            down_move_hour(endPoColhourvo, rightHours);
                        }
                        // Walks from the block before the right neighbour back to the block after
                        // targetIndex.
                        for (int k = tmpPosition2 - 1; k > targetIndex; k--) {
                            down_move_hour(dayList.get(k), rightHours);
                        }
                    }

                    addTarget(position, startPosition, endPosition, type, 0);
                }

            } else {
                // dropped below the end of the day: append at the end
                int moveRun = 0;
                int moveHours;
                ProgramOfControlVo starPoColhourvo;
                int startPosition;
                // If the last block already reaches 24:00, two hours are freed at the end. The
                // last block longer than two hours is shortened, or failing that, block 0 and
                // every block after it move up two hours. The new block then takes 22:00 (1320) to
                // 24:00. Otherwise it runs from the last end to 24:00, and an empty day gets the
                // whole day.
                if (dayList.size() > 0) {
                    startPosition = showBtnjieduan(dayList.get(dayList.size() - 1).getEndBtn().getY() + controlHeight);
                    if (startPosition >= MINUTE_IN_ONE_DAY) {
                        starPoColhourvo = null;
                        for (int m = dayList.size() - 1; m >= 0; m--) {
                            // The search runs from the end for a block longer than two hours.
                            if (showBtnjieduan(dayList.get(m).getEndBtn().getY() + controlHeight) - showBtnjieduan(dayList.get(m).getStarBtn().getY()) > 120) {
                                starPoColhourvo = dayList.get(m);
                                break;
                            }
                        }
                        if (starPoColhourvo != null) {
                            moveRun = 1;
                        } else {
                            starPoColhourvo = dayList.get(0);
                            moveRun = 2;
                        }
                        // 22:00, two hours before the end of the day.
                        startPosition = 1320;
                        moveHours = 2;
                    } else {
                        moveHours = 0;
                        starPoColhourvo = null;
                    }
                } else {
                    startPosition = 0;
                    moveHours = 0;
                    starPoColhourvo = null;
                }

                if (starPoColhourvo != null) {
                    int tmpPosition = (int) starPoColhourvo.getStarBtn().getTag();
                    if (moveRun == 1) {
                        down_one_hour(starPoColhourvo, moveHours);
                    } else {
                        up_move_hour(starPoColhourvo, moveHours);
                    }
                    for (int k = tmpPosition + 1; k < dayList.size(); k++) {
                        up_move_hour(dayList.get(k), moveHours);
                    }
                }
                addTarget(position, startPosition, MINUTE_IN_ONE_DAY, type, 0);
                Log.i("main", "normal");
            }

        } else {
            // The drop was above the column, so the new block starts at 0:00.
            int moveRun;
            int startTimePosition;
            int moveHours;
            int endPosition;
            ProgramOfControlVo starPoColhourvo;
            if (dayList.size() > 0) {
                moveRun = 0;
                //看向上移动是否到达0
                if (showBtnjieduan(dayList.get(0).getStarBtn().getY()) <= 0) {
                    // The first block already starts at 0:00, so two hours are freed at the top.
                    // The first block longer than two hours loses its first two hours and the
                    // blocks before it move down two hours. If none is that long, the last block
                    // and every block before it move down two hours. The new block is then
                    // 0:00–2:00.
                    starPoColhourvo = null;
                    startTimePosition = -1;
                    endPosition = 120;
                    for (int i = 0; i < dayList.size(); i++) {
                        // tmpChang is the block's length in minutes.
                        int tmpChang = showBtnjieduan(dayList.get(i).getEndBtn().getY() + controlHeight) - showBtnjieduan(dayList.get(i).getStarBtn().getY());
                        if (tmpChang > 120) {
                            starPoColhourvo = dayList.get(i);
                            startTimePosition = i;
                            break;
                        }
                    }
                    if (starPoColhourvo != null) {
                        moveRun = 1;
                    } else {
                        starPoColhourvo = dayList.get(dayList.size() - 1);
                        startTimePosition = dayList.size() - 1;
                        moveRun = 2;
                    }
                    moveHours = 2;
                } else {
                    endPosition = showBtnjieduan(dayList.get(0).getStarBtn().getY());
                    startTimePosition = -1;
                    moveHours = 0;
                    starPoColhourvo = null;
                }
            } else {
                moveRun = 0;
                startTimePosition = -1;
                moveHours = 0;
                endPosition = MINUTE_IN_ONE_DAY;
                starPoColhourvo = null;
            }

            //向上移动
            if (starPoColhourvo != null && startTimePosition != -1) {

                int tmpPosition = (int) starPoColhourvo.getStarBtn().getTag();

                //先移动要闹钟当前的位置
                if (moveRun == 1) {
                    up_one_hour(dayList.get(startTimePosition), moveHours);
                } else {
                    down_move_hour(dayList.get(startTimePosition), moveHours);
                }

                //再移动他之前的
                for (int k = startTimePosition - 1; k >= 0; k--) {
                    down_move_hour(dayList.get(k), moveHours);
                }

            }

            // Inserted from 0:00 to endPosition: 120 after freeing two hours, the first block's
            // start when the top was free, or 1440 for an empty day.
            addTarget(position, 0, endPosition, type, 0);
        }
        // Recolours the save text to match the new state of all days.
        judgeSaveBtn("updateBlock");

    }

    /**
     * Shortens a block at its end by status1 hours. The end button moves up 60 × status1 minutes,
     * the body height follows and the label is centred again. Example: an end at 10:00 with
     * status1 1 becomes 9:00. The label text is only rebuilt if it was empty, since the start did
     * not move.
     */
    public void down_one_hour(ProgramOfControlVo tmpTarget, int status1) {
        // The new end minute is turned back into pixels by getBtnY and raised by controlHeight, so
        // the button's bottom edge lands on it.
        tmpTarget.getEndBtn().setY(getBtnY(showBtnjieduan(tmpTarget.getEndBtn().getY() + controlHeight) - status1 * 60) - controlHeight);

        // Block height from the top to the end button's bottom edge. It is negative if the end
        // moved above the start, and the label is then blanked.
        int h2 = (int) (tmpTarget.getEndBtn().getY() + controlHeight - tmpTarget.getStarBtn().getY());
        ViewGroup.LayoutParams linearParams =  tmpTarget.getText().getLayoutParams(); //取控件textView当前的布局参数
        linearParams.height = h2;
        int high = lin_mon.getHeight();
        tmpTarget.getText().setLayoutParams(linearParams); //使设置好的布局参数应用到控件


        if (tmpTarget.getEndBtn().getY() + controlHeight - tmpTarget.getStarBtn().getY() >= 0) {
            if (tmpTarget.getTextBtn().getText().toString().equals("")) {
                tmpTarget.getTextBtn().setText(tmpTarget.getTextBtn().getTag() + "\n" + showBtnY((int) tmpTarget.getStarBtn().getY()), TextView.BufferType.NORMAL);
            }
        } else {
            tmpTarget.getTextBtn().setText("");
        }
        // Centres the label again on the shortened block.
        tmpTarget.getTextBtn().setY(tmpTarget.getStarBtn().getY() + (tmpTarget.getEndBtn().getY() + controlHeight - tmpTarget.getStarBtn().getY()) / 2.0f - txh);

    }


    /**
     * Shortens a block at its start by status1 hours. The start button, body, label and delete
     * button move down 60 × status1 minutes, the end stays, and the label text is rebuilt with the
     * new start. Example: 8:00–24:00 with status1 1 becomes 9:00–24:00.
     */
    public void up_one_hour(ProgramOfControlVo tmpTarget, int status1) {

        // The start minute plus 60 × status1, turned back into pixels.
        tmpTarget.getStarBtn().setY(getBtnY(showBtnjieduan(tmpTarget.getStarBtn().getY()) + status1 * 60));
        tmpTarget.getText().setY(tmpTarget.getStarBtn().getY());

        tmpTarget.getTextBtn().setY(tmpTarget.getStarBtn().getY() + (tmpTarget.getEndBtn().getY() + controlHeight - tmpTarget.getStarBtn().getY()) / 2.0f - txh);
        tmpTarget.getDelbtn().setY(tmpTarget.getStarBtn().getY());


        int h2 = (int) (tmpTarget.getEndBtn().getY() + controlHeight - tmpTarget.getStarBtn().getY());
        ViewGroup.LayoutParams linearParams =  tmpTarget.getText().getLayoutParams(); //取控件textView当前的布局参数
        linearParams.height = h2;
        tmpTarget.getText().setLayoutParams(linearParams); //使设置好的布局参数应用到控件

        int h3 = (int) tmpTarget.getStarBtn().getY();
        int h4 = (int) tmpTarget.getEndBtn().getY();
        int high = lin_mon.getHeight();

        if (tmpTarget.getEndBtn().getY() + controlHeight - tmpTarget.getStarBtn().getY() >= 0) {


            // Rebuilt with showBtnY, so in 12-hour mode the label carries the am/pm line.
            tmpTarget.getTextBtn().setText(tmpTarget.getTextBtn().getTag() + "\n" + showBtnY((int) tmpTarget.getStarBtn().getY()), TextView.BufferType.NORMAL);
        } else {
            tmpTarget.getTextBtn().setText("");
        }

    }


    /**
     * Moves a whole block earlier by status1 hours, start first and then end, keeping its length.
     * Example: 10:00–12:00 with status1 2 becomes 8:00–10:00. The body height is recomputed after
     * each edge moves, and the label follows the new start.
     */
    public void up_move_hour(ProgramOfControlVo tmpTarget, int status1) {

        Button starBtn = tmpTarget.getStarBtn();
        // nihao is the start in minutes.
        int nihao = showBtnjieduan(tmpTarget.getStarBtn().getY());
        starBtn.setY(getBtnY(nihao - status1 * 60));
        tmpTarget.getText().setY(tmpTarget.getStarBtn().getY());

        tmpTarget.getTextBtn().setY(tmpTarget.getStarBtn().getY() + (tmpTarget.getEndBtn().getY() + controlHeight - tmpTarget.getStarBtn().getY()) / 2.0f - txh);
        tmpTarget.getDelbtn().setY(tmpTarget.getStarBtn().getY());


        int h2 = (int) (tmpTarget.getEndBtn().getY() + controlHeight - tmpTarget.getStarBtn().getY());
        ViewGroup.LayoutParams linearParams =  tmpTarget.getText().getLayoutParams(); //取控件textView当前的布局参数
        linearParams.height = h2;
        tmpTarget.getText().setLayoutParams(linearParams); //使设置好的布局参数应用到控件

        int h3 = (int) tmpTarget.getStarBtn().getY();
        int h4 = (int) tmpTarget.getEndBtn().getY();
        int high = lin_mon.getHeight();

        if (tmpTarget.getEndBtn().getY() + controlHeight - tmpTarget.getStarBtn().getY() >= 0) {

            tmpTarget.getTextBtn().setText(tmpTarget.getTextBtn().getTag() + "\n" + showBtnY((int) tmpTarget.getStarBtn().getY()), TextView.BufferType.NORMAL);
        } else {
            tmpTarget.getTextBtn().setText("");
        }

        // Moves the end by the same amount. The body height and the label are then updated again.
        tmpTarget.getEndBtn().setY(getBtnY(showBtnjieduan(tmpTarget.getEndBtn().getY() + controlHeight) - status1 * 60) - controlHeight);

        int h5 = (int) (tmpTarget.getEndBtn().getY() + controlHeight - tmpTarget.getStarBtn().getY());
        ViewGroup.LayoutParams linearParams1 =  tmpTarget.getText().getLayoutParams(); //取控件textView当前的布局参数
        linearParams1.height = h5;
        tmpTarget.getText().setLayoutParams(linearParams1); //使设置好的布局参数应用到控件


        if (tmpTarget.getEndBtn().getY() + controlHeight - tmpTarget.getStarBtn().getY() >= 0) {
            if (tmpTarget.getTextBtn().getText().toString().equals("")) {
                tmpTarget.getTextBtn().setText(tmpTarget.getTextBtn().getTag() + "\n" + showBtnY((int) tmpTarget.getStarBtn().getY()), TextView.BufferType.NORMAL);
            }
        } else {
            tmpTarget.getTextBtn().setText("");
        }
        tmpTarget.getTextBtn().setY(tmpTarget.getStarBtn().getY() + (tmpTarget.getEndBtn().getY() + controlHeight - tmpTarget.getStarBtn().getY()) / 2.0f - txh);
    }

    /**
     * Day header taps, bound by ButterKnife. They are ignored in read-only mode and while a
     * long-press selection is active. Sunday (day7) is passed as 0 to match getSelectedList.
     */
    @OnClick({R.id.day1,R.id.day2,R.id.day3,R.id.day4,R.id.day5,R.id.day6,R.id.day7})
    void OnSelected(View v){
        if(readOnly) {
            return;
        }
        if(flag_long){
            return;
        }
        switch (v.getId()){
            case R.id.day1:
                clickLayItem(1);
                break;
            case R.id.day2:
                clickLayItem(2);
                break;
            case R.id.day3:
                clickLayItem(3);
                break;
            case R.id.day4:
                clickLayItem(4);
                break;
            case R.id.day5:
                clickLayItem(5);
                break;
            case R.id.day6:
                clickLayItem(6);
                break;
            case R.id.day7:
                clickLayItem(0);
                break;
            default:

                break;
        }

    }

    /**
     * Maps a day index to its column. 0 is Sunday and 1 to 6 are Monday to Saturday; anything
     * else, including 7, falls back to Monday, so a caller holding a 1-to-7 day must map 7 to 0
     * first.
     */
    private RelativeLayout getClickView(int flag){
        switch (flag){

            case 0:
                return lin_sun;
            case 1:
                return lin_mon;
            case 2:
                return lin_tue;
            case 3:
                return lin_wed;
            case 4:
                return lin_thu;
            case 5:
                return lin_fri;
            case 6:
                return lin_sat;
            default:
                return lin_mon;
        }
    }
    /**
     * Same mapping as getClickView, used where all of a column's views are removed.
     */
    private RelativeLayout getRemove(int flag){
        switch (flag){

            case 0:
                return lin_sun;
            case 1:
                return lin_mon;
            case 2:
                return lin_tue;
            case 3:
                return lin_wed;
            case 4:
                return lin_thu;
            case 5:
                return lin_fri;
            case 6:
                return lin_sat;
            default:
                return lin_mon;
        }
    }
    //点击一天 向右加载 一个 panel  覆盖到周几的全部页面
    private void clickLayItem(int flag){
        // Two-step copy. The first day tap selects the source: the checkbox is enabled, the source
        // column highlighted, and every column overlaid with a panel, the source's panel
        // transparent. A second day tap copies the source onto that day only if the checkbox is
        // checked, then clears the selection. If it is unchecked, the tap changes nothing.
        if (lay_selected_count == 0) {

            select_day.setEnabled(true);
            setSelect_day();

            lay_selected_count = 1;
            selected_flag = flag;
            setViewPadding(getClickView(flag));
            panelList(flag);
        } else {

            if(select_day.isChecked()){
                select_day.setChecked(false);
                select_day.setEnabled(false);
                setSelect_day();
                lay_selected_count = 0;
                change_flag = flag;
                cancelViewPadding(getSelectedView());
                copyListProgram();
                removePanle();
            }

        }

        judgeSaveBtn("clickLayItem");

    }

    //复制 页面
    private void copyListProgram(){

        // Copying a day onto itself does nothing. Otherwise the target column's views and list are
        // cleared and its server block ids queued for deletion. Each source block is then redrawn
        // on the target with its start and end minutes, and a target of 0 becomes day 7 for
        // addTarget.
        if(change_flag != selected_flag){
            getRemove(change_flag).removeAllViews();

            //记录要删除的blockId
            if(getSelectedList(change_flag).size()>0){
                for (ProgramOfControlVo ct : getSelectedList(change_flag)) {
                    if (ct.getBlockId() != 0L) {
                        if (delectBlocks != null) {
                            delectBlocks.add(new deleteBlockInfo(ct.getBlockId()));
                        }
                    }
                }
            }

            // removeAll with the list itself empties it.
            getSelectedList(change_flag).removeAll(getSelectedList(change_flag));
            asd = true;
            int num = 0;
            for (ProgramOfControlVo vo : getSelectedList(selected_flag)) {
                num++;
                HashMap<String, Integer> map = getTime(vo, num);

                if (map != null) {
                    int day = change_flag;
                    if (day == 0){
                        day = 7;
                    }
                    addTarget(day, map.get("starValue"), map.get("endValue"),
                            vo.getModel(), 0L);
                }

                // After the last block is added, resetData snaps each copied end to the next
                // block's start.
                if (num == getSelectedList(selected_flag).size()) {
                    resetData(change_flag);
                }
            }
        }


    }

    /**
     * Maps a day index to its list, with the same 0-is-Sunday numbering and Monday fallback as
     * getClickView.
     */
    private List<ProgramOfControlVo> getSelectedList(int flag){

        switch (flag){
            case 0:
                return controlListSun;
            case 1:
                return controlListMon;
            case 2:
                return controlListTue;
            case 3:
                return controlListWed;
            case 4:
                return controlListThu;
            case 5:
                return controlListFri;
            case 6:
                return controlListSat;
            default:
                return controlListMon;
        }

    }

    /**
     * Column of the copy source. Unlike the other lookups, its fallback is Sunday.
     */
    private View getSelectedView(){
        switch (selected_flag){
            case 0:
                return lin_sun;
            case 1:
                return lin_mon;
            case 2:
                return lin_tue;
            case 3:
                return lin_wed;
            case 4:
                return lin_thu;
            case 5:
                return lin_fri;
            case 6:
                return lin_sat;
            default:
                return lin_sun;
        }
    }

    /**
     * Start and end of a block in minutes. The start is parsed from the label, and the end is read
     * from the end button's bottom edge. Returns null when the label is empty. Example: a label
     * start of 22:00 and an end edge at 24:00 give starValue 1320 and endValue 1440. reset is only
     * logged.
     */
    private HashMap<String,Integer> getTime(ProgramOfControlVo vo , int reset) {

        ILog.p("getTextBtn() "+vo.getTextBtn().getText().toString() + " reset " + reset + " repeat " +vo.getRepeat() + " getBlockId "+vo.getBlockId());

        String post_time = getTimeSelect(vo.getTextBtn().getText().toString());

        if (post_time.equals("")) {
            return null;
        }

        String hour = post_time.split(":")[0];
        String min = post_time.split(":")[1];

        String end = showBtnY_new((int) vo.getEndBtn().getY() + controlHeight);

        String hourEnd = end.split(":")[0];
        String minEnd = end.split(":")[1];

        int hostminute = Integer.parseInt(hour) * 60 + Integer.parseInt(min);
        int endminute = Integer.parseInt(hourEnd) * 60 + Integer.parseInt(minEnd);

        HashMap<String, Integer> map = new HashMap<>();
        map.put("starValue", hostminute);
        map.put("endValue", endminute);

        return map;

    }

    //设置点击的 背景样式
    private void setViewPadding(View view){
        // Highlights the copy source with a 1 dp inset, on the right side too when the source is
        // Sunday, and the selected background.
        int top = MeasureUtils.dip2px(this, 1);
        int left = MeasureUtils.dip2px(this, 1);
        if(selected_flag == 0) {
            view.setPadding(left, top, left, 0);
        } else{
            view.setPadding(left, top, 0, 0);
        }
        view.setBackgroundResource(R.drawable.selected_lay_item);
    }

    //还原背景样式
    private void cancelViewPadding(View view){
        // Undoes setViewPadding: no padding and the plain item background.
        view.setPadding(0,0,0,0);
        view.setBackgroundResource(R.drawable.lay_item);
    }
    /**
     * Creates the seven translucent clickable panels used while copying, in Monday-to-Sunday
     * order. Tapping any panel cancels the selection without copying.
     */
    private void initPanle(){
        panle_all_list = new ArrayList<>();
        for(int i = 0 ; i < 7 ; i++){
            View view = new View(this);
            view.setClickable(true);
            view.setBackgroundColor(Color.WHITE);
            view.getBackground().setAlpha(80);

            LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT);
            view.setLayoutParams(mParams);

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    lay_selected_count = 0;
                    cancelViewPadding(getSelectedView());
                    removePanle();
                }
            });

            panle_all_list.add(view);
        }
    }

    //添加 panel
    private void panelList(int flag){
        // The source panel is made transparent so only the source column looks uncovered. Day 0
        // (Sunday) maps to panel 6, and day n to panel n − 1.
        switch (flag){
            case 0:
                panle_all_list.get(6).setBackgroundColor(Color.TRANSPARENT);
                break;
            case 1:
                panle_all_list.get(0).setBackgroundColor(Color.TRANSPARENT);
                break;
            case 2:
                panle_all_list.get(1).setBackgroundColor(Color.TRANSPARENT);
                break;
            case 3:
                panle_all_list.get(2).setBackgroundColor(Color.TRANSPARENT);
                break;
            case 4:
                panle_all_list.get(3).setBackgroundColor(Color.TRANSPARENT);
                break;
            case 5:
                panle_all_list.get(4).setBackgroundColor(Color.TRANSPARENT);
                break;
            case 6:
                panle_all_list.get(5).setBackgroundColor(Color.TRANSPARENT);
                break;
        }

        lin_mon.addView(panle_all_list.get(0));
        lin_tue.addView(panle_all_list.get(1));
        lin_wed.addView(panle_all_list.get(2));
        lin_thu.addView(panle_all_list.get(3));
        lin_fri.addView(panle_all_list.get(4));
        lin_sat.addView(panle_all_list.get(5));
        lin_sun.addView(panle_all_list.get(6));
    }

    //移除 panel
    private void removePanle(){
        // The source panel's background was replaced with transparent, so white and alpha 80 are
        // set again on every panel before the panels are detached.
        for(View view : panle_all_list){
            view.setBackgroundColor(Color.WHITE);
            view.getBackground().setAlpha(80);
        }
        lin_mon.removeView(panle_all_list.get(0));
        lin_tue.removeView(panle_all_list.get(1));
        lin_wed.removeView(panle_all_list.get(2));
        lin_thu.removeView(panle_all_list.get(3));
        lin_fri.removeView(panle_all_list.get(4));
        lin_sat.removeView(panle_all_list.get(5));
        lin_sun.removeView(panle_all_list.get(6));
    }

    /**
     * Moves a whole block later by h hours, start first and then end, keeping its length. Example:
     * 6:00–8:00 with h 1 becomes 7:00–9:00. The body, label and delete button follow the start,
     * the body height is recomputed after each move, and the label text gets the new start time.
     */
    public void down_move_hour(ProgramOfControlVo vo , int h){
        Button btn = vo.getStarBtn();
        // start is the current start in minutes, and hour is the shift in minutes.
        int start = showBtnjieduan(vo.getStarBtn().getY());
        int hour  = h * 60;

        btn.setY(getBtnY(start + hour));

        vo.getText().setY(vo.getStarBtn().getY());
        vo.getTextBtn().setY(vo.getStarBtn().getY() + (vo.getEndBtn().getY() + controlHeight - vo.getStarBtn().getY()) / 2 - txh);

        vo.getDelbtn().setY(vo.getStarBtn().getY());

        int bg_h = (int) (vo.getEndBtn().getY() + controlHeight - vo.getStarBtn().getY());
        ViewGroup.LayoutParams paramsText = vo.getText().getLayoutParams();
        paramsText.height = bg_h;
        vo.getText().setLayoutParams(paramsText);

        float starbtn_y = vo.getStarBtn().getY();
        float endbtn_y = vo.getEndBtn().getY();
        float listview_y = lin_mon.getHeight();

        // A negative height blanks the label. Otherwise the label shows the mode name over the new
        // start.
        if(vo.getEndBtn().getY() + controlHeight - vo.getStarBtn().getY() >= 0){
            vo.getTextBtn().setText(vo.getTextBtn().getTag() + "\n" + showBtnY((int) vo.getStarBtn().getY()) , TextView.BufferType.NORMAL);
        }else{
            vo.getTextBtn().setText("");
        }

        vo.getEndBtn().setY(getBtnY(showBtnjieduan(vo.getEndBtn().getY() + controlHeight) + hour) - controlHeight);

        bg_h = (int) (vo.getEndBtn().getY() + controlHeight - vo.getStarBtn().getY());
        ViewGroup.LayoutParams paramsText1 = vo.getText().getLayoutParams();
        paramsText1.height = bg_h;
        vo.getText().setLayoutParams(paramsText1);

        if(vo.getEndBtn().getY() + controlHeight - vo.getStarBtn().getY() >= 0){
            if(vo.getTextBtn().getText().toString().equals("")){
                vo.getTextBtn().setText(vo.getTextBtn().getTag() + "\n" + showBtnY((int) vo.getStarBtn().getY()) , TextView.BufferType.NORMAL);
            }
        }else{
            vo.getTextBtn().setText("");
        }

        // Centred again after both edges have moved.
        vo.getTextBtn().setY(vo.getStarBtn().getY() + (vo.getEndBtn().getY() + controlHeight - vo.getStarBtn().getY()) / 2 - txh);
    }

    //长按结束后 还原被长按的时间段的背景颜色
    private void setViewBack(int x, int y) {
        // Restores the plain colour of the long-pressed block (day_long, tag_long, with mode
        // tag_modle) and clears flag_long. It acts only when no deletion succeeded and a selection
        // is active. An index past the end of the list throws and is caught, leaving flag_long
        // already cleared.
        try {
            // Because flag_long is cleared first, repeated calls from covers and from cancelHand
            // only act once per selection.
            if (!delete_success && flag_long) {
                flag_long = false;
                switch (day_long) {
                    case 1:
                        if (controlListMon.get(tag_long) != null) {
                            if (tag_modle == 1) {
                                controlListMon.get(tag_long).getText().setBackgroundColor(getResources().getColor(R.color.comfort_setprogram));
                            }
                            if (tag_modle == 2) {
                                controlListMon.get(tag_long).getText().setBackgroundColor(getResources().getColor(R.color.sleep_setprogram));
                            }
                            if (tag_modle == 3) {
                                controlListMon.get(tag_long).getText().setBackgroundColor(getResources().getColor(R.color.away_setprogram));
                            }
                            if (tag_modle == 5) {
                                controlListMon.get(tag_long).getText().setBackgroundColor(getResources().getColor(R.color.off_setprogram));
                            }
                        }
                        break;
                    case 2:
                        if (controlListTue.get(tag_long) != null) {
                            if (tag_modle == 1) {
                                controlListTue.get(tag_long).getText().setBackgroundColor(getResources().getColor(R.color.comfort_setprogram));
                            }
                            if (tag_modle == 2) {
                                controlListTue.get(tag_long).getText().setBackgroundColor(getResources().getColor(R.color.sleep_setprogram));
                            }
                            if (tag_modle == 3) {
                                controlListTue.get(tag_long).getText().setBackgroundColor(getResources().getColor(R.color.away_setprogram));
                            }
                            if (tag_modle == 5) {
                                controlListTue.get(tag_long).getText().setBackgroundColor(getResources().getColor(R.color.off_setprogram));
                            }
                        }
                        break;
                    case 3:
                        if (controlListWed.get(tag_long) != null) {
                            if (tag_modle == 1) {
                                controlListWed.get(tag_long).getText().setBackgroundColor(getResources().getColor(R.color.comfort_setprogram));
                            }
                            if (tag_modle == 2) {
                                controlListWed.get(tag_long).getText().setBackgroundColor(getResources().getColor(R.color.sleep_setprogram));
                            }
                            if (tag_modle == 3) {
                                controlListWed.get(tag_long).getText().setBackgroundColor(getResources().getColor(R.color.away_setprogram));
                            }
                            if (tag_modle == 5) {
                                controlListWed.get(tag_long).getText().setBackgroundColor(getResources().getColor(R.color.off_setprogram));
                            }
                        }
                        break;
                    case 4:
                        if (controlListThu.get(tag_long) != null) {
                            if (tag_modle == 1) {
                                controlListThu.get(tag_long).getText().setBackgroundColor(getResources().getColor(R.color.comfort_setprogram));
                            }
                            if (tag_modle == 2) {
                                controlListThu.get(tag_long).getText().setBackgroundColor(getResources().getColor(R.color.sleep_setprogram));
                            }
                            if (tag_modle == 3) {
                                controlListThu.get(tag_long).getText().setBackgroundColor(getResources().getColor(R.color.away_setprogram));
                            }
                            if (tag_modle == 5) {
                                controlListThu.get(tag_long).getText().setBackgroundColor(getResources().getColor(R.color.off_setprogram));
                            }
                        }
                        break;
                    case 5:
                        if (controlListFri.get(tag_long) != null) {
                            if (tag_modle == 1) {
                                controlListFri.get(tag_long).getText().setBackgroundColor(getResources().getColor(R.color.comfort_setprogram));
                            }
                            if (tag_modle == 2) {
                                controlListFri.get(tag_long).getText().setBackgroundColor(getResources().getColor(R.color.sleep_setprogram));
                            }
                            if (tag_modle == 3) {
                                controlListFri.get(tag_long).getText().setBackgroundColor(getResources().getColor(R.color.away_setprogram));
                            }
                            if (tag_modle == 5) {
                                controlListFri.get(tag_long).getText().setBackgroundColor(getResources().getColor(R.color.off_setprogram));
                            }
                        }
                        break;
                    case 6:
                        if (controlListSat.get(tag_long) != null) {
                            if (tag_modle == 1) {
                                controlListSat.get(tag_long).getText().setBackgroundColor(getResources().getColor(R.color.comfort_setprogram));
                            }
                            if (tag_modle == 2) {
                                controlListSat.get(tag_long).getText().setBackgroundColor(getResources().getColor(R.color.sleep_setprogram));
                            }
                            if (tag_modle == 3) {
                                controlListSat.get(tag_long).getText().setBackgroundColor(getResources().getColor(R.color.away_setprogram));
                            }
                            if (tag_modle == 5) {
                                controlListSat.get(tag_long).getText().setBackgroundColor(getResources().getColor(R.color.off_setprogram));
                            }
                        }
                        break;
                    case 7:
                        if (controlListSun.get(tag_long) != null) {
                            if (tag_modle == 1) {
                                controlListSun.get(tag_long).getText().setBackgroundColor(getResources().getColor(R.color.comfort_setprogram));
                            }
                            if (tag_modle == 2) {
                                controlListSun.get(tag_long).getText().setBackgroundColor(getResources().getColor(R.color.sleep_setprogram));
                            }
                            if (tag_modle == 3) {
                                controlListSun.get(tag_long).getText().setBackgroundColor(getResources().getColor(R.color.away_setprogram));
                            }
                            if (tag_modle == 5) {
                                controlListSun.get(tag_long).getText().setBackgroundColor(getResources().getColor(R.color.off_setprogram));
                            }
                        }
                        break;
                    default:
                        break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //把 day 和 djg 发送给 mHandler, 长按时发送给 cancelHand
    class MutliThread extends Thread {
        private ProgramOfControlVo thtemp;
        private int day;
        private int djg;

        /**
         * day is 1 to 7 and djg is the block index, as the handlers expect.
         */
        MutliThread(int day , int djg) {
            this.day = day;
            this.djg = djg;
        }
        /**
         * Posts only while isPause is true. The Handlers were created on the main thread, so they
         * handle the messages there, not on this thread.
         */
        @Override
        public void run() {

            if(isPause) {

                Bundle b = new Bundle();
                b.putInt("day", day);
                b.putInt("djg", djg);

                Message msg = new Message();
                msg.setData(b);

                if (!flag_long) {
                    mHandler.sendMessage(msg);
                } else {
                    cancelHand.sendMessage(msg);
                }
            }

        }

    }

    /**
     * Creates the timer and the task on first use, and schedules only when both were absent: first
     * after 120 seconds, then every 120 seconds. Each run counts up and starts a MutliThread. The
     * task keeps the day and index of the call that created it. A call made once count has reached
     * 2 stops everything.
     */
    private void startTimer(int day , int djg){
        try{

            if(mTimer == null && mTimerTask == null){
                isTimerNull = true;
            }else{
                isTimerNull = false;
            }

            if(mTimer ==  null) {
                mTimer = new Timer();
            }
            if(mTimerTask == null){
                mTimerTask = new TimerTask() {
                    @Override
                    public void run() {
                        count++;
                        new MutliThread(day,djg).start();
                    }
                };
            }
            if(isTimerNull){
                if(mTimer != null && mTimerTask != null){
                    mTimer.schedule(mTimerTask , 120000, 120000);
                }
            }
            if(count >= 2){
                stopTimer();
            }

        }catch(Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Cancels and drops the timer and the task and resets count, so the next startTimer schedules
     * again.
     */
    private void stopTimer(){

        try{

            if(mTimer != null) {
                mTimer.purge();
                mTimer.cancel();
                mTimer = null;
            }
            if(mTimerTask != null){
                mTimerTask.cancel();
                mTimerTask = null;
            }
            count = 0;

        }catch(Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Adds one block to a day column (day 1 = Monday to 7 = Sunday, start and end in minutes):
     * the coloured body, the label with the mode name and start time, the start and end edge
     * buttons and the hidden delete button. The day list is then re-sorted and re-tagged.
     * A tap edits the block's times, a long press shows its delete button.
     */
    private void addTarget(int day, int start, int end, int mode, long blockId) {
        // Day 7 is mapped to 0 because getClickView and getSelectedList number Sunday as 0.
        RelativeLayout rl = getClickView(day == 7 ? 0 : day);
        // controlHeight is assigned on every add, so end-time reads that add it see 0 until the
        // first block exists.
        controlHeight = MeasureUtils.dip2px(this, 10);
        // Pixel edges of the block. Example: a 720-pixel column with start 480 and end 1020 gives
        // top 240 and bottom 510, a body 270 high.
        float top = getBtnY(start);
        float bottom = getBtnY(end);
        // Modes other than 1, 2, 3 and 5 keep color 0, so the body gets no background, and they
        // use the comfort label.
        int color = 0, label = R.string.frontpage_override_comfort_button;
        switch (mode) {
            case 1: color = R.color.comfort_setprogram; break;
            case 2: color = R.color.sleep_setprogram; label = R.string.frontpage_override_sleep_button; break;
            case 3: color = R.color.away_setprogram; label = R.string.frontpage_override_away_button; break;
            case 5: color = R.color.off_setprogram; label = R.string.programpage_program_mode_off_button; break;
        }

        TextView text = new TextView(this);
        if (color != 0) {
            text.setBackgroundColor(ContextCompat.getColor(this, color));
        }
        // The body is added at its full pixel height, and setY then places it at the start.
        rl.addView(text, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, (int) (bottom - top)));
        text.setY(top);

        // The label's tag is the mode name; its text is that name over the start time, which is
        // where getTimeSelect reads the block's start from.
        Button textBtn = new Button(this);
        textBtn.setBackground(null);
        textBtn.setAllCaps(false);
        textBtn.setTextColor(Color.WHITE);
        textBtn.setTextSize(10);
        textBtn.setTypeface(FontUtils.fontL());
        textBtn.setTag(getString(label));
        textBtn.setText(textBtn.getTag() + "\n" + putButtonString(start));
        rl.addView(textBtn, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
        // The label is centred on the block and raised by txh.
        textBtn.setY(top + (bottom - top) / 2.0f - txh);

        Button starBtn = new Button(this);
        Button endBtn = new Button(this);
        starBtn.setBackground(null);
        endBtn.setBackground(null);
        // Both edge buttons are transparent strips controlHeight high that span the column.
        rl.addView(starBtn, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, controlHeight));
        rl.addView(endBtn, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, controlHeight));
        starBtn.setY(top);
        // The end button's bottom edge is the block's end, which is why readers add controlHeight
        // to its Y.
        endBtn.setY(bottom - controlHeight);

        Button delbtn = new Button(this);
        delbtn.setBackgroundResource(R.drawable.program_del);
        // The delete button is a 20 dp square, centred horizontally at the block's top.
        int delSize = MeasureUtils.dip2px(this, 20);
        RelativeLayout.LayoutParams delParams = new RelativeLayout.LayoutParams(delSize, delSize);
        delParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        rl.addView(delbtn, delParams);
        delbtn.setY(top);
        // Hidden until a long press marks the block.
        delbtn.setVisibility(View.INVISIBLE);

        // The block's index is read from the start button's tag at press time, since sortDay
        // renumbers the tags after every change to the day.
        View.OnClickListener tap = v -> {
            if (!flag_long) {
                setDayItemTime((int) starBtn.getTag(), day);
            }
        };
        // Sends the press to mHandler for a first selection, or to cancelHand while one is active,
        // decided at press time. Returning true consumes the long click, so the tap listener does
        // not also fire.
        View.OnLongClickListener press = v -> {
            Bundle b = new Bundle();
            b.putInt("day", day);
            b.putInt("djg", (int) starBtn.getTag());
            Message msg = new Message();
            msg.setData(b);
            (flag_long ? cancelHand : mHandler).sendMessage(msg);
            return true;
        };
        // The body, the label and both edge buttons share these listeners; the delete button gets
        // its own in mHandler.
        for (View v : new View[]{text, textBtn, starBtn, endBtn}) {
            v.setOnClickListener(tap);
            v.setOnLongClickListener(press);
        }

        // The block joins the end of its day list with repeat week plus day modulo 7, so Sunday is
        // week0. sortPosition then sorts and renumbers the tags, so its final index can differ.
        getSelectedList(day == 7 ? 0 : day).add(new ProgramOfControlVo(this, starBtn, endBtn, text, textBtn,
                start, end, blockId, delbtn, mode, "week" + (day % 7), rl));
        sortPosition(day);
    }

    /**
     * Tells the user that the block has to go between others. The OK handler adds no action of its
     * own.
     */
    public void showAlert() {
        new AlertDialog(this).builder().setMsg(getString(R.string.programpage_insert_between)).setPositiveButton(getString(R.string.popup_ok_button),new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        }).show();
    }

    /**
     * Layout resource for this screen, supplied through the BaseActivity override.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_day_night_program;
    }


    /**
     * Opens time pickers for the tapped block. The day's blocks are snapshotted into list_get and
     * this block's times copied into selected_time. The first block only offers its end and the
     * last only its start. A middle block asks for a start and then an end, and refuses an end
     * that is not later than the start. Each accepted pick goes to updateDayTime.
     */
    private void setDayItemTime(int item_position, int item_day) {

        this.click_item_position = item_position;
        this.click_item_day = item_day;

        // Rebuilt on each tap, so it reflects the blocks currently on screen.
        list_get = new ArrayList<>();

        int day = this.click_item_day;
        List<ProgramOfControlVo> selectedList = getSelectedList(day == 7 ? 0 : day);
        for (ProgramOfControlVo programOfControlVo : selectedList) {
            HashMap<String, Object> stringObjectHashMap = getDaTa(programOfControlVo);
            if (stringObjectHashMap != null) {
                list_get.add(getDaTa(programOfControlVo));
            }
        }
        // An index past the snapshot ends here without a dialog.
        if (item_position >= list_get.size()) {
            return;
        }

        // Working copy of the tapped block's times. The pickers overwrite parts of it before
        // updateDayTime reads it.
        selected_time = new HashMap<>();
        selected_time.put("startTimeHourStr", list_get.get(click_item_position).get("startTimeHourStr"));
        selected_time.put("startTimeMinuteStr", list_get.get(click_item_position).get("startTimeMinuteStr"));
        selected_time.put("endTimeHourStr", list_get.get(click_item_position).get("endTimeHourStr"));
        selected_time.put("endTimeMinuteStr", list_get.get(click_item_position).get("endTimeMinuteStr"));
        // 首行结束时间
        if (selectedList.size() - 1 < item_position || selectedList.get(item_position) == null) {
            return;
        }
        // When the tapped block is index 0, only its end is offered; a single-block day also lands
        // here.
        if (item_position == 0) {
            new MyHourMinsPickerDialog(this)
                    .builder(is_12_hour)
                    .setTime(Integer.valueOf(String.valueOf(list_get.get(click_item_position).get("endTimeHourStr"))), Integer.valueOf(String.valueOf(list_get.get(click_item_position).get("endTimeMinuteStr"))))
                    .setTitle(getString(R.string.vacationmode_endtime))
                    .ok(new MyHourMinsPickerDialog.getPickerTime() {
                        @Override
                        public void getDialogTime(int Hour, int Minute) {
                            selected_time.put("endTimeHourStr", Hour + "");
                            selected_time.put("endTimeMinuteStr", Minute + "");
                            updateDayTime(click_item_day, click_item_position);
                        }
                    })
                    .show();
            return;
        }
        // 尾行开始时间
        if (item_position == selectedList.size() - 1) {
            new MyHourMinsPickerDialog(this)
                    .builder(is_12_hour)
                    .setTime(Integer.valueOf(String.valueOf(list_get.get(click_item_position).get("startTimeHourStr"))), Integer.valueOf(String.valueOf(list_get.get(click_item_position).get("startTimeMinuteStr"))))
                    .setTitle(getString(R.string.vacationmode_starttime))
                    .ok(new MyHourMinsPickerDialog.getPickerTime() {
                        @Override
                        public void getDialogTime(int Hour, int Minute) {
                            selected_time.put("startTimeHourStr", Hour + "");
                            selected_time.put("startTimeMinuteStr", Minute + "");
                            updateDayTime(click_item_day, click_item_position);
                        }
                    })
                    .show();
            return;
        }
        // 中间开始时间
        new MyHourMinsPickerDialog(this)
                .builder(is_12_hour)
                .setTime(Integer.valueOf(String.valueOf(list_get.get(click_item_position).get("startTimeHourStr"))), Integer.valueOf(String.valueOf(list_get.get(click_item_position).get("startTimeMinuteStr"))))
                .setTitle(getString(R.string.vacationmode_starttime))
                .ok(new MyHourMinsPickerDialog.getPickerTime() {
                    @Override
                    public void getDialogTime(int Hour, int Minute) {
                        selected_time.put("startTimeHourStr", Hour + "");
                        selected_time.put("startTimeMinuteStr", Minute + "");
                        // 中间结束时间
                        new MyHourMinsPickerDialog(Day_Night_ProgramActivity.this)
                                .builder(is_12_hour)
                                .setTime(Integer.valueOf(String.valueOf(list_get.get(click_item_position).get("endTimeHourStr"))), Integer.valueOf(String.valueOf(list_get.get(click_item_position).get("endTimeMinuteStr"))))
                                .setTitle(getString(R.string.vacationmode_endtime))
                                .ok(new MyHourMinsPickerDialog.getPickerTime() {
                                    @Override
                                    public void getDialogTime(int Hour, int Minute) {
                                        // 开始时间不早于结束时间时提示
                                        boolean compareTime = compareTime(Integer.valueOf(String.valueOf(selected_time.get("startTimeHourStr"))), Integer.valueOf(String.valueOf(selected_time.get("startTimeMinuteStr"))), Hour, Minute);
                                        if (compareTime) {
                                            Toast.makeText(Day_Night_ProgramActivity.this, getString(R.string.vacationmode_endtime_laterstart), Toast.LENGTH_SHORT).show();
                                        } else {
                                            selected_time.put("endTimeHourStr", Hour + "");
                                            selected_time.put("endTimeMinuteStr", Minute + "");
                                            updateDayTime(click_item_day, click_item_position);
                                        }
                                    }
                                })
                                .show();
                    }
                })
                .show();
    }

    /**
     * 更新所选时间段，并调整或删除相邻的时间段
     */
    private void updateDayTime(int day, int position) {

        // Redraws the day around the edited block. An earlier block that ends at or after the new
        // start is cut to end there, or dropped if it also starts there or later; the block just
        // before, if it ends earlier, is stretched to the new start. Later blocks ending before
        // the new end are dropped, and the first later one is moved to start there. Example:
        // 0:00–8:00, 8:00–17:00, 17:00–24:00 with the middle set to 9:00–18:00 becomes 0:00–9:00,
        // 9:00–18:00, 18:00–24:00.
        if (day == 7) {
            day = 0;
        }
        // selected_time may hold Integers or Strings. String.valueOf and parseInteger accept both,
        // and anything that cannot be parsed counts as 0.
        int pickerSHour = this.parseInteger(String.valueOf(selected_time.get("startTimeHourStr")));
        int pickerSMinute = this.parseInteger(String.valueOf(selected_time.get("startTimeMinuteStr")));
        int pickerEHour = this.parseInteger(String.valueOf(selected_time.get("endTimeHourStr")));
        int pickerEMinute = this.parseInteger(String.valueOf(selected_time.get("endTimeMinuteStr")));
        ILog.p("updateDayTime start " + pickerSHour + ":" + pickerSMinute + " end " + pickerEHour + ":" + pickerEMinute);
        selected_delete = new ArrayList<>();
        for (int i = 0; i < list_get.size(); i++) {
            HashMap<String, Object> stringObjectHashMap = list_get.get(i);
            int hs = this.parseInteger(String.valueOf(stringObjectHashMap.get("startTimeHourStr")));
            int ms = parseInteger(String.valueOf(stringObjectHashMap.get("startTimeMinuteStr")));
            int he = parseInteger(String.valueOf(stringObjectHashMap.get("endTimeHourStr")));
            int me = parseInteger(String.valueOf(stringObjectHashMap.get("endTimeMinuteStr")));

            // The edited block takes the picked times.
            if (i == position) {
                stringObjectHashMap.put("startTimeHourStr", selected_time.get("startTimeHourStr"));
                stringObjectHashMap.put("startTimeMinuteStr", selected_time.get("startTimeMinuteStr"));
                stringObjectHashMap.put("endTimeHourStr", selected_time.get("endTimeHourStr"));
                stringObjectHashMap.put("endTimeMinuteStr", selected_time.get("endTimeMinuteStr"));
            }

            // An earlier block is compared with the new start.
            if (i < position) {
                if (!compareTime(he, me, pickerSHour, pickerSMinute)) {
                    if (i == position - 1) {
                        stringObjectHashMap.put("endTimeHourStr", pickerSHour);
                        stringObjectHashMap.put("endTimeMinuteStr", pickerSMinute);
                    }
                } else {
                    if (compareTime(hs, ms, pickerSHour, pickerSMinute)) {
                        selected_delete.add(stringObjectHashMap);
                    } else {
                        stringObjectHashMap.put("endTimeHourStr", pickerSHour);
                        stringObjectHashMap.put("endTimeMinuteStr", pickerSMinute);
                    }
                }
            }

            // A later block is compared with the new end.
            if (i > position) {
                if (!compareTime(he, me, pickerEHour, pickerEMinute)) {
                    selected_delete.add(stringObjectHashMap);
                } else {
                    stringObjectHashMap.put("startTimeHourStr", pickerEHour);
                    stringObjectHashMap.put("startTimeMinuteStr", pickerEMinute);
                    // Stops after the first later block that survives, so blocks after it keep
                    // their times.
                    break;
                }
            }
        }
        // The column is emptied and the list cleared before the snapshot is redrawn, so addTarget
        // recreates every block view.
        getRemove(day).removeAllViews();
        getSelectedList(day).removeAll(getSelectedList(day));
        list_get.removeAll(selected_delete);
        // Only blocks that exist on the server, with a non-zero id, are queued for deletion.
        for (HashMap<String, Object> stringObjectHashMap : selected_delete) {
            long blockId = (long) stringObjectHashMap.get("blockId");
            if (blockId != 0) {
                delectBlocks.add(new deleteBlockInfo(blockId));
            }
        }
        asd = true;
        upDateDayListItem(list_get);
        judgeSaveBtn("updateDayTime");
    }

    /**
     * Parses a decimal integer and returns 0 for anything else, including the text null that
     * String.valueOf gives for a missing map value.
     */
    private int parseInteger(String str) {
        int ret = 0;
        try {
            ret = Integer.valueOf(str);
        } catch (NumberFormatException e) {
            // Handle the exception if the string is not a valid integer
            Log.e("parseInteger", "Invalid format for integer: " + str);
        }
        return ret;
    }

    /**
     * 判断时间大小：前一个时间不早于后一个时间时返回true
     */
    private boolean compareTime(int h0, int m0, int h1, int m1) {
        // True when h0:m0 is the same as or later than h1:m1. For example, 13:00 against 12:59 is
        // true, 12:30 against 12:30 is true, and 12:29 against 12:30 is false.
        if (Integer.compare(h0, h1) == 1) {
            return true;
        } else if (Integer.compare(h0, h1) == 0) {
            return (Integer.compare(m0, m1) != -1 ? true : false);
        } else {
            return false;
        }
    }

    /**
     * 获取数据
     */
    private HashMap<String, Object> getDaTa(ProgramOfControlVo controlVo) {
        // Snapshot of one block for the time editor: block id, start hour and minute from the
        // label, end hour and minute from the end button's bottom edge, mode, and repeat made of
        // week plus the body's tag. sortDay sets that tag to the day index, so Sunday gives week0.
        // Returns null when the label is empty.
        HashMap<String, Object> map = new HashMap<>();

        String timeSelect = getTimeSelect(controlVo.getTextBtn().getText().toString());
        if (timeSelect.equals(""))
            return null;
        String[] timeStart = timeSelect.split(":");
        String hourStart = timeStart[0];
        String minutesStart = timeStart[1];
        float y = controlVo.getEndBtn().getY();
        // Y is truncated to whole pixels before controlHeight is added.
        int temp = (int) y + controlHeight;
        String timeEnd = showBtnY_new(temp);
        String[] endTime = timeEnd.split(":");
        String hourEnd = endTime[0];
        String minutesEnd = endTime[1];
        map.put("blockId", controlVo.getBlockId());
        map.put("startTimeHourStr", hourStart);
        map.put("startTimeMinuteStr", minutesStart);
        map.put("endTimeHourStr", hourEnd);
        map.put("endTimeMinuteStr", minutesEnd);
        map.put("mode", controlVo.getModel());
        map.put("repeat", "week" + controlVo.getText().getTag());
        return map;
    }


    /**
     * Redraws blocks from snapshot maps. The repeat text weekN gives the day, with week0 drawn as
     * day 7, and the times become minutes. An entry whose repeat cannot be parsed, or whose
     * addTarget throws, is skipped with a stack trace.
     */
    private void upDateDayListItem(List<HashMap<String, Object>> list_get) {
        for (int i = 0; i < list_get.size(); i++) {
            HashMap<String, Object> _tmpData = list_get.get(i);

            long blockId = (long) _tmpData.get("blockId");
            String startTimeHourStr = _tmpData.get("startTimeHourStr").toString();
            String startTimeMinuteStr = _tmpData.get("startTimeMinuteStr").toString();
            String endTimeHourStr = _tmpData.get("endTimeHourStr").toString();
            String endTimeMinuteStr = _tmpData.get("endTimeMinuteStr").toString();
            String repeatStr = _tmpData.get("repeat").toString();
            int temperature = (int) _tmpData.get("mode");

            int live_tmpTargetTime = Integer.parseInt(startTimeHourStr) * 60 + Integer.parseInt(startTimeMinuteStr);
            int tmpTargetTime = Integer.parseInt(endTimeHourStr) * 60 + Integer.parseInt(endTimeMinuteStr);

            if (repeatStr != null) {
                try {
                    String[] ar = repeatStr.split("k");
                    int xrday = Integer.parseInt(ar[1]);
                    addTarget((xrday == 0 ? 7 : xrday), live_tmpTargetTime, tmpTargetTime, Integer.parseInt(Long.toString(temperature)), blockId);

                } catch (Exception ex) {
                    ex.printStackTrace();
                }

            }
        }
    }

    /**
     * 为各按钮设置序号和星期标记
     */
    private void sortDay(List<ProgramOfControlVo> list, int day) {
        // Sets every block's start, end and delete button tags to its list index, and its body's
        // tag to day (0 to 6). Lookups by tag depend on this running after each change to a list's
        // order.
        if (list == null) {
            return;
        }
        for (int i = 0; i < list.size(); i++) {
            list.get(i).getStarBtn().setTag(i);
            list.get(i).getEndBtn().setTag(i);
            list.get(i).getText().setTag(day);
            list.get(i).getDelbtn().setTag(i);
        }

    }

    //分钟数转为字符串
    private String putButtonString(int time) {
        // Formats minutes of the day for a label, with minutes padded to two digits. In 24-hour
        // mode, 810 gives 13:30. 12-hour mode adds a lower-case am or pm line: 0 gives 0:00 am,
        // 810 gives 1:30 pm, 720 gives 12:00 pm and 1440 gives 12:00 am.
        int hour = time / 60;
        int minute = time % 60;
        String tmp_minute = ((minute < 10) ? "0" + minute : minute + "");
        String buttonStr = "";
        if (is_12_hour) {
            if (hour > 11) {
                int tmp_hour13 = hour % 12;
                if (hour==12) {
                    buttonStr = hour + ":" + tmp_minute + "\n" + getString(R.string.programpage_pm_c).toLowerCase();
                } else if (hour==24){
                    buttonStr = "12" + ":" + tmp_minute + "\n" + getString(R.string.programpage_am_c).toLowerCase();
                } else if (tmp_hour13 <= 9) {
                    buttonStr = tmp_hour13 + ":" + tmp_minute + "\n" + getString(R.string.programpage_pm_c).toLowerCase();
                } else {
                    buttonStr = tmp_hour13 + ":" + tmp_minute + "\n" + getString(R.string.programpage_pm_c).toLowerCase();
                }
            } else {
                buttonStr = hour + ":" + tmp_minute + "\n" + getString(R.string.programpage_am_c).toLowerCase();
            }
        } else {
            buttonStr = hour + ":" + tmp_minute;
        }
        return buttonStr;
    }

    //从按钮文字中取出时间，12小时制的下午时间转为24小时制
    private String getTimeSelect(String s) {
        // Takes the start time from a label whose lines are the mode name, the time and, in
        // 12-hour mode, am or pm. A pm time gets 12 added, with 12 pm treated as 12, and its
        // minute loses the padding: 3:30 pm gives 15:30, and 12:05 pm gives 12:5. Empty or null
        // input gives an empty string.
        String timeselect = "";
        if (s == null || s.equals("")) return "";
        String[] x = s.split("\n");
        for (int i = 0; i < x.length; i++) {
            ILog.p( "x " + x[i]+" is_12_hour "+is_12_hour+" x.length "+x.length);
        }
        // 24-hour labels have two lines, so the second line is the time.
        if (!is_12_hour) {
            return x[1];
        }
        timeselect = x[1];
        String s2 = "";
        if (x.length == 3) {
            s2 = x[2];
        }
        // With no pm line, whether am or a two-line label, the time text is used as it is.
        if (s2.contains(getString(R.string.programpage_pm_c).toLowerCase())) {
            int a = Integer.valueOf(timeselect.split(":")[0]);
            int c = (a == 12 ? 0 : a);
            int b = c + 12;
            int d = Integer.valueOf(timeselect.split(":")[1]);
            timeselect = b + ":" + d;
        } else {
            timeselect = x[1];
        }

        return timeselect;
    }

    //删除后重新整行停靠
    private void resetData(int day) {
        // Moves each block's end button so its bottom edge meets the next block's start, closing
        // pixel gaps and overlaps. The last block, and a day with a single block, are left alone.
        // Only the end buttons move; body heights and labels are not recalculated here.
        List<ProgramOfControlVo> selectedList = getSelectedList(day);
        if (selectedList.size() > 1) {
            for (int i = 0; i < selectedList.size(); i++) {
                ProgramOfControlVo controlVo = selectedList.get(i);
                if (i + 1 < selectedList.size()) {
                    float sy = selectedList.get(i + 1).getStarBtn().getY();
                    controlVo.getEndBtn().setY(sy - controlHeight);
                }
            }
        }
    }

    /**
     * Returns false, so a touch passed to this listener is never consumed here.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }

    //  时间转换成分钟
    private int getTimeData(String time) {
        // Converts display text to minutes. CJK characters and Latin letters are removed, then
        // whitespace and the characters * and |, which the character class also lists, leaving
        // H:M. Example: 13:30 gives 810. Text left empty or without a colon gives 0, and a missing
        // minute counts as 0.
        String timeReal = Pattern.compile("[\u4E00-\u9FA5]").matcher(time).replaceAll("").replaceAll("[a-zA-Z]", "").replaceAll("[\\s*|\t|\r|\n]", "");
        int minute = 0;
        if (timeReal != null && !timeReal.equals("")) {
            if (!timeReal.contains(":")) return 0;
            int hour = Integer.valueOf(timeReal.split(":")[0]);
            try {
                minute = Integer.valueOf(timeReal.split(":")[1]);
            } catch (Exception e) {

            }
            return hour * 60 + minute;
        } else {
            return 0;
        }
    }

    /**
     * Runs the save check on all seven days and colours the save text: titil_save when saving
     * would pass, copy_select_y otherwise. info is only logged.
     */
    private void judgeSaveBtn(String info) {
        ILog.p("judgeSaveBtn " + info);
        boolean flag = changeBeforeSave(controlListMon, 1) && changeBeforeSave(controlListTue, 2)
                && changeBeforeSave(controlListWed, 3) && changeBeforeSave(controlListThu, 4)
                && changeBeforeSave(controlListFri, 5) && changeBeforeSave(controlListSat, 6)
                && changeBeforeSave(controlListSun, 7);
        if (flag) {
            day_save.setTextColor(getResources().getColor(R.color.titil_save));
        } else {
            day_save.setTextColor(getResources().getColor(R.color.copy_select_y));
        }
    }
}
