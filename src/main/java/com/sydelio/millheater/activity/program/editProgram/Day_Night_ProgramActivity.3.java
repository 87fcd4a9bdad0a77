package com.sydelio.millheater.activity.program.editProgram;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bradalin.service.ACMsg;
import com.bradalin.service.ACObject;
import com.sydelio.millheater.R;
import com.sydelio.millheater.activity.program.editProgram.model.ModifyBlockInfo;
import com.sydelio.millheater.activity.program.editProgram.model.ProgramOfControlVo;
import com.sydelio.millheater.activity.program.editProgram.model.ProgramOfWeekVo;
import com.sydelio.millheater.activity.program.editProgram.model.TimingBlockModle;
import com.sydelio.millheater.activity.program.editProgram.model.deleteBlockInfo;
import com.sydelio.millheater.api.ApiServiceManager;
import com.sydelio.millheater.api.LoadAcNetDateInterFace;
import com.sydelio.millheater.base.BaseActivity;
import com.sydelio.millheater.data.AcResponseData.listProgram.ListProgramItem;
import com.sydelio.millheater.data.AppConstant;
import com.sydelio.millheater.data.localBean.AccountData;
import com.sydelio.millheater.http.impl.HouseImpl;
import com.sydelio.millheater.utils.AppUtils;
import com.sydelio.millheater.utils.JsonUtils;
import com.sydelio.millheater.utils.TimeZoneUtil;
import com.sydelio.millheater.utils.ToastHelper;
import com.sydelio.millheater.view.CustomProgressDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Screen for viewing and editing a weekly heating program. Each weekday holds an ordered list of
 * blocks, each with a start time and a mode.
 */
public class Day_Night_ProgramActivity extends BaseActivity implements View.OnTouchListener,View.OnClickListener {
    /**
     * Intent extra key for the program title; it is reused when the screen restarts after a save.
     */
    public  static String TITEL="title";
    /**
     * 当前dp在屏幕代表的px像素数
     */
    float dip;
    /**
     * 屏幕高度(px)
     */
    private int ScreenHeight;
    private int ScreenWidth;
    int txh;

    private boolean ooo;
    List<ACObject>mac;
    /**
     * 当前是否为暂停状态
     */
    private boolean isPause=true;
    /**时间格式是否为12小时制*/
    private boolean is_12_hour=false;
    private List<ModifyBlockInfo> modifyBlocks;
    private List<deleteBlockInfo> delectBlocks;
    private List<TextView> txList;
    private List<TimingBlockModle> addBlocks;
    int count;

    private boolean readOnly;

    private HouseImpl houseImpl;
    private String programId;
    private Map<String, String> mMap;

    private List<ProgramOfControlVo> controlListMon;
    private List<ProgramOfControlVo> controlListTue;
    private List<ProgramOfControlVo> controlListWed;
    private List<ProgramOfControlVo> controlListThu;
    private List<ProgramOfControlVo> controlListFri;
    private List<ProgramOfControlVo> controlListSat;
    private List<ProgramOfControlVo> controlListSun;

    private ToggleButton day_add;
    private ImageView day_back;
    private TextView day_drag;
    private LinearLayout day_program;
    private TextView day_program_name;
    private TextView day_save;
    private RelativeLayout zong_back2;
    @BindView(R.id.select_day)
    CheckBox select_day;

    private Day_Night_ProgramPresenter day_night_programPresenter;
    private CustomProgressDialog p;
    boolean shifoushanchu;
    boolean moveFlagGOU;
    boolean asd;
    boolean bottomFlag;
    private boolean mengbanFlag;
    boolean firstMove;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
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
        // ButterKnife must bind before select_day is used; the read-only block below hides and
        // disables it.
        ButterKnife.bind(this);
        initPanle();
        dip = getResources().getDisplayMetrics().density;
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);

        ScreenWidth = dm.widthPixels;
        ScreenHeight = dm.heightPixels;
        init();
        ooo=true;

        day_drag.setVisibility(View.INVISIBLE);

        // The dialog is created before listBlock runs, because listBlock shows it straight away.
        p = CustomProgressDialog.createDialog(this);
        p.setMessage(getString(R.string.mill_loading));
        p.setCanceledOnTouchOutside(false);

        // The "ReadOnly" extra is read first. A title equal to PROGRAM_STYLE then forces read-only
        // mode regardless of that extra.
        readOnly = getIntent().getBooleanExtra("ReadOnly", false);

        String teil = getIntent().getStringExtra(TITEL);
        // The standard program is shown under its localized name instead of the passed title.
        if (!TextUtils.isEmpty(teil) && teil.equals(AppConstant.PROGRAM_STYLE)) {
            day_program_name.setText(getString(R.string.roompage_standard_program_dropdown));
            readOnly =true;
        } else {
            // Any other title is shown as given, including null or empty.
            day_program_name.setText(teil);
        }

        if (readOnly){
            day_add.setVisibility(View.INVISIBLE);
            day_save.setVisibility(View.INVISIBLE);
            select_day.setVisibility(View.INVISIBLE);
            select_day.setEnabled(false);
        }
        // The program id arrives under the "listItem" key; both save paths pass it back under the
        // same key when the screen restarts.
        programId = getIntent().getStringExtra("listItem");

        delectBlocks=new ArrayList<>();
        addBlocks=new ArrayList<>();
        modifyBlocks=new ArrayList<>();
        mMap=new HashMap<>();
        new ProgramOfWeekVo();
        txList=new ArrayList<>();
        // The lists for deleted, added and modified blocks are created before the fetch starts.
        listBlock();

        day_back.setOnClickListener(this);
        day_save.setOnClickListener(this);
        day_add.setOnClickListener(this);

    }

    /**
     * Sends the whole week as one flat block list, built from the time shown on each block's
     * button together with its mode.
     */
    private void updateProgram2(){
        if (p != null) {
            p.show();
        }

        List<TimingBlockModle> mons = new ArrayList<>();
        for (int i = 0; i < controlListMon.size(); i++){

            String[] timeSplite = getTimeSelect(controlListMon.get(i).getTextBtn().getText().toString()).split(":");
            String startHour = timeSplite[0];
            String startMinute = "0";
            // A time text with no ":" part yields only an hour, so the minute stays "0"; "7"
            // becomes 7:00.
            if (timeSplite.length > 1) {
                startMinute = timeSplite[1];
            }
            String endHour = "24";
            String endMinute = "0";

            // Each block ends where the next block in the same day starts; the last block of the
            // day ends at 24:00. For example, blocks shown at 06:00 and 22:00 give 06:00–22:00 and
            // 22:00–24:00.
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
            int unitMode = controlListMon.get(i).getModel();
            // Repeat tags run from "week1" for Monday to "week6" for Saturday, and Sunday is
            // "week0". dealTimerList reads them back the same way, mapping 0 to 7.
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
            TimingBlockModle b = new TimingBlockModle(unitMode, "week0", startHour, startMinute, endHour, endMinute);
            suns.add(b);
        }

        // Blocks are sent Monday first and Sunday last, each day in its list order, so the start
        // and end times within a day stay in sequence.
        List<TimingBlockModle> blockList = new ArrayList<>();
        blockList.addAll(mons);
        blockList.addAll(tues);
        blockList.addAll(wends);
        blockList.addAll(thus);
        blockList.addAll(fries);
        blockList.addAll(sats);
        blockList.addAll(suns);

        // The request body is built from the trimmed program name and the week's blocks, and is
        // sent for the selected home and this program id.
        houseImpl.updateRoomProgram(day_night_programPresenter.toBody(AppUtils.getTextTrim(day_program_name), blockList),
                String.valueOf(AccountData.getSelectHome(this)), programId, new HouseImpl.CommonCallback() {
                    @Override
                    public void onFailure(String str, String errorCode) {
                        // On failure the dialog is dismissed and the screen stays open with its
                        // unsaved edits.
                        if (p != null) {
                            p.dismiss();
                        }
                        ToastHelper.showTipError(str);
                    }

                    @Override
                    public void onSuccess(String msg, String errorCode) {
                        // On success the screen finishes and restarts itself with the same title
                        // and program id, so the blocks are reloaded from the server rather than
                        // kept from local state.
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
     * Saves the week as separate delete, modify and add lists, so existing blocks keep their ids.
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
                    // A day with a single block is always sent as 0:00–24:00, whatever time its
                    // button shows.
                    if (controlList.size()==1){
                        // A non-zero blockId means the block already exists on the server, so it
                        // goes to modifyBlocks. A zero blockId means a new block, which goes to
                        // addBlocks.
                        if (controlList.get(j).getBlockId()!=0){
                            ACObject ac2=new ACObject();
                            ac2.put("blockId",controlList.get(j).getBlockId() );
                            ac2.put("startTimeHourStr","0" );
                            ac2.put("startTimeMinuteStr","0" );
                            ac2.put("endTimeHourStr","24" );
                            ac2.put("endTimeMinuteStr","0" );
                            ac2.put("mode",controlList.get(j).getModel() );
                            // Days are tagged "week0" to "week6" by the loop index, using the same
                            // tag format that dealTimerList parses.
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
                        // In this branch every time text must split into both an hour and a
                        // minute. Unlike updateProgram2, no minute defaults to "0" here.
                        String startMinute=timeSplite[1];
                        ac1.put("startTimeHourStr",timeSplite[0]);
                        ac1.put("startTimeMinuteStr",timeSplite[1]);
                        ac1.put("mode", controlList.get(j).getModel());
                        ac1.put("repeat","week"+i);
                        String endHour="24";
                        String endMinute="0";
                        int unitMode =controlList.get(j).getModel();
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
        // The request carries three lists: blocks to delete (ids only), existing blocks to modify
        // (with full times) and new blocks to add.
        msg.put("deleteBlocks", deleteArray);
        msg.put("modifyBlocks", mac);
        msg.put("addBlocks", addBlocks);
        ApiServiceManager.getInstance().loadAcNetDate(msg, new LoadAcNetDateInterFace() {
            @Override
            public void loadFormNet(String sr) {

                // As in updateProgram2, the screen restarts itself after a save so it shows the
                // server's state.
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
     * These fields are scratch storage for dealTimerList and hold the values of the last entry it
     * parsed.
     */
    private String repeat;
    private long blockId;
    private String startTimerHour;
    private String startTimeMinute;
    private String endTimeHour;
    private String endTimeMinute;
    private long mode;
    /**
     * Parses the server's block list and adds each block to its weekday through addTarget. Each
     * block passes the day number (1 = Monday through 7 = Sunday), its start and end in minutes,
     * its mode and its blockId.
     */
    private void dealTimerList(JSONArray timerList){
        try {

            System.out.println("----------timerList---------------------"+timerList.length());
            for (int i = 0; i < timerList.length(); i++) {
                // A missing key or wrong type throws JSONException, which ends the whole pass.
                // Blocks added before that entry remain.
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

                // Times are turned into minutes since midnight. For example, 22:30 gives 22*60+30
                // = 1350, and the 24:00 day end gives 1440.
                int startTimeMinutes = Integer.parseInt(startTimerHour) * 60+Integer.parseInt(startTimeMinute);
                int endTimeMinutes = Integer.parseInt(endTimeHour) * 60+Integer.parseInt(endTimeMinute);
                if (repeat != null) {
                    // A bad repeat value, or a mode outside the int range, throws here and only
                    // that block is skipped. Blocks already added stay in place.
                    try {
                        // "weekN": N is the day, 0 (Sunday) maps to 7
                        String[] str = repeat.split("k");
                        // Splitting on "k" turns "week3" into ["wee", "3"], so str[1] is the day
                        // number.
                        int i1 = Integer.parseInt(str[1]);

                        if (i1 == 0) {
                            i1 = 7;
                        }
                        addTarget(i1, startTimeMinutes, endTimeMinutes, Integer.parseInt(Long.toString(mode)),blockId);
                    } catch (Exception ex) {

                    }
                }
            }


        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    private void listBlock(){
        // The seven day lists are replaced before each fetch, so a reload starts from empty lists
        // instead of adding to the old ones.
        controlListMon = new ArrayList<>();
        controlListTue = new ArrayList<>();
        controlListWed = new ArrayList<>();
        controlListThu = new ArrayList<>();
        controlListFri = new ArrayList<>();
        controlListSat = new ArrayList<>();
        controlListSun = new ArrayList<>();
        // p must already exist when this runs; onCreate creates the dialog before calling
        // listBlock.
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
                ListProgramItem listProgramItem = JsonUtils.fromJsonToO(msg, ListProgramItem.class);
                JSONArray listBean = day_night_programPresenter.dataChange(listProgramItem);
                dealTimerList(listBean);

                if (p != null) {
                    p.dismiss();
                }
                // Read-only mode is applied again after loading, hiding the add and save controls
                // once the data is on screen.
                if (readOnly) {
                    day_add.setVisibility(View.INVISIBLE);
                    day_save.setVisibility(View.INVISIBLE);
                    // transparent overlay that swallows touches on the program area
                    View v = new View(Day_Night_ProgramActivity.this);

                    // The overlay takes day_program's Y position and height at the moment the
                    // response arrives. It spans the full screen width.
                    v.setY(day_program.getY());
                    LinearLayout.LayoutParams params=new LinearLayout.LayoutParams(ScreenWidth, day_program.getHeight());
                    v.setBackgroundColor(Color.TRANSPARENT);
                    // A clickable, focusable overlay consumes taps, so the program area beneath
                    // cannot be edited.
                    v.setFocusable(true);
                    v.setClickable(true);

                    // With clipping off, the overlay can be drawn outside zong_back2's own bounds.
                    zong_back2.setClipChildren(false);

                    zong_back2.addView(v, params);
                }
            }
        });
    }
    @Override
    protected void onResume() {
        // The paused flag starts true and is cleared once the screen resumes.
        isPause = false;
        super.onResume();


    }


}
