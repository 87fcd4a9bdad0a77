/*
 * Shows a list of ModeBean entries as rows, each built from the adapter_mode layout and held by a
 * MyHolder. MyHolder.setData styles one row from a bean and its position. The checked state picks
 * the text color and the icon treatment. The position, from 0 to 4, picks which background image
 * the row shows, in an on or off form.
 */
package com.sydelio.millheater.activity.home.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.sydelio.millheater.R;
import com.sydelio.millheater.activity.home.adapter.mode.ModeBean;
import com.sydelio.millheater.base.baseadapter.BaseHolder;
import com.sydelio.millheater.base.baseadapter.BaseRecyclerAdapter;
import com.sydelio.millheater.utils.Pub;

import java.util.List;

public class ModeAdapter extends BaseRecyclerAdapter<ModeBean> {
    public ModeAdapter(List<ModeBean> list, Context context) {
        super(list, context);
    }

    @Override
    public int getLayoutId(int viewType) {
        // Every view type gets the same row layout.
        return R.layout.adapter_mode;
    }

    @Override
    public BaseHolder<ModeBean> getHolder(View view, int viewType) {
        // The view type is ignored, and the holder receives the adapter's context for later
        // resource lookups.
        return new ModeAdapter.MyHolder(view, context);
    }

    /**
     * Its four view fields are filled by ModeAdapter$MyHolder_ViewBinding from the ids named in
     * the annotations.
     */
    public class MyHolder extends BaseHolder<ModeBean> {
        @BindView(R.id.img_msg)
        ImageView imgMsg;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.img_bg)
        ImageView img_bg;
        @BindView(R.id.rl_top)
        RelativeLayout rl_top;

        public MyHolder(View itemView, Context context) {
            super(itemView, context);
        }

        @Override
        public void setData(ModeBean msgBean, int position) {
            // msgBean must not be null, since its drawable, text and checked flag are all read
            // without a check.
            imgMsg.setImageDrawable(msgBean.getDrawable());
            tvName.setText(msgBean.getStr());
            // Both branches set the text color and the icon, so a row's look follows only the
            // bean's current checked flag.
            if (msgBean.isChecked()) {
                tvName.setTextColor(ContextCompat.getColor(context, R.color.white));
                // Passes 255 for all four color arguments of Pub.setIconColor, while unchecked
                // rows call Pub.setIconOriginal instead.
                Pub.setIconColor(imgMsg, 255, 255, 255,255);

            } else {
                tvName.setTextColor(ContextCompat.getColor(context, R.color.text_gray));
                Pub.setIconOriginal(imgMsg);
            }

            // Positions 0 to 4 each have their own checked background, but positions 1, 2 and 3
            // share override_btn_off_1 when unchecked. For example, position 2 shows
            // override_btn_2 when checked and override_btn_off_1 when not. Any position outside 0
            // to 4 leaves img_bg as it was.
            switch (position) {
                case 0:
                    if (msgBean.isChecked()) {
                        img_bg.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.override_btn_0));
                    } else {
                        img_bg.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.override_btn_off_0));
                    }
                    break;
                case 1:
                    if (msgBean.isChecked()) {
                        img_bg.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.override_btn_1));
                    } else {
                        img_bg.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.override_btn_off_1));
                    }
                    break;
                case 2:
                    if (msgBean.isChecked()) {
                        img_bg.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.override_btn_2));
                    } else {
                        img_bg.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.override_btn_off_1));
                    }
                    break;
                case 3:
                    if (msgBean.isChecked()) {
                        img_bg.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.override_btn_3));
                    } else {
                        img_bg.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.override_btn_off_1));
                    }
                    break;
                case 4:
                    if (msgBean.isChecked()) {
                        img_bg.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.override_btn_4));
                    } else {
                        img_bg.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.override_btn_off_4));
                    }
                    break;
            }

        }
    }
}
