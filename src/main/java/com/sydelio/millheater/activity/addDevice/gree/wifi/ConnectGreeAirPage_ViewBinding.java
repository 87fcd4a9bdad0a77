/*
 * Connects ConnectGreeAirPage's annotated view fields and click handler to the views in its
 * layout, and detaches them again. The constructor looks up each required view by id, assigns it
 * to the page's field, and gives the retry button, back arrow and cancel row debouncing listeners
 * that forward to onClick. unbind nulls those fields and removes the listeners, and may run only
 * once.
 */
package com.sydelio.millheater.activity.addDevice.gree.wifi;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydelio.millheater.R;
import com.sydelio.millheater.base.BaseActivity_ViewBinding;

public class ConnectGreeAirPage_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Cleared by unbind; a null value marks a binding that was already released.
     */
    private ConnectGreeAirPage target;
    /**
     * These views are kept only so unbind can remove the click listeners it set.
     */
    private View viewNormalFailedToAp;
    private View viewImgLeft;
    private View viewRlCancel;

    public ConnectGreeAirPage_ViewBinding(ConnectGreeAirPage target) {
        // Uses the window's decor view as the root in which every id is searched.
        this(target, target.getWindow().getDecorView());
    }

    public ConnectGreeAirPage_ViewBinding(ConnectGreeAirPage target, View source) {
        // The base class binds the inherited fields, such as the title bar views, before this
        // class binds its own.
        super(target, source);
        this.target = target;
        target.imgConnect = Utils.findRequiredViewAsType(source, R.id.img_connect, "field 'imgConnect'", ImageView.class);
        target.tvConnected = Utils.findRequiredViewAsType(source, R.id.tv_connected, "field 'tvConnected'", TextView.class);
        target.lnConnect = Utils.findRequiredViewAsType(source, R.id.ln_connect, "field 'lnConnect'", LinearLayout.class);
        // The description text names both the field and the method, so a missing view produces an
        // error that points to both.
        View button = Utils.findRequiredView(source, R.id.view_normal_failed_to_ap, "field 'view_normal_failed_to_ap' and method 'onClick'");
        target.view_normal_failed_to_ap = Utils.castView(button, R.id.view_normal_failed_to_ap, "field 'view_normal_failed_to_ap'", Button.class);
        viewNormalFailedToAp = button;
        // The debouncing listener drops rapid repeat clicks before forwarding the view to the
        // page's onClick switch.
        button.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.lnConnectFailue = Utils.findRequiredViewAsType(source, R.id.ln_connect_failue, "field 'lnConnectFailue'", LinearLayout.class);
        // img_left and rl_cancel have no field in the page; they are bound here only for their
        // click listeners.
        viewImgLeft = Utils.findRequiredView(source, R.id.img_left, "method 'onClick'");
        viewImgLeft.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        viewRlCancel = Utils.findRequiredView(source, R.id.rl_cancel, "method 'onClick'");
        viewRlCancel.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ConnectGreeAirPage target = this.target;
        // A second unbind finds target null and throws IllegalStateException.
        if (target != null) {
            this.target = null;
            target.imgConnect = null;
            target.tvConnected = null;
            target.lnConnect = null;
            target.view_normal_failed_to_ap = null;
            target.lnConnectFailue = null;
            viewNormalFailedToAp.setOnClickListener(null);
            viewNormalFailedToAp = null;
            viewImgLeft.setOnClickListener(null);
            viewImgLeft = null;
            viewRlCancel.setOnClickListener(null);
            viewRlCancel = null;
            // The base class is unbound last, after this class's fields and listeners are cleared.
            super.unbind();
        } else {
            throw new IllegalStateException("Bindings already cleared.");
        }
    }
}
