/*
 * Binds the repeat dialog's list and title fields. It wires the cancel and save views through
 * debouncing click listeners to onViewClicked, which tells them apart by view id. The two
 * clickable views are kept so that unbind can remove their listeners after clearing the dialog's
 * fields.
 */
package com.sydelio.millheater.activity.timer.repeat;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydelio.millheater.R;

public class TimerRepeatDialog_ViewBinding implements Unbinder {
    private TimerRepeatDialog target;

    private View view7f0a0b06;

    private View view7f0a0c3a;

    public TimerRepeatDialog_ViewBinding(TimerRepeatDialog target) {
        // With no root given, lookups search the window's decor view, so the dialog's content must
        // already be set or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    public TimerRepeatDialog_ViewBinding(final TimerRepeatDialog target, View source) {
        this.target = target;

        View view;
        target.rvRepeat = Utils.findRequiredViewAsType(source, R.id.rv_repeat, "field 'rvRepeat'", RecyclerView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
        view7f0a0b06 = view;
        // The debouncing listener ignores a rapid second tap, so one double tap on save cannot run
        // dismiss and doConfirm twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_save, "method 'onViewClicked'");
        view7f0a0c3a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        TimerRepeatDialog target = this.target;
        // A repeated unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvRepeat = null;
        target.tv_title = null;

        view7f0a0b06.setOnClickListener(null);
        view7f0a0b06 = null;
        view7f0a0c3a.setOnClickListener(null);
        view7f0a0c3a = null;
    }
}
