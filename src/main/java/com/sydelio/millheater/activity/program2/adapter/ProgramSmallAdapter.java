/*
 * Shows BeanGetBlockList items as list rows. Every row uses the same small-program layout and
 * holder. Each holder passes its item and position to the small program view it contains.
 */
package com.sydelio.millheater.activity.program2.adapter;

import android.content.Context;
import android.view.View;

import butterknife.BindView;

import com.sydelio.millheater.R;
import com.sydelio.millheater.activity.program2.bean.BeanGetBlockList;
import com.sydelio.millheater.activity.program2.view.ViewProgramSmall;
import com.sydelio.millheater.base.baseadapter.BaseHolder;
import com.sydelio.millheater.base.baseadapter.BaseRecyclerAdapter;

import java.util.List;

public class ProgramSmallAdapter extends BaseRecyclerAdapter<BeanGetBlockList> {
    public ProgramSmallAdapter(List<BeanGetBlockList> data, Context context) {
        super(data, context);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_programs_small;
    }

    @Override
    public BaseHolder<BeanGetBlockList> getHolder(View itemView, int viewType) {
        // viewType is ignored here and in getLayoutId, so every row gets the same holder type.
        return new MyHolder(itemView, context);
    }

    /**
     * program_view_small is filled in by the generated binding class, so setData needs that
     * binding to have run first.
     */
    class MyHolder extends BaseHolder<BeanGetBlockList> {
        @BindView(R.id.program_view_small)
        ViewProgramSmall program_view_small;

        public MyHolder(View itemView, Context context) {
            super(itemView, context);
        }

        @Override
        public void setData(BeanGetBlockList data, int position) {
            // The position is passed along with the item so the view can use the row index.
            program_view_small.setData(data,position);
        }
    }
}
