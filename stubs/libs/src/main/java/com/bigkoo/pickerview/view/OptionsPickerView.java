// Stand-in for com.bigkoo.pickerview.view.OptionsPickerView (picker library, not served by any registry):
// up to three wheels in the builder's layout, shown in a Dialog (centred, or at the bottom when not
// isDialog). Wheels are independent (setNPicker) or linked (setPicker: the second and third lists follow
// the selection before them). returnData reports the wheels' positions to the OnOptionsSelectListener.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.contrarywind.view.WheelView;

import java.util.List;

public class OptionsPickerView {
    private final OptionsPickerBuilder mBuilder;
    private final Dialog mDialog;
    private final WheelView[] mWheels = new WheelView[3];
    private List<? extends List<?>> mLinked2;
    private List<? extends List<? extends List<?>>> mLinked3;

    public OptionsPickerView(OptionsPickerBuilder builder) {
        mBuilder = builder;
        Context context = builder.context;
        View root = LayoutInflater.from(context).inflate(builder.layoutRes, null);
        for (int i = 0; i < 3; i++) {
            int id = context.getResources().getIdentifier("options" + (i + 1), "id", context.getPackageName());
            mWheels[i] = id == 0 ? null : root.findViewById(id);
            if (mWheels[i] != null) {
                mWheels[i].setTextSize(builder.textSizeSp);
                mWheels[i].setItemsVisibleCount(builder.visibleCount);
                mWheels[i].setCyclic(builder.cyclic[i]);
            }
        }
        if (builder.customListener != null) builder.customListener.customLayout(root);
        // Here the picker is always a Dialog. The picker library uses a Dialog only when isDialog
        // is set, and otherwise shows the picker inside the activity's window.
        mDialog = new Dialog(context);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(root);
        mDialog.setCanceledOnTouchOutside(builder.outsideCancelable);
        Window window = mDialog.getWindow();
        if (window != null && !builder.dialog) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        if (mWheels[0] != null) mWheels[0].setOnItemSelectedListener(index -> relink());
        if (mWheels[1] != null) mWheels[1].setOnItemSelectedListener(index -> relink());
    }

    private int current(int wheel) {
        return mWheels[wheel] == null ? 0 : mWheels[wheel].getCurrentItem();
    }

    private void fill(int wheel, List<?> items) {
        WheelView w = mWheels[wheel];
        if (w == null) return;
        w.setVisibility(items == null ? View.GONE : View.VISIBLE);
        if (items != null) w.setAdapter(new ArrayWheelAdapter<>(items));
    }

    /** For linked lists: refills the second and third wheels from the selections before them. */
    private void relink() {
        int i1 = current(0);
        if (mLinked2 != null && i1 < mLinked2.size()) fill(1, mLinked2.get(i1));
        int i2 = current(1);
        if (mLinked3 != null && i1 < mLinked3.size() && i2 < mLinked3.get(i1).size()) fill(2, mLinked3.get(i1).get(i2));
    }

    public void setPicker(List<?> options1, List<? extends List<?>> options2, List<? extends List<? extends List<?>>> options3) {
        mLinked2 = options2;
        mLinked3 = options3;
        fill(0, options1);
        fill(1, null);
        fill(2, null);
        relink();
    }

    public void setNPicker(List<?> options1, List<?> options2, List<?> options3) {
        mLinked2 = null;
        mLinked3 = null;
        fill(0, options1);
        fill(1, options2);
        fill(2, options3);
    }

    public void setSelectOptions(int option1) {
        setSelectOptions(option1, 0, 0);
    }

    public void setSelectOptions(int option1, int option2) {
        setSelectOptions(option1, option2, 0);
    }

    /**
     * Positions go straight to the wheels and are clamped to the items they hold now, so a call
     * made before setPicker or setNPicker is lost. The picker library instead keeps the chosen
     * options and applies them once the lists are set.
     */
    public void setSelectOptions(int option1, int option2, int option3) {
        if (mWheels[0] != null) mWheels[0].setCurrentItem(option1);
        relink();
        if (mWheels[1] != null) mWheels[1].setCurrentItem(option2);
        relink();
        if (mWheels[2] != null) mWheels[2].setCurrentItem(option3);
    }

    /** Reports the current positions of the three wheels (0 for a missing or hidden wheel). */
    public void returnData() {
        if (mBuilder.selectListener != null) {
            mBuilder.selectListener.onOptionsSelect(current(0), current(1), current(2), null);
        }
    }

    public void show() {
        mDialog.show();
    }

    public void dismiss() {
        mDialog.dismiss();
    }
}
