/*
 * Shows and edits the colour-band thresholds for four air sensor readings, TVOC, humidity,
 * temperature and eCO2, and sends them to the server. lightList holds one BeanLight per reading at
 * the *_INDEX positions, and each BeanLight holds an ordered list of bands whose min and max carry
 * the thresholds. onCreate first builds zero-filled bands with initData, then fills them from the
 * Device passed as a JSON intent extra. Editing a row through onEdit, or confirming a reset,
 * rewrites the bands and pushes them with clickOK(false), while the OK button pushes with
 * clickOK(true) and closes on success. clickOK reads each threshold back from the same band
 * position that setSettingInfo writes, so those positions must stay in step across all the
 * methods.
 */
package com.sydelio.millheater.activity.device.fragment.sensor.options;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bradalin.service.ACMsg;
import com.sydelio.millheater.R;
import com.sydelio.millheater.activity.device.DeviceActivity;
import com.sydelio.millheater.activity.device.fragment.sensor.adapter.SensorLightOutsideAdapter;
import com.sydelio.millheater.activity.device.fragment.sensor.bean.BeanLight;
import com.sydelio.millheater.activity.device.fragment.sensor.bean.BeanLight.LightData;
import com.sydelio.millheater.activity.device.fragment.sensor.bean.BeanSensorSetting;
import com.sydelio.millheater.activity.device.fragment.sensor.bean.BeanSensorSetting.DataBean;
import com.sydelio.millheater.activity.device.fragment.sensor.dialog.LightDialogHumidity;
import com.sydelio.millheater.activity.device.fragment.sensor.dialog.LightDialogOther;
import com.sydelio.millheater.api.ApiServiceManager;
import com.sydelio.millheater.api.LoadAcNetDateInterFace;
import com.sydelio.millheater.base.BaseActivity;
import com.sydelio.millheater.data.AcResponseData.newcloudbeans.Device;
import com.sydelio.millheater.http.impl.DeviceImpl;
import com.sydelio.millheater.utils.ILog;
import com.sydelio.millheater.utils.JsonUtils;
import com.sydelio.millheater.utils.TemperatureUnitUtils;
import com.sydelio.millheater.utils.ToastHelper;
import com.sydelio.millheater.view.CustomDialog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the listener for two sources: the adapter's rows call onEdit, and the reset CustomDialog
 * calls doConfirm.
 */
public class Opt3Activity extends BaseActivity implements SensorLightOutsideAdapter.Listener, CustomDialog.ClickListenerInterface {

    //----
    SensorLightOutsideAdapter adapter;
    /**
     * The dialogs are kept in fields so their own confirm callbacks can dismiss them after writing
     * the new values.
     */
    LightDialogOther dialogOther;
    LightDialogHumidity dialogHumidity;
    /**
     * Scratch fields reused while initData and resetData build the list; after a build they hold
     * only the last entry added.
     */
    BeanLight beanLight;
    LightData beandata;
    /**
     * The same list instance is handed to the adapter, so any change here shows on screen after
     * adapter.notifyDataSetChanged().
     */
    List<BeanLight> lightList = new ArrayList<>();

    /**
     * Set only by setSettingInfo when a Device was passed in; clickOK refuses to send anything
     * while this is null.
     */
    private Device tempDeviceBean;
    private DeviceImpl deviceImpl;

    //----
    final int TVOC_INDEX = 0;
    /**
     * Positions in lightList as built by initData; each entry's type equals its index plus one,
     * which onEdit relies on.
     */
    final int HUMIDITY_INDEX = 1;
    final int TEMPERATURE_INDEX = 2;
    final int ECO2_INDEX = 3;

    /**
     * Bound to the layout view by Opt3Activity_ViewBinding.
     */
    @BindView(R.id.rv_light)
    RecyclerView rv_light;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tv_title.setText(getString(R.string.sensor_mill_sense_air));
        img_left.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.left_arrow));
        img_left.setVisibility(View.VISIBLE);
        img_right.setVisibility(View.GONE);

        //----
        rv_light.setLayoutManager(new LinearLayoutManager(this));
        // The adapter must exist before initData runs, because initData ends by calling
        // adapter.notifyDataSetChanged().
        adapter = new SensorLightOutsideAdapter(lightList, this, Opt3Activity.this);
        rv_light.setAdapter(adapter);
        deviceImpl = new DeviceImpl();
        // initData must come before setSettingInfo, which writes into bands by position and would
        // fail with get() on an empty list.
        initData();
        setSettingInfo(gainDeviceData());
        setBottomSelected(1);
    }


    /**
     * Copies the server thresholds from the Device's desired settings into the band boundaries;
     * each threshold string must parse as an int.
     */
    private void setSettingInfo(Device tempDeviceBean) {
        if (tempDeviceBean != null) {
            this.tempDeviceBean = tempDeviceBean;
            // tempDeviceBean is already stored at this point, so even without settings the
            // zero-filled bands can still be sent by clickOK.
            if (tempDeviceBean.getDeviceSettings() == null) return;
            //----tvoc
            lightList.get(TVOC_INDEX).getList().get(0).setMin(Integer.parseInt(tempDeviceBean.getDeviceSettings().getDesired().getCcs811_ranges().getTvoc_yellow()));
            lightList.get(TVOC_INDEX).getList().get(1).setMin(Integer.parseInt(tempDeviceBean.getDeviceSettings().getDesired().getCcs811_ranges().getTvoc_yellow()));
            lightList.get(TVOC_INDEX).getList().get(1).setMax(Integer.parseInt(tempDeviceBean.getDeviceSettings().getDesired().getCcs811_ranges().getTvoc_red()));
            lightList.get(TVOC_INDEX).getList().get(2).setMax(Integer.parseInt(tempDeviceBean.getDeviceSettings().getDesired().getCcs811_ranges().getTvoc_red()));
            //----humidity
            lightList.get(HUMIDITY_INDEX).getList().get(0).setMin(Integer.parseInt(tempDeviceBean.getDeviceSettings().getDesired().getEns210_ranges().getHumidity_red_low()));
            lightList.get(HUMIDITY_INDEX).getList().get(1).setMin(Integer.parseInt(tempDeviceBean.getDeviceSettings().getDesired().getEns210_ranges().getHumidity_red_low()));
            lightList.get(HUMIDITY_INDEX).getList().get(1).setMax(Integer.parseInt(tempDeviceBean.getDeviceSettings().getDesired().getEns210_ranges().getHumidity_yellow_low()));
            lightList.get(HUMIDITY_INDEX).getList().get(2).setMin(Integer.parseInt(tempDeviceBean.getDeviceSettings().getDesired().getEns210_ranges().getHumidity_yellow_low()));
            lightList.get(HUMIDITY_INDEX).getList().get(2).setMax(Integer.parseInt(tempDeviceBean.getDeviceSettings().getDesired().getEns210_ranges().getHumidity_yellow_high()));
            lightList.get(HUMIDITY_INDEX).getList().get(3).setMin(Integer.parseInt(tempDeviceBean.getDeviceSettings().getDesired().getEns210_ranges().getHumidity_yellow_high()));
            lightList.get(HUMIDITY_INDEX).getList().get(3).setMax(Integer.parseInt(tempDeviceBean.getDeviceSettings().getDesired().getEns210_ranges().getHumidity_red_high()));
            lightList.get(HUMIDITY_INDEX).getList().get(4).setMax(Integer.parseInt(tempDeviceBean.getDeviceSettings().getDesired().getEns210_ranges().getHumidity_red_high()));
            //----temperature
            lightList.get(TEMPERATURE_INDEX).getList().get(0).setMin(Integer.parseInt(tempDeviceBean.getDeviceSettings().getDesired().getEns210_ranges().getTemperature_green()));
            lightList.get(TEMPERATURE_INDEX).getList().get(1).setMin(Integer.parseInt(tempDeviceBean.getDeviceSettings().getDesired().getEns210_ranges().getTemperature_green()));
            lightList.get(TEMPERATURE_INDEX).getList().get(1).setMax(Integer.parseInt(tempDeviceBean.getDeviceSettings().getDesired().getEns210_ranges().getTemperature_red()));
            lightList.get(TEMPERATURE_INDEX).getList().get(2).setMax(Integer.parseInt(tempDeviceBean.getDeviceSettings().getDesired().getEns210_ranges().getTemperature_red()));
            //----eCo2
            lightList.get(ECO2_INDEX).getList().get(0).setMin(Integer.parseInt(tempDeviceBean.getDeviceSettings().getDesired().getCcs811_ranges().getEco2_yellow()));
            lightList.get(ECO2_INDEX).getList().get(1).setMin(Integer.parseInt(tempDeviceBean.getDeviceSettings().getDesired().getCcs811_ranges().getEco2_yellow()));
            lightList.get(ECO2_INDEX).getList().get(1).setMax(Integer.parseInt(tempDeviceBean.getDeviceSettings().getDesired().getCcs811_ranges().getEco2_red()));
            lightList.get(ECO2_INDEX).getList().get(2).setMax(Integer.parseInt(tempDeviceBean.getDeviceSettings().getDesired().getCcs811_ranges().getEco2_red()));
            adapter.notifyDataSetChanged();
        }
    }


    /**
     * Returns null when the "deviceDataStr" extra is missing or empty, in which case
     * setSettingInfo leaves the bands untouched.
     */
    private Device gainDeviceData() {
        String deviceStr = getIntent().getStringExtra("deviceDataStr");
        if (!TextUtils.isEmpty(deviceStr)) {
            return JsonUtils.fromJsonToO(deviceStr, Device.class);
        }
        return null;
    }

    @OnClick({R.id.img_left, R.id.bt_ok, R.id.bt_reset})
    protected void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_left:
                finish();
                break;
            case R.id.bt_reset:
                clickReset();
                break;
            case R.id.bt_ok:
                // true makes clickOK close the screen after a successful save; edits and reset
                // pass false and stay here.
                clickOK(true);
                break;
        }
    }


    //----reset
    private void clickReset() {
        // Passing this as the listener routes the dialog's confirm to doConfirm, which resets and
        // saves.
        CustomDialog dialog = new CustomDialog(this, getString(R.string.sensor_update_interval_reset_question), this);
        dialog.show();
    }

    /**
     * Rebuilds the list with default thresholds, then sends them without leaving the screen.
     */
    private void setDefault() {
        resetData();
        clickOK(false);
    }

    @Override
    public void doConfirm() {
        setDefault();
    }


    /**
     * http api
     *
     * @param isFinish
     */
    private void clickOK(final boolean isFinish) {
        // Without a loaded device there is no id to send to, so only an error toast is shown and
        // no request is made.
        if (tempDeviceBean == null) {
            ToastHelper.showTipError(R.string.mill_failed_tryagain);
            return;
        }
        try {
            progressDialog.show();
            // The body carries the parent device type name, enabled=true, and a settings object
            // split into ens210_ranges and ccs811_ranges; each value is read from the band where
            // setSettingInfo wrote it, e.g. humidity_yellow_low is band 1's max and
            // humidity_red_low band 1's min.
            JSONObject sendObject = new JSONObject();
            sendObject.put("deviceType", tempDeviceBean.getDeviceType().getParentType().getName());
            sendObject.put("enabled", true);
            //----settings
            JSONObject settings = new JSONObject();
            JSONObject ens210_ranges = new JSONObject();
            ens210_ranges.put("humidity_yellow_low", lightList.get(HUMIDITY_INDEX).getList().get(1).getMax());
            ens210_ranges.put("humidity_red_high", lightList.get(HUMIDITY_INDEX).getList().get(3).getMax());
            ens210_ranges.put("temperature_green", lightList.get(TEMPERATURE_INDEX).getList().get(1).getMin());
            ens210_ranges.put("humidity_red_low", lightList.get(HUMIDITY_INDEX).getList().get(1).getMin());
            ens210_ranges.put("humidity_yellow_high", lightList.get(HUMIDITY_INDEX).getList().get(2).getMax());
            ens210_ranges.put("temperature_red", lightList.get(TEMPERATURE_INDEX).getList().get(2).getMax());
            settings.put("ens210_ranges", ens210_ranges);

            JSONObject ccs811_ranges = new JSONObject();
            ccs811_ranges.put("tvoc_red", lightList.get(TVOC_INDEX).getList().get(1).getMax());
            ccs811_ranges.put("tvoc_yellow", lightList.get(TVOC_INDEX).getList().get(1).getMin());
            ccs811_ranges.put("eco2_red", lightList.get(ECO2_INDEX).getList().get(1).getMax());
            ccs811_ranges.put("eco2_yellow", lightList.get(ECO2_INDEX).getList().get(1).getMin());
            settings.put("ccs811_ranges", ccs811_ranges);
            sendObject.put("settings", settings);
            // Both callbacks dismiss the progress dialog opened above; on failure the error string
            // from the callback is shown as is.
            deviceImpl.deviceControlGen3ForApp(tempDeviceBean.getDeviceId(), sendObject.toString(), new DeviceImpl.CommonCallback() {
                @Override
                public void onFailure(String error, String type) {
                    progressDialog.dismiss();
                    ToastHelper.showTipError(error);
                }

                @Override
                public void onSuccess(String json, String type) {
                    progressDialog.dismiss();
                    if (isFinish) {
                        ToastHelper.showTipSuccess(R.string.mill_success);
                        finish();
                    }
                }
            });
        } catch (JSONException e) {
            // If building the JSON throws, the progress dialog already shown is closed and a retry
            // message is shown instead of sending.
            e.printStackTrace();
            progressDialog.dismiss();
            ToastHelper.showTipError(R.string.mill_failed_tryagain);
        }
    }

    /**
     * Picks the dialog by row type: humidity (type 2) needs four thresholds and its own dialog,
     * every other type uses two.
     */
    @Override
    public void onEdit(BeanLight curLight) {
        if (curLight.getType() != 2) {
            dialogOther = new LightDialogOther(Opt3Activity.this, new LightDialogOther.ClickListenerInterface() {
                @Override
                public void doConfirm(int type, int min, int max) {
                    // type - 1 turns the row type back into its lightList index, e.g. type 3 gives
                    // index 2 (temperature); min and max are written into both bands that share
                    // each boundary, and the change is saved at once.
                    lightList.get(type - 1).getList().get(0).setMin(min);
                    lightList.get(type - 1).getList().get(1).setMin(min);
                    lightList.get(type - 1).getList().get(1).setMax(max);
                    lightList.get(type - 1).getList().get(2).setMax(max);
                    adapter.notifyDataSetChanged();
                    dialogOther.dismiss();
                    clickOK(false);
                }

                @Override
                public void doCancel() {
                }
            }, curLight, false);
            dialogOther.show();
        } else {
            dialogHumidity = new LightDialogHumidity(Opt3Activity.this, new LightDialogHumidity.ClickListenerInterface() {
                @Override
                public void doConfirm(int type, int min, int max, int color, int max1) {
                    // min, max, color and max1 are the four ascending boundaries between bands
                    // 0/1, 1/2, 2/3 and 3/4; e.g. 25, 30, 60, 70 give band 2 30..60.
                    lightList.get(type - 1).getList().get(0).setMin(min);
                    lightList.get(type - 1).getList().get(1).setMin(min);
                    lightList.get(type - 1).getList().get(1).setMax(max);

                    lightList.get(type - 1).getList().get(2).setMin(max);
                    lightList.get(type - 1).getList().get(2).setMax(color);
                    lightList.get(type - 1).getList().get(3).setMin(color);
                    lightList.get(type - 1).getList().get(3).setMax(max1);
                    lightList.get(type - 1).getList().get(4).setMax(max1);

                    adapter.notifyDataSetChanged();
                    dialogHumidity.dismiss();
                    clickOK(false);
                }

                @Override
                public void doCancel() {
                }
            }, curLight, false);
            dialogHumidity.show();
        }
    }


    /**
     * Builds the four entries with types 1..4 and zeroed bounds; the band counts 3, 5, 3 and 3 are
     * what setSettingInfo, clickOK and onEdit index into.
     */
    private void initData() {
        // Clearing first keeps a repeated call from appending a second set of entries after the
        // first.
        lightList.clear();
        //----tvoc 3
        beanLight = new BeanLight();
        beanLight.setType(1);
        beanLight.setName("TVOC");
        beandata = new LightData(1, 0, 0, 1);
        beanLight.getList().add(beandata);
        beandata = new LightData(2, 0, 0, 2);
        beanLight.getList().add(beandata);
        beandata = new LightData(3, 0, 0, 3);
        beanLight.getList().add(beandata);
        lightList.add(beanLight);
        //----humidity 5
        beanLight = new BeanLight();
        beanLight.setType(2);
        beanLight.setName("Humidity");
        beandata = new LightData(3, 0, 0, 1);
        beanLight.getList().add(beandata);
        beandata = new LightData(2, 0, 0, 2);
        beanLight.getList().add(beandata);
        beandata = new LightData(1, 0, 0, 2);
        beanLight.getList().add(beandata);
        beandata = new LightData(2, 0, 0, 2);
        beanLight.getList().add(beandata);
        beandata = new LightData(3, 0, 0, 3);
        beanLight.getList().add(beandata);
        lightList.add(beanLight);
        //----temperature
        beanLight = new BeanLight();
        beanLight.setType(3);
        beanLight.setName("Temperature");
        beandata = new LightData(4, 0, 0, 1);
        beanLight.getList().add(beandata);
        beandata = new LightData(1, 0, 0, 2);
        beanLight.getList().add(beandata);
        beandata = new LightData(3, 0, 0, 3);
        beanLight.getList().add(beandata);
        lightList.add(beanLight);
        //----eCO 3
        beanLight = new BeanLight();
        beanLight.setType(4);
        beanLight.setName("eCO2");
        beandata = new LightData(1, 0, 0, 1);
        beanLight.getList().add(beandata);
        beandata = new LightData(2, 0, 0, 2);
        beanLight.getList().add(beandata);
        beandata = new LightData(3, 0, 0, 3);
        beanLight.getList().add(beandata);
        lightList.add(beanLight);
        adapter.notifyDataSetChanged();

    }


    /**
     * Same structure as initData but with default thresholds: TVOC 250/2000, humidity 25/30/60/70,
     * temperature 19/25 and eCO2 800/1000; new BeanLight objects replace the old ones in the
     * shared list.
     */
    private void resetData() {
        lightList.clear();
        //----tvoc 3
        beanLight = new BeanLight();
        beanLight.setType(1);
        beanLight.setName("TVOC");
        beandata = new LightData(1, 250, 0, 1);//250
        beanLight.getList().add(beandata);
        beandata = new LightData(2, 250, 2000, 2);
        beanLight.getList().add(beandata);
        beandata = new LightData(3, 0, 2000, 3);
        beanLight.getList().add(beandata);
        lightList.add(beanLight);
        //----humidity 5
        beanLight = new BeanLight();
        beanLight.setType(2);
        beanLight.setName("Humidity");
        beandata = new LightData(3, 25, 0, 1);
        beanLight.getList().add(beandata);
        beandata = new LightData(2, 25, 30, 2);
        beanLight.getList().add(beandata);
        beandata = new LightData(1, 30, 60, 2);
        beanLight.getList().add(beandata);
        beandata = new LightData(2, 60, 70, 2);
        beanLight.getList().add(beandata);
        beandata = new LightData(3, 0, 70, 3);
        beanLight.getList().add(beandata);
        lightList.add(beanLight);
        //----temperature
        beanLight = new BeanLight();
        beanLight.setType(3);
        beanLight.setName("Temperature");
        beandata = new LightData(4, 19, 0, 1);
        beanLight.getList().add(beandata);
        beandata = new LightData(1, 19, 25, 2);
        beanLight.getList().add(beandata);
        beandata = new LightData(3, 0, 25, 3);
        beanLight.getList().add(beandata);
        lightList.add(beanLight);
        //----eCO 3
        beanLight = new BeanLight();
        beanLight.setType(4);
        beanLight.setName("eCO2");
        beandata = new LightData(1, 800, 0, 1);
        beanLight.getList().add(beandata);
        beandata = new LightData(2, 800, 1000, 2);
        beanLight.getList().add(beandata);
        beandata = new LightData(3, 0, 1000, 3);
        beanLight.getList().add(beandata);
        lightList.add(beanLight);
        adapter.notifyDataSetChanged();

    }
    //----数据查询
    private void reqQuerySensorSetting() {
        // Loads thresholds through the querySensorSetting message for DeviceActivity.deviceId and
        // writes them into the same band positions that setSettingInfo uses.
        progressDialog.show();
        ACMsg acMsg = ACMsg.getACMsg("milltype");
        acMsg.setName("querySensorSetting");
        acMsg.put("deviceId", DeviceActivity.deviceId);
        ILog.p("querySensorSetting req=" + acMsg.toString());
        ApiServiceManager.getInstance().loadAcNetDate(acMsg, new LoadAcNetDateInterFace() {
            @Override
            public void loadFormNet(String net) {
                progressDialog.dismiss();
                ILog.p("querySensorSetting success " + net.toString());
                // The parsed DataBean values are ints used directly, unlike the strings parsed in
                // setSettingInfo.
                BeanSensorSetting bean = JsonUtils.fromJsonToO(net.toString(), BeanSensorSetting.class);
                DataBean data = bean.getData();
                //----tvoc
                lightList.get(TVOC_INDEX).getList().get(0).setMin(data.getTvocY());
                lightList.get(TVOC_INDEX).getList().get(1).setMin(data.getTvocY());
                lightList.get(TVOC_INDEX).getList().get(1).setMax(data.getTvocR());
                lightList.get(TVOC_INDEX).getList().get(2).setMax(data.getTvocR());
                //----humidity
                lightList.get(HUMIDITY_INDEX).getList().get(0).setMin(data.getHumidityR1());
                lightList.get(HUMIDITY_INDEX).getList().get(1).setMin(data.getHumidityR1());
                lightList.get(HUMIDITY_INDEX).getList().get(1).setMax(data.getHumidityY1());
                lightList.get(HUMIDITY_INDEX).getList().get(2).setMin(data.getHumidityY1());
                lightList.get(HUMIDITY_INDEX).getList().get(2).setMax(data.getHumidityY2());
                lightList.get(HUMIDITY_INDEX).getList().get(3).setMin(data.getHumidityY2());
                lightList.get(HUMIDITY_INDEX).getList().get(3).setMax(data.getHumidityR2());
                lightList.get(HUMIDITY_INDEX).getList().get(4).setMax(data.getHumidityR2());
                //----temperature
                lightList.get(TEMPERATURE_INDEX).getList().get(0).setMin((int) TemperatureUnitUtils.CToF(data.getTempG()));
                lightList.get(TEMPERATURE_INDEX).getList().get(1).setMin((int) TemperatureUnitUtils.CToF(data.getTempG()));
                lightList.get(TEMPERATURE_INDEX).getList().get(1).setMax((int) TemperatureUnitUtils.CToF(data.getTempR()));
                lightList.get(TEMPERATURE_INDEX).getList().get(2).setMax((int) TemperatureUnitUtils.CToF(data.getTempR()));
                //----eCo2
                lightList.get(ECO2_INDEX).getList().get(0).setMin(data.getECo2Y());
                lightList.get(ECO2_INDEX).getList().get(1).setMin(data.getECo2Y());
                lightList.get(ECO2_INDEX).getList().get(1).setMax(data.getECo2R());
                lightList.get(ECO2_INDEX).getList().get(2).setMax(data.getECo2R());
                adapter.notifyDataSetChanged();


            }

            @Override
            public void loadFormNetFailure(String message) {
                // On failure the progress dialog is closed and the bands keep their previous
                // values.
                progressDialog.dismiss();
                ToastHelper.showTipError(message);
            }
        });
    }


    @Override
    protected int getLayoutId() {
        // Supplies the layout that contains rv_light, img_left, bt_reset and bt_ok.
        return R.layout.activity_opt3;
    }
}
