/*
 * A drop-down panel that lists the account's houses as radio-style rows above a new-house entry
 * and a manage-houses entry, and reports each tap through Callback. init inflates the layout into
 * this view, binds the fields, sizes the panel and wires the adapter. updateHouseList then refills
 * the adapter's backing list and marks the current house, and tapping a row moves the check mark
 * and forwards that house. setCallback must be called before the first tap, because every click
 * handler calls callback directly.
 */
package com.sydelio.millheater.activity.home;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tordavan.heater.R;
import com.sydelio.millheater.activity.rightSetting.changeHouse.ChangeHouseDataNew;
import com.sydelio.millheater.base.baseadapter.BaseHolder;
import com.sydelio.millheater.base.baseadapter.BaseRecyclerAdapter;
import com.sydelio.millheater.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.ScreenUtils;

public class HouseDownView extends LinearLayout {
    @BindView(com.sydelio.millheater.R.id.recycler_house)
    RecyclerView recycler_house;
    @BindView(com.sydelio.millheater.R.id.item_new_house)
    View item_new_house;
    @BindView(com.sydelio.millheater.R.id.item_manage_house)
    View item_manage_house;
    @BindView(R.id.container)
    LinearLayout container;


    /**
     * This is the same list object the adapter renders. updateHouseList changes it in place
     * instead of replacing it, so the adapter keeps seeing the current contents.
     */
    private List<ChangeHouseDataNew> houseList = new ArrayList<>();
    private HouseAdapter houseAdapter;
    private Callback callback;


    @OnClick({com.sydelio.millheater.R.id.item_new_house, com.sydelio.millheater.R.id.item_manage_house})
    void clickView(View view) {
        if (view.getId() == com.sydelio.millheater.R.id.item_new_house) {
            callback.toCreateNewHouse();
        } else if (view.getId() == com.sydelio.millheater.R.id.item_manage_house) {
            callback.toManageHouses();
        }
    }

    public HouseDownView(Context context) {
        this(context, null);
    }

    public HouseDownView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HouseDownView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);

    }


    private void init(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Because this view is passed as the root, inflate attaches the layout and returns this
        // view. The width set next therefore applies to the whole panel: half the screen width
        // plus 20 dp.
        View shopList = inflater.inflate(com.sydelio.millheater.R.layout.recycle_house_view, this);
        //宽度控制
        shopList.setLayoutParams(new LinearLayoutCompat.LayoutParams(ScreenUtils.getScreenSize(context)[0] / 2 + AppUtils.dip2px(context, 20.0F), LinearLayoutCompat.LayoutParams.WRAP_CONTENT));
        // Binding has to follow inflation, since the bound views exist only once the layout is
        // attached.
        ButterKnife.bind(this, this);


        //最大高度为屏幕的80 % 减去内容来自适应
        Resources mResources = getResources();
        DisplayMetrics dm = mResources.getDisplayMetrics();
        int height = dm.heightPixels;
        int maxHeight = (int) (height * 0.8);// 最大高度为屏幕高度的80%
        // The check is posted so that it runs after layout, when getHeight is known. The container
        // is only ever capped, never stretched: on a 2,000 px tall screen, an 1,800 px container
        // becomes 1,600 px.
        container.post(() -> {
            ViewGroup.LayoutParams layoutParams = container.getLayoutParams();
            if (container.getHeight() > maxHeight) {
                layoutParams.height = maxHeight;
                container.setLayoutParams(layoutParams);
            }
        });
        houseAdapter = new HouseAdapter(houseList, context);
        new AppUtils().setRecycler(houseAdapter, recycler_house, 1, -1, com.sydelio.millheater.R.drawable.list_divider_1_gray);

        houseAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnRecyclerViewItemClickListener<ChangeHouseDataNew>() {
            @Override
            public void onItemClick(View view, int viewType, ChangeHouseDataNew data, int position) {
                // Only rows whose id equals the tapped house's id stay checked. The whole list is
                // then redrawn and the tapped house is passed to the callback.
                for (ChangeHouseDataNew on : houseAdapter.getInfos()) {
                    if (on.getId().equals(data.getId())) {
                        on.setChecked(true);
                    } else {
                        on.setChecked(false);
                    }
                }
                houseAdapter.notifyDataSetChanged();
                callback.choiceHouse(data);
            }
        });
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /**
     * Copies list into the adapter's backing list, then checks the entry whose id equals
     * currentHouse's id; with a null currentHouse every row is unchecked. The flags are set on the
     * house objects themselves, which the caller's list shares.
     */
    public void updateHouseList(List<ChangeHouseDataNew> list, ChangeHouseDataNew currentHouse) {
        houseList.clear();
        houseList.addAll(list);


        for (int i = 0; i < list.size(); i++) {

            if (currentHouse != null && list.get(i).getId().equals(currentHouse.getId())) {
                list.get(i).setChecked(true);
            } else {
                list.get(i).setChecked(false);
            }

        }

        // Setting the height to wrap_content and turning off nested scrolling let the list grow
        // with its rows, so the 80% cap on container is what limits the panel.
        LinearLayout.LayoutParams layoutParams = (LayoutParams) recycler_house.getLayoutParams();
        layoutParams.height = LayoutParams.WRAP_CONTENT;
        recycler_house.setNestedScrollingEnabled(false);

        houseAdapter.notifyDataSetChanged();
    }

    private class HouseAdapter extends BaseRecyclerAdapter<ChangeHouseDataNew> {

        public HouseAdapter(List<ChangeHouseDataNew> infos, Context context) {
            super(infos, context);
        }

        @Override
        public int getLayoutId(int viewType) {
            return com.sydelio.millheater.R.layout.item_recycle_house;
        }

        @Override
        public BaseHolder<ChangeHouseDataNew> getHolder(View v, int viewType) {
            return new HouseHolder(v, v.getContext());
        }
    }

    /**
     * Row holder whose fields are filled by HouseDownView$HouseHolder_ViewBinding.
     */
    class HouseHolder extends BaseHolder<ChangeHouseDataNew> {
        @BindView(com.sydelio.millheater.R.id.item_house_name)
        TextView item_house_name;
        @BindView(com.sydelio.millheater.R.id.checkbox)
        ImageView checkbox;


        public HouseHolder(View itemView, Context context) {
            super(itemView, context);
        }

        @Override
        public void setData(ChangeHouseDataNew houseBeanE, int position) {

            // The radio drawable mirrors the isChecked flag that updateHouseList and the item
            // click handler set.
            if (houseBeanE.isChecked()) {
                checkbox.setImageResource(com.sydelio.millheater.R.drawable.ic_radio_button_selected);
            } else {
                checkbox.setImageResource(com.sydelio.millheater.R.drawable.ic_radio_button_unselected);
            }
            item_house_name.setText(houseBeanE.getName());
        }
    }

    public interface Callback {

        void choiceHouse(ChangeHouseDataNew homeBeanE); //选择房子

        void toCreateNewHouse();   //新增房子

        void toManageHouses();  //到房屋管理界面
    }
}
