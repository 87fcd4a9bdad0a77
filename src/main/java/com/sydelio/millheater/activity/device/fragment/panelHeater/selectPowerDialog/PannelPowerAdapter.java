/*
 * Shows a list of PowerBean choices as rows with a check box. setData draws a bean's power text
 * and checked state. A tap on a row clears every bean's flag, sets the tapped one, passes that
 * bean to the Callback and redraws the whole list, so after any tap exactly one bean is checked.
 * The selection lives in the beans of the same list given to the constructor, so the caller can
 * read it from that list.
 */
package com.sydelio.millheater.activity.device.fragment.panelHeater.selectPowerDialog;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.sydelio.millheater.R;
import com.sydelio.millheater.base.baseadapter.BaseHolder;
import com.sydelio.millheater.base.baseadapter.BaseRecyclerAdapter;
import com.sydelio.millheater.data.localBean.PowerBean;

import java.util.List;

public class PannelPowerAdapter extends BaseRecyclerAdapter<PowerBean> {

    private Callback callback;

    /**
     * Set this before the first row tap, because the click handler calls the callback without a
     * null check.
     */
    public void setCallback(Callback callback) {
        this.callback=callback;
    }

    public interface Callback {

        void checked(PowerBean powerBean);
    }
    public PannelPowerAdapter(List<PowerBean> mInfos, Context context) {
        super(mInfos, context);
        this.mInfos = mInfos;
    }

    @Override
    public int getLayoutId(int position) {
        return R.layout.item_pannel_select_power;
    }

    @Override
    public BaseHolder<PowerBean> getHolder(View v, int viewType) {
        return new MyHolder(v,context);
    }

    public class MyHolder extends BaseHolder<PowerBean> {
        @BindView(R.id.tv_power)
        TextView tvPower;
        @BindView(R.id.checkbox)
        CheckBox checkBox;
        @BindView(R.id.ln_power)
        LinearLayout ln_power;
        public MyHolder(View itemView, Context context) {
            super(itemView, context);
        }
        @Override
        public void setData(PowerBean data, int position) {
            tvPower.setText(data.getPower());
            if (data.isChecked()) {
                checkBox.setChecked(true);
            } else {
                checkBox.setChecked(false);
            }

            ln_power.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Example: with three beans and a tap on row 2, rows 0 and 1 end up unchecked
                    // and row 2 checked, whatever they held before.
                    for (int i = 0; i < mInfos.size(); i++) {
                        mInfos.get(i).setChecked(false);
                    }
                    mInfos.get(position).setChecked(true);
                    callback.checked(mInfos.get(position));
                    notifyDataSetChanged();
                }
            });
        }
    }


}
