/*
 * Renders each OperationModeBean with its name and a checkbox set from its checked flag. A tap on
 * the row clears the flag on every bean, sets it on the tapped one and redraws, so exactly one
 * mode is checked after any tap, even if several were checked before; until the first tap the list
 * shows whatever flags it arrived with.
 */
package com.sydelio.millheater.activity.device.fragment.g3.selectOptsDialog;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.sydelio.millheater.R;
import com.sydelio.millheater.base.baseadapter.BaseHolder;
import com.sydelio.millheater.base.baseadapter.BaseRecyclerAdapter;
import com.sydelio.millheater.data.localBean.OperationModeBean;

import java.util.List;

/**
 * Single-choice list of operation modes, in the rows of the power picker. Which one is chosen is
 * stored in each bean's checked flag, which SelectOptsDialog reads on save.
 */
public class OptsAdapter extends BaseRecyclerAdapter<OperationModeBean> {

    public OptsAdapter(List<OperationModeBean> mInfos, Context context) {
        super(mInfos, context);
        // Assigns mInfos the very list the caller passed, so the click handler edits the caller's
        // beans directly.
        this.mInfos = mInfos;
    }

    @Override
    public int getLayoutId(int position) {
        return R.layout.item_pannel_select_power;
    }

    @Override
    public BaseHolder<OperationModeBean> getHolder(View v, int viewType) {
        return new MyHolder(v, context);
    }

    public class MyHolder extends BaseHolder<OperationModeBean> {
        TextView tvName;
        CheckBox checkBox;
        View lnRow;

        public MyHolder(View itemView, Context context) {
            super(itemView, context);
            tvName = itemView.findViewById(R.id.tv_power);
            checkBox = itemView.findViewById(R.id.checkbox);
            lnRow = itemView.findViewById(R.id.ln_power);
        }

        @Override
        public void setData(OperationModeBean data, int position) {
            tvName.setText(data.getName());
            checkBox.setChecked(data.isChecked());
            lnRow.setOnClickListener(v -> {
                for (int i = 0; i < mInfos.size(); i++) {
                    mInfos.get(i).setChecked(false);
                }
                // position is captured at bind time, so it must still match the bean's index in
                // mInfos when the row is tapped.
                mInfos.get(position).setChecked(true);
                notifyDataSetChanged();
            });
        }
    }
}
