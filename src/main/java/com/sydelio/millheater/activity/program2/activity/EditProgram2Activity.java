/*
 * Edits one heating program's week of timed blocks, one day at a time. The caller supplies a list
 * of seven per-day block lists, the index of the day to show, a title and the program id. The day
 * strip in rv_days picks which day program_view draws. The copy button turns the next tap on
 * another day into a copy of the current day's blocks. Save sends every block of every day to the
 * server in one request, the all-week button hands the edited list back to the caller as the
 * activity result, and the back arrow cancels.
 */
package com.sydelio.millheater.activity.program2.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bradalin.service.ACMsg;
import com.sydelio.millheater.R;
import com.sydelio.millheater.activity.program.editProgram.model.TimingBlockModle;
import com.sydelio.millheater.activity.program2.adapter.DayLabAdapterBig;
import com.sydelio.millheater.activity.program2.bean.BeanDayLabBig;
import com.sydelio.millheater.activity.program2.bean.BeanGetBlockList;
import com.sydelio.millheater.activity.program2.view.ViewProgramBig;
import com.sydelio.millheater.api.ApiServiceManager;
import com.sydelio.millheater.api.LoadAcNetDateInterFace;
import com.sydelio.millheater.base.BaseActivity;
import com.sydelio.millheater.base.baseadapter.BaseRecyclerAdapter;
import com.sydelio.millheater.utils.TimeZoneUtil;
import com.sydelio.millheater.utils.ToastHelper;

import java.util.ArrayList;
import java.util.List;

public class EditProgram2Activity extends BaseActivity {

    @BindView(R.id.program_view)
    ViewProgramBig program_view;
    @BindView(R.id.rv_days)
    RecyclerView rv_days;
    @BindView(R.id.sv)
    ScrollView sv;

    /**
     * Adapter for the horizontal strip of day labels built from dayLabList.
     */
    DayLabAdapterBig dayLabAdapterBig;
    /**
     * Index of the day whose blocks will be copied, or -1 when no copy is pending; the copy button
     * sets it and a finished copy resets it.
     */
    int iSelCopy = -1;
    ArrayList<BeanDayLabBig> dayLabList = new ArrayList<>();
    /**
     * One entry per day, indexed like the day labels; each entry's timer list is edited in place,
     * so both copying and saving read from here.
     */
    ArrayList<BeanGetBlockList> timerListBeansAll = new ArrayList<>();
    /**
     * Index of the day currently drawn in program_view.
     */
    int iSelDay = 0;
    String title;
    long programId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBottomSelected(2);
        img_left.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.left_arrow));
        img_left.setVisibility(View.VISIBLE);
        img_right.setVisibility(View.GONE);
        initDayLab();
        initData();
    }

    private void initDayLab(){
        dayLabList.clear();
        dayLabList.addAll(BeanDayLabBig.initDayLabList());

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_days.setLayoutManager(linearLayoutManager);
        dayLabAdapterBig = new DayLabAdapterBig(dayLabList, this);
        rv_days.setAdapter(dayLabAdapterBig);

        dayLabAdapterBig.setOnItemClickListener(new BaseRecyclerAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View itemView, int viewType, Object object, int position) {
                // With no copy pending, a tap only switches day; with a copy pending, tapping the
                // source day again does nothing and copy mode stays on, while any other day
                // receives the copy.
                if (iSelCopy==-1) {
                    selectDayLab(position);
                    cleanSelectedBlocks();
                }else {
                    if (iSelCopy != position) {
                        program_view.setShowSelectedRect(false);
                        // The target day's blocks are replaced, not merged, and each source block
                        // is cloned so later edits to one day do not change the other.
                        timerListBeansAll.get(position).getTimerList().clear();
                        for (int i=0;i<timerListBeansAll.get(iSelCopy).getTimerList().size();i++){
                            timerListBeansAll.get(position).getTimerList().add(timerListBeansAll.get(iSelCopy).getTimerList().get(i).clone());
                        }
                        // The repeat tag names the weekday for the server: % binds before +, so
                        // position 0 (Monday) gives "week1" and position 6 (Sunday) gives (6+1)%7
                        // = 0, "week0", matching the Monday-first order the caller builds.
                        for (int i=0;i<timerListBeansAll.get(position).getTimerList().size();i++){
                            timerListBeansAll.get(position).getTimerList().get(i).setRepeat("week"+(position+1)%7);
                        }

                        selectDayLab(position);
                        iSelCopy = -1;
                        cleanSelectedBlocks();
                    }
                }
            }
        });

    }

    /**
     * Clears the selected flag on every block of every day, so no highlight carries over after a
     * day switch or a copy.
     */
    private void cleanSelectedBlocks(){
        if (timerListBeansAll==null){
            return;
        }
        for (int j=0;j<timerListBeansAll.size();j++){
            for (int i = 0; i < timerListBeansAll.get(j).getTimerList().size(); i++) {
                timerListBeansAll.get(j).getTimerList().get(i).setSelected(false);
            }
        }
    }

    /**
     * Marks exactly one label as checked, redraws the strip, scrolls it so that label is visible
     * and hands that day's blocks to program_view.
     */
    private void selectDayLab(int position){
        iSelDay = position;
        for (int i=0;i<dayLabList.size();i++){
            if (i==iSelDay)
                dayLabList.get(i).setChecked(true);
            else
                dayLabList.get(i).setChecked(false);
        }
        dayLabAdapterBig.notifyDataSetChanged();
        rv_days.scrollToPosition(iSelDay);
        program_view.setData(timerListBeansAll.get(iSelDay),iSelDay);
    }

    private void initData(){
        Intent intent = getIntent();
        Bundle bundle = intent.getBundleExtra("bundle");
        timerListBeansAll.clear();
        // The bundle and its "programs" list must be present, and "isel" must lie inside the list,
        // since both are used without checks.
        ArrayList<BeanGetBlockList> newList = (ArrayList<BeanGetBlockList>) bundle.getSerializable("programs");
        timerListBeansAll.addAll(newList);
        iSelDay = bundle.getInt("isel");
        title = bundle.getString("title");
        programId = bundle.getLong("programId");

        program_view.setSV(sv);
        // Returning true consumes the touch so the ScrollView does not scroll; it scrolls only
        // while program_view reports isEnableScrollSV.
        sv.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return !(program_view.isEnableScrollSV);
            }
        });

        sv.setNestedScrollingEnabled(false);

        program_view.setData(timerListBeansAll.get(iSelDay),iSelDay);

        selectDayLab(iSelDay);

        tv_title.setText(title);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_program2;
    }

    @OnClick({R.id.img_left,R.id.img_right,R.id.ll_copy,R.id.ll_save,R.id.ll_all_week})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_right:
                break;
            case R.id.img_left:
                // A cancelled result makes the caller reload the program from the server, dropping
                // unsaved edits.
                setResult(Activity.RESULT_CANCELED,null);
                finish();
                break;
            case R.id.ll_all_week:
                // The edited week goes back under the same "programs" key the caller reads, and is
                // not saved to the server here.
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putSerializable("programs", timerListBeansAll);
                intent.putExtra("bundle",bundle);
                setResult(Activity.RESULT_OK,intent);
                finish();
                break;
            case R.id.ll_copy:
                // Enters copy mode with the shown day as source; the next tap on a different day
                // label performs the copy.
                program_view.setShowSelectedRect(true);
                iSelCopy = iSelDay;
                break;
            case R.id.ll_save:
                updateProgram();
                break;
        }
    }

    private void updateProgram(){
        // Refuses to save if any day has no blocks, showing a hint and sending nothing.
        for (int i=0;i<timerListBeansAll.size();i++){
            if (timerListBeansAll.get(i).getTimerList()==null||timerListBeansAll.get(i).getTimerList().size()==0){
                ToastHelper.showTipError(getString(R.string.programpage_insert_between));
                return;
            }
        }

        // Flattens all days into one list, by day order first and block order within each day,
        // with hours and minutes turned into strings.
        List<TimingBlockModle> timingBlockModles = new ArrayList<>();
        for (int i=0;i<timerListBeansAll.size();i++){
            for (int j=0;j<timerListBeansAll.get(i).getTimerList().size();j++){
                BeanGetBlockList.TimerListBean timerListBean = timerListBeansAll.get(i).getTimerList().get(j);
                TimingBlockModle timingBlockModle = new TimingBlockModle(timerListBean.getMode()
                        ,timerListBean.getRepeat(),""+timerListBean.getStartTimeHour(),""+timerListBean.getStartTimeMinute(),""+timerListBean.getEndTimeHour(),""+timerListBean.getEndTimeMinute());
                timingBlockModles.add(timingBlockModle);
            }
        }

        ACMsg msg = ACMsg.getACMsg("milltype");
        msg.setName("updateProgramAllBlocks");
        msg.put("programId",programId);
        msg.put("timeZoneNum",TimeZoneUtil.getCurrentTimeZone());
        msg.put("blocks",timingBlockModles);
        // The dialog is dismissed on both success and failure, and the activity stays open either
        // way.
        progressDialog.show();
        ApiServiceManager.getInstance().loadAcNetDate(msg, new LoadAcNetDateInterFace() {
            @Override
            public void loadFormNet(String arg0) {
                progressDialog.dismiss();
                ToastHelper.showTipSuccess(R.string.mill_success);
            }

            @Override
            public void loadFormNetFailure(String errorMessage) {
                progressDialog.dismiss();
                ToastHelper.showTipError(errorMessage);
            }
        });
    }
}
