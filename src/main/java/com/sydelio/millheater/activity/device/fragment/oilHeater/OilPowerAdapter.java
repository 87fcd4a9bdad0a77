/*
 * Lists three fixed oil heater power levels (low, medium, high) as tappable rows and reports a
 * tapped row to an OnClickInterFac. The constructor fills mInfos with the three localized labels.
 * getHolder builds a MyHolder on the adapter_setting layout for each row. MyHolder.setData shows
 * the label and registers a click handler that calls confirm with the label and the row position.
 */
package com.sydelio.millheater.activity.device.fragment.oilHeater;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.sydelio.millheater.R;
import com.sydelio.millheater.base.baseadapter.BaseHolder;
import com.sydelio.millheater.base.baseadapter.BaseRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

public class OilPowerAdapter extends BaseRecyclerAdapter<String> {
    private OnClickInterFac onClickInterFac;

    public OilPowerAdapter(List<String> list, Context context,OnClickInterFac onClickInterFac) {
        super(list, context);
        // mInfos is rebuilt here, so the rows come from these three strings in this order:
        // position 0 is low, 1 is medium and 2 is high.
        this.mInfos = new ArrayList<>();
        mInfos.add(context.getString(R.string.devicepage_oil_power_level_low));
        mInfos.add(context.getString(R.string.devicepage_oil_power_level_medium));
        mInfos.add(context.getString(R.string.devicepage_oil_power_level_high));
        this.onClickInterFac=onClickInterFac;
    }


    @Override
    public int getLayoutId(int position) {
        return R.layout.adapter_setting;
    }

    @Override
    public BaseHolder<String> getHolder(View v, int viewType) {
        return new MyHolder(v,context);
    }

    public class MyHolder extends BaseHolder<String> {
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.line)
        View line;
        public MyHolder(View itemView, Context context) {
            super(itemView, context);
        }

        @Override
        public void setData(String data, int position) {
            tv_name.setText(data);
            tv_name.setTextColor(ContextCompat.getColor(context, R.color.text_gray));
            setOnItemClickListener(new OnViewClickListener() {
                @Override
                public void onViewClick(View view, int position) {
                    // A null callback is allowed, and the tap is then ignored.
                    if (onClickInterFac!=null){
                        onClickInterFac.confirm(data,position);
                    }
                }
            });
        }


    }

    public interface OnClickInterFac {

        /**
         * type receives the localized label text rather than a key, so its value depends on the
         * device language.
         */
        void confirm(String type, int position);
    }
}
