/*
 * Lists houses with single-choice selection for a change-house screen. Each item's checked flag
 * drives its checkbox. A row tap clears every flag, marks that row, records its position, enables
 * the parent next button and tags it with the house id, then redraws all rows. getSelectHouseData
 * returns the item at the recorded position.
 */
package com.sydelio.millheater.activity.rightSetting.changeHouse;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.sydelio.millheater.R;
import com.sydelio.millheater.base.baseadapter.BaseHolder;
import com.sydelio.millheater.base.baseadapter.BaseRecyclerAdapter;
import com.sydelio.millheater.utils.ILog;

import java.util.List;

public class ChangeHouseAdapter extends BaseRecyclerAdapter<ChangeHouseDataNew> {

    /**
     * Position of the selected row, or -1 while no row is selected.
     */
    private int selectPos = -1;
    Button parentBt;

    public ChangeHouseAdapter(List<ChangeHouseDataNew> mInfos, Button parentBt, Context context) {
        super(mInfos, context);
        this.parentBt = parentBt;
    }

    @Override
    public BaseHolder<ChangeHouseDataNew> getHolder(View v, int viewType) {
        return new MyHolder(v, context);
    }

    public ChangeHouseDataNew getSelectHouseData() {
        ILog.p("getSelectHouseData " + selectPos);
        // Returns null until a row is tapped or an item already flagged as checked is bound.
        return -1 == selectPos ? null : mInfos.get(selectPos);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_change;
    }

    class MyHolder extends BaseHolder<ChangeHouseDataNew> {
        @BindView(R.id.ck)
        CheckBox ck;
        @BindView(R.id.tv_content)
        TextView tv_content;
        @BindView(R.id.ln)
        LinearLayout ln;

        public MyHolder(View itemView, Context context) {
            super(itemView, context);
        }

        @Override
        public void setData(ChangeHouseDataNew item, int position) {
            // Binding an item that is already flagged as checked restores the selection, so a
            // preselected house enables the button without a tap.
            if(item.isChecked()){
                ck.setChecked(true);
                selectPos = position;
                mInfos.get(position).setChecked(true);
                parentBt.setEnabled(true);
                parentBt.setTag(item.getId());
            }else{
                ck.setChecked(false);
            }
            tv_content.setText(item.getName());

            ln.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Single selection: clear all, then mark this row.
                    for(ChangeHouseDataNew changeHouseDataNew: mInfos){
                        changeHouseDataNew.setChecked(false);
                    }
                    // The position is the one from the setData call that attached this listener.
                    selectPos = position;
                    mInfos.get(position).setChecked(true);
                    parentBt.setEnabled(true);
                    parentBt.setTag(item.getId());
                    // Rebinding every row lets setData tick the chosen row and untick the rows
                    // whose flags were just cleared.
                    notifyDataSetChanged();
                }
            });
        }
    }
}
