/*
 * Links WIFIActivity's annotated fields and handlers to the views of its layout, and undoes that
 * link on unbind. The constructor looks up each required view in source, casts it to the field
 * type and stores it in the activity. It then routes clicks on five views to clickView through
 * debouncing listeners, and routes text edits on et_pass to passChanged. The views that carry
 * listeners are also kept here, so unbind can detach exactly those listeners, null the activity
 * fields and then let the base binding clear its own part.
 */
package com.sydelio.millheater.activity.addDevice.normal.sensor.addnew.g2;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydelio.millheater.R;
import com.sydelio.millheater.base.BaseActivity_ViewBinding;

public class WIFIActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Set to null by unbind, which makes a second unbind throw.
     */
    private WIFIActivity target;

    /**
     * Kept together with its watcher so that the same watcher instance can be removed later.
     */
    private View etPassView;
    private TextWatcher etPassTextWatcher;
    private View imgSeeView;
    private View tvCommonBackView;
    private View tvCommonCancelView;
    private View commonBtnLayoutView;
    private View imageLeftArrowView;

    public WIFIActivity_ViewBinding(WIFIActivity target) {
        // The decor view holds the whole window content, so every id is searched from there.
        this(target, target.getWindow().getDecorView());
    }

    public WIFIActivity_ViewBinding(final WIFIActivity target, View source) {
        super(target, source);

        this.target = target;

        // A missing id or a view of another type raises an error instead of leaving the field
        // null; the quoted text names the field in that error.
        target.text_wifi_name = Utils.findRequiredViewAsType(source, R.id.text_wifi_name, "field 'text_wifi_name'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.et_pass, "field 'et_pass' and method 'passChanged'");
        target.et_pass = Utils.castView(view, R.id.et_pass, "field 'et_pass'", EditText.class);
        etPassView = view;
        // Only afterTextChanged forwards the call, matching the AFTER_TEXT_CHANGED callback
        // declared on passChanged; the other two methods stay empty.
        etPassTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                target.passChanged();
            }
        };
        ((TextView) view).addTextChangedListener(etPassTextWatcher);
        view = Utils.findRequiredView(source, R.id.img_see, "field 'imgSee' and method 'clickView'");
        target.imgSee = Utils.castView(view, R.id.img_see, "field 'imgSee'", CheckBox.class);
        imgSeeView = view;
        // The debouncing listener ignores a click that arrives before the previous one has been
        // handled, so a quick double tap reaches clickView once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_common_back, "field 'tv_common_back' and method 'clickView'");
        target.tv_common_back = Utils.castView(view, R.id.tv_common_back, "field 'tv_common_back'", TextView.class);
        tvCommonBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_common_cancel, "field 'tv_common_cancel' and method 'clickView'");
        target.tv_common_cancel = Utils.castView(view, R.id.tv_common_cancel, "field 'tv_common_cancel'", TextView.class);
        tvCommonCancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickView(p0);
            }
        });
        target.ln_step = Utils.findRequiredViewAsType(source, R.id.ln_step, "field 'ln_step'", LinearLayout.class);
        // layout_common_title and common_btn_layout are plain View fields, so no cast is needed
        // for them.
        target.layout_common_title = Utils.findRequiredView(source, R.id.layout_common_title, "field 'layout_common_title'");
        target.common_btn_text = Utils.findRequiredViewAsType(source, R.id.common_btn_text, "field 'common_btn_text'", TextView.class);
        target.tv_common_title = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'tv_common_title'", TextView.class);
        view = Utils.findRequiredView(source, R.id.common_btn_layout, "field 'common_btn_layout' and method 'clickView'");
        target.common_btn_layout = view;
        commonBtnLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickView(p0);
            }
        });
        target.tv_supported_wifi = Utils.findRequiredViewAsType(source, R.id.tv_supported_wifi, "field 'tv_supported_wifi'", TextView.class);
        // image_left_arrow has no field in the activity; only its view is kept, so unbind can
        // remove its listener.
        view = Utils.findRequiredView(source, R.id.image_left_arrow, "method 'clickView'");
        imageLeftArrowView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickView(p0);
            }
        });
    }

    @Override
    public void unbind() {
        WIFIActivity target = this.target;
        // Guards against unbinding twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.text_wifi_name = null;
        target.et_pass = null;
        target.imgSee = null;
        target.tv_common_back = null;
        target.tv_common_cancel = null;
        target.ln_step = null;
        target.layout_common_title = null;
        target.common_btn_text = null;
        target.tv_common_title = null;
        target.common_btn_layout = null;
        target.tv_supported_wifi = null;
        ((TextView) etPassView).removeTextChangedListener(etPassTextWatcher);
        etPassTextWatcher = null;
        etPassView = null;
        imgSeeView.setOnClickListener(null);
        imgSeeView = null;
        tvCommonBackView.setOnClickListener(null);
        tvCommonBackView = null;
        tvCommonCancelView.setOnClickListener(null);
        tvCommonCancelView = null;
        commonBtnLayoutView.setOnClickListener(null);
        commonBtnLayoutView = null;
        imageLeftArrowView.setOnClickListener(null);
        imageLeftArrowView = null;
        // The base binding is cleared last, after this class has released its own fields and
        // listeners.
        super.unbind();
    }
}
