/*
 * Shows the weekly schedule of one heating program and opens the day editor for it. onCreate reads
 * the program id, title and read-only flag from the intent. listBlock then fetches all blocks from
 * the server, groups them by their "week0" to "week6" repeat tag, sorts each day by start time and
 * orders the days Monday first. updateProgram puts that list in a horizontal adapter, and a tap on
 * a day opens EditProgram2Activity with the whole week unless the screen is read-only. The
 * editor's result either replaces the shown list or, when cancelled, triggers a fresh fetch.
 */
package com.sydelio.millheater.activity.program2.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bradalin.service.ACMsg;
import com.sydelio.millheater.R;
import com.sydelio.millheater.activity.program2.adapter.DayLabAdapter;
import com.sydelio.millheater.activity.program2.adapter.ProgramSmallAdapter;
import com.sydelio.millheater.activity.program2.bean.BeanGetBlockList;
import com.sydelio.millheater.api.ApiServiceManager;
import com.sydelio.millheater.api.LoadAcNetDateInterFace;
import com.sydelio.millheater.base.BaseActivity;
import com.sydelio.millheater.base.baseadapter.BaseRecyclerAdapter;
import com.sydelio.millheater.data.localBean.AccountData;
import com.sydelio.millheater.utils.ILog;
import com.sydelio.millheater.utils.JsonUtils;
import com.sydelio.millheater.utils.ToastHelper;

import java.util.ArrayList;
import java.util.Collections;

public class ProgramMainActivity extends BaseActivity {

    @BindView(R.id.rv_programs)
    RecyclerView rv_programs;
    @BindView(R.id.rv_days)
    RecyclerView rv_days;

    @BindView(R.id.tv_hour_0)
    TextView tv_hour_0;
    @BindView(R.id.tv_hour_6)
    TextView tv_hour_6;
    @BindView(R.id.tv_hour_12)
    TextView tv_hour_12;
    @BindView(R.id.tv_hour_18)
    TextView tv_hour_18;
    @BindView(R.id.tv_hour_24)
    TextView tv_hour_24;

    ProgramSmallAdapter programSmallAdapter;
    /**
     * The seven day lists shown in rv_programs, Monday at index 0 and Sunday at index 6; this same
     * list is handed to the editor.
     */
    ArrayList<BeanGetBlockList> timerListBeansAll = new ArrayList<>();
    /**
     * When true, taps on a day are ignored and the editor never opens.
     */
    private boolean readOnly;
    String title;
    /**
     * Read from the "listItem" extra; it is -1 when the extra is missing and is sent to the server
     * as is.
     */
    private long programId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hideBottom();
        readOnly = getIntent().getBooleanExtra("ReadOnly", false);
        programId = getIntent().getLongExtra("listItem", -1);
        title = getIntent().getStringExtra("title");
        tv_title.setText(title);
        img_left.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.left_arrow));
        img_right.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.edit_icon));
        img_left.setVisibility(View.VISIBLE);
        // The edit icon is loaded but kept invisible, and a tap on it does nothing.
        img_right.setVisibility(View.INVISIBLE);
        initViews();
        initProgram();
    }

    private void initViews() {
        initDayLab();

        // The axis labels are rewritten from the utility only when the hour system setting is 0;
        // otherwise the layout's own texts stay.
        if(AccountData.getHourSystem(this) == 0) {
            tv_hour_0.setText(com.sydelio.millheater.activity.program2.utils.Utils.getProgramTimeStringAxisY(0));
            tv_hour_6.setText(com.sydelio.millheater.activity.program2.utils.Utils.getProgramTimeStringAxisY(6));
            tv_hour_12.setText(com.sydelio.millheater.activity.program2.utils.Utils.getProgramTimeStringAxisY(12));
            tv_hour_18.setText(com.sydelio.millheater.activity.program2.utils.Utils.getProgramTimeStringAxisY(18));
            tv_hour_24.setText(com.sydelio.millheater.activity.program2.utils.Utils.getProgramTimeStringAxisY(24));
        }
    }

    private void initDayLab() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_days.setLayoutManager(linearLayoutManager);
        // Seven labels in Monday-to-Sunday order, matching the order listBlock gives the day
        // lists, so label i sits above day i.
        ArrayList<String> dataStringList = new ArrayList<>();
        dataStringList.add(getString(R.string.programpage_program_mon));
        dataStringList.add(getString(R.string.programpage_program_tue));
        dataStringList.add(getString(R.string.programpage_program_wed));
        dataStringList.add(getString(R.string.programpage_program_thu));
        dataStringList.add(getString(R.string.programpage_program_fri));
        dataStringList.add(getString(R.string.programpage_program_sat));
        dataStringList.add(getString(R.string.programpage_program_sun));
        DayLabAdapter dayLabAdapter = new DayLabAdapter(dataStringList, this,false);
        rv_days.setAdapter(dayLabAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void initProgram() {
        listBlock();
    }

    @OnClick({R.id.img_left, R.id.img_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_right:
                break;
            case R.id.img_left:
                finish();
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_program_main;
    }

    private void listBlock() {
        // The dialog is dismissed in both callbacks.
        progressDialog.show();
        ACMsg msg = ACMsg.getACMsg("milltype");
        msg.setName("listBlockInfo");
        msg.put("programId", programId);
        ApiServiceManager.getInstance().loadAcNetDate(msg, new LoadAcNetDateInterFace() {
            @Override
            public void loadFormNet(String arg0) {
                progressDialog.dismiss();
                ILog.p("listBlock arg0=" + arg0.toString());
                // The reply is parsed as one BeanGetBlockList whose timer list holds every block
                // of the week mixed together.
                BeanGetBlockList beanGetBlockList = JsonUtils.fromJsonToO(arg0.toString(), BeanGetBlockList.class);

                ArrayList<BeanGetBlockList.TimerListBean> list0 = new ArrayList<>();
                ArrayList<BeanGetBlockList.TimerListBean> list1 = new ArrayList<>();
                ArrayList<BeanGetBlockList.TimerListBean> list2 = new ArrayList<>();
                ArrayList<BeanGetBlockList.TimerListBean> list3 = new ArrayList<>();
                ArrayList<BeanGetBlockList.TimerListBean> list4 = new ArrayList<>();
                ArrayList<BeanGetBlockList.TimerListBean> list5 = new ArrayList<>();
                ArrayList<BeanGetBlockList.TimerListBean> list6 = new ArrayList<>();

                // Each block goes to the list named by its repeat tag; a tag outside "week0" to
                // "week6" matches no case and the block is dropped. Re-sorting after every add
                // keeps each list ordered by start time, and sortTimerList cannot return null here
                // because the list has just gained an element. A day with no blocks keeps its
                // empty list.
                for (int i = 0; i < beanGetBlockList.getTimerList().size(); i++) {
                    switch (beanGetBlockList.getTimerList().get(i).getRepeat()) {
                        case "week0":
                            list0.add(beanGetBlockList.getTimerList().get(i));
                            list0 = sortTimerList(list0);
                            break;
                        case "week1":
                            list1.add(beanGetBlockList.getTimerList().get(i));
                            list1 = sortTimerList(list1);
                            break;
                        case "week2":
                            list2.add(beanGetBlockList.getTimerList().get(i));
                            list2 = sortTimerList(list2);
                            break;
                        case "week3":
                            list3.add(beanGetBlockList.getTimerList().get(i));
                            list3 = sortTimerList(list3);
                            break;
                        case "week4":
                            list4.add(beanGetBlockList.getTimerList().get(i));
                            list4 = sortTimerList(list4);
                            break;
                        case "week5":
                            list5.add(beanGetBlockList.getTimerList().get(i));
                            list5 = sortTimerList(list5);
                            break;
                        case "week6":
                            list6.add(beanGetBlockList.getTimerList().get(i));
                            list6 = sortTimerList(list6);
                            break;
                    }
                }
                // Days ordered Monday ("week1") first, Sunday ("week0") last
                ArrayList<BeanGetBlockList> programs = new ArrayList<>();
                programs.clear();
                // Each day gets a fresh wrapper that carries only that day's timer list.
                BeanGetBlockList beanGetBlockList1 = new BeanGetBlockList();
                beanGetBlockList1.setTimerList(list1);
                programs.add(beanGetBlockList1);
                BeanGetBlockList beanGetBlockList2 = new BeanGetBlockList();
                beanGetBlockList2.setTimerList(list2);
                programs.add(beanGetBlockList2);
                BeanGetBlockList beanGetBlockList3 = new BeanGetBlockList();
                beanGetBlockList3.setTimerList(list3);
                programs.add(beanGetBlockList3);
                BeanGetBlockList beanGetBlockList4 = new BeanGetBlockList();
                beanGetBlockList4.setTimerList(list4);
                programs.add(beanGetBlockList4);
                BeanGetBlockList beanGetBlockList5 = new BeanGetBlockList();
                beanGetBlockList5.setTimerList(list5);
                programs.add(beanGetBlockList5);
                BeanGetBlockList beanGetBlockList6 = new BeanGetBlockList();
                beanGetBlockList6.setTimerList(list6);
                programs.add(beanGetBlockList6);
                BeanGetBlockList beanGetBlockList0 = new BeanGetBlockList();
                beanGetBlockList0.setTimerList(list0);
                programs.add(beanGetBlockList0);
                updateProgram(programs);
            }

            @Override
            public void loadFormNetFailure(String errorMessage) {
                progressDialog.dismiss();
                ToastHelper.showTipError(errorMessage);
            }
        });
    }

    /**
     * Replaces the shown week and rebuilds the layout manager, adapter and click listener, both
     * after a fetch and after the editor returns OK.
     */
    private void updateProgram(ArrayList<BeanGetBlockList> programs) {
        timerListBeansAll.clear();
        timerListBeansAll.addAll(programs);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_programs.setLayoutManager(linearLayoutManager);
        programSmallAdapter = new ProgramSmallAdapter(timerListBeansAll, this);
        rv_programs.setAdapter(programSmallAdapter);

        programSmallAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View itemView, int viewType, Object object, int position) {
                if (readOnly) {
                    return;
                }

                // The editor gets the whole week, the tapped day index, the title and the program
                // id; request code 1 is not checked when the result arrives.
                Intent intent = new Intent();
                intent.setClass(ProgramMainActivity.this, EditProgram2Activity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("programs", timerListBeansAll);
                bundle.putInt("isel", position);
                bundle.putString("title", title);
                bundle.putLong("programId", programId);
                intent.putExtra("bundle", bundle);
                startActivityForResult(intent, 1);
            }
        });
    }

    /**
     * Sorts the list in place by ascending start time and returns the same list, or null for a
     * null or empty list. For each index i it swaps in any later block that starts earlier, so
     * after pass i the smallest remaining start sits at i: start times 30, 10, 20 become 10, 30,
     * 20 after i = 0 and 10, 20, 30 after i = 1. Blocks with equal start times may not keep their
     * incoming order.
     */
    public static ArrayList<BeanGetBlockList.TimerListBean> sortTimerList(ArrayList<BeanGetBlockList.TimerListBean> timerList) {
        if (timerList == null || timerList.size() == 0) {
            return null;
        }
        for (int i = 0; i < timerList.size() - 1; i++) {
            for (int j = i; j < timerList.size(); j++) {
                if (timerList.get(i).getStartTime() > timerList.get(j).getStartTime()) {
                    Collections.swap(timerList, i, j);
                }
            }
        }
        return timerList;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is examined: OK with a "programs" bundle replaces the shown week
        // with the editor's list without contacting the server, a cancel refetches from the
        // server, and any other code is ignored.
        switch (resultCode) {
            case Activity.RESULT_OK:
                // An OK result without the bundle leaves the screen unchanged.
                if (data == null || data.getBundleExtra("bundle") == null) {
                    return;
                }
                ArrayList<BeanGetBlockList> newList = (ArrayList<BeanGetBlockList>) data.getBundleExtra("bundle").getSerializable("programs");
                updateProgram(newList);
                break;
            case Activity.RESULT_CANCELED:
                // Refetching discards any edits the editor did not save to the server.
                listBlock();
                break;
        }
    }
}
