/*
 * Binds the views of the fragment_air_purifier layout to typed fields so callers can skip repeated
 * findViewById calls. Either inflate overload builds the layout and passes its root to bind. bind
 * looks up each required child by id in a fixed order, casts each result to its field's type, and
 * builds the object only when every lookup succeeds. The first id with no view becomes a
 * NullPointerException that carries that id's resource name. All fields are final and are set once
 * in the private constructor.
 */
package com.sydelio.millheater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydelio.millheater.R;
import com.sydelio.millheater.activity.device.fragment.TestAirPurifierModeView;
import com.sydelio.millheater.activity.device.fragment.TestAirPurifierNoParamView;
import com.sydelio.millheater.activity.device.fragment.TestAirPurifierRPMView;
import com.sydelio.millheater.activity.device.fragment.TestAirPurifierTriggerView;

public final class FragmentAirPurifierBinding implements ViewBinding {
  /**
   * This is the same object as rootScrollview. It stays private and is exposed through getRoot to
   * meet the ViewBinding contract.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Each TextView field, through deviceOnline, matches the id of the same name in snake case, for
   * example caValue to R.id.ca_value. bind needs each of those views to be a TextView or a
   * subclass.
   */
  @NonNull
  public final TextView ca;

  @NonNull
  public final TextView caValue;

  @NonNull
  public final TextView cbValue;

  @NonNull
  public final TextView cc;

  @NonNull
  public final TextView ccValue;

  @NonNull
  public final TextView cd;

  @NonNull
  public final TextView cdValue;

  @NonNull
  public final TextView ce;

  @NonNull
  public final TextView ceValue;

  @NonNull
  public final TextView deviceMac;

  @NonNull
  public final TextView deviceMode;

  @NonNull
  public final TextView deviceOnline;

  /**
   * This view is not found by id. bind casts the root itself, so this field and getRoot() return
   * the same NestedScrollView.
   */
  @NonNull
  public final NestedScrollView rootScrollview;

  /**
   * There are fourteen test fields of four custom view types: seven TestAirPurifierModeView, five
   * TestAirPurifierNoParamView, one TestAirPurifierRPMView and one TestAirPurifierTriggerView.
   * Each matches its snake case id, such as R.id.test_un_bind_device.
   */
  @NonNull
  public final TestAirPurifierModeView testChildLock;

  @NonNull
  public final TestAirPurifierModeView testFanSpeed;

  @NonNull
  public final TestAirPurifierModeView testFanSpeedLevel;

  @NonNull
  public final TestAirPurifierNoParamView testFilterReset;

  @NonNull
  public final TestAirPurifierModeView testOperationMode;

  @NonNull
  public final TestAirPurifierNoParamView testQuickRepExtendedOta;

  @NonNull
  public final TestAirPurifierNoParamView testQuickRepReports;

  @NonNull
  public final TestAirPurifierNoParamView testRequestStatusReport;

  @NonNull
  public final TestAirPurifierRPMView testRpm;

  @NonNull
  public final TestAirPurifierModeView testScreenBright;

  @NonNull
  public final TestAirPurifierTriggerView testSensorTrigger;

  @NonNull
  public final TestAirPurifierModeView testSensorType;

  @NonNull
  public final TestAirPurifierModeView testTimeZone;

  @NonNull
  public final TestAirPurifierNoParamView testUnBindDevice;

  /**
   * The constructor is private, so instances come only from bind, which has already found every
   * argument. The arguments are stored without further checks.
   */
  private FragmentAirPurifierBinding(@NonNull NestedScrollView rootView, @NonNull TextView ca,
      @NonNull TextView caValue, @NonNull TextView cbValue, @NonNull TextView cc,
      @NonNull TextView ccValue, @NonNull TextView cd, @NonNull TextView cdValue,
      @NonNull TextView ce, @NonNull TextView ceValue, @NonNull TextView deviceMac,
      @NonNull TextView deviceMode, @NonNull TextView deviceOnline,
      @NonNull NestedScrollView rootScrollview, @NonNull TestAirPurifierModeView testChildLock,
      @NonNull TestAirPurifierModeView testFanSpeed,
      @NonNull TestAirPurifierModeView testFanSpeedLevel,
      @NonNull TestAirPurifierNoParamView testFilterReset,
      @NonNull TestAirPurifierModeView testOperationMode,
      @NonNull TestAirPurifierNoParamView testQuickRepExtendedOta,
      @NonNull TestAirPurifierNoParamView testQuickRepReports,
      @NonNull TestAirPurifierNoParamView testRequestStatusReport,
      @NonNull TestAirPurifierRPMView testRpm, @NonNull TestAirPurifierModeView testScreenBright,
      @NonNull TestAirPurifierTriggerView testSensorTrigger,
      @NonNull TestAirPurifierModeView testSensorType, @NonNull TestAirPurifierModeView testTimeZone,
      @NonNull TestAirPurifierNoParamView testUnBindDevice) {
    this.rootView = rootView;
    this.ca = ca;
    this.caValue = caValue;
    this.cbValue = cbValue;
    this.cc = cc;
    this.ccValue = ccValue;
    this.cd = cd;
    this.cdValue = cdValue;
    this.ce = ce;
    this.ceValue = ceValue;
    this.deviceMac = deviceMac;
    this.deviceMode = deviceMode;
    this.deviceOnline = deviceOnline;
    this.rootScrollview = rootScrollview;
    this.testChildLock = testChildLock;
    this.testFanSpeed = testFanSpeed;
    this.testFanSpeedLevel = testFanSpeedLevel;
    this.testFilterReset = testFilterReset;
    this.testOperationMode = testOperationMode;
    this.testQuickRepExtendedOta = testQuickRepExtendedOta;
    this.testQuickRepReports = testQuickRepReports;
    this.testRequestStatusReport = testRequestStatusReport;
    this.testRpm = testRpm;
    this.testScreenBright = testScreenBright;
    this.testSensorTrigger = testSensorTrigger;
    this.testSensorType = testSensorType;
    this.testTimeZone = testTimeZone;
    this.testUnBindDevice = testUnBindDevice;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * This overload inflates with no parent, so the root's layout params are not generated from any
   * container. Use the three-argument form when the view will live in a known parent.
   */
  @NonNull
  public static FragmentAirPurifierBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAirPurifierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed, so inflate returns the layout's own root rather than the parent. The
    // parent still supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_air_purifier, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a NestedScrollView that holds all 26 looked-up ids, as fragment_air_purifier
   * does. Otherwise this throws instead of returning a partial binding.
   */
  @NonNull
  public static FragmentAirPurifierBinding bind(@NonNull View rootView) {
    int id;
    // A break from this labeled block skips the return and falls through to the throw. At that
    // point id still holds the id whose lookup returned null.
    missingId: {
      id = R.id.ca;
      // The lookup returns null when nothing under the root carries this id. If a view has the id
      // but a different type, the generic assignment throws ClassCastException instead.
      TextView ca = ViewBindings.findChildViewById(rootView, id);
      if (ca == null) {
        break missingId;
      }

      id = R.id.ca_value;
      TextView caValue = ViewBindings.findChildViewById(rootView, id);
      if (caValue == null) {
        break missingId;
      }

      id = R.id.cb_value;
      TextView cbValue = ViewBindings.findChildViewById(rootView, id);
      if (cbValue == null) {
        break missingId;
      }

      id = R.id.cc;
      TextView cc = ViewBindings.findChildViewById(rootView, id);
      if (cc == null) {
        break missingId;
      }

      id = R.id.cc_value;
      TextView ccValue = ViewBindings.findChildViewById(rootView, id);
      if (ccValue == null) {
        break missingId;
      }

      id = R.id.cd;
      TextView cd = ViewBindings.findChildViewById(rootView, id);
      if (cd == null) {
        break missingId;
      }

      id = R.id.cd_value;
      TextView cdValue = ViewBindings.findChildViewById(rootView, id);
      if (cdValue == null) {
        break missingId;
      }

      id = R.id.ce;
      TextView ce = ViewBindings.findChildViewById(rootView, id);
      if (ce == null) {
        break missingId;
      }

      id = R.id.ce_value;
      TextView ceValue = ViewBindings.findChildViewById(rootView, id);
      if (ceValue == null) {
        break missingId;
      }

      id = R.id.device_mac;
      TextView deviceMac = ViewBindings.findChildViewById(rootView, id);
      if (deviceMac == null) {
        break missingId;
      }

      id = R.id.device_mode;
      TextView deviceMode = ViewBindings.findChildViewById(rootView, id);
      if (deviceMode == null) {
        break missingId;
      }

      id = R.id.device_online;
      TextView deviceOnline = ViewBindings.findChildViewById(rootView, id);
      if (deviceOnline == null) {
        break missingId;
      }

      // Here the root is cast rather than looked up, so id is not updated. A root that is not a
      // NestedScrollView throws ClassCastException, not the missing-view exception.
      NestedScrollView rootScrollview = (NestedScrollView) rootView;

      // The custom test views follow. Their lookups work like the TextView ones, and the target
      // type comes from each local's declared class.
      id = R.id.test_child_lock;
      TestAirPurifierModeView testChildLock = ViewBindings.findChildViewById(rootView, id);
      if (testChildLock == null) {
        break missingId;
      }

      id = R.id.test_fan_speed;
      TestAirPurifierModeView testFanSpeed = ViewBindings.findChildViewById(rootView, id);
      if (testFanSpeed == null) {
        break missingId;
      }

      id = R.id.test_fan_speed_level;
      TestAirPurifierModeView testFanSpeedLevel = ViewBindings.findChildViewById(rootView, id);
      if (testFanSpeedLevel == null) {
        break missingId;
      }

      id = R.id.test_filter_reset;
      TestAirPurifierNoParamView testFilterReset = ViewBindings.findChildViewById(rootView, id);
      if (testFilterReset == null) {
        break missingId;
      }

      id = R.id.test_operation_mode;
      TestAirPurifierModeView testOperationMode = ViewBindings.findChildViewById(rootView, id);
      if (testOperationMode == null) {
        break missingId;
      }

      id = R.id.test_quick_rep_extended_ota;
      TestAirPurifierNoParamView testQuickRepExtendedOta = ViewBindings.findChildViewById(rootView, id);
      if (testQuickRepExtendedOta == null) {
        break missingId;
      }

      id = R.id.test_quick_rep_reports;
      TestAirPurifierNoParamView testQuickRepReports = ViewBindings.findChildViewById(rootView, id);
      if (testQuickRepReports == null) {
        break missingId;
      }

      id = R.id.test_request_status_report;
      TestAirPurifierNoParamView testRequestStatusReport = ViewBindings.findChildViewById(rootView, id);
      if (testRequestStatusReport == null) {
        break missingId;
      }

      id = R.id.test_rpm;
      TestAirPurifierRPMView testRpm = ViewBindings.findChildViewById(rootView, id);
      if (testRpm == null) {
        break missingId;
      }

      id = R.id.test_screen_bright;
      TestAirPurifierModeView testScreenBright = ViewBindings.findChildViewById(rootView, id);
      if (testScreenBright == null) {
        break missingId;
      }

      id = R.id.test_sensor_trigger;
      TestAirPurifierTriggerView testSensorTrigger = ViewBindings.findChildViewById(rootView, id);
      if (testSensorTrigger == null) {
        break missingId;
      }

      id = R.id.test_sensor_type;
      TestAirPurifierModeView testSensorType = ViewBindings.findChildViewById(rootView, id);
      if (testSensorType == null) {
        break missingId;
      }

      id = R.id.test_time_zone;
      TestAirPurifierModeView testTimeZone = ViewBindings.findChildViewById(rootView, id);
      if (testTimeZone == null) {
        break missingId;
      }

      id = R.id.test_un_bind_device;
      TestAirPurifierNoParamView testUnBindDevice = ViewBindings.findChildViewById(rootView, id);
      if (testUnBindDevice == null) {
        break missingId;
      }

      // This line is reached only when all 26 lookups return non-null. rootView is passed twice,
      // once as the private root and once as rootScrollview.
      return new FragmentAirPurifierBinding((NestedScrollView) rootView, ca, caValue, cbValue, cc,
          ccValue, cd, cdValue, ce, ceValue, deviceMac, deviceMode, deviceOnline, rootScrollview,
          testChildLock, testFanSpeed, testFanSpeedLevel, testFilterReset, testOperationMode,
          testQuickRepExtendedOta, testQuickRepReports, testRequestStatusReport, testRpm,
          testScreenBright, testSensorTrigger, testSensorType, testTimeZone, testUnBindDevice);
    }
    // Turns the id into its full resource name, such as "com.sydelio.millheater:id/ca", so the
    // message names the layout entry rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if only test_rpm is absent, the eighteen earlier lookups pass, id is
    // R.id.test_rpm, and the message ends with that name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
