/*
 * Shows houses as rows with a name and a check mark, and tracks a single chosen house. The choice
 * is kept twice: as the checked flag on each item and as the index selectPos. Binding, tapping and
 * setSelectPos keep the two aligned, and notifyDataSetChanged rebinds every row so the marks
 * follow. Each bind tells the Callback whether a house is chosen, and getSelectHouseData hands
 * back the chosen item or null.
 */
package com.sydelio.millheater.activity.device.common.house;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.sydelio.millheater.R;
import com.sydelio.millheater.activity.rightSetting.changeHouse.ChangeHouseDataNew;
import com.sydelio.millheater.base.baseadapter.BaseHolder;
import com.sydelio.millheater.base.baseadapter.BaseRecyclerAdapter;
import com.sydelio.millheater.utils.ILog;

import java.util.List;

public class SelectHouseAdapter extends BaseRecyclerAdapter<ChangeHouseDataNew> {

    private Callback callback;

    /**
     * Index into mInfos of the chosen house, with -1 meaning none yet.
     */
    private int selectPos = -1;

    public SelectHouseAdapter(List<ChangeHouseDataNew> mInfos, Context context, Callback callback) {
        super(mInfos, context);
        this.callback = callback;
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_select_house;
    }

    @Override
    public BaseHolder<ChangeHouseDataNew> getHolder(View v, int viewType) {
        return new MyHolder(v, context);
    }

    class MyHolder extends BaseHolder<ChangeHouseDataNew> {

        @BindView(R.id.ln)
        View ln;
        @BindView(R.id.tv_select_house_name)
        TextView tv_select_house_name;
        @BindView(R.id.img_select_house_ck)
        ImageView img_select_house_ck;

        public MyHolder(View itemView, Context context) {
            super(itemView, context);
        }

        @Override
        public void setData(final ChangeHouseDataNew info, final int position) {
            // Binding a checked row records its position, so flags already set on the incoming
            // list become the selection without a tap.
            if (info.isChecked()) {
                selectPos = position;
                img_select_house_ck.setSelected(true);
            } else {
                img_select_house_ck.setSelected(false);
            }
            tv_select_house_name.setText(info.getName());
            // A tap unchecks every house, checks this one and redraws all rows, so exactly one
            // mark shows after the rebind.
            ln.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    for (ChangeHouseDataNew hi: mInfos) {
                        hi.setChecked(false);
                    }
                    selectPos = position;
                    mInfos.get(position).setChecked(true);
                    notifyDataSetChanged();
                }
            });

            // Runs on every bind, so the host learns of a choice as soon as a checked row is
            // drawn; it gets false while selectPos is still -1.
            callback.ableSelectHouse(selectPos != -1);
        }
    }

    public ChangeHouseDataNew getSelectHouseData() {
        ILog.p("getSelectHouseData " + selectPos);

        if (-1 == selectPos) {
            return null;
        }

        // The index points into the current list, so it is only meaningful while mInfos keeps the
        // order it had when the house was chosen.
        return mInfos.get(selectPos);
    }

    public interface Callback {
        void ableSelectHouse(boolean able);
    }

    /**
     * A null item or list clears the choice. With no matching id, selectPos keeps its earlier
     * value. The checked flags are moved to match the index.
     */
    public void setSelectPos(ChangeHouseDataNew info) {
        if (null == info || null == mInfos) {
            selectPos = -1;
            if (null != mInfos) {
                for (ChangeHouseDataNew hi: mInfos) {
                    hi.setChecked(false);
                }
            }
            notifyDataSetChanged();
            return;
        }

        for (int i = 0; i < mInfos.size(); i++) {
            // Matching is by id, not by reference, so a fresh object for the same house still
            // selects it; the first match wins.
            if (mInfos.get(i).getId().equals(info.getId())) {
                for (ChangeHouseDataNew hi: mInfos) {
                    hi.setChecked(false);
                }
                selectPos = i;
                mInfos.get(i).setChecked(true);
                break;
            }
        }

        notifyDataSetChanged();
    }
}
