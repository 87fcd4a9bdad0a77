/*
 * Binds the child views of the adapter_rooms layout to typed, final fields so that callers can
 * reach each one without looking up its id again. Both inflate overloads build the layout from its
 * resource and pass the root view to bind. bind looks up every required child by id in a fixed
 * order and stops at the first one it cannot find, which it reports through missing. When all
 * lookups succeed, the private constructor stores the root and each child. An instance holds no
 * other state, and every successful inflate or bind call returns a new instance.
 */
package com.sydelio.millheater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydelio.millheater.R;

/**
 * ViewBinding for {@code adapter_rooms.xml}. Root is a {@link RelativeLayout}.
 */
public final class AdapterRoomsBinding implements ViewBinding {

    /**
     * Reachable from outside only through getRoot; it is the same view object that was passed to
     * bind, cast to RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Every public field is assigned once in the constructor and is never null, because bind
     * builds an instance only after each lookup has returned a view.
     */
    @NonNull public final ImageView imgIdc;
    @NonNull public final ImageView imgLight;
    @NonNull public final ImageView imgMode;
    @NonNull public final ImageView imgWifi;
    @NonNull public final ImageView itemIconChildClock;
    @NonNull public final ImageView itemIconCommercialLock;
    @NonNull public final ImageView itemIconOpenWindow;
    @NonNull public final ImageView itemIconPredictiveHeating;
    @NonNull public final ImageView ivEco2;
    @NonNull public final ImageView ivHumidity;
    @NonNull public final ImageView ivKwh;
    @NonNull public final ImageView ivTibber;
    @NonNull public final ImageView ivTvoc;
    /**
     * Held only as a plain View, so callers get just the View methods here unless they cast.
     */
    @NonNull public final View lineBottom;
    @NonNull public final LinearLayout llDevice;
    @NonNull public final LinearLayout lnEco2;
    @NonNull public final LinearLayout lnHumidity;
    @NonNull public final LinearLayout lnPower;
    @NonNull public final LinearLayout lnTvoc;
    @NonNull public final LinearLayout rlIcon;
    @NonNull public final TextView tvEco2New;
    @NonNull public final TextView tvHumidity;
    @NonNull public final TextView tvIdc;
    @NonNull public final TextView tvMsg;
    @NonNull public final TextView tvMsg2;
    @NonNull public final TextView tvOnline;
    @NonNull public final TextView tvPower;
    @NonNull public final TextView tvPowerUnit;
    @NonNull public final TextView tvRoomName;
    @NonNull public final TextView tvTemperature;
    @NonNull public final TextView tvTemperatureUnit;
    @NonNull public final TextView tvTibber;
    @NonNull public final TextView tvTvocNew;
    @NonNull public final TextView tvUnitEco2New;
    @NonNull public final TextView tvUnitHumidity;
    @NonNull public final TextView tvUnitTvocNew;
    /**
     * Also held as a plain View, like lineBottom.
     */
    @NonNull public final View vLeftpaddingHumidity;

    /**
     * Only bind calls this constructor, with arguments in the same order as the parameters. Many
     * parameters share a type, so two swapped arguments would still compile and silently bind the
     * wrong views. Any change to the order must be made both here and in the call at the end of
     * bind.
     */
    private AdapterRoomsBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView imgIdc, @NonNull ImageView imgLight, @NonNull ImageView imgMode,
            @NonNull ImageView imgWifi, @NonNull ImageView itemIconChildClock,
            @NonNull ImageView itemIconCommercialLock, @NonNull ImageView itemIconOpenWindow,
            @NonNull ImageView itemIconPredictiveHeating, @NonNull ImageView ivEco2,
            @NonNull ImageView ivHumidity, @NonNull ImageView ivKwh, @NonNull ImageView ivTibber,
            @NonNull ImageView ivTvoc, @NonNull View lineBottom,
            @NonNull LinearLayout llDevice, @NonNull LinearLayout lnEco2,
            @NonNull LinearLayout lnHumidity, @NonNull LinearLayout lnPower,
            @NonNull LinearLayout lnTvoc, @NonNull LinearLayout rlIcon,
            @NonNull TextView tvEco2New, @NonNull TextView tvHumidity, @NonNull TextView tvIdc,
            @NonNull TextView tvMsg, @NonNull TextView tvMsg2, @NonNull TextView tvOnline,
            @NonNull TextView tvPower, @NonNull TextView tvPowerUnit, @NonNull TextView tvRoomName,
            @NonNull TextView tvTemperature, @NonNull TextView tvTemperatureUnit,
            @NonNull TextView tvTibber, @NonNull TextView tvTvocNew, @NonNull TextView tvUnitEco2New,
            @NonNull TextView tvUnitHumidity, @NonNull TextView tvUnitTvocNew,
            @NonNull View vLeftpaddingHumidity) {
        this.rootView = rootView;
        this.imgIdc = imgIdc;
        this.imgLight = imgLight;
        this.imgMode = imgMode;
        this.imgWifi = imgWifi;
        this.itemIconChildClock = itemIconChildClock;
        this.itemIconCommercialLock = itemIconCommercialLock;
        this.itemIconOpenWindow = itemIconOpenWindow;
        this.itemIconPredictiveHeating = itemIconPredictiveHeating;
        this.ivEco2 = ivEco2;
        this.ivHumidity = ivHumidity;
        this.ivKwh = ivKwh;
        this.ivTibber = ivTibber;
        this.ivTvoc = ivTvoc;
        this.lineBottom = lineBottom;
        this.llDevice = llDevice;
        this.lnEco2 = lnEco2;
        this.lnHumidity = lnHumidity;
        this.lnPower = lnPower;
        this.lnTvoc = lnTvoc;
        this.rlIcon = rlIcon;
        this.tvEco2New = tvEco2New;
        this.tvHumidity = tvHumidity;
        this.tvIdc = tvIdc;
        this.tvMsg = tvMsg;
        this.tvMsg2 = tvMsg2;
        this.tvOnline = tvOnline;
        this.tvPower = tvPower;
        this.tvPowerUnit = tvPowerUnit;
        this.tvRoomName = tvRoomName;
        this.tvTemperature = tvTemperature;
        this.tvTemperatureUnit = tvTemperatureUnit;
        this.tvTibber = tvTibber;
        this.tvTvocNew = tvTvocNew;
        this.tvUnitEco2New = tvUnitEco2New;
        this.tvUnitHumidity = tvUnitHumidity;
        this.tvUnitTvocNew = tvUnitTvocNew;
        this.vLeftpaddingHumidity = vLeftpaddingHumidity;
    }

    /**
     * The return type narrows ViewBinding's View to RelativeLayout, so callers get the layout type
     * without casting.
     */
    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterRoomsBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the inflated root gets no layout params from a container and is not
        // attached to anything.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterRoomsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates without attaching and adds the view by hand afterwards. Inflating with
        // attach set to true would return the parent instead of the layout's own root, and bind
        // could not find the children through it. Passing the parent still lets the inflater build
        // layout params that suit that container.
        View root = inflater.inflate(R.layout.adapter_rooms, parent, false);
        // When attachToParent is true, parent must not be null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterRoomsBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress. It is assigned inline in each call, so the
        // failure branch that follows passes exactly the id that was just looked up.
        int viewId;
        // findChildViewById returns a generic type that is cast to the declared local type on
        // assignment. A view found under this id but of a different class therefore throws
        // ClassCastException here, rather than being reported through missing.
        ImageView imgIdc = ViewBindings.findChildViewById(rootView, viewId = R.id.img_idc);
        // The lookups run in a fixed order, and the first null ends bind at once, so later ids are
        // never checked. For example, if both img_light and tv_msg were absent from the layout,
        // the error would name only img_light.
        if (imgIdc == null) return missing(rootView, viewId);
        ImageView imgLight = ViewBindings.findChildViewById(rootView, viewId = R.id.img_light);
        if (imgLight == null) return missing(rootView, viewId);
        ImageView imgMode = ViewBindings.findChildViewById(rootView, viewId = R.id.img_mode);
        if (imgMode == null) return missing(rootView, viewId);
        ImageView imgWifi = ViewBindings.findChildViewById(rootView, viewId = R.id.img_wifi);
        if (imgWifi == null) return missing(rootView, viewId);
        ImageView itemIconChildClock = ViewBindings.findChildViewById(rootView, viewId = R.id.item_icon_child_clock);
        if (itemIconChildClock == null) return missing(rootView, viewId);
        ImageView itemIconCommercialLock = ViewBindings.findChildViewById(rootView, viewId = R.id.item_icon_commercial_lock);
        if (itemIconCommercialLock == null) return missing(rootView, viewId);
        ImageView itemIconOpenWindow = ViewBindings.findChildViewById(rootView, viewId = R.id.item_icon_open_window);
        if (itemIconOpenWindow == null) return missing(rootView, viewId);
        ImageView itemIconPredictiveHeating = ViewBindings.findChildViewById(rootView, viewId = R.id.item_icon_predictive_heating);
        if (itemIconPredictiveHeating == null) return missing(rootView, viewId);
        ImageView ivEco2 = ViewBindings.findChildViewById(rootView, viewId = R.id.iv_eco2);
        if (ivEco2 == null) return missing(rootView, viewId);
        ImageView ivHumidity = ViewBindings.findChildViewById(rootView, viewId = R.id.iv_humidity);
        if (ivHumidity == null) return missing(rootView, viewId);
        ImageView ivKwh = ViewBindings.findChildViewById(rootView, viewId = R.id.iv_kwh);
        if (ivKwh == null) return missing(rootView, viewId);
        ImageView ivTibber = ViewBindings.findChildViewById(rootView, viewId = R.id.iv_tibber);
        if (ivTibber == null) return missing(rootView, viewId);
        ImageView ivTvoc = ViewBindings.findChildViewById(rootView, viewId = R.id.iv_tvoc);
        if (ivTvoc == null) return missing(rootView, viewId);
        // Looked up as a plain View, so any view class found under this id is accepted.
        View lineBottom = ViewBindings.findChildViewById(rootView, viewId = R.id.line_bottom);
        if (lineBottom == null) return missing(rootView, viewId);
        LinearLayout llDevice = ViewBindings.findChildViewById(rootView, viewId = R.id.ll_device);
        if (llDevice == null) return missing(rootView, viewId);
        LinearLayout lnEco2 = ViewBindings.findChildViewById(rootView, viewId = R.id.ln_eco2);
        if (lnEco2 == null) return missing(rootView, viewId);
        LinearLayout lnHumidity = ViewBindings.findChildViewById(rootView, viewId = R.id.ln_humidity);
        if (lnHumidity == null) return missing(rootView, viewId);
        LinearLayout lnPower = ViewBindings.findChildViewById(rootView, viewId = R.id.ln_power);
        if (lnPower == null) return missing(rootView, viewId);
        LinearLayout lnTvoc = ViewBindings.findChildViewById(rootView, viewId = R.id.ln_tvoc);
        if (lnTvoc == null) return missing(rootView, viewId);
        LinearLayout rlIcon = ViewBindings.findChildViewById(rootView, viewId = R.id.rl_icon);
        if (rlIcon == null) return missing(rootView, viewId);
        TextView tvEco2New = ViewBindings.findChildViewById(rootView, viewId = R.id.tv_eco2_new);
        if (tvEco2New == null) return missing(rootView, viewId);
        TextView tvHumidity = ViewBindings.findChildViewById(rootView, viewId = R.id.tv_humidity);
        if (tvHumidity == null) return missing(rootView, viewId);
        TextView tvIdc = ViewBindings.findChildViewById(rootView, viewId = R.id.tv_idc);
        if (tvIdc == null) return missing(rootView, viewId);
        TextView tvMsg = ViewBindings.findChildViewById(rootView, viewId = R.id.tv_msg);
        if (tvMsg == null) return missing(rootView, viewId);
        TextView tvMsg2 = ViewBindings.findChildViewById(rootView, viewId = R.id.tv_msg2);
        if (tvMsg2 == null) return missing(rootView, viewId);
        TextView tvOnline = ViewBindings.findChildViewById(rootView, viewId = R.id.tv_online);
        if (tvOnline == null) return missing(rootView, viewId);
        TextView tvPower = ViewBindings.findChildViewById(rootView, viewId = R.id.tv_power);
        if (tvPower == null) return missing(rootView, viewId);
        TextView tvPowerUnit = ViewBindings.findChildViewById(rootView, viewId = R.id.tv_power_unit);
        if (tvPowerUnit == null) return missing(rootView, viewId);
        TextView tvRoomName = ViewBindings.findChildViewById(rootView, viewId = R.id.tv_room_name);
        if (tvRoomName == null) return missing(rootView, viewId);
        TextView tvTemperature = ViewBindings.findChildViewById(rootView, viewId = R.id.tv_temperature);
        if (tvTemperature == null) return missing(rootView, viewId);
        TextView tvTemperatureUnit = ViewBindings.findChildViewById(rootView, viewId = R.id.tv_temperature_unit);
        if (tvTemperatureUnit == null) return missing(rootView, viewId);
        TextView tvTibber = ViewBindings.findChildViewById(rootView, viewId = R.id.tv_tibber);
        if (tvTibber == null) return missing(rootView, viewId);
        TextView tvTvocNew = ViewBindings.findChildViewById(rootView, viewId = R.id.tv_tvoc_new);
        if (tvTvocNew == null) return missing(rootView, viewId);
        TextView tvUnitEco2New = ViewBindings.findChildViewById(rootView, viewId = R.id.tv_unit_eco2_new);
        if (tvUnitEco2New == null) return missing(rootView, viewId);
        TextView tvUnitHumidity = ViewBindings.findChildViewById(rootView, viewId = R.id.tv_unit_humidity);
        if (tvUnitHumidity == null) return missing(rootView, viewId);
        TextView tvUnitTvocNew = ViewBindings.findChildViewById(rootView, viewId = R.id.tv_unit_tvoc_new);
        if (tvUnitTvocNew == null) return missing(rootView, viewId);
        View vLeftpaddingHumidity = ViewBindings.findChildViewById(rootView, viewId = R.id.v_leftpadding_humidity);
        if (vLeftpaddingHumidity == null) return missing(rootView, viewId);
        // bind accepts any View, but the root must be a RelativeLayout. Any other type throws
        // ClassCastException here, and only after all the child lookups above have succeeded.
        return new AdapterRoomsBinding((RelativeLayout) rootView,
                imgIdc, imgLight, imgMode, imgWifi,
                itemIconChildClock, itemIconCommercialLock, itemIconOpenWindow, itemIconPredictiveHeating,
                ivEco2, ivHumidity, ivKwh, ivTibber, ivTvoc,
                lineBottom, llDevice, lnEco2, lnHumidity, lnPower, lnTvoc, rlIcon,
                tvEco2New, tvHumidity, tvIdc, tvMsg, tvMsg2, tvOnline, tvPower, tvPowerUnit,
                tvRoomName, tvTemperature, tvTemperatureUnit, tvTibber, tvTvocNew,
                tvUnitEco2New, tvUnitHumidity, tvUnitTvocNew, vLeftpaddingHumidity);
    }

    // Always throws; the return type only lets callers write "return missing(...)".
    @NonNull
    private static AdapterRoomsBinding missing(@NonNull View rootView, int viewId) {
        // getResourceName returns the full package:type/entry form, for example
        // com.sydelio.millheater:id/img_wifi when img_wifi is missing. It throws
        // Resources.NotFoundException if the id is not known to these resources.
        String missingId = rootView.getResources().getResourceName(viewId);
        // The exception type is NullPointerException, so code that wants to catch a binding
        // failure must catch that type.
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }
}
