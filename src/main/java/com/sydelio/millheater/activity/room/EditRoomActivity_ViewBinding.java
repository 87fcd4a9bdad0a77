/*
 * Binds EditRoomActivity's title bar and room views to its fields and routes clicks to its
 * clickView method. The constructor looks up each required view under a root view and stores it on
 * the activity. Three clickable views get debounced listeners, and each of those views is also
 * kept in a private field. unbind later uses those fields to detach the listeners and then clears
 * the activity's fields. unbind works only once per binding instance.
 */
package com.sydelio.millheater.activity.room;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydelio.millheater.R;
import com.sydelio.millheater.base.BaseActivity_ViewBinding;

public class EditRoomActivity_ViewBinding extends BaseActivity_ViewBinding{

    /**
     * Set to null by unbind, which is how a second unbind call is detected.
     */
    private EditRoomActivity target;

    private View view2131362253;
    private View view2131362106;
    private View view2131361954;

    /**
     * Searches the whole window decor view, so the content view must already be set; otherwise a
     * required lookup fails.
     */
    public EditRoomActivity_ViewBinding(EditRoomActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * The base binding runs first with the same root, then this class binds its own views. A
     * missing id, or a view of the wrong type, makes the Butter Knife lookup throw instead of
     * leaving the field null.
     */
    public EditRoomActivity_ViewBinding(final EditRoomActivity target, View source) {
        super(target,source);

        this.target = target;


        View view;
        target.edit_room_title = Utils.findRequiredViewAsType(source, R.id.edit_room_title, "field 'edit_room_title'", ViewGroup.class);
        view = Utils.findRequiredView(source, R.id.tv_common_back, "field 'tv_common_back' and method 'clickView'");
        target.tv_common_back = Utils.castView(view, R.id.tv_common_back, "field 'tv_common_back'", TextView.class);
        view2131362253 = view;
        // Each anonymous listener captures the final target, so a bound view keeps a reference to
        // the activity until unbind removes the listener.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickView(p0);
            }
        });
        target.tv_common_title = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'tv_common_title'", TextView.class);
        target.tv_common_cancel = Utils.findRequiredViewAsType(source, R.id.tv_common_cancel, "field 'tv_common_cancel'", TextView.class);
        view = Utils.findRequiredView(source, R.id.edit_room_room_et, "field 'edit_room_room_et' and method 'clickView'");
        target.edit_room_room_et = Utils.castView(view, R.id.edit_room_room_et, "field 'edit_room_room_et'", TextView.class);
        view2131362106 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickView(p0);
            }
        });
        // The delete view is only clickable; it gets no activity field and is reachable only
        // through view2131361954.
        view = Utils.findRequiredView(source, R.id.tv_delete_room, "method 'clickView'");
        view2131361954 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickView(p0);
            }
        });
    }

    @Override
    public void unbind() {
        EditRoomActivity target = this.target;
        // Reading target and clearing it before any other step makes a repeated unbind fail fast.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.edit_room_title = null;
        target.tv_common_back = null;
        target.tv_common_title = null;
        target.tv_common_cancel = null;
        target.edit_room_room_et = null;

        // Removing the listeners drops the activity reference that each of them captured.
        view2131362253.setOnClickListener(null);
        view2131362253 = null;
        view2131362106.setOnClickListener(null);
        view2131362106 = null;
        view2131361954.setOnClickListener(null);
        view2131361954 = null;

        super.unbind();
    }
}
