/*
 * Binds AirStatisticsActivity's fields to the views in its layout and clears them on unbind. The
 * back label is the only view given a click listener, which forwards to clickView. The remaining
 * views are bound as fields only.
 */
package com.sydelio.millheater.activity.device.airpurifier.statistics;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydelio.millheater.R;
import com.sydelio.millheater.base.BaseActivity_ViewBinding;
import com.sydelio.millheater.mpchart.view.NoScrollViewPager;

public class AirStatisticsActivity_ViewBinding extends BaseActivity_ViewBinding {
    private AirStatisticsActivity target;

    /**
     * Holds the back label so unbind can remove its listener.
     */
    private View view7f0a0b22;

    public AirStatisticsActivity_ViewBinding(AirStatisticsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AirStatisticsActivity_ViewBinding(final AirStatisticsActivity target, View source) {
        super(target, source);

        this.target = target;

        // Bound as a plain View because the activity only changes its visibility.
        target.tv_common_right = Utils.findRequiredView(source, R.id.tv_common_right, "field 'tv_common_right'");
        // The back label is both a field and a click source, so it is found once and then cast.
        view7f0a0b22 = Utils.findRequiredView(source, R.id.tv_common_back, "field 'tv_common_back' and method 'clickView'");
        target.tv_common_back = Utils.castView(view7f0a0b22, R.id.tv_common_back, "field 'tv_common_back'", TextView.class);
        view7f0a0b22.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickView(p0);
            }
        });
        target.tv_common_title = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'tv_common_title'", TextView.class);
        target.pager_statistics = Utils.findRequiredViewAsType(source, R.id.pager_statistics, "field 'pager_statistics'", NoScrollViewPager.class);
        target.air_statistic_tabLayout = Utils.findRequiredViewAsType(source, R.id.air_statistic_tabLayout, "field 'air_statistic_tabLayout'", LinearLayout.class);
        target.tab0 = Utils.findRequiredViewAsType(source, R.id.tab0, "field 'tab0'", TextView.class);
        target.tab1 = Utils.findRequiredViewAsType(source, R.id.tab1, "field 'tab1'", TextView.class);
        target.tab2 = Utils.findRequiredViewAsType(source, R.id.tab2, "field 'tab2'", TextView.class);
        // The tab indicator and divider are bound as plain Views.
        target.bottom = Utils.findRequiredView(source, R.id.bottom, "field 'bottom'");
        target.create_house_line = Utils.findRequiredView(source, R.id.create_house_line, "field 'create_house_line'");
    }

    @Override
    public void unbind() {
        AirStatisticsActivity target = this.target;
        // A second unbind throws, since target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_common_right = null;
        target.tv_common_back = null;
        target.tv_common_title = null;
        target.pager_statistics = null;
        target.air_statistic_tabLayout = null;
        target.tab0 = null;
        target.tab1 = null;
        target.tab2 = null;
        target.bottom = null;
        target.create_house_line = null;

        // The only listener this class set, removed before its reference is dropped.
        view7f0a0b22.setOnClickListener(null);
        view7f0a0b22 = null;

        super.unbind();
    }
}
