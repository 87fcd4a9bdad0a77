/*
 * Shows a list of plain strings in a RecyclerView, one text row per string, through the
 * BaseRecyclerAdapter base. The isG3 flag is fixed at construction and picks which row layout is
 * inflated, and each holder copies its string into tv_content.
 */
package com.sydelio.millheater.activity.program2.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.sydelio.millheater.R;
import com.sydelio.millheater.base.baseadapter.BaseHolder;
import com.sydelio.millheater.base.baseadapter.BaseRecyclerAdapter;

import java.util.List;

public class DayLabAdapter extends BaseRecyclerAdapter<String> {
    boolean isG3=false;
    public DayLabAdapter(List<String> mInfos, Context context, boolean isG3) {
        super(mInfos, context);
        this.isG3=isG3;
    }

    @Override
    public BaseHolder<String> getHolder(View v, int viewType) {
        return new MyHolder(v, context);
    }

    @Override
    public int getLayoutId(int viewType) {
        // The viewType argument is ignored, so every row gets the same layout and the choice rests
        // only on isG3.
        if(isG3){
            return R.layout.item_program_lab_day_g3;
        }
        return R.layout.item_program_lab_day;
    }

    class MyHolder extends BaseHolder<String> {
        @BindView(R.id.tv_content)
        TextView tv_content;

        public MyHolder(View itemView, Context context) {
            super(itemView, context);
        }

        @Override
        public void setData(String data, int position) {
            // Holders are recycled, so the text is replaced on every bind rather than set once.
            tv_content.setText(data);
        }


    }

}
