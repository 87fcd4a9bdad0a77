/*
 * Lets the user pick one of five regions from a list and save it for a house, with a map image for
 * the chosen region. onCreate fills the list from InsightPresenter.Region in order NO1 to NO5 and
 * leaves the save button disabled. Tapping a row stores its index in selectPos, which each holder
 * reads when drawing its check mark, and the callback enables the button. Save reads the house id
 * and an optional existing option as JSON from the Intent. It then updates that option or creates
 * a new one through HouseImpl. Success shows a toast and closes the screen; failure only dismisses
 * the progress dialog.
 */
package com.sydelio.millheater.activity.insight;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sydelio.millheater.R;
import com.sydelio.millheater.activity.bean.InsightRegion;
import com.sydelio.millheater.activity.bean.insight.InsightBean;
import com.sydelio.millheater.base.BaseActivity;
import com.sydelio.millheater.base.baseadapter.BaseHolder;
import com.sydelio.millheater.base.baseadapter.BaseRecyclerAdapter;
import com.sydelio.millheater.data.AppConstant;
import com.sydelio.millheater.http.impl.HouseImpl;
import com.sydelio.millheater.utils.AppUtils;
import com.sydelio.millheater.utils.JsonUtils;
import com.sydelio.millheater.utils.ToastHelper;

import java.util.ArrayList;
import java.util.List;

public class InsightSelectPowerRegionActivity extends BaseActivity {
  @BindView(R.id.cl_title)
  View cl_title;
  @BindView(R.id.tv_common_title)
  TextView tv_common_title;
  @BindView(R.id.recycler_insight)
  RecyclerView recycler_insight;
  @BindView(R.id.insight_bottom_btn)
  View insight_bottom_btn;
  @BindView(R.id.common_btn_text)
  TextView common_btn_text;
  @BindView(R.id.img_map)
  ImageView img_map;
  private SelectPowerRegionAdapter selectPowerRegionAdapter;
  private List<InsightRegion> datas;
  /**
   * Index into datas of the chosen row, -1 while none is chosen; written by the row click handler
   * and read by every holder and by the save click.
   */
  private int selectPos = -1;
  private HouseImpl houseImpl;

  @Override
  protected int getLayoutId() {
    return R.layout.activity_insight_select_power_region;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    hideTop();
    hideBottom();
    tv_common_title.setText(getString(R.string.insights_select_power_region));
    AppUtils appUtils = new AppUtils();
    datas = new ArrayList<>();
    // Runs after a row click has already set selectPos; a valid position enables the save button.
    selectPowerRegionAdapter = new SelectPowerRegionAdapter(datas, getApplicationContext(), new Callback() {
      @Override
      public void checked(int pos) {
        setBottomBtnAble(pos != -1);
        if (-1 != pos) {
          selectPos = pos;
        }
      }
    });
    appUtils.setRecycler(selectPowerRegionAdapter, recycler_insight, 1, -1, -1);
    // The button stays disabled until a row is picked.
    setBottomBtnAble(false);
    InsightRegion region1 = new InsightRegion(InsightPresenter.Region.NO1.getRegionName(), InsightPresenter.Region.NO1.getCode());
    InsightRegion region2 = new InsightRegion(InsightPresenter.Region.NO2.getRegionName(), InsightPresenter.Region.NO2.getCode());
    InsightRegion region3 = new InsightRegion(InsightPresenter.Region.NO3.getRegionName(), InsightPresenter.Region.NO3.getCode());
    InsightRegion region4 = new InsightRegion(InsightPresenter.Region.NO4.getRegionName(), InsightPresenter.Region.NO4.getCode());
    InsightRegion region5 = new InsightRegion(InsightPresenter.Region.NO5.getRegionName(), InsightPresenter.Region.NO5.getCode());
    // The five rows are added in enum order, so list positions 0 to 4 correspond to NO1 to NO5,
    // which the map images in PowerRegionHolder rely on.
    datas.add(region1);
    datas.add(region2);
    datas.add(region3);
    datas.add(region4);
    datas.add(region5);
    // The rows are added after the adapter was created, so it must be told to redraw them.
    selectPowerRegionAdapter.notifyDataSetChanged();
    houseImpl = new HouseImpl();
  }

  @OnClick({R.id.tv_common_back, R.id.image_left_arrow, R.id.insight_bottom_btn})
  void clickView(View view) {
    if (view.getId() == R.id.insight_bottom_btn) {
      progressDialog.show();
      InsightBean insightBean = gainInSightBean();
      // Saving needs a chosen row; its code, such as "NO2", is what gets sent.
      if (datas != null && datas.size() > 0 && selectPos != -1) {
        String code = datas.get(selectPos).getCode();
        // An existing option passed in by the caller means the region is changed with
        // updatePriceOption; the return keeps createPriceOptimisation from also running.
        if (insightBean != null) {//update
          houseImpl.updatePriceOption(gainHouseId(), code, null, new HouseImpl.CommonCallback() {
            @Override
            public void onFailure(String retCode, String errMsg) {
              // On failure the dialog closes and the screen stays open, so the user can tap save
              // again.
              progressDialog.dismiss();
            }

            @Override
            public void onSuccess(String retCode, String data) {
              progressDialog.dismiss();
              ToastHelper.showTipSuccess(R.string.mill_success);
              finish();
            }
          });
          return;
        }
        // No existing option was passed, so a new one is created for this house with the chosen
        // code.
        houseImpl.createPriceOptimisation(gainHouseId(), code, new HouseImpl.CommonCallback() {
          @Override
          public void onFailure(String retCode, String errMsg) {
            progressDialog.dismiss();
          }

          @Override
          public void onSuccess(String retCode, String data) {
            progressDialog.dismiss();
            ToastHelper.showTipSuccess(R.string.mill_success);
            finish();
          }
        });
      }
    } else if (view.getId() == R.id.tv_common_back || view.getId() == R.id.image_left_arrow) {
      finish();
    }
  }

  /**
   * Returns null when the extra is absent or empty; otherwise the JSON is parsed into an
   * InsightBean.
   */
  private InsightBean gainInSightBean() {
    String insightBean = getIntent().getStringExtra(AppConstant.KEY_INSIGHT_SELECT_OPTION_STR);
    if (!TextUtils.isEmpty(insightBean)) {
      return JsonUtils.fromJsonToO(insightBean, InsightBean.class);
    }
    return null;
  }

  /**
   * getStringExtra returns null when the caller did not supply a house id.
   */
  private String gainHouseId() {
    return getIntent().getStringExtra(AppConstant.KEY_INSIGHT_SELECT_HOUSE_ID);
  }

  /**
   * Enabled shows a black button with white text; disabled shows a gray button with gray text.
   */
  private void setBottomBtnAble(boolean isSelected) {
    insight_bottom_btn.setEnabled(isSelected);
    insight_bottom_btn.setBackground(isSelected ? getResources().getDrawable(R.drawable.shape_black_btn8) : getResources().getDrawable(R.drawable.shape_gray_btn8));
    common_btn_text.setTextColor(isSelected ? getResources().getColor(R.color.white) : getResources().getColor(R.color.text_save_grey));
  }

  private void setImageMap(int imageRes) {
    img_map.setImageResource(imageRes);
  }

  private interface Callback {
    void checked(int pos);
  }

  /**
   * An inner class, so it reads and writes the activity's selectPos and changes the activity's map
   * image directly.
   */
  class PowerRegionHolder extends BaseHolder<InsightRegion> {
    @BindView(R.id.img_insight_right)
    View img_insight_right;
    @BindView(R.id.tv_item_select_region)
    TextView tv_item_select_region;
    private SelectPowerRegionAdapter adapter;
    private Callback callback;

    public PowerRegionHolder(View itemView, Context context, SelectPowerRegionAdapter selectPowerRegionAdapter, Callback callback) {
      super(itemView, context);
      this.adapter = selectPowerRegionAdapter;
      this.callback = callback;
    }

    @Override
    public void setData(InsightRegion data, int position) {
      tv_item_select_region.setText(data.getName());
      // Only the row whose position equals selectPos shows the check mark.
      if (selectPos == position) {
        img_insight_right.setVisibility(View.VISIBLE);
      } else {
        img_insight_right.setVisibility(View.GONE);
      }
      itemView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          // Tapping the already chosen row does nothing, so neither the map nor the callback
          // repeats.
          if (selectPos != position) {
            selectPos = position;
            // Positions 0 to 4 pick the map for NO1 to NO5; any other position leaves the map as
            // it was.
            if (position == 0) {
              setImageMap(R.drawable.img_norway_map1);
            } else if (position == 1) {
              setImageMap(R.drawable.img_norway_map2);
            } else if (position == 2) {
              setImageMap(R.drawable.img_norway_map3);
            } else if (position == 3) {
              setImageMap(R.drawable.img_norway_map4);
            } else if (position == 4) {
              setImageMap(R.drawable.img_norway_map5);
            }
            // A full redraw is needed so the previously chosen row hides its check mark.
            adapter.notifyDataSetChanged();
            // Called after selectPos is updated, so the activity's callback sees the new choice.
            callback.checked(position);
          }
        }
      });
    }
  }

  private class SelectPowerRegionAdapter extends BaseRecyclerAdapter<InsightRegion> {
    private Callback callback;

    public SelectPowerRegionAdapter(List<InsightRegion> list, Context context, Callback callback) {
      super(list, context);
      this.callback = callback;
    }

    @Override
    public int getLayoutId(int viewType) {
      return R.layout.item_select_power_region;
    }

    @Override
    public BaseHolder<InsightRegion> getHolder(View rootView, int viewType) {
      // Every holder shares this adapter, which it redraws on click, and the activity's callback.
      return new PowerRegionHolder(rootView, rootView.getContext(), this, callback);
    }
  }
}
