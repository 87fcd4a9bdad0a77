/*
 * Connects FirmUpdateActivity's annotated fields to views found under a root view and routes taps
 * on four views to its clickView method. The constructor does all the lookups and listener setup;
 * unbind later clears those fields and listeners. The views are kept here only so their listeners
 * can be removed in unbind.
 */
package com.sydelio.millheater.activity.addDevice.normal.sensor.addnew.ble;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydelio.millheater.R;
import com.sydelio.millheater.base.BaseActivity_ViewBinding;

public class FirmUpdateActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Set by the constructor and cleared by unbind, which uses this null to reject a second call.
     */
    private FirmUpdateActivity target;

    private View tvCommonBackView;
    private View imgTitleRightView;
    private View lnSkipUpdateView;
    private View commonBtnLayoutView;

    public FirmUpdateActivity_ViewBinding(FirmUpdateActivity target) {
        // Uses the window's decor view as the root, so the activity's content must already be set
        // when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public FirmUpdateActivity_ViewBinding(final FirmUpdateActivity target, View source) {
        super(target, source);

        this.target = target;

        // findRequiredViewAsType throws IllegalStateException, with this description in its
        // message, when the id is missing or the view has another type.
        target.common_btn_text = Utils.findRequiredViewAsType(source,
            R.id.common_btn_text, "field 'common_btn_text'", TextView.class);
        View viewObj_tvCommonBackView = Utils.findRequiredView(source,
            R.id.tv_common_back, "field 'tv_common_back' and method 'clickView'");
        target.tv_common_back = Utils.castView(viewObj_tvCommonBackView,
            R.id.tv_common_back, "field 'tv_common_back'", TextView.class);
        this.tvCommonBackView = viewObj_tvCommonBackView;
        // DebouncingOnClickListener ignores a tap that comes while an earlier one is still being
        // handled, so a quick double tap does not run clickView twice.
        viewObj_tvCommonBackView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickView(p0);
            }
        });
        target.tv_common_title = Utils.findRequiredViewAsType(source,
            R.id.tv_common_title, "field 'tv_common_title'", TextView.class);
        View viewObj_imgTitleRight = Utils.findRequiredView(source,
            R.id.img_title_right, "field 'img_title_right' and method 'clickView'");
        // Stored as a plain View, so no cast is needed here, unlike the TextView fields.
        target.img_title_right = viewObj_imgTitleRight;
        this.imgTitleRightView = viewObj_imgTitleRight;
        viewObj_imgTitleRight.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickView(p0);
            }
        });
        // The field named tv_common_cancel is bound to the view with id tv_common_right; the names
        // differ.
        target.tv_common_cancel = Utils.findRequiredViewAsType(source,
            R.id.tv_common_right, "field 'tv_common_cancel'", TextView.class);
        target.layout_common_title = Utils.findRequiredView(source,
            R.id.layout_common_title, "field 'layout_common_title'");
        View viewObj_lnSkipUpdate = Utils.findRequiredView(source,
            R.id.ln_skip_update, "field 'ln_skip_update' and method 'clickView'");
        target.ln_skip_update = Utils.castView(viewObj_lnSkipUpdate,
            R.id.ln_skip_update, "field 'ln_skip_update'", ViewGroup.class);
        this.lnSkipUpdateView = viewObj_lnSkipUpdate;
        viewObj_lnSkipUpdate.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickView(p0);
            }
        });
        // The main button gets only a click handler and no field, so the activity can reach it
        // only through the View passed to clickView.
        View viewObj_commonBtnLayout = Utils.findRequiredView(source, R.id.common_btn_layout, "method 'clickView'");
        this.commonBtnLayoutView = viewObj_commonBtnLayout;
        viewObj_commonBtnLayout.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickView(p0);
            }
        });
    }

    @Override
    public void unbind() {
        FirmUpdateActivity target = this.target;
        // A second unbind throws because target was already set to null the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.common_btn_text = null;
        target.tv_common_back = null;
        target.tv_common_title = null;
        target.img_title_right = null;
        target.tv_common_cancel = null;
        target.layout_common_title = null;
        target.ln_skip_update = null;

        // Clearing each listener drops the listener's reference to the activity, so the views no
        // longer hold it after unbinding.
        this.tvCommonBackView.setOnClickListener(null);
        this.tvCommonBackView = null;
        this.imgTitleRightView.setOnClickListener(null);
        this.imgTitleRightView = null;
        this.lnSkipUpdateView.setOnClickListener(null);
        this.lnSkipUpdateView = null;
        this.commonBtnLayoutView.setOnClickListener(null);
        this.commonBtnLayoutView = null;

        // The parent class's bindings are released last, after this class's own.
        super.unbind();
    }
}
