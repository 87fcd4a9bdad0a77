/*
 * Shows a screen-sized popup whose inner box, pop_view_out, is placed next to an anchor view using
 * margins computed from the anchor's on-screen location. show measures the content to the full
 * screen size and picks start or end alignment depending on which half of the screen holds the
 * anchor's left edge. It then opens the popup at the top-left, and tapping the content dismisses
 * it. Each show call creates a new PopupWindow, and dismiss closes only the most recent one.
 */
package com.sydelio.millheater.view;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.sydelio.millheater.R;
import com.sydelio.millheater.application.MyApplication;
import com.sydelio.millheater.utils.AppUtils;

import me.jessyan.autosize.utils.ScreenUtils;

public class FullScreenPopUpWindow {
    private PopupWindow popupWindow;

    /**
     * 显示弹窗
     *
     * @param contentView 弹窗view
     * @param anchor      anchor 参照物view
     * @param yOff        相对参照物y轴偏移量
     * @param xOff        相对参照物x轴偏移量
     */
    public void show(View contentView, View anchor, final int yOff, final int xOff) {
        final int[] displayWidthAndPix = ScreenUtils.getScreenSize(MyApplication.Companion.getContext());
        int pop_w = displayWidthAndPix[0];
        int pop_h = displayWidthAndPix[1];
        contentView.measure(View.MeasureSpec.makeMeasureSpec(pop_w, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(pop_h, View.MeasureSpec.EXACTLY));
        popupWindow = new PopupWindow(contentView,
                pop_w, pop_h, true);
        final int[] wAndH = new int[2];
        anchor.getLocationOnScreen(wAndH);
        boolean right=false;
        // Tests only the anchor's left edge: on a 1080-pixel-wide screen an anchor at x 600 is
        // right-aligned and one at x 500 is left-aligned.
        if(wAndH[0]>pop_w/2){
            right=true;
        }
        ViewGroup viewOut = contentView.findViewById(R.id.pop_view_out);
        contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        RelativeLayout.LayoutParams viewOutParams = (RelativeLayout.LayoutParams) viewOut.getLayoutParams();
        // Offsets arrive in dp and are converted to pixels before being added to the anchor's
        // position.
        int tempYoff = AppUtils.dip2px(anchor.getContext(), yOff);
        int tempXoff = AppUtils.dip2px(anchor.getContext(), xOff);
        viewOutParams.topMargin = wAndH[1] + tempYoff;
        if (right) {
            viewOutParams.addRule(RelativeLayout.ALIGN_PARENT_END);
            if (anchor.getLayoutParams() instanceof ConstraintLayout.LayoutParams) {
                // The end margin reuses the anchor's own end margin from its layout params, not
                // its distance to the screen edge; layout params of any other type leave the end
                // margin unchanged.
                viewOutParams.setMarginEnd(((ConstraintLayout.LayoutParams) anchor.getLayoutParams()).getMarginEnd() + tempXoff);
            } else if (anchor.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
                viewOutParams.setMarginEnd(((RelativeLayout.LayoutParams) anchor.getLayoutParams()).getMarginEnd() + tempXoff);
            } else if (anchor.getLayoutParams() instanceof LinearLayout.LayoutParams) {
                viewOutParams.setMarginEnd(((LinearLayout.LayoutParams) anchor.getLayoutParams()).getMarginEnd() + tempXoff);
            }
        } else {
            viewOutParams.addRule(RelativeLayout.ALIGN_PARENT_START);
            // For start alignment, the box starts at the anchor's screen x plus the converted
            // offset.
            viewOutParams.setMarginStart(wAndH[0] + tempXoff);
        }
        popupWindow.showAtLocation(anchor,
                Gravity.NO_GRAVITY, 0, 0);

    }


    /**
     * 隐藏弹窗
     */
    public void dismiss() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }
}
