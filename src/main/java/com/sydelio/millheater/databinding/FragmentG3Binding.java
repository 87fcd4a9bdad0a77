/*
 * Binds the views of the fragment_g3 layout to typed, final fields so a screen can reach them
 * without repeated lookups. A caller either inflates the layout through one of the two inflate
 * methods, which both end in bind, or passes an already inflated root straight to bind. bind looks
 * up each required view by resource id in a fixed order and stops at the first one that is absent,
 * throwing with that id's resource name. Otherwise it hands all views to the private constructor
 * in one call. The root must be a NestedScrollView, and getRoot returns that same object, which is
 * also exposed as rootScrollview.
 */
package com.sydelio.millheater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydelio.millheater.R;
import com.sydelio.millheater.activity.device.fragment.g3.TestUpdateView;

/**
 * Holds one final reference per required view of fragment_g3. The constructor is private, so the
 * only way to get an instance is through bind, called directly or via inflate. Fields are never
 * reassigned, so a binding reflects the view tree as it was when bind ran; views added or replaced
 * later are not picked up.
 */
public final class FragmentG3Binding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. bind passes the same cast object here and to
   * rootScrollview, so the two always refer to one view.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btSavePower;

  /**
   * Many controls come in pairs such as btnG3EditProgram and btnG3EditProgramFlag. The two are
   * distinct views with distinct ids, the second ending in _flag, and bind requires each one
   * separately; others, like this one, have no partner.
   */
  @NonNull
  public final Button btnG3CloseWindow;

  @NonNull
  public final Button btnG3EditProgram;

  @NonNull
  public final Button btnG3EditProgramFlag;

  @NonNull
  public final Button btnG3Report;

  @NonNull
  public final Button btnG3ReportOffset;

  @NonNull
  public final Button btnG3SaveTimeZone;

  @NonNull
  public final Button btnG3SaveTimeZoneFlag;

  @NonNull
  public final Button btnG3UnbindDevice0;

  @NonNull
  public final Button btnG3UnbindDevice0Flag;

  @NonNull
  public final Button btnG3UnbindDevice1;

  @NonNull
  public final Button btnG3UnbindDevice1Flag;

  @NonNull
  public final Button btnLaunchMode0;

  @NonNull
  public final Button btnLaunchMode0Flag;

  @NonNull
  public final Button btnLaunchMode1;

  @NonNull
  public final Button btnLaunchMode1Flag;

  @NonNull
  public final Button btnLaunchMode2;

  @NonNull
  public final Button btnLaunchMode2Flag;

  @NonNull
  public final Button btnLaunchMode3;

  @NonNull
  public final Button btnLaunchMode3Flag;

  @NonNull
  public final Button btnLock0;

  @NonNull
  public final Button btnLock0Flag;

  @NonNull
  public final Button btnLock1;

  @NonNull
  public final Button btnLock1Flag;

  @NonNull
  public final Button btnLock2;

  @NonNull
  public final Button btnLock2Flag;

  @NonNull
  public final Button btnOpenWindowOk;

  @NonNull
  public final Button btnOpenWindowOkFlag;

  @NonNull
  public final Button btnSaveTempCalibrate;

  @NonNull
  public final Button btnSaveTempCalibrateFlag;

  @NonNull
  public final Button btnSaveTempSet;

  @NonNull
  public final Button btnSaveTempSetFlag;

  @NonNull
  public final Button btnTempUnit0;

  @NonNull
  public final Button btnTempUnit0Flag;

  @NonNull
  public final Button btnTempUnit1;

  @NonNull
  public final Button btnTempUnit1Flag;

  /**
   * Typed as ToggleButton, so the view carrying ck_btn_cooling must be a ToggleButton or a
   * subclass. Any other view type makes the assignment in bind throw ClassCastException rather
   * than take the missing-view path.
   */
  @NonNull
  public final ToggleButton ckBtnCooling;

  @NonNull
  public final ToggleButton ckBtnSensor;

  @NonNull
  public final EditText etG3OpenWindow00;

  @NonNull
  public final EditText etG3OpenWindow00Flag;

  @NonNull
  public final EditText etG3OpenWindow01;

  @NonNull
  public final EditText etG3OpenWindow01Flag;

  @NonNull
  public final EditText etG3OpenWindow02;

  @NonNull
  public final EditText etG3OpenWindow02Flag;

  @NonNull
  public final EditText etG3OpenWindow03;

  @NonNull
  public final EditText etG3OpenWindow03Flag;

  @NonNull
  public final EditText etG3OpenWindow04;

  @NonNull
  public final EditText etG3OpenWindow04Flag;

  @NonNull
  public final EditText etG3SetTemp0;

  @NonNull
  public final EditText etG3SetTemp0Flag;

  @NonNull
  public final EditText etG3SetTemp1;

  @NonNull
  public final EditText etG3SetTemp1Flag;

  @NonNull
  public final EditText etG3SetTemp2;

  @NonNull
  public final EditText etG3SetTemp2Flag;

  @NonNull
  public final EditText etG3SetTemp3;

  @NonNull
  public final EditText etG3SetTemp3Flag;

  @NonNull
  public final EditText etG3TempCalibrate;

  @NonNull
  public final EditText etG3TempCalibrateFlag;

  @NonNull
  public final EditText etPower;

  @NonNull
  public final EditText etTimeZone;

  @NonNull
  public final EditText etTimeZoneFlag;

  /**
   * Container layouts are bound as well as their children. Each is located by its own id search
   * from the root, not by walking down from another bound container.
   */
  @NonNull
  public final LinearLayout llS3;

  @NonNull
  public final LinearLayout lnCooling;

  @NonNull
  public final LinearLayout lnPower;

  @NonNull
  public final LinearLayout lnSensor;

  /**
   * These RelativeLayout containers are required like every control, so removing a wrapper from
   * the layout breaks bind even if none of the code holding the binding touches that field.
   */
  @NonNull
  public final RelativeLayout rlCooling;

  @NonNull
  public final RelativeLayout rlEditPower;

  @NonNull
  public final RelativeLayout rlOperationMode;

  @NonNull
  public final RelativeLayout rlSensor;

  @NonNull
  public final RelativeLayout rlTest;

  /**
   * Unlike every other field, this one is not found by id. bind casts the root itself, so it is
   * the same object as rootView and as getRoot().
   */
  @NonNull
  public final NestedScrollView rootScrollview;

  @NonNull
  public final TextView set117;

  /**
   * The open-window toggle has a _flag twin of the same type, bound to a separate id in the same
   * way as the button and input pairs.
   */
  @NonNull
  public final ToggleButton tbG3OpenWindow;

  @NonNull
  public final ToggleButton tbG3OpenWindowFlag;

  /**
   * Declared as the app's own TestUpdateView class, so the layout must place that class, or a
   * subclass, at id testUpdateView for bind to succeed.
   */
  @NonNull
  public final TestUpdateView testUpdateView;

  @NonNull
  public final TextView tvCurrentPower;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvOperationMode;

  @NonNull
  public final TextView tvPower;

  /**
   * Typed as plain View, so any kind of view with id view_line_0 satisfies bind.
   */
  @NonNull
  public final View viewLine0;

  /**
   * Stores the views without further checks; the non-null guarantee comes entirely from bind,
   * which is the only caller.
   */
  private FragmentG3Binding(@NonNull NestedScrollView rootView, @NonNull Button btSavePower,
      @NonNull Button btnG3CloseWindow, @NonNull Button btnG3EditProgram,
      @NonNull Button btnG3EditProgramFlag, @NonNull Button btnG3Report,
      @NonNull Button btnG3ReportOffset, @NonNull Button btnG3SaveTimeZone,
      @NonNull Button btnG3SaveTimeZoneFlag, @NonNull Button btnG3UnbindDevice0,
      @NonNull Button btnG3UnbindDevice0Flag, @NonNull Button btnG3UnbindDevice1,
      @NonNull Button btnG3UnbindDevice1Flag, @NonNull Button btnLaunchMode0,
      @NonNull Button btnLaunchMode0Flag, @NonNull Button btnLaunchMode1,
      @NonNull Button btnLaunchMode1Flag, @NonNull Button btnLaunchMode2,
      @NonNull Button btnLaunchMode2Flag, @NonNull Button btnLaunchMode3,
      @NonNull Button btnLaunchMode3Flag, @NonNull Button btnLock0, @NonNull Button btnLock0Flag,
      @NonNull Button btnLock1, @NonNull Button btnLock1Flag, @NonNull Button btnLock2,
      @NonNull Button btnLock2Flag, @NonNull Button btnOpenWindowOk,
      @NonNull Button btnOpenWindowOkFlag, @NonNull Button btnSaveTempCalibrate,
      @NonNull Button btnSaveTempCalibrateFlag, @NonNull Button btnSaveTempSet,
      @NonNull Button btnSaveTempSetFlag, @NonNull Button btnTempUnit0,
      @NonNull Button btnTempUnit0Flag, @NonNull Button btnTempUnit1,
      @NonNull Button btnTempUnit1Flag, @NonNull ToggleButton ckBtnCooling,
      @NonNull ToggleButton ckBtnSensor, @NonNull EditText etG3OpenWindow00,
      @NonNull EditText etG3OpenWindow00Flag, @NonNull EditText etG3OpenWindow01,
      @NonNull EditText etG3OpenWindow01Flag, @NonNull EditText etG3OpenWindow02,
      @NonNull EditText etG3OpenWindow02Flag, @NonNull EditText etG3OpenWindow03,
      @NonNull EditText etG3OpenWindow03Flag, @NonNull EditText etG3OpenWindow04,
      @NonNull EditText etG3OpenWindow04Flag, @NonNull EditText etG3SetTemp0,
      @NonNull EditText etG3SetTemp0Flag, @NonNull EditText etG3SetTemp1,
      @NonNull EditText etG3SetTemp1Flag, @NonNull EditText etG3SetTemp2,
      @NonNull EditText etG3SetTemp2Flag, @NonNull EditText etG3SetTemp3,
      @NonNull EditText etG3SetTemp3Flag, @NonNull EditText etG3TempCalibrate,
      @NonNull EditText etG3TempCalibrateFlag, @NonNull EditText etPower,
      @NonNull EditText etTimeZone, @NonNull EditText etTimeZoneFlag, @NonNull LinearLayout llS3,
      @NonNull LinearLayout lnCooling, @NonNull LinearLayout lnPower, @NonNull LinearLayout lnSensor,
      @NonNull RelativeLayout rlCooling, @NonNull RelativeLayout rlEditPower,
      @NonNull RelativeLayout rlOperationMode, @NonNull RelativeLayout rlSensor,
      @NonNull RelativeLayout rlTest, @NonNull NestedScrollView rootScrollview,
      @NonNull TextView set117, @NonNull ToggleButton tbG3OpenWindow,
      @NonNull ToggleButton tbG3OpenWindowFlag, @NonNull TestUpdateView testUpdateView,
      @NonNull TextView tvCurrentPower, @NonNull TextView tvEdit,
      @NonNull TextView tvOperationMode, @NonNull TextView tvPower, @NonNull View viewLine0) {
    // Assignments go by name, but the parameters are positional. Adding a view therefore needs a
    // field, a parameter in the same position as its argument in bind's constructor call, an
    // assignment here and a lookup in bind.
    this.rootView = rootView;
    this.btSavePower = btSavePower;
    this.btnG3CloseWindow = btnG3CloseWindow;
    this.btnG3EditProgram = btnG3EditProgram;
    this.btnG3EditProgramFlag = btnG3EditProgramFlag;
    this.btnG3Report = btnG3Report;
    this.btnG3ReportOffset = btnG3ReportOffset;
    this.btnG3SaveTimeZone = btnG3SaveTimeZone;
    this.btnG3SaveTimeZoneFlag = btnG3SaveTimeZoneFlag;
    this.btnG3UnbindDevice0 = btnG3UnbindDevice0;
    this.btnG3UnbindDevice0Flag = btnG3UnbindDevice0Flag;
    this.btnG3UnbindDevice1 = btnG3UnbindDevice1;
    this.btnG3UnbindDevice1Flag = btnG3UnbindDevice1Flag;
    this.btnLaunchMode0 = btnLaunchMode0;
    this.btnLaunchMode0Flag = btnLaunchMode0Flag;
    this.btnLaunchMode1 = btnLaunchMode1;
    this.btnLaunchMode1Flag = btnLaunchMode1Flag;
    this.btnLaunchMode2 = btnLaunchMode2;
    this.btnLaunchMode2Flag = btnLaunchMode2Flag;
    this.btnLaunchMode3 = btnLaunchMode3;
    this.btnLaunchMode3Flag = btnLaunchMode3Flag;
    this.btnLock0 = btnLock0;
    this.btnLock0Flag = btnLock0Flag;
    this.btnLock1 = btnLock1;
    this.btnLock1Flag = btnLock1Flag;
    this.btnLock2 = btnLock2;
    this.btnLock2Flag = btnLock2Flag;
    this.btnOpenWindowOk = btnOpenWindowOk;
    this.btnOpenWindowOkFlag = btnOpenWindowOkFlag;
    this.btnSaveTempCalibrate = btnSaveTempCalibrate;
    this.btnSaveTempCalibrateFlag = btnSaveTempCalibrateFlag;
    this.btnSaveTempSet = btnSaveTempSet;
    this.btnSaveTempSetFlag = btnSaveTempSetFlag;
    this.btnTempUnit0 = btnTempUnit0;
    this.btnTempUnit0Flag = btnTempUnit0Flag;
    this.btnTempUnit1 = btnTempUnit1;
    this.btnTempUnit1Flag = btnTempUnit1Flag;
    this.ckBtnCooling = ckBtnCooling;
    this.ckBtnSensor = ckBtnSensor;
    this.etG3OpenWindow00 = etG3OpenWindow00;
    this.etG3OpenWindow00Flag = etG3OpenWindow00Flag;
    this.etG3OpenWindow01 = etG3OpenWindow01;
    this.etG3OpenWindow01Flag = etG3OpenWindow01Flag;
    this.etG3OpenWindow02 = etG3OpenWindow02;
    this.etG3OpenWindow02Flag = etG3OpenWindow02Flag;
    this.etG3OpenWindow03 = etG3OpenWindow03;
    this.etG3OpenWindow03Flag = etG3OpenWindow03Flag;
    this.etG3OpenWindow04 = etG3OpenWindow04;
    this.etG3OpenWindow04Flag = etG3OpenWindow04Flag;
    this.etG3SetTemp0 = etG3SetTemp0;
    this.etG3SetTemp0Flag = etG3SetTemp0Flag;
    this.etG3SetTemp1 = etG3SetTemp1;
    this.etG3SetTemp1Flag = etG3SetTemp1Flag;
    this.etG3SetTemp2 = etG3SetTemp2;
    this.etG3SetTemp2Flag = etG3SetTemp2Flag;
    this.etG3SetTemp3 = etG3SetTemp3;
    this.etG3SetTemp3Flag = etG3SetTemp3Flag;
    this.etG3TempCalibrate = etG3TempCalibrate;
    this.etG3TempCalibrateFlag = etG3TempCalibrateFlag;
    this.etPower = etPower;
    this.etTimeZone = etTimeZone;
    this.etTimeZoneFlag = etTimeZoneFlag;
    this.llS3 = llS3;
    this.lnCooling = lnCooling;
    this.lnPower = lnPower;
    this.lnSensor = lnSensor;
    this.rlCooling = rlCooling;
    this.rlEditPower = rlEditPower;
    this.rlOperationMode = rlOperationMode;
    this.rlSensor = rlSensor;
    this.rlTest = rlTest;
    // Receives the same object as the first assignment to rootView, because bind passes its cast
    // root for both parameters.
    this.rootScrollview = rootScrollview;
    this.set117 = set117;
    this.tbG3OpenWindow = tbG3OpenWindow;
    this.tbG3OpenWindowFlag = tbG3OpenWindowFlag;
    this.testUpdateView = testUpdateView;
    this.tvCurrentPower = tvCurrentPower;
    this.tvEdit = tvEdit;
    this.tvOperationMode = tvOperationMode;
    this.tvPower = tvPower;
    this.viewLine0 = viewLine0;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the NestedScrollView passed in at construction, which is also the view that inflate
    // may have attached to a parent.
    return rootView;
  }

  @NonNull
  public static FragmentG3Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so no parent turns the root's layout_ attributes
    // into LayoutParams. Use the three-argument form when the root will sit inside a known
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentG3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the new root itself rather than the parent, and
    // the root is what bind needs. Passing parent still lets the inflater build matching
    // LayoutParams for the root.
    View root = inflater.inflate(R.layout.fragment_g3, parent, false);
    // Attachment is done by hand after inflating so that the root, not the parent, is what gets
    // bound. When attachToParent is true, parent is dereferenced here, so a caller asking for
    // attachment must supply one.
    if (attachToParent) {
      parent.addView(root);
    }
    // A layout change that drops or renames a required id surfaces here as the
    // NullPointerException thrown by bind.
    return bind(root);
  }

  /**
   * Binds a root that was inflated elsewhere. rootView must be a fragment_g3 tree, because bind
   * casts it to NestedScrollView and needs every required id among its descendants.
   */
  @NonNull
  public static FragmentG3Binding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // The labelled block lets every failed lookup jump to the same error path with one break. The
    // success path returns from inside the block, so code after it runs only after a break, with
    // id still holding the id that failed.
    missingId: {
      // Lookups run in this fixed order and stop at the first absent view. For example, if both
      // et_power and tv_edit are missing, the exception names et_power, since it is checked first
      // and tv_edit is never tried.
      id = R.id.bt_save_power;
      // findChildViewById searches beneath rootView and is generic, so its result is cast to
      // Button at this assignment. A view of an unrelated type under this id throws
      // ClassCastException instead of breaking out as missing.
      Button btSavePower = ViewBindings.findChildViewById(rootView, id);
      if (btSavePower == null) {
        break missingId;
      }

      id = R.id.btn_g3_close_window;
      Button btnG3CloseWindow = ViewBindings.findChildViewById(rootView, id);
      if (btnG3CloseWindow == null) {
        break missingId;
      }

      id = R.id.btn_g3_edit_program;
      Button btnG3EditProgram = ViewBindings.findChildViewById(rootView, id);
      if (btnG3EditProgram == null) {
        break missingId;
      }

      id = R.id.btn_g3_edit_program_flag;
      Button btnG3EditProgramFlag = ViewBindings.findChildViewById(rootView, id);
      if (btnG3EditProgramFlag == null) {
        break missingId;
      }

      id = R.id.btn_g3_report;
      Button btnG3Report = ViewBindings.findChildViewById(rootView, id);
      if (btnG3Report == null) {
        break missingId;
      }

      id = R.id.btn_g3_report_offset;
      Button btnG3ReportOffset = ViewBindings.findChildViewById(rootView, id);
      if (btnG3ReportOffset == null) {
        break missingId;
      }

      id = R.id.btn_g3_save_time_zone;
      Button btnG3SaveTimeZone = ViewBindings.findChildViewById(rootView, id);
      if (btnG3SaveTimeZone == null) {
        break missingId;
      }

      id = R.id.btn_g3_save_time_zone_flag;
      Button btnG3SaveTimeZoneFlag = ViewBindings.findChildViewById(rootView, id);
      if (btnG3SaveTimeZoneFlag == null) {
        break missingId;
      }

      id = R.id.btn_g3_unbind_device0;
      Button btnG3UnbindDevice0 = ViewBindings.findChildViewById(rootView, id);
      if (btnG3UnbindDevice0 == null) {
        break missingId;
      }

      id = R.id.btn_g3_unbind_device0_flag;
      Button btnG3UnbindDevice0Flag = ViewBindings.findChildViewById(rootView, id);
      if (btnG3UnbindDevice0Flag == null) {
        break missingId;
      }

      id = R.id.btn_g3_unbind_device1;
      Button btnG3UnbindDevice1 = ViewBindings.findChildViewById(rootView, id);
      if (btnG3UnbindDevice1 == null) {
        break missingId;
      }

      id = R.id.btn_g3_unbind_device1_flag;
      Button btnG3UnbindDevice1Flag = ViewBindings.findChildViewById(rootView, id);
      if (btnG3UnbindDevice1Flag == null) {
        break missingId;
      }

      id = R.id.btn_launch_mode0;
      Button btnLaunchMode0 = ViewBindings.findChildViewById(rootView, id);
      if (btnLaunchMode0 == null) {
        break missingId;
      }

      id = R.id.btn_launch_mode0_flag;
      Button btnLaunchMode0Flag = ViewBindings.findChildViewById(rootView, id);
      if (btnLaunchMode0Flag == null) {
        break missingId;
      }

      id = R.id.btn_launch_mode1;
      Button btnLaunchMode1 = ViewBindings.findChildViewById(rootView, id);
      if (btnLaunchMode1 == null) {
        break missingId;
      }

      id = R.id.btn_launch_mode1_flag;
      Button btnLaunchMode1Flag = ViewBindings.findChildViewById(rootView, id);
      if (btnLaunchMode1Flag == null) {
        break missingId;
      }

      id = R.id.btn_launch_mode2;
      Button btnLaunchMode2 = ViewBindings.findChildViewById(rootView, id);
      if (btnLaunchMode2 == null) {
        break missingId;
      }

      id = R.id.btn_launch_mode2_flag;
      Button btnLaunchMode2Flag = ViewBindings.findChildViewById(rootView, id);
      if (btnLaunchMode2Flag == null) {
        break missingId;
      }

      id = R.id.btn_launch_mode3;
      Button btnLaunchMode3 = ViewBindings.findChildViewById(rootView, id);
      if (btnLaunchMode3 == null) {
        break missingId;
      }

      id = R.id.btn_launch_mode3_flag;
      Button btnLaunchMode3Flag = ViewBindings.findChildViewById(rootView, id);
      if (btnLaunchMode3Flag == null) {
        break missingId;
      }

      id = R.id.btn_lock0;
      Button btnLock0 = ViewBindings.findChildViewById(rootView, id);
      if (btnLock0 == null) {
        break missingId;
      }

      id = R.id.btn_lock0_flag;
      Button btnLock0Flag = ViewBindings.findChildViewById(rootView, id);
      if (btnLock0Flag == null) {
        break missingId;
      }

      id = R.id.btn_lock1;
      Button btnLock1 = ViewBindings.findChildViewById(rootView, id);
      if (btnLock1 == null) {
        break missingId;
      }

      id = R.id.btn_lock1_flag;
      Button btnLock1Flag = ViewBindings.findChildViewById(rootView, id);
      if (btnLock1Flag == null) {
        break missingId;
      }

      id = R.id.btn_lock2;
      Button btnLock2 = ViewBindings.findChildViewById(rootView, id);
      if (btnLock2 == null) {
        break missingId;
      }

      id = R.id.btn_lock2_flag;
      Button btnLock2Flag = ViewBindings.findChildViewById(rootView, id);
      if (btnLock2Flag == null) {
        break missingId;
      }

      id = R.id.btn_open_window_ok;
      Button btnOpenWindowOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenWindowOk == null) {
        break missingId;
      }

      id = R.id.btn_open_window_ok_flag;
      Button btnOpenWindowOkFlag = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenWindowOkFlag == null) {
        break missingId;
      }

      id = R.id.btn_save_temp_calibrate;
      Button btnSaveTempCalibrate = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveTempCalibrate == null) {
        break missingId;
      }

      id = R.id.btn_save_temp_calibrate_flag;
      Button btnSaveTempCalibrateFlag = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveTempCalibrateFlag == null) {
        break missingId;
      }

      id = R.id.btn_save_temp_set;
      Button btnSaveTempSet = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveTempSet == null) {
        break missingId;
      }

      id = R.id.btn_save_temp_set_flag;
      Button btnSaveTempSetFlag = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveTempSetFlag == null) {
        break missingId;
      }

      id = R.id.btn_temp_unit_0;
      Button btnTempUnit0 = ViewBindings.findChildViewById(rootView, id);
      if (btnTempUnit0 == null) {
        break missingId;
      }

      id = R.id.btn_temp_unit_0_flag;
      Button btnTempUnit0Flag = ViewBindings.findChildViewById(rootView, id);
      if (btnTempUnit0Flag == null) {
        break missingId;
      }

      id = R.id.btn_temp_unit_1;
      Button btnTempUnit1 = ViewBindings.findChildViewById(rootView, id);
      if (btnTempUnit1 == null) {
        break missingId;
      }

      id = R.id.btn_temp_unit_1_flag;
      Button btnTempUnit1Flag = ViewBindings.findChildViewById(rootView, id);
      if (btnTempUnit1Flag == null) {
        break missingId;
      }

      // The toggle lookups work like the button lookups: only a null result counts as missing,
      // while a wrong type fails at the cast.
      id = R.id.ck_btn_cooling;
      ToggleButton ckBtnCooling = ViewBindings.findChildViewById(rootView, id);
      if (ckBtnCooling == null) {
        break missingId;
      }

      id = R.id.ck_btn_sensor;
      ToggleButton ckBtnSensor = ViewBindings.findChildViewById(rootView, id);
      if (ckBtnSensor == null) {
        break missingId;
      }

      // Open-window inputs are looked up from 00 to 04, each followed by its _flag twin. If
      // several are absent, the lowest-numbered one is the one reported.
      id = R.id.et_g3_open_window_00;
      EditText etG3OpenWindow00 = ViewBindings.findChildViewById(rootView, id);
      if (etG3OpenWindow00 == null) {
        break missingId;
      }

      id = R.id.et_g3_open_window_00_flag;
      EditText etG3OpenWindow00Flag = ViewBindings.findChildViewById(rootView, id);
      if (etG3OpenWindow00Flag == null) {
        break missingId;
      }

      id = R.id.et_g3_open_window_01;
      EditText etG3OpenWindow01 = ViewBindings.findChildViewById(rootView, id);
      if (etG3OpenWindow01 == null) {
        break missingId;
      }

      id = R.id.et_g3_open_window_01_flag;
      EditText etG3OpenWindow01Flag = ViewBindings.findChildViewById(rootView, id);
      if (etG3OpenWindow01Flag == null) {
        break missingId;
      }

      id = R.id.et_g3_open_window_02;
      EditText etG3OpenWindow02 = ViewBindings.findChildViewById(rootView, id);
      if (etG3OpenWindow02 == null) {
        break missingId;
      }

      id = R.id.et_g3_open_window_02_flag;
      EditText etG3OpenWindow02Flag = ViewBindings.findChildViewById(rootView, id);
      if (etG3OpenWindow02Flag == null) {
        break missingId;
      }

      id = R.id.et_g3_open_window_03;
      EditText etG3OpenWindow03 = ViewBindings.findChildViewById(rootView, id);
      if (etG3OpenWindow03 == null) {
        break missingId;
      }

      id = R.id.et_g3_open_window_03_flag;
      EditText etG3OpenWindow03Flag = ViewBindings.findChildViewById(rootView, id);
      if (etG3OpenWindow03Flag == null) {
        break missingId;
      }

      id = R.id.et_g3_open_window_04;
      EditText etG3OpenWindow04 = ViewBindings.findChildViewById(rootView, id);
      if (etG3OpenWindow04 == null) {
        break missingId;
      }

      id = R.id.et_g3_open_window_04_flag;
      EditText etG3OpenWindow04Flag = ViewBindings.findChildViewById(rootView, id);
      if (etG3OpenWindow04Flag == null) {
        break missingId;
      }

      // Set-temperature inputs follow the same pattern from 0 to 3, each base input checked before
      // its _flag twin.
      id = R.id.et_g3_set_temp_0;
      EditText etG3SetTemp0 = ViewBindings.findChildViewById(rootView, id);
      if (etG3SetTemp0 == null) {
        break missingId;
      }

      id = R.id.et_g3_set_temp_0_flag;
      EditText etG3SetTemp0Flag = ViewBindings.findChildViewById(rootView, id);
      if (etG3SetTemp0Flag == null) {
        break missingId;
      }

      id = R.id.et_g3_set_temp_1;
      EditText etG3SetTemp1 = ViewBindings.findChildViewById(rootView, id);
      if (etG3SetTemp1 == null) {
        break missingId;
      }

      id = R.id.et_g3_set_temp_1_flag;
      EditText etG3SetTemp1Flag = ViewBindings.findChildViewById(rootView, id);
      if (etG3SetTemp1Flag == null) {
        break missingId;
      }

      id = R.id.et_g3_set_temp_2;
      EditText etG3SetTemp2 = ViewBindings.findChildViewById(rootView, id);
      if (etG3SetTemp2 == null) {
        break missingId;
      }

      id = R.id.et_g3_set_temp_2_flag;
      EditText etG3SetTemp2Flag = ViewBindings.findChildViewById(rootView, id);
      if (etG3SetTemp2Flag == null) {
        break missingId;
      }

      id = R.id.et_g3_set_temp_3;
      EditText etG3SetTemp3 = ViewBindings.findChildViewById(rootView, id);
      if (etG3SetTemp3 == null) {
        break missingId;
      }

      id = R.id.et_g3_set_temp_3_flag;
      EditText etG3SetTemp3Flag = ViewBindings.findChildViewById(rootView, id);
      if (etG3SetTemp3Flag == null) {
        break missingId;
      }

      id = R.id.et_g3_temp_calibrate;
      EditText etG3TempCalibrate = ViewBindings.findChildViewById(rootView, id);
      if (etG3TempCalibrate == null) {
        break missingId;
      }

      id = R.id.et_g3_temp_calibrate_flag;
      EditText etG3TempCalibrateFlag = ViewBindings.findChildViewById(rootView, id);
      if (etG3TempCalibrateFlag == null) {
        break missingId;
      }

      // et_power has no _flag partner, unlike the calibrate and time-zone inputs around it, yet it
      // is still required like every other id.
      id = R.id.et_power;
      EditText etPower = ViewBindings.findChildViewById(rootView, id);
      if (etPower == null) {
        break missingId;
      }

      id = R.id.et_time_zone;
      EditText etTimeZone = ViewBindings.findChildViewById(rootView, id);
      if (etTimeZone == null) {
        break missingId;
      }

      id = R.id.et_time_zone_flag;
      EditText etTimeZoneFlag = ViewBindings.findChildViewById(rootView, id);
      if (etTimeZoneFlag == null) {
        break missingId;
      }

      // Layout containers are looked up only after all controls, so a missing control is reported
      // even when its container is missing too.
      id = R.id.ll_s3;
      LinearLayout llS3 = ViewBindings.findChildViewById(rootView, id);
      if (llS3 == null) {
        break missingId;
      }

      id = R.id.ln_cooling;
      LinearLayout lnCooling = ViewBindings.findChildViewById(rootView, id);
      if (lnCooling == null) {
        break missingId;
      }

      id = R.id.ln_power;
      LinearLayout lnPower = ViewBindings.findChildViewById(rootView, id);
      if (lnPower == null) {
        break missingId;
      }

      id = R.id.ln_sensor;
      LinearLayout lnSensor = ViewBindings.findChildViewById(rootView, id);
      if (lnSensor == null) {
        break missingId;
      }

      id = R.id.rl_cooling;
      RelativeLayout rlCooling = ViewBindings.findChildViewById(rootView, id);
      if (rlCooling == null) {
        break missingId;
      }

      id = R.id.rl_edit_power;
      RelativeLayout rlEditPower = ViewBindings.findChildViewById(rootView, id);
      if (rlEditPower == null) {
        break missingId;
      }

      id = R.id.rl_operation_mode;
      RelativeLayout rlOperationMode = ViewBindings.findChildViewById(rootView, id);
      if (rlOperationMode == null) {
        break missingId;
      }

      id = R.id.rl_sensor;
      RelativeLayout rlSensor = ViewBindings.findChildViewById(rootView, id);
      if (rlSensor == null) {
        break missingId;
      }

      id = R.id.rl_test;
      RelativeLayout rlTest = ViewBindings.findChildViewById(rootView, id);
      if (rlTest == null) {
        break missingId;
      }

      // The root is not searched for; it is cast directly. A root that is not a NestedScrollView
      // throws ClassCastException here, after all earlier lookups have already succeeded.
      NestedScrollView rootScrollview = (NestedScrollView) rootView;

      id = R.id.set117;
      TextView set117 = ViewBindings.findChildViewById(rootView, id);
      if (set117 == null) {
        break missingId;
      }

      id = R.id.tb_g3_open_window;
      ToggleButton tbG3OpenWindow = ViewBindings.findChildViewById(rootView, id);
      if (tbG3OpenWindow == null) {
        break missingId;
      }

      id = R.id.tb_g3_open_window_flag;
      ToggleButton tbG3OpenWindowFlag = ViewBindings.findChildViewById(rootView, id);
      if (tbG3OpenWindowFlag == null) {
        break missingId;
      }

      // Requires the custom TestUpdateView class; the cast at this assignment fails if the layout
      // puts a different view type under this id.
      id = R.id.testUpdateView;
      TestUpdateView testUpdateView = ViewBindings.findChildViewById(rootView, id);
      if (testUpdateView == null) {
        break missingId;
      }

      id = R.id.tv_current_power;
      TextView tvCurrentPower = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPower == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_operation_mode;
      TextView tvOperationMode = ViewBindings.findChildViewById(rootView, id);
      if (tvOperationMode == null) {
        break missingId;
      }

      id = R.id.tv_power;
      TextView tvPower = ViewBindings.findChildViewById(rootView, id);
      if (tvPower == null) {
        break missingId;
      }

      // Last required lookup. Once it succeeds every local is non-null, so construction below
      // cannot fail.
      id = R.id.view_line_0;
      View viewLine0 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine0 == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Many neighbours share a type, so
      // swapping two Buttons or two EditTexts would still compile yet bind each field to the wrong
      // view. rootScrollview is passed twice, once as the root and once as its own field.
      return new FragmentG3Binding(rootScrollview, btSavePower, btnG3CloseWindow, btnG3EditProgram,
          btnG3EditProgramFlag, btnG3Report, btnG3ReportOffset, btnG3SaveTimeZone,
          btnG3SaveTimeZoneFlag, btnG3UnbindDevice0, btnG3UnbindDevice0Flag, btnG3UnbindDevice1,
          btnG3UnbindDevice1Flag, btnLaunchMode0, btnLaunchMode0Flag, btnLaunchMode1,
          btnLaunchMode1Flag, btnLaunchMode2, btnLaunchMode2Flag, btnLaunchMode3,
          btnLaunchMode3Flag, btnLock0, btnLock0Flag, btnLock1, btnLock1Flag, btnLock2,
          btnLock2Flag, btnOpenWindowOk, btnOpenWindowOkFlag, btnSaveTempCalibrate,
          btnSaveTempCalibrateFlag, btnSaveTempSet, btnSaveTempSetFlag, btnTempUnit0,
          btnTempUnit0Flag, btnTempUnit1, btnTempUnit1Flag, ckBtnCooling, ckBtnSensor,
          etG3OpenWindow00, etG3OpenWindow00Flag, etG3OpenWindow01, etG3OpenWindow01Flag,
          etG3OpenWindow02, etG3OpenWindow02Flag, etG3OpenWindow03, etG3OpenWindow03Flag,
          etG3OpenWindow04, etG3OpenWindow04Flag, etG3SetTemp0, etG3SetTemp0Flag, etG3SetTemp1,
          etG3SetTemp1Flag, etG3SetTemp2, etG3SetTemp2Flag, etG3SetTemp3, etG3SetTemp3Flag,
          etG3TempCalibrate, etG3TempCalibrateFlag, etPower, etTimeZone, etTimeZoneFlag, llS3,
          lnCooling, lnPower, lnSensor, rlCooling, rlEditPower, rlOperationMode, rlSensor, rlTest,
          rootScrollview, set117, tbG3OpenWindow, tbG3OpenWindowFlag, testUpdateView,
          tvCurrentPower, tvEdit, tvOperationMode, tvPower, viewLine0);
    }
    // getResourceName turns the failed numeric id into its package:type/entry form, such as
    // com.sydelio.millheater:id/et_power, so the message names the view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound object, which
    // is what lets every field be declared @NonNull.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
