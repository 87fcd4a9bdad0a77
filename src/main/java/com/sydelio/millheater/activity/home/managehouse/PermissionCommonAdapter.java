/*
 * Renders a list of named boolean permissions, one row per item, in one of two modes chosen by the
 * callback. In shared mode a row shows its name in black with a marker icon when the value is
 * true, and in grey with no icon when it is false. Otherwise the row shows a switch image, and
 * tapping it asks the callback to flip the value at that position. The adapter never changes the
 * data itself: the callback owns updating the item and refreshing the row.
 */
package com.sydelio.millheater.activity.home.managehouse;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.sydelio.millheater.R;
import com.sydelio.millheater.application.MyApplication;
import com.sydelio.millheater.base.baseadapter.BaseHolder;
import com.sydelio.millheater.base.baseadapter.BaseRecyclerAdapter;
import com.sydelio.millheater.data.AcResponseData.newcloudbeans.PermissionItem;

import java.util.List;

public class PermissionCommonAdapter extends BaseRecyclerAdapter<PermissionItem> {
    private CallBack callBack;

    public PermissionCommonAdapter(List<PermissionItem> items, Context context, CallBack callBack) {
        super(items, context);
        this.callBack = callBack;
    }

    @Override
    public BaseHolder<PermissionItem> getHolder(View view, int viewType) {
        return new Holder(view, view.getContext());
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.layout_item_permission;
    }

    class Holder extends BaseHolder<PermissionItem> {
        @BindView(R.id.tv_permission_name)
        TextView tv_permission_name;
        @BindView(R.id.image_permission_value)
        ImageView image_permission_value;
        @BindView(R.id.image_permission_be)
        ImageView image_permission_be;
        @BindView(R.id.line_bottom)
        View line_bottom;

        public Holder(View itemView, Context context) {
            super(itemView, context);
        }

        @Override
        public void setData(final PermissionItem data, final int position) {
            tv_permission_name.setText(data.getName());
            // The mode is asked on every bind, so a change in the callback's answer shows only
            // after rows are rebound.
            if (callBack.isBeShared()) {
                tv_permission_name.setTextColor(data.isValue() ?
                        context.getColor(R.color.text_black) : context.getColor(R.color.text_save_grey));
                image_permission_be.setVisibility(data.isValue() ? View.VISIBLE : View.GONE);
                image_permission_value.setVisibility(View.GONE);
            } else {
                image_permission_value.setVisibility(View.VISIBLE);
                image_permission_be.setVisibility(View.GONE);
                image_permission_value.setImageDrawable(data.isValue() ?
                        MyApplication.Companion.getContext().getDrawable(R.drawable.switcher_on_img) : MyApplication.Companion.getContext().getDrawable(R.drawable.switcher_off_img));
                // The listener captures this bind's item and position and sends the negation of
                // the current value; a row showing true at position 2 reports (2, false).
                image_permission_value.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        callBack.changePermissionCheck(position, !data.isValue());
                    }
                });
            }
            // Only the last row hides its divider; with 3 items, position 2 has no line and
            // positions 0 and 1 keep theirs.
            line_bottom.setVisibility(position == mInfos.size() - 1 ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * changePermissionCheck must update the item and notify the adapter, or the switch image keeps
     * its old state.
     */
    public interface CallBack {
        void changePermissionCheck(int position, boolean value);

        boolean isBeShared();
    }
}
