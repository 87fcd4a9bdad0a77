/*
 * Connects EditPermissionActivity's annotated fields and click handler to the views of its window.
 * The constructor looks up each view by id, casts it to the declared type and stores it in the
 * activity's field. It also attaches debouncing click listeners to the temperature toggle, the
 * save button and the back arrow, all forwarding to the activity's single onClick. unbind reverses
 * this: it clears the target, nulls every field, removes the three listeners, then lets the base
 * class clear its own bindings. A second unbind call throws.
 */
package com.sydelio.millheater.activity.settings.users;

import android.view.View;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydelio.millheater.R;
import com.sydelio.millheater.base.BaseActivity_ViewBinding;
import com.sydelio.millheater.view.MySeekBar;

public class EditPermissionActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Non-null while bound; unbind uses null here to detect a repeated call.
     */
    private EditPermissionActivity target;

    /**
     * These three views are kept only so that unbind can detach their listeners; the views stored
     * in the activity's fields are cleared separately.
     */
    private View ckTemperatureView;
    private View btLoginView;
    private View imgLeftView;

    public EditPermissionActivity_ViewBinding(EditPermissionActivity target) {
        // Uses the window's decor view as the search root, so ids are found anywhere in the
        // activity's content.
        this(target, target.getWindow().getDecorView());
    }

    public EditPermissionActivity_ViewBinding(final EditPermissionActivity target, View source) {
        // The base bindings run before the ones in this class.
        super(target, source);

        this.target = target;

        View view;
        // findRequiredView fails if the id is missing from the layout, with a message naming the
        // field and method that need it; castView then checks that the view is a ToggleButton.
        view = Utils.findRequiredView(source, R.id.ck_temperature, "field 'ck_temperature' and method 'onClick'");
        target.ck_temperature = Utils.castView(view, R.id.ck_temperature, "field 'ck_temperature'", ToggleButton.class);
        ckTemperatureView = view;
        // Debouncing listeners drop a repeated click that arrives before the first has been
        // handled, so a fast double tap on save starts one request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.ck_rename_house = Utils.findRequiredViewAsType(source, R.id.ck_rename_house, "field 'ck_rename_house'", ToggleButton.class);
        target.ck_rename_room = Utils.findRequiredViewAsType(source, R.id.ck_rename_room, "field 'ck_rename_room'", ToggleButton.class);
        target.ck_program = Utils.findRequiredViewAsType(source, R.id.ck_program, "field 'ck_program'", ToggleButton.class);
        target.ck_vacation = Utils.findRequiredViewAsType(source, R.id.ck_vacation, "field 'ck_vacation'", ToggleButton.class);
        target.ck_override = Utils.findRequiredViewAsType(source, R.id.ck_override, "field 'ck_override'", ToggleButton.class);
        target.ck_delete_house = Utils.findRequiredViewAsType(source, R.id.ck_delete_house, "field 'ck_delete_house'", ToggleButton.class);
        target.ck_creat_room = Utils.findRequiredViewAsType(source, R.id.ck_creat_room, "field 'ck_creat_room'", ToggleButton.class);
        target.ck_delete_room = Utils.findRequiredViewAsType(source, R.id.ck_delete_room, "field 'ck_delete_room'", ToggleButton.class);
        target.ck_add_device = Utils.findRequiredViewAsType(source, R.id.ck_add_device, "field 'ck_add_device'", ToggleButton.class);
        target.ck_move_device = Utils.findRequiredViewAsType(source, R.id.ck_move_device, "field 'ck_move_device'", ToggleButton.class);
        target.ck_delete_device = Utils.findRequiredViewAsType(source, R.id.ck_delete_device, "field 'ck_delete_device'", ToggleButton.class);
        target.tv_temperature_control_unit = Utils.findRequiredViewAsType(source, R.id.tv_temperature_control_unit, "field 'tv_temperature_control_unit'", TextView.class);
        target.tvTemperatureControl = Utils.findRequiredViewAsType(source, R.id.tv_temperature_control, "field 'tvTemperatureControl'", TextView.class);
        target.seekBar = Utils.findRequiredViewAsType(source, R.id.seekbar, "field 'seekBar'", MySeekBar.class);
        // The save button and back arrow are bound for clicks only; the activity keeps no field
        // for either.
        view = Utils.findRequiredView(source, R.id.bt_login, "method 'onClick'");
        btLoginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_left, "method 'onClick'");
        imgLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        EditPermissionActivity target = this.target;
        // Because target is cleared on the line after this check, any later call fails here
        // instead of unbinding twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        // Nulling these fields drops the activity's references to its views.
        target.ck_temperature = null;
        target.ck_rename_house = null;
        target.ck_rename_room = null;
        target.ck_program = null;
        target.ck_vacation = null;
        target.ck_override = null;
        target.ck_delete_house = null;
        target.ck_creat_room = null;
        target.ck_delete_room = null;
        target.ck_add_device = null;
        target.ck_move_device = null;
        target.ck_delete_device = null;
        target.tv_temperature_control_unit = null;
        target.tvTemperatureControl = null;
        target.seekBar = null;

        // Listeners are removed before the stored views are dropped, because those views still
        // hold this binding's listeners and, through them, the activity.
        ckTemperatureView.setOnClickListener(null);
        ckTemperatureView = null;
        btLoginView.setOnClickListener(null);
        btLoginView = null;
        imgLeftView.setOnClickListener(null);
        imgLeftView = null;

        // Base-class unbinding comes last, after this class's own fields and listeners are
        // cleared.
        super.unbind();
    }
}
