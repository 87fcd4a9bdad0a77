/*
 * Runs the account migration wait screen. It wipes local preferences and statistics, sends one
 * migrateCustomer request with the intent's email and password, and then drives a one-second
 * ticker up to MAX_WAIT_TIME. Every second tick polls migrationStatus, and that callback sets
 * migratingSuccess. The ticker picks the outcome only when it reaches the limit, opening
 * MigrationSuccessPage or MigrationFailPage. The tick count, the time of saving and the success
 * flag are kept in the saved instance state, so a recreated page resumes the count instead of
 * sending a new request.
 */
package com.sydelio.millheater.activity.account.migrating;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sydelio.millheater.R;
import com.sydelio.millheater.activity.statistic.StaticBasePresenter;
import com.sydelio.millheater.application.MyApplication;
import com.sydelio.millheater.base.NoBottomBaseActivity;
import com.sydelio.millheater.data.localBean.AccountData;
import com.sydelio.millheater.data.user.MigrationStatusBean;
import com.sydelio.millheater.http.impl.MigrateImpl;
import com.sydelio.millheater.utils.ILog;
import com.sydelio.millheater.utils.JsonUtils;
import com.sydelio.millheater.utils.SPUtil;
import com.sydelio.millheater.utils.TimerUtil;
import com.sydelio.millheater.view.ProgressView;

import java.io.Serializable;
import java.util.HashMap;

public class MigratingPage extends NoBottomBaseActivity implements MigrateImpl.CommonCallback {

    /**
     * Number of one-second ticks to wait, so the page stays about two minutes however soon the
     * server answers.
     */
    private final int MAX_WAIT_TIME = 120;
    @BindView(R.id.progress_view_migrating)
    ProgressView progress_view_migrating;
    @BindView(R.id.text_migrating)
    TextView text_migrating;

    /**
     * Ticks elapsed so far, shared by the ticker, showTimer and the saved state.
     */
    private int current = 0;
    private final String INSTANCE_KEY_CURRENT = "current_migrating_progress";
    private final String INSTANCE_KEY_PAUSE_TIME = "pause_migrating_Time";
    private final String INSTANCE_KEY_MIGRATING_STATE = "instance_key_migrating_state";
    private MigrateImpl migrateImpl;
    private final String TAG ="MigratingPage";

    private long timeStart=0;
    /**
     * Set only by the status poll in checkStatus and read only when the ticker reaches the limit,
     * so a success found early still waits out the full count.
     */
    private boolean migratingSuccess=false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

        hideTop();

        
        migrateImpl = new MigrateImpl();
        
        // Runs on every creation, including after a restore, so local data is cleared again before
        // the count resumes.
        clearSpUtil();

        startMigrating(savedInstanceState);
    }

    /** 
     * 1. Clear SPUtil data before migrating  
     * 2. Clear statistic data before migrating  
     */
    private void clearSpUtil(){
        SPUtil.clear(MyApplication.Companion.getContext());
        new StaticBasePresenter().clearAllStatisticData();
    }

    protected void startMigrating(Bundle savedInstanceState){
        
        if(savedInstanceState!=null){
            // Restore the progress and add the seconds that passed while the page was paused
            current =savedInstanceState.getInt(INSTANCE_KEY_CURRENT);
            long pauseTime = savedInstanceState.getLong(INSTANCE_KEY_PAUSE_TIME);
            long nowTime = System.currentTimeMillis();
            // Integer division drops partial seconds: a 7.5 s pause adds 7, turning a saved 30
            // into 37.
            long timeSecond = (nowTime - pauseTime) / 1000;
            current +=timeSecond;
            this.migratingSuccess = savedInstanceState.getBoolean(INSTANCE_KEY_MIGRATING_STATE, false);

            ILog.p(TAG +" inMigrating current " + current+" migratingSuccess "+migratingSuccess);
        }else {
            timeStart = System.currentTimeMillis();
            // Only a fresh start sends the migration request; a restored page relies on the status
            // poll and the saved flag.
            migrateImpl.migrateCustomer(getIntent().getStringExtra("email"),getIntent().getStringExtra("password"),this);
            current=0;
            progress_view_migrating.setMaxCount(MAX_WAIT_TIME);
        }

        showTimer(current);
        startTimer();
    }
    
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putInt(INSTANCE_KEY_CURRENT,current);
        outState.putLong(INSTANCE_KEY_PAUSE_TIME,System.currentTimeMillis());
        outState.putBoolean(INSTANCE_KEY_MIGRATING_STATE,migratingSuccess);

        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        stopTimer();
    }

    private void startTimer() {
        // Stopping first keeps a second ticker from running beside the old one if this is called
        // again.
        stopTimer();

        TimerUtil.gainInstance().timer(1000, new TimerUtil.TimerCallBack() {
            @Override
            public void whenTick() {
                ILog.p(TAG +" current "+current +" max "+MAX_WAIT_TIME);

                current++;
                showTimer(current);

                // At the limit the flag decides which page opens; below it, even counts (2, 4, ...
                // 118) poll the status, about every two seconds.
                if(current>=MAX_WAIT_TIME) {
                    long timeUse = (System.currentTimeMillis() - timeStart) / 1000;
                    ILog.p(TAG +" time use " + timeUse);
                    if (migratingSuccess) {
                        toSuccess();
                    } else {
                        toErrorPage();
                    }
                }else if(current%2==0){
                    ILog.p(TAG +" CheckStatus "+migratingSuccess);
                    checkStatus();
                }
            }
        });
    }

    private void toSuccess() {
        stopTimer();
        // Stores the account under the migrated email and password, with an empty first value,
        // before leaving.
        AccountData.setAccount(this,"",getIntent().getStringExtra("email"),getIntent().getStringExtra("password"));
        pageJump(MigrationSuccessPage.class, new HashMap<>(),-1);
        finish();
    }

    private void toErrorPage() {
        stopTimer();

        HashMap<String,Serializable> map = new HashMap<>();
        // The credentials go to the failure page so its retry can start a new migration.
        map.put("email",getIntent().getStringExtra("email"));
        map.put("password",getIntent().getStringExtra("password"));

        pageJump(MigrationFailPage.class, map,-1);
        finish();
    }

    @SuppressLint("SetTextI18n")
    private void showTimer(int current) {

        // Clamps so the bar and text never pass full: a count of 125 draws as 120 and 100%.
        if (current >= MAX_WAIT_TIME) {
            current = MAX_WAIT_TIME;
        }

        // A restored page skips setMaxCount in startMigrating, so a max count of 100 is replaced
        // with MAX_WAIT_TIME before drawing.
        if(progress_view_migrating.getMaxCount()==100){
            ILog.p("==100");
            progress_view_migrating.setMaxCount(MAX_WAIT_TIME);
        }

        progress_view_migrating.setCurrentCount(current);

        // Integer percent of the limit: 60 ticks give 6000 / 120 = 50%, and 1 tick gives 0%.
        int percent = current * 100/MAX_WAIT_TIME;

        text_migrating.setText(percent + "%");
    }

    private void stopTimer() {
        if (TimerUtil.gainInstance().isStart()) {
            TimerUtil.gainInstance().stop();
        }
    }

    @Override
    public void onFailure(String response, String Method) {
        if (Method.equals("migrateCustomer")) {
//            Success and failure, continue to query
        }
    }

    @Override
    public void onSuccess(String result, String Method) {
        if (Method.equals("migrateCustomer")) {
        }
    }

    private void checkStatus() {

        // Once a poll has reported success, no further status requests are sent.
        if(migratingSuccess)return;


        migrateImpl.migrationStatus(getIntent().getStringExtra("email"), new MigrateImpl.CommonCallback() {
            @Override
            public void onSuccess(String result, String Method) {
                // The flag is only ever set to true here; a negative or failed reply leaves it
                // unchanged and the next even tick asks again.
                MigrationStatusBean data = JsonUtils.fromJsonToO(result, MigrationStatusBean.class);

                if (data.isMigrationOK()) {
                    migratingSuccess = true;
                }
            }

            @Override
            public void onFailure(String error, String Method) {
            }
        });

    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_migrating;
    }
}
