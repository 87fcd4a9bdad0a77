/*
 * Binds the postal-code screen's views to a ChangePostalCodeActivity and sends their events back
 * to it. The constructor lets the base binding run first, then finds each view by id, stores the
 * required ones in the activity's fields, and attaches click listeners calling target.onClick and
 * a text watcher calling target.onTextChanged. The views that got listeners are kept in private
 * fields so unbind can detach exactly those listeners and drop every reference.
 */
package com.sydelio.millheater.activity.settings.account;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydelio.millheater.R;
import com.sydelio.millheater.base.BaseActivity_ViewBinding;
import com.sydelio.millheater.view.EditAbleText;

public class ChangePostalCodeActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Set to null by unbind, which is how a second unbind is detected.
     */
    private ChangePostalCodeActivity target;

    private View view7f09032d;
    /**
     * Kept so unbind can remove this exact watcher instance from et_postal_code.
     */
    private TextWatcher view7f09032dTextWatcher;
    private View view7f1000c7;
    private View view7f100009;
    private View view7f1000c1;

    public ChangePostalCodeActivity_ViewBinding(ChangePostalCodeActivity target) {
        // Searches the activity window's decor view, so every id below is looked up across the
        // whole window.
        this(target, target.getWindow().getDecorView());
    }

    public ChangePostalCodeActivity_ViewBinding(final ChangePostalCodeActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.bt_save, "field 'bt_save' and method 'onClick'");
        target.bt_save = Utils.castView(view, R.id.bt_save, "field 'bt_save'", Button.class);
        view7f100009 = view;
        // ButterKnife's debouncing listener suppresses rapid repeat clicks, so a fast double tap
        // on save usually reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.et_postal_code, "field 'et_postal_code' and method 'onTextChanged'");
        target.et_postal_code = Utils.castView(view, R.id.et_postal_code, "field 'et_postal_code'", EditAbleText.class);
        view7f09032d = view;
        view7f09032dTextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                target.onTextChanged();
            }
        };
        ((TextView) view).addTextChangedListener(view7f09032dTextWatcher);
        // Stored only; no listener is attached to country_arrow.
        target.country_arrow = Utils.findRequiredView(source, R.id.country_arrow, "field 'country_arrow'");
        view = Utils.findRequiredView(source, R.id.img_left, "method 'onClick'");
        view7f1000c1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_postal_code, "method 'onClick'");
        view7f1000c7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ChangePostalCodeActivity target = this.target;
        // Throws on a second call rather than failing on the listener fields this method already
        // cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.bt_save = null;
        target.et_postal_code = null;
        target.country_arrow = null;

        view7f100009.setOnClickListener(null);
        view7f100009 = null;
        ((TextView) view7f09032d).removeTextChangedListener(view7f09032dTextWatcher);
        view7f09032dTextWatcher = null;
        view7f09032d = null;
        view7f1000c1.setOnClickListener(null);
        view7f1000c1 = null;
        view7f1000c7.setOnClickListener(null);
        view7f1000c7 = null;

        super.unbind();
    }
}
