/*
 * Connects a StatisticRoomActivity to its layout, with the same five tab rows as the device screen
 * plus a device list and img_statistic_i. After the base binding sets its fields, the constructor
 * looks up each required view by resource id, stores it on the activity, and installs a debouncing
 * listener on six views that forwards the click to the activity's single onClick. unbind is valid
 * once; it clears these fields and listeners and then calls the base unbind.
 */
package com.sydelio.millheater.activity.statistic;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydelio.millheater.R;

public class StatisticRoomActivity_ViewBinding extends BaseStatisticActivity_ViewBinding {
  /**
   * Non-null from construction until unbind; a null value is the only sign that the bindings were
   * already cleared.
   */
  private StatisticRoomActivity target;

  /**
   * Views with listeners, kept so unbind can detach them; three of them are also stored on the
   * activity, the other three are not.
   */
  private View rlTabType2View;
  private View rlTabType3View;
  private View rlTabType4View;
  private View rlTabType0View;
  private View rlTabType1View;
  private View imgStatisticIView;

  public StatisticRoomActivity_ViewBinding(StatisticRoomActivity target) {
    // The decor view is the search root, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public StatisticRoomActivity_ViewBinding(final StatisticRoomActivity target, View source) {
    super(target, source);

    this.target = target;

    // A missing id or a view of the wrong class makes the lookup throw IllegalStateException
    // naming the quoted field, so layout errors surface during binding.
    target.tv_tab_type_name0 = Utils.findRequiredViewAsType(source, R.id.tv_tab_type_name0, "field 'tv_tab_type_name0'", TextView.class);
    target.tv_tab_type_name1 = Utils.findRequiredViewAsType(source, R.id.tv_tab_type_name1, "field 'tv_tab_type_name1'", TextView.class);
    target.tv_tab_type_name2 = Utils.findRequiredViewAsType(source, R.id.tv_tab_type_name2, "field 'tv_tab_type_name2'", TextView.class);
    target.tv_tab_type_name3 = Utils.findRequiredViewAsType(source, R.id.tv_tab_type_name3, "field 'tv_tab_type_name3'", TextView.class);
    target.tv_tab_type_name4 = Utils.findRequiredViewAsType(source, R.id.tv_tab_type_name4, "field 'tv_tab_type_name4'", TextView.class);
    target.tab_type_isel0 = Utils.findRequiredView(source, R.id.tab_type_isel0, "field 'tab_type_isel0'");
    target.tab_type_isel1 = Utils.findRequiredView(source, R.id.tab_type_isel1, "field 'tab_type_isel1'");
    target.tab_type_isel2 = Utils.findRequiredView(source, R.id.tab_type_isel2, "field 'tab_type_isel2'");
    target.tab_type_isel3 = Utils.findRequiredView(source, R.id.tab_type_isel3, "field 'tab_type_isel3'");
    target.tab_type_isel4 = Utils.findRequiredView(source, R.id.tab_type_isel4, "field 'tab_type_isel4'");
    View view;
    // The same view is cast to RelativeLayout for the field and given the listener; a
    // non-RelativeLayout under this id throws.
    view = Utils.findRequiredView(source, R.id.rl_tab_type2, "field 'rl_tab_type2' and method 'onClick'");
    target.rl_tab_type2 = Utils.castView(view, R.id.rl_tab_type2, "field 'rl_tab_type2'", RelativeLayout.class);
    rlTabType2View = view;
    // Clicks that follow one another too closely are ignored, so a quick double tap calls onClick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_tab_type3, "field 'rl_tab_type3' and method 'onClick'");
    target.rl_tab_type3 = Utils.castView(view, R.id.rl_tab_type3, "field 'rl_tab_type3'", RelativeLayout.class);
    rlTabType3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_tab_type4, "field 'rl_tab_type4' and method 'onClick'");
    target.rl_tab_type4 = Utils.castView(view, R.id.rl_tab_type4, "field 'rl_tab_type4'", RelativeLayout.class);
    rlTabType4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // rv_devices and statistic_tab_out get no listeners, so unbind only nulls their fields.
    target.rv_devices = Utils.findRequiredViewAsType(source, R.id.rv_devices, "field 'rv_devices'", RecyclerView.class);
    target.statistic_tab_out = Utils.findRequiredViewAsType(source, R.id.statistic_tab_out, "field 'statistic_tab_out'", ViewGroup.class);
    // Rows 0 and 1 and the image only get listeners, with no field on the activity.
    view = Utils.findRequiredView(source, R.id.rl_tab_type0, "method 'onClick'");
    rlTabType0View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_tab_type1, "method 'onClick'");
    rlTabType1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Every listener here calls the same onClick, which has to identify the source from the view
    // passed in.
    view = Utils.findRequiredView(source, R.id.img_statistic_i, "method 'onClick'");
    imgStatisticIView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    StatisticRoomActivity target = this.target;
    // Clearing target first makes any second unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_tab_type_name0 = null;
    target.tv_tab_type_name1 = null;
    target.tv_tab_type_name2 = null;
    target.tv_tab_type_name3 = null;
    target.tv_tab_type_name4 = null;
    target.tab_type_isel0 = null;
    target.tab_type_isel1 = null;
    target.tab_type_isel2 = null;
    target.tab_type_isel3 = null;
    target.tab_type_isel4 = null;
    target.rl_tab_type2 = null;
    target.rl_tab_type3 = null;
    target.rl_tab_type4 = null;
    target.rv_devices = null;
    target.statistic_tab_out = null;

    // Detaching listeners stops these views from keeping the activity reachable through the
    // anonymous listeners.
    rlTabType2View.setOnClickListener(null);
    rlTabType2View = null;
    rlTabType3View.setOnClickListener(null);
    rlTabType3View = null;
    rlTabType4View.setOnClickListener(null);
    rlTabType4View = null;
    rlTabType0View.setOnClickListener(null);
    rlTabType0View = null;
    rlTabType1View.setOnClickListener(null);
    rlTabType1View = null;
    imgStatisticIView.setOnClickListener(null);
    imgStatisticIView = null;

    // The base binding is released last, after this class's fields and listeners.
    super.unbind();
  }
}
