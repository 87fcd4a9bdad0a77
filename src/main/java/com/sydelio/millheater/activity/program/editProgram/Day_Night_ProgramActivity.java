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

public class Day_Night_ProgramActivity extends BaseActivity implements View.OnTouchListener, View.OnClickListener {

    /**
     * 标题的 key值
     */
    public static String TITEL = "title";

    /**
     * ButterKnife writes bound views straight into fields, so these must not be private or static.
     */
    @BindView(R.id.select_day)
    CheckBox select_day;

    @BindView(R.id.lay_day_select)
    LinearLayout lay_day_select;

    /**
     * Views are bound in the order of the id array, so index n holds time_n, giving 25 entries
     * from 0 to 24. Reordering the ids shifts every index used to reach them.
     */
    @BindViews({R.id.time_0, R.id.time_1, R.id.time_2, R.id.time_3, R.id.time_4, R.id.time_5, R.id.time_6, R.id.time_7, R.id.time_8, R.id.time_9, R.id.time_10, R.id.time_11, R.id.time_12, R.id.time_13, R.id.time_14, R.id.time_15, R.id.time_16, R.id.time_17, R.id.time_18, R.id.time_19, R.id.time_20, R.id.time_21, R.id.time_22, R.id.time_23, R.id.time_24})
    List<TextView> list_times;

    private List<TextView> txList;
    protected ArrayList<HashMap<String, Object>> selected_delete;
    private Map<String, String> mMap;

    private List<HashMap<String, Object>> list_get;
    private LinearLayout day_linear, day_program;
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
    private RelativeLayout zong_back2;
    private LinearLayout zong_back;
    private float im1x, im2x, im3x, im4x;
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

    private String programId;
    private String addRepeat;
    private HashMap<String, Object> selected_time;
    /**
     * These are separate from the lower-case screenWidth and screenHeight fields declared further
     * down, so setting one pair leaves the other unchanged.
     */
    private int ScreenWidth, ScreenHeight;

    private CustomProgressDialog p;

    private float item_space;

    private int tag_modle;
    private int tag_long;
    private long mode;
    private boolean mengbanFlag = false;

    /**
     * 控制按钮列表
     */
    private List<View> panle_all_list;

    private int currentIndex;
    private int day_long;

    long last_time;
    private int startx, starty;
    /**
     * These floats are separate from the int fields startx and starty above, because Java names
     * are case-sensitive.
     */
    private float startX = 0.0F;
    private float startY = 0.0F;
    int lastX, lastY, lastX1, lastY1;
    private long currActionDownTime;
    private long blockId;
    long timeMillis;

    private int click_item_position;
    private int click_item_day;
    private int lay_selected_count;

    long time;
    /**
     * This is a blank final, so it must be assigned exactly once while the object is built and
     * cannot change afterwards.
     */
    private final int MINUTE_IN_ONE_DAY;
    private HouseImpl houseImpl;
    boolean shifoushanchu;
    int count;
    int screenHeight;

    /**
     * Timer runs its tasks on a background thread, so a task must not touch views directly. A
     * TimerTask can be scheduled only once, so scheduling again needs a new instance.
     */
    Timer mTimer;
    TimerTask mTimerTask;
    List<ACObject> mac;
    /**
     * A Handler delivers messages to the looper of the thread that created it, which is how work
     * gets back to the UI thread.
     */
    private Handler cancelHand;
    private Handler mHandler;
    int controlHeight;
    int screenWidth;
    boolean bottomFlag;
    private int upOrDown;
    int txh;

    float dip;

    protected int selected_flag;
    protected int change_flag;

    boolean moveFlagGOU;

    boolean firstMove;
    boolean asd;
    boolean flag_long = false;
    private boolean flagbtn = true;
    private boolean isPause = true;
    private boolean ooo;

    /**
     * 是否是只读的
     */
    private boolean readOnly;

    private boolean delete_success;
    private boolean is_12_hour = false;

    private List<ModifyBlockInfo> modifyBlocks;
    private List<deleteBlockInfo> delectBlocks;
    private Day_Night_ProgramPresenter day_night_programPresenter;
    private List<TimingBlockModle> addBlocks;
    private List<ProgramOfControlVo> controlListMon;
    private List<ProgramOfControlVo> controlListTue;
    private List<ProgramOfControlVo> controlListWed;
    private List<ProgramOfControlVo> controlListThu;
    private List<ProgramOfControlVo> controlListFri;
    private List<ProgramOfControlVo> controlListSat;
    private List<ProgramOfControlVo> controlListSun;
    private List<ProgramOfControlVo> controlListForMove;
    boolean isTimerNull;

}
