/*
 * Connects EditTimerActivity to its layout. The constructor finds each view by id under a root
 * view, stores it in the activity's fields and gives each tappable view a click listener that
 * forwards to the activity's onClick. unbind undoes this: it clears the fields and listeners so
 * the activity no longer holds its views.
 */
package com.sydelio.millheater.activity.timer;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.contrarywind.view.WheelView;
import com.sydelio.millheater.R;
import com.sydelio.millheater.base.BaseActivity_ViewBinding;

public class EditTimerActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Held so unbind can clear the activity's fields; it is set to null once unbound, which makes
     * a second unbind fail.
     */
    private EditTimerActivity target;

    /**
     * These clickable views are kept only so unbind can detach their listeners.
     */
    private View rlTimerNameView;
    private View rlRepeatView;
    private View rlOptionsView;
    private View rlDeleteView;
    private View imgLeftView;
    private View btSaveView;

    public EditTimerActivity_ViewBinding(EditTimerActivity target) {
        // Uses the window's decor view as the root, so ids anywhere in the activity's window are
        // found.
        this(target, target.getWindow().getDecorView());
    }

    public EditTimerActivity_ViewBinding(final EditTimerActivity target, View source) {
        // The base bindings run first, before this class binds its own views.
        super(target, source);

        this.target = target;

        // Required lookups throw if the id is missing or the view has the wrong type, so a layout
        // change shows up at bind time rather than as a later null.
        target.wheelView1 = Utils.findRequiredViewAsType(source, R.id.wheelview1, "field 'wheelView1'", WheelView.class);
        target.wheelView2 = Utils.findRequiredViewAsType(source, R.id.wheelview2, "field 'wheelView2'", WheelView.class);
        target.tvTimer = Utils.findRequiredViewAsType(source, R.id.tv_timer, "field 'tvTimer'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.rl_timer_name, "field 'rlTimerName' and method 'onClick'");
        target.rlTimerName = Utils.castView(view, R.id.rl_timer_name, "field 'rlTimerName'", RelativeLayout.class);
        rlTimerNameView = view;
        // The debouncing listener drops rapid repeat taps before they reach onClick, which matters
        // here because onClick opens dialogs and screens and starts network requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvRepeat = Utils.findRequiredViewAsType(source, R.id.tv_repeat, "field 'tvRepeat'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_repeat, "field 'rlRepeat' and method 'onClick'");
        target.rlRepeat = Utils.castView(view, R.id.rl_repeat, "field 'rlRepeat'", RelativeLayout.class);
        rlRepeatView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvOptions = Utils.findRequiredViewAsType(source, R.id.tv_options, "field 'tvOptions'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_options, "field 'rlOptions' and method 'onClick'");
        target.rlOptions = Utils.castView(view, R.id.rl_options, "field 'rlOptions'", RelativeLayout.class);
        rlOptionsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_delete, "field 'rlDelete' and method 'onClick'");
        target.rlDelete = Utils.castView(view, R.id.rl_delete, "field 'rlDelete'", RelativeLayout.class);
        rlDeleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The back arrow and the save button are bound only for clicks; no activity field holds
        // them.
        view = Utils.findRequiredView(source, R.id.img_left, "method 'onClick'");
        imgLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_save, "method 'onClick'");
        btSaveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        EditTimerActivity target = this.target;
        // Guards against unbinding twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.wheelView1 = null;
        target.wheelView2 = null;
        target.tvTimer = null;
        target.rlTimerName = null;
        target.tvRepeat = null;
        target.rlRepeat = null;
        target.tvOptions = null;
        target.rlOptions = null;
        target.rlDelete = null;

        // Removing the listeners means the views no longer reference the activity through the
        // forwarding callbacks.
        rlTimerNameView.setOnClickListener(null);
        rlTimerNameView = null;
        rlRepeatView.setOnClickListener(null);
        rlRepeatView = null;
        rlOptionsView.setOnClickListener(null);
        rlOptionsView = null;
        rlDeleteView.setOnClickListener(null);
        rlDeleteView = null;
        imgLeftView.setOnClickListener(null);
        imgLeftView = null;
        btSaveView.setOnClickListener(null);
        btSaveView = null;

        // The base bindings are cleared last, after this class has released its own views.
        super.unbind();
    }
}
