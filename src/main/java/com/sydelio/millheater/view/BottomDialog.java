/*
 * Base class for dialogs anchored to the bottom of the screen. builder inflates a shared frame
 * with a title, left and right actions and a content area, then asks the subclass for its body
 * through gainView and lets it finish setup in initMyView. builder must run before any setter,
 * show or hide method, because those use views that builder assigns. Setters return this for
 * chaining, and left and right clicks are forwarded to the Callback given to builder.
 */
package com.sydelio.millheater.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.sydelio.millheater.R;
import com.sydelio.millheater.utils.AppUtils;

public abstract class BottomDialog {
    private Dialog dialog;
    private Callback callback;

    TextView dialog_title, dialog_left, dialog_right;
    View lLayout_bg,image_left_arrow;
    private Display display;
    RelativeLayout rl_content;
    protected Context context;

    public BottomDialog(Context context) {
        // Only the default display is kept; any failure while getting the window service is
        // printed and swallowed.
        try {
            this.context = context;
            WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            display = windowManager.getDefaultDisplay();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public BottomDialog builder(Callback callback) {
        this.callback = callback;
        dialog = new Dialog(context, R.style.AlertDialogStyle);
        View view = LayoutInflater.from(context).inflate(R.layout.bottom_dialog, null);
        lLayout_bg = view.findViewById(R.id.lLayout_bg);
        image_left_arrow = view.findViewById(R.id.image_left_arrow);
        dialog_left = view.findViewById(R.id.select_house_back);
        dialog_right = view.findViewById(R.id.dialog_right);
        dialog_title = view.findViewById(R.id.tv_select_house);
        rl_content = view.findViewById(R.id.rl_content);

        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        // The background is stretched to the full display width, so the sheet spans the screen
        // edge to edge.
        lLayout_bg.setLayoutParams(new FrameLayout.LayoutParams(display.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT));
        // gainView runs before initMyView, so views the subclass creates in gainView are already
        // added to rl_content when initMyView looks them up.
        addContentView(gainView());
        initMyView();
        return this;
    }

    public BottomDialog hideRight() {
        dialog_right.setVisibility(View.GONE);
        return this;
    }

    public BottomDialog hideLeft() {
        image_left_arrow.setVisibility(View.GONE);
        dialog_left.setVisibility(View.GONE);
        return this;
    }

    public BottomDialog hideLeftArrow(){
        // With the arrow gone, the left text is re-anchored to the parent start with a 16dp margin
        // instead of its previous start constraint.
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) dialog_left.getLayoutParams();
        params.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
        params.setMarginStart(AppUtils.dip2px(context, 16));
        image_left_arrow.setVisibility(View.GONE);
        return this;
    }

    public BottomDialog setTitle(String title) {
        dialog_title.setText(title);
        return this;
    }

    protected abstract void initMyView();

    protected abstract View gainView();

    public void show() {
        // Prevents showing twice; before builder the dialog is null and the call does nothing.
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
    }

    public BottomDialog setRight(String left) {
        dialog_right.setText(left);
        // The callback field is read at click time, so builder must have received a non-null
        // Callback.
        dialog_right.setOnClickListener(view -> callback.clickRight());
        return this;
    }

    protected BottomDialog addContentView(View view) {
        RelativeLayout.LayoutParams relativeLayout = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        rl_content.addView(view, relativeLayout);
        return this;
    }

    public BottomDialog setLeft(String left) {
        dialog_left.setText(left);
        // Both the arrow and the text forward to clickLeft.
        image_left_arrow.setOnClickListener(view -> callback.clickLeft());
        dialog_left.setOnClickListener(view -> callback.clickLeft());
        return this;
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public interface Callback {
        void clickLeft();

        void clickRight();
    }
}
