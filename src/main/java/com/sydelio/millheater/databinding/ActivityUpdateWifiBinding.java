/*
 * Binds the update-wifi layout, a NestedScrollView root with a single required Button, to a typed
 * field. inflate creates the view tree and hands it to bind. bind looks up the button, returns a
 * binding when it is found, and throws naming the id when it is not.
 */
package com.sydelio.millheater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydelio.millheater.R;

public final class ActivityUpdateWifiBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final Button btNext;

    /**
     * Private, so instances come only from bind, after the button lookup has succeeded.
     */
    private ActivityUpdateWifiBinding(@NonNull NestedScrollView rootView, @NonNull Button btNext) {
        this.rootView = rootView;
        this.btNext = btNext;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityUpdateWifiBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces a detached root with no container layout parameters. The caller attaches
        // getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityUpdateWifiBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached and attaches afterwards when asked, so root is always this layout and
        // not the parent. attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_update_wifi, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityUpdateWifiBinding bind(@NonNull View rootView) {
        // With a single lookup, the error path can only ever see R.id.bt_next here.
        int id;
        missingId: {
            id = R.id.bt_next;
            Button btNext = ViewBindings.findChildViewById(rootView, id);
            if (btNext == null) {
                break missingId;
            }

            // Throws ClassCastException if rootView is not a NestedScrollView.
            return new ActivityUpdateWifiBinding((NestedScrollView) rootView, btNext);
        }
        // The message carries the full "package:id/name" form that getResourceName returns for the
        // id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
