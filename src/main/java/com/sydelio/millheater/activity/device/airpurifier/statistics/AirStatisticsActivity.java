/*
 * Shows an air purifier's statistics in a pager with three tabs, for day, month and year. onCreate
 * builds three AirStatisticsFragment instances and passes them, with the tab labels and header
 * views, to AppUtils.setViewPager. Each fragment gets the same device values from the intent and
 * differs only in its date type. updateAirType later sends a new air type to every fragment that
 * was built.
 */
package com.sydelio.millheater.activity.device.airpurifier.statistics;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.sydelio.millheater.R;
import com.sydelio.millheater.base.TransTopBaseActivity;
import com.sydelio.millheater.mpchart.view.NoScrollViewPager;
import com.sydelio.millheater.utils.AppUtils;

import java.util.ArrayList;

public class AirStatisticsActivity extends TransTopBaseActivity {
    @BindView(R.id.tv_common_right)
    View tv_common_right;

    @BindView(R.id.tv_common_back)
    TextView tv_common_back;

    @BindView(R.id.tv_common_title)
    TextView tv_common_title;

    @BindView(R.id.pager_statistics)
    NoScrollViewPager pager_statistics;

    @BindView(R.id.air_statistic_tabLayout)
    LinearLayout air_statistic_tabLayout;

    @BindView(R.id.tab0)
    TextView tab0;
    @BindView(R.id.tab1)
    TextView tab1;
    @BindView(R.id.tab2)
    TextView tab2;

    @BindView(R.id.bottom)
    View bottom;

    @BindView(R.id.create_house_line)
    View create_house_line;

    /**
     * Filled by setFragment during onCreate; stays null before that, which updateAirType checks
     * for.
     */
    private ArrayList<Fragment> fragmentArrayList;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_air_statistics;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The shared header's right action and divider are hidden because this screen uses
        // neither.
        hideBottom();
        create_house_line.setVisibility(View.GONE);
        tv_common_right.setVisibility(View.GONE);
        tv_common_back.setText(getString(R.string.air_purifier_back));
        // The title is passed in the "statistic_title" extra; a missing extra shows as the text
        // "null".
        String statistic_title = String.valueOf(gainIntentValue("statistic_title"));
        tv_common_title.setText(statistic_title);
        // The tab views are listed in the same order as the titles and fragments: day, month,
        // year.
        ArrayList<TextView> titleViews = new ArrayList<>();
        titleViews.add(tab0);
        titleViews.add(tab1);
        titleViews.add(tab2);
        // Tapping a tab moves the pager to the page at that index.
        AppUtils.setViewPager(pager_statistics, getSupportFragmentManager(), titleViews, setFragment(), gainTAbTitles(), bottom, air_statistic_tabLayout, new AppUtils.TabCallback() {
            @Override
            public void click(int pos) {
                pager_statistics.setCurrentItem(pos);
            }

            @Override
            public int gainCurrentSelectPos() {
                // Always reports tab 0, so the pager starts on the day view.
                return 0;
            }

            @Override
            public boolean noScroll() {
                return false;
            }
        });
    }

    @OnClick({R.id.tv_common_back})
    public void clickView(View v) {
        if (v.getId() == R.id.tv_common_back) {
            finish();
        }
    }

    private int gainAirType() {
        // The extra must hold an Integer, because a missing value fails the unboxing cast; the
        // boolean and int getters below follow the same rule.
        return (int) gainIntentValue("cAirType");
    }

    private boolean hideAirState() {
        return (boolean) gainIntentValue("hideAirState");
    }

    private String gainDeviceId() {
        return String.valueOf(gainIntentValue("deviceId"));
    }

    /**
     * Label order has to match the fragment order in setFragment, or a tab would show the wrong
     * period.
     */
    private ArrayList<String> gainTAbTitles() {
        ArrayList<String> titles = new ArrayList<>();
        titles.add(getString(R.string.statisticpage_day_label));
        titles.add(getString(R.string.statisticpage_month_label));
        titles.add(getString(R.string.statisticpage_year));
        return titles;
    }

    /**
     * The extra must be a String array; the same array is handed to all three fragments.
     */
    private String[] currentValues() {
        return (String[]) gainIntentValue("currentValues");
    }

    private int currentStateLevel() {
        return (int) gainIntentValue("currentStateLevel");
    }

    private int currentStateLevel1() {
        return (int) gainIntentValue("currentStateLevel1");
    }

    private int currentStateLevel2_5() {
        return (int) gainIntentValue("currentStateLevel2_5");
    }

    private int currentStateLevel10() {
        return (int) gainIntentValue("currentStateLevel10");
    }

    private int currentStateLevelAll() {
        return (int) gainIntentValue("currentStateLevelAll");
    }

    /**
     * The intent is read again for each fragment, so all three get the same values and differ only
     * in DateType.
     */
    private ArrayList<Fragment> setFragment() {
        fragmentArrayList = new ArrayList<>();
        AirStatisticsFragment fragment0 = new AirStatisticsFragment();
        fragment0.setValue(AirStatisticPresenter.DateType.DAY, gainAirType(), currentValues(), currentStateLevel(),
                gainDeviceId(), gainDeviceStatus(), currentStateLevel1(), currentStateLevel2_5(), currentStateLevel10(),
                currentStateLevelAll(), hideAirState());
        AirStatisticsFragment fragment1 = new AirStatisticsFragment();
        fragment1.setValue(AirStatisticPresenter.DateType.MONTH, gainAirType(), currentValues(), currentStateLevel(),
                gainDeviceId(), gainDeviceStatus(), currentStateLevel1(), currentStateLevel2_5(), currentStateLevel10(),
                currentStateLevelAll(), hideAirState());
        AirStatisticsFragment fragment2 = new AirStatisticsFragment();
        fragment2.setValue(AirStatisticPresenter.DateType.YEAR, gainAirType(), currentValues(), currentStateLevel(),
                gainDeviceId(), gainDeviceStatus(), currentStateLevel1(), currentStateLevel2_5(), currentStateLevel10(),
                currentStateLevelAll(), hideAirState());
        fragmentArrayList.add(fragment0);
        fragmentArrayList.add(fragment1);
        fragmentArrayList.add(fragment2);
        return fragmentArrayList;
    }

    /**
     * Each cast succeeds because setFragment adds only AirStatisticsFragment instances; before
     * onCreate this does nothing.
     */
    public void updateAirType(int airType) {
        if (fragmentArrayList != null) {
            for (int i = 0; i < fragmentArrayList.size(); i++) {
                AirStatisticsFragment fragment = (AirStatisticsFragment) fragmentArrayList.get(i);
                fragment.upDateAirType(airType);
            }
        }
    }

    /**
     * Read from "key_device_status" and passed to each fragment as the device status.
     */
    private int gainDeviceStatus() {
        return (int) gainIntentValue("key_device_status");
    }
}
