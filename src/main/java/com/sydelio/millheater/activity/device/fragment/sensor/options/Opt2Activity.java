/*
 * Edits a sensor's sampling period in minutes and sends it to the device as milliseconds. When
 * editing an existing sensor, onCreate loads the device for DeviceActivity.deviceId. From that
 * load it fills the timer and decides whether the period is locked. When adding a sensor, the id
 * comes from the intent instead and nothing is loaded. tv_timer1's tag holds the chosen minutes as
 * an Integer and is the shared state: setTimer writes it, and clickOptions1 and clickOK read it
 * back. The OK button and the reset confirmation both go through clickOK. Only the OK button then
 * shows a toast and leaves the screen.
 */
package com.sydelio.millheater.activity.device.fragment.sensor.options;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.bradalin.service.ACMsg;
import com.sydelio.millheater.R;
import com.sydelio.millheater.activity.device.DeviceActivity;
import com.sydelio.millheater.activity.device.fragment.sensor.SensorControlPresenter;
import com.sydelio.millheater.activity.device.fragment.sensor.bean.BeanSensorSetting;
import com.sydelio.millheater.activity.device.fragment.sensor.dialog.IntervalDialog;
import com.sydelio.millheater.api.ApiServiceManager;
import com.sydelio.millheater.api.LoadAcNetDateInterFace;
import com.sydelio.millheater.base.BaseActivity;
import com.sydelio.millheater.data.AcResponseData.newcloudbeans.Device;
import com.sydelio.millheater.http.impl.DeviceImpl;
import com.sydelio.millheater.utils.JsonUtils;
import com.sydelio.millheater.utils.ToastHelper;
import com.sydelio.millheater.view.CustomDialog;
import com.sydelio.millheater.view.SingleButtonDialog;

import org.json.JSONException;
import org.json.JSONObject;

public class Opt2Activity extends BaseActivity implements CustomDialog.ClickListenerInterface {
	@BindView(R.id.tv_timer1)
	TextView tv_timer1;
	@BindView(R.id.bt_ok)
	Button bt_ok;
	private SensorControlPresenter sensorControlPresenter;
	IntervalDialog dialog;
	DeviceImpl deviceImpl;
	/**
	 * True when the loaded device reports that its period may not be changed. OK is then disabled,
	 * and tapping the interval row shows an information dialog instead of the picker.
	 */
	boolean isBoundRoom;
	private Device wrapper;
	private boolean isAddDevice = false;

	@Override
	protected int getLayoutId() {
		return R.layout.activity_opt2;
	}

	/**
	 * Stays "-1" unless the intent is in add mode, where it is replaced by the "deviceId" extra.
	 */
	String addDeviceId = "-1";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		deviceImpl = new DeviceImpl();
		tv_title.setText(getString(R.string.sensor_update_interval));
		img_left.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.left_arrow));
		img_left.setVisibility(View.VISIBLE);
		img_right.setVisibility(View.GONE);
		Intent intent = getIntent();
		isAddDevice = intent.getBooleanExtra("isAddDevice", false);
		// In add mode no device is loaded, so wrapper stays null. clickOK relies on isAddDevice to
		// skip its wrapper check.
		if (isAddDevice) {
			addDeviceId = intent.getStringExtra("deviceId");
		} else {
			if (DeviceActivity.deviceId != null) {
				selectDeviceSensor();
			}
		}

		// This sets the 15-minute default and the tag that clickOK and clickOptions1 need. A
		// successful load later overwrites it through setTimer.
		setTimerDefault();
		setBottomSelected(1);
	}

	/**
	 * Parses the "deviceDataStr" extra into a Device. Returns null when the extra is missing or
	 * empty.
	 */
	private Device gainDeviceData() {
		Device deviceSensor = null;
		String deviceDataStr = getIntent().getStringExtra("deviceDataStr");
		if (!TextUtils.isEmpty(deviceDataStr)) {
			deviceSensor = JsonUtils.fromJsonToO(deviceDataStr, Device.class);
		}
		return deviceSensor;
	}

	/**
	 * The presenter's own callbacks are empty. Progress handling and the result are dealt with
	 * only in the CommonCallback passed to selectDevice2020.
	 */
	private void selectDeviceSensor() {
		if (!progressDialog.isShowing() && !isFinishing()) {
			progressDialog.show();
		}
		sensorControlPresenter = new SensorControlPresenter(new SensorControlPresenter.Callback() {
			@Override
			public void gainSensorSettingBean(BeanSensorSetting.DataBean dataBean) {

			}

			@Override
			public void showProgressDialog() {

			}

			@Override
			public void dismissDialog() {

			}
		});
		sensorControlPresenter.selectDevice2020(DeviceActivity.deviceId, "setting", new DeviceImpl.CommonCallback() {
			@Override
			public void onSuccess(String data, String message) {
				if (!isFinishing()) {
					progressDialog.dismiss();
				}
				wrapper = JsonUtils.fromJsonToO(data, Device.class);

				// sampling period is stored in milliseconds
				int minutes = 0;
				if (wrapper.getDeviceSettings() != null) {
					// The stored value is in milliseconds and is truncated to whole minutes:
					// "900000" gives 15, and "90000" gives 1.
					minutes = (int) (Long.parseLong(wrapper.getDeviceSettings().getDesired().getSampling_period()) / 60000);
				}
				// When the device has no settings, minutes stays 0, and setTimer shows it as 1.
				setTimer(tv_timer1, minutes);

				isBoundRoom = false;
				if (wrapper.getAirSensorAdditionalItems() != null) {
					// isChangePeriod false means the period is fixed, so the device counts as
					// bound and editing is blocked.
					isBoundRoom = !wrapper.getAirSensorAdditionalItems().isChangePeriod();
				}
				bt_ok.setEnabled(!isBoundRoom);

			}

			@Override
			public void onFailure(String code, String message) {
				if (!isFinishing()) {
					progressDialog.dismiss();
				}
			}
		});
	}


	@OnClick({R.id.bt_ok, R.id.bt_reset, R.id.img_left, R.id.rl_options1, R.id.rl_options2})
	protected void onClick(View v) {
		switch (v.getId()) {
			case R.id.img_left:
				finish();
				return;
			case R.id.rl_options1:
				if (isBoundRoom) {
					new SingleButtonDialog(this, getString(R.string.sensor_information), getString(R.string.sensor_information_content), getString(R.string.popup_ok_button), new SingleButtonDialog.ClickListenerInterface() {
						@Override
						public void doConfirm() {
						}
					}, true).show();
					return;
				}
				clickOptions1();
				break;
			case R.id.bt_ok:
				clickOK(true);
				break;
			// The display returns to 15 at once, before the user answers. Nothing is sent unless
			// the dialog calls doConfirm.
			case R.id.bt_reset:
				clickReset();
				setTimerDefault();
				break;
			default:
		}
	}

	private void clickReset() {
		new CustomDialog(this, getString(R.string.sensor_update_interval_reset_question), this).show();
	}

	private void setTimerDefault() {
		setTimer(tv_timer1, 15);
	}

	/**
	 * Sends the default period with autoTurnOff false, so success neither shows a toast nor leaves
	 * the screen.
	 */
	@Override
	public void doConfirm() {
		setTimerDefault();
		clickOK(false);
	}

	private void clickOK(final boolean autoTurnOff) {
		// In edit mode nothing can be sent until the load has produced a device with an id, so
		// early taps return silently.
		if (!isAddDevice && (wrapper == null || wrapper.getDeviceId() == null)) {
			return;
		}

		try {
			if (!progressDialog.isShowing() && !isFinishing()) {
				progressDialog.show();
			}
			JSONObject jsonObject = new JSONObject();
			jsonObject.put("deviceType", "Sensors");
			jsonObject.put("enabled", true);
			JSONObject jsonObject1 = new JSONObject();
			// The tag holds minutes; the L suffix makes the multiplication long. For example, 15
			// gives 900000.
			jsonObject1.put("sampling_period", ((int) tv_timer1.getTag()) * 60000L);
			jsonObject.put("settings", jsonObject1);
			deviceImpl.deviceControlGen3ForApp(isAddDevice ? addDeviceId : wrapper.getDeviceId(), jsonObject.toString(), new DeviceImpl.CommonCallback() {
				@Override
				public void onSuccess(String s, String data) {
					progressDialog.dismiss();
					// Only the OK button path shows success and moves on. In add mode it opens
					// AddSensorTipActivity, otherwise it finishes.
					if (autoTurnOff) {
						ToastHelper.showTipSuccess(R.string.mill_success);
						if (isAddDevice) {
							Intent intent = new Intent(Opt2Activity.this, AddSensorTipActivity.class);
							intent.putExtra("isAddDevice", isAddDevice);
							startActivity(intent);
						} else {
							finish();
						}
					}
				}

				@Override
				public void onFailure(String code, String message) {
					progressDialog.dismiss();
					ToastHelper.showTipError(code);
				}
			});
		} catch (JSONException e) {
			// Reached only if building the JSON body fails, in which case no request is sent.
			e.printStackTrace();
			ToastHelper.showTipError(R.string.mill_failed_tryagain);
		}
	}

	void clickOptions1() {
		// The picker opens at the current tag value, and a confirmed choice is written back
		// through setTimer.
		dialog = new IntervalDialog(this, 1, true, Integer.parseInt(tv_timer1.getTag().toString()), isAddDevice, new IntervalDialog.ClickListenerInterface() {
			@Override
			public void doConfirm(int minute) {
				Opt2Activity.this.setTimer(tv_timer1, minute);
			}

			@Override
			public void doCancel() {

			}
		});
		dialog.show();
	}

	/**
	 * Zero is raised to 1 before it is stored, so the tag is always at least 1. When there are 60
	 * or more minutes, the text shows whole hours, truncated: 90 shows as 1 plus the hours string.
	 * Otherwise it shows minutes: 45 uses the plural string and 1 uses the singular.
	 */
	private void setTimer(TextView v, int minute) {
		if (minute == 0) {
			minute = 1;
		}
		v.setTag(minute);
		int hour = minute / 60;
		if (hour > 0) {
			v.setText(hour + getString(R.string.mill_hours));
		} else {
			v.setText(new StringBuilder().append(minute).append(getString(minute == 1 ? R.string.mill_minute : R.string.mill_minutes)).toString());
		}
	}

	private void reqQuerySensorSetting(String deviceId) {
		progressDialog.show();
		ACMsg acMsg = ACMsg.getACMsg("milltype");
		acMsg.setName("querySensorSetting");
		acMsg.put("deviceId", deviceId);
		ApiServiceManager.getInstance().loadAcNetDate(acMsg, new LoadAcNetDateInterFace() {

			@Override
			public void loadFormNet(String result) {
				progressDialog.dismiss();
				BeanSensorSetting beanSensorSetting = JsonUtils.fromJsonToO(result.toString(), BeanSensorSetting.class);
				// Converts milliseconds to minutes with integer division: 900000 gives 15.
				int minute = beanSensorSetting.getData().getEnsTimer() / 60 / 1000;
				int minute2 = beanSensorSetting.getData().getCcsTimer() / 60 / 1000;
				setTimer(tv_timer1, minute);
				// A bind flag of 1 marks the sensor as bound to a room, which disables OK.
				isBoundRoom = (beanSensorSetting.getBindFlag() == 1);
				bt_ok.setEnabled(!isBoundRoom);
			}

			@Override
			public void loadFormNetFailure(String message) {
				progressDialog.dismiss();
				ToastHelper.showTipError(message);
			}
		});
	}


}
