/*
 * Binds the users layout, a NestedScrollView root holding one RecyclerView, to a typed field. Both
 * inflate overloads pass the new view tree to bind. bind performs the single required lookup and
 * either returns the binding or throws a NullPointerException naming the missing id. Because the
 * root is scrollable and holds a RecyclerView, the field exposes the list view directly for
 * adapter setup by the caller.
 */
package com.sydelio.millheater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydelio.millheater.R;

public final class ActivityUsersBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final RecyclerView rvHouse;

    /**
     * Private, so a binding exists only after bind has found the RecyclerView.
     */
    private ActivityUsersBinding(@NonNull NestedScrollView rootView,
            @NonNull RecyclerView rvHouse) {
        this.rootView = rootView;
        this.rvHouse = rvHouse;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityUsersBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent means the root is not attached and gets no container layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityUsersBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating detached keeps root as this layout's own root. The addView below attaches it
        // only on request, and requires parent to be non-null.
        View root = inflater.inflate(R.layout.activity_users, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityUsersBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out of this block to the shared throw, and only a successful one
        // reaches the return inside it.
        missingId: {
            id = R.id.rv_house;
            // The typed assignment casts the found view, so a non-RecyclerView with this id throws
            // ClassCastException.
            RecyclerView rvHouse = ViewBindings.findChildViewById(rootView, id);
            if (rvHouse == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a NestedScrollView.
            return new ActivityUsersBinding((NestedScrollView) rootView, rvHouse);
        }
        // id still holds R.id.rv_house at this point, the only id looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
