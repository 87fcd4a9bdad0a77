/*
 * Drives a list of a room's devices in which each item is either a banner or a live device row.
 * getItemViewType asks each Device whether it is a banner. That one type picks both the layout in
 * getLayoutId and the holder class in getHolder. Banner rows show a picture, a category text and a
 * button that opens a web link chosen from the device's sub-domain name. Device rows fill
 * temperature, daily energy, sensor readings, status icons and badges from values computed by the
 * shared BaseDevicePresent and DeviceManger singletons, and a click opens the device screen with
 * every device of the current room. Both holders read the shared list mInfos to hide the divider
 * on the last item.
 */
package com.sydelio.millheater.activity.room.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.sydelio.millheater.R;
import com.sydelio.millheater.activity.device.DeviceActivity;
import com.sydelio.millheater.activity.device.data.FragmentData;
import com.sydelio.millheater.activity.device.fragment.BaseDevicePresent;
import com.sydelio.millheater.activity.room.RoomActivity;
import com.sydelio.millheater.base.baseadapter.BaseHolder;
import com.sydelio.millheater.base.baseadapter.BaseRecyclerAdapter;
import com.sydelio.millheater.data.AcResponseData.newcloudbeans.Device;
import com.sydelio.millheater.data.AppConstant;
import com.sydelio.millheater.utils.AppUtils;
import com.sydelio.millheater.utils.DeviceManger;
import com.sydelio.millheater.utils.FontUtils;
import com.sydelio.millheater.utils.ILog;
import com.sydelio.millheater.utils.Pub;
import com.sydelio.millheater.utils.TemperatureUnitUtils;
import com.sydelio.millheater.view.ColorProgressTimeView;
import com.sydelio.millheater.view.ColorProgressView;

import java.util.ArrayList;
import java.util.List;

/**
 * Items come from the list handed to the superclass, read here as mInfos. Both inner holders are
 * non-static, so they read that same list to find the last position.
 */
public class DeviceAdapter extends BaseRecyclerAdapter<Device> {
  private boolean bindFlag;
  /**
   * View type codes returned by getItemViewType and checked by getHolder and getLayoutId. Any
   * value other than VIEW_TYPE_BANNER falls to the device row.
   */
  private static final int VIEW_TYPE_DEVICE = 0;
  private static final int VIEW_TYPE_BANNER = 1;

  public DeviceAdapter(List<Device> infos, Context context, boolean bindFlag) {
    super(infos, context);
    this.bindFlag = bindFlag;
  }

  @Override
  public int getItemViewType(int position) {
    // Decided per item from the Device itself, so banners and device rows may be mixed in any
    // order. position must be within the range of mInfos.
    if (mInfos.get(position).isBanner()) {
      return VIEW_TYPE_BANNER;
    }
    return VIEW_TYPE_DEVICE;
  }

  @Override
  public BaseHolder getHolder(View view, int viewtype) {

    // Must agree with getLayoutId, because each holder's bindings look up IDs that the matching
    // layout has to contain, or binding throws.
    if (viewtype == VIEW_TYPE_BANNER) {
      return new MyHolderBanner(view, context);
    } else {
      return new MyHolder(view, context);
    }
  }

  @Override
  public int getLayoutId(int viewType) {
    if (viewType == VIEW_TYPE_BANNER) {
      return R.layout.adapter_device_banner;
    } else {
      return R.layout.adapter_device;
    }
  }

  /**
   * Holder for banner rows. It refills its views in setData and wires the read-more button.
   */
  public class MyHolderBanner extends BaseHolder<Device> {
    @BindView(R.id.tv_set_show) TextView tvSetShow;
    @BindView(R.id.img_banner) ImageView img_banner;

    @BindView(R.id.tv_device_name) TextView tv_deviceName;
    @BindView(R.id.tv_device_msg) TextView tv_deviceMsg;
    @BindView(R.id.bt_read) Button bt_read;
    @BindView(R.id.line) View line;
    public MyHolderBanner(@NonNull View itemView, Context context) {
      super(itemView, context);
    }

    /**
     * Rebinds every view on each call because holders are reused. The divider is hidden only for
     * the last position: with 5 items, only position 4 hides it.
     */
    @Override public void setData(Device data, int position) {
      if (position==(mInfos.size()-1)){
        line.setVisibility(View.GONE);
      }else {
        line.setVisibility(View.VISIBLE);
      }
      // setFlags replaces every paint flag with the underline flag alone, which drops
      // anti-aliasing. The next line turns anti-aliasing back on, so repeated binds give the same
      // result.
      tvSetShow.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
      tvSetShow.getPaint().setAntiAlias(true);
      tv_deviceName.setText( data.getCustomName());
      // The device type is mapped to a sub-domain name, and that exact string picks the picture
      // and the category text. Five branches cover six names, and two of those names share the
      // panel picture and text.
      String sub= DeviceManger.gainInstance().gainSubDomainName(data.getDeviceType());
      if (sub.equals("GL-Oil Heater G2")){
        img_banner.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.banner_device_oil));
        tv_deviceMsg.setText( context.getString(R.string.roompage_devices_heaters_oil_category));
      }else if(sub.equals("GL-Panel Heater G1")||sub.equals("GL-Panel Heater G2")){
        img_banner.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.banner_device_panel));
        tv_deviceMsg.setText( context.getString(R.string.roompage_devices_heaters_steelglass_category));
      }else if(sub.equals("GL-Convection Heater G2")){
        img_banner.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.banner_device_convection));
        tv_deviceMsg.setText( context.getString(R.string.roompage_devices_heaters_convection_category));
      }else if(sub.equals("GL-Sense")){
        img_banner.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.banner_device_se));
        tv_deviceMsg.setText( context.getString(R.string.roompage_devices_sensor_category));
      }else if(sub.equals("GL-WIFI Socket G2")){
        img_banner.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.banner_device_sockets));
        tv_deviceMsg.setText( context.getString(R.string.roompage_devices_sockets_category));
      }
      // The read-more button is shown on every banner. Its listener is replaced on each bind so
      // that it uses the current data.
      bt_read.setVisibility(View.VISIBLE);
      bt_read.setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View v) {
          // Looks up the sub-domain again at click time, with the same mapping as the picture
          // choice, to pick which read-more link string to open.
          String sub= DeviceManger.gainInstance().gainSubDomainName(data.getDeviceType());
          if (sub.equals("GL-Oil Heater G2")){
            gotoReadMore(context.getString(R.string.read_more_oil));
          }else if(sub.equals("GL-Panel Heater G1")||sub.equals("GL-Panel Heater G2")){
            gotoReadMore(context.getString(R.string.read_more_panel));
          }else if(sub.equals("GL-Convection Heater G2")){
            gotoReadMore(context.getString(R.string.read_more_convector));
          }else if(sub.equals("GL-Sense")){
            gotoReadMore(context.getString(R.string.read_more_sensor));
          }else if(sub.equals("GL-WIFI Socket G2")){
            gotoReadMore(context.getString(R.string.read_more_socket));
          }

        }
      });
    }

    /**
     * Opens url with an ACTION_VIEW intent, so the platform chooses an app that can show the link.
     * The activity is started from the holder's context.
     */
    private void gotoReadMore(String url) {
      String language = context.getResources().getConfiguration().locale.getLanguage();
      Intent intent = new Intent(Intent.ACTION_VIEW);
      intent.setData(Uri.parse(url));

      context.startActivity(intent);

    }
  }




  /**
   * Holder for device rows. One layout serves both sensors and other devices, and setData switches
   * which container is visible.
   */
  public class MyHolder extends BaseHolder<Device> {


    @BindView(R.id.line) View line;
    @BindView(R.id.tv_device_name) TextView tvDeviceName;
    @BindView(R.id.tv_temperature) TextView tvTemperature;
    @BindView(R.id.ck_btn) ToggleButton ck_btn;
    @BindView(R.id.img_online_status) ImageView img_online_status;
    @BindView(R.id.img_heater) ImageView img_heater;
    @BindView(R.id.tv_temperature_unit) TextView tv_temperature_unit;
    @BindView(R.id.tv_power) TextView tv_power;
    @BindView(R.id.tv_power_unit) TextView tv_power_unit;
    @BindView(R.id.ln_humidity) LinearLayout lnHumidity;

    @BindView(R.id.ln_eco2) LinearLayout lnEco2;
    @BindView(R.id.ln_tvoc) LinearLayout lnTvoc;
    @BindView(R.id.ln_coolingmode) LinearLayout ln_coolingmode;
    @BindView(R.id.img_idc) ImageView img_idc;
    @BindView(R.id.img_tibber) ImageView img_tibber;
    @BindView(R.id.tv_humidity) TextView tvHumidity;
    @BindView(R.id.tv_tvoc_new) TextView tv_tvoc_new;
    @BindView(R.id.tv_eco2_new) TextView tv_eco2_new;
    @BindView(R.id.ln_power) LinearLayout ln_power;
    @BindView(R.id.v_leftpadding_humidity) View v_leftpadding_humidity;
    @BindView(R.id.ll_device) ViewGroup ll_device;
    @BindView(R.id.ll_device_sensor) ViewGroup ll_device_sensor;
    @BindView(R.id.tv_unit_humidity) TextView tv_unit_humidity;
    @BindView(R.id.tv_unit_tvoc_new) TextView tv_unit_tvoc_new;
    @BindView(R.id.tv_unit_eco2_new) TextView tv_unit_eco2_new;


    //sensor humidity
    @BindView(R.id.progress_view_humidity) ColorProgressView progress_view_humidity;
    @BindView(R.id.rl_round_time_humidity) RelativeLayout rl_round_time_humidity;
    @BindView(R.id.progress_view_time_humidity) ColorProgressTimeView progress_view_time_humidity;
    @BindView(R.id.tv_data_humidity) TextView tv_data_humidity;
    @BindView(R.id.tv_humidity_unit) TextView tv_humidity_unit;
    @BindView(R.id.rl_round_humidity) RelativeLayout rl_round_humidity;
    //sensor eco2
    @BindView(R.id.progress_view_eco2) ColorProgressView progress_view_eco2;
    @BindView(R.id.rl_round_time_eco2) RelativeLayout rl_round_time_eco2;
    @BindView(R.id.progress_view_time_eco2) ColorProgressTimeView progress_view_time_eco2;
    @BindView(R.id.tv_data_eco2) TextView tv_data_eco2;
    @BindView(R.id.tv_eco2_unit) TextView tv_eco2_unit;
    @BindView(R.id.rl_round_eco2) RelativeLayout rl_round_eco2;
    //sensor tvoc
    @BindView(R.id.progress_view_tvoc) ColorProgressView progress_view_tvoc;
    @BindView(R.id.rl_round_time_tvoc) RelativeLayout rl_round_time_tvoc;
    @BindView(R.id.progress_view_time_tvoc) ColorProgressTimeView progress_view_time_tvoc;
    @BindView(R.id.tv_data_tvoc) TextView tv_data_tvoc;
    @BindView(R.id.tv_tvoc_unit) TextView tv_tvoc_unit;
    @BindView(R.id.rl_round_tvoc) RelativeLayout rl_round_tvoc;

    //ion
    @BindView(R.id.item_icon_commercial_lock) View item_icon_commercial_lock;
    @BindView(R.id.item_icon_predictive_heating) View item_icon_predictive_heating;
    @BindView(R.id.item_icon_child_clock) View item_icon_child_clock;
    @BindView(R.id.item_icon_open_window) View item_icon_open_window;


    public MyHolder(@NonNull View itemView, Context context) {

      super(itemView, context);
    }

    /**
     * Fills the whole row from data on every bind. Later steps can overwrite earlier ones: for
     * sensors, the status switch below replaces the temperature text and unit set higher up.
     */
    @Override public void setData(Device data, int position) {
      // getItemViewType sends banner items to the other holder. If one still arrives here, the
      // early return leaves the device views untouched.
      ILog.p("isBanner = " + data.isBanner());
      if (data.isBanner()) {
        return;
      }
      if (position==(mInfos.size()-1)){
        line.setVisibility(View.GONE);
      }else {
        line.setVisibility(View.VISIBLE);
      }
      String sub= DeviceManger.gainInstance().gainSubDomainName(data.getDeviceType());
      // The sensor sub-domain shows the sensor container and hides the power block and the
      // humidity padding. Every other sub-domain shows the device container instead. The constant
      // comes first in equals, so a null name falls to the device branch.
      if("GL-Sense".equals(sub)){
        ln_power.setVisibility(View.GONE);
        v_leftpadding_humidity.setVisibility(View.GONE);
        ll_device_sensor.setVisibility(View.VISIBLE);
        ll_device.setVisibility(View.GONE);
        // Only this branch fills the gauges. For other rows the gauge container stays hidden and
        // is not refreshed.
        setSensorData(data);
      }else {
        ln_power.setVisibility(View.VISIBLE);
        v_leftpadding_humidity.setVisibility(View.VISIBLE);
        ll_device_sensor.setVisibility(View.GONE);
        ll_device.setVisibility(View.VISIBLE);
      }
      //ion status
      setIonStatus(data);

      tvDeviceName.setText( data.getCustomName());
      tv_temperature_unit.setText(TemperatureUnitUtils.getTemperatureUnit());
      tv_temperature_unit.setTypeface(FontUtils.fontB());
      ck_btn.setVisibility(View.GONE);
      img_online_status.setVisibility(data.getIsConnected() == true ? View.GONE : View.VISIBLE);
      // is_bind becomes true only when the desired operation mode is individual control and the
      // control source equals the checked name. A missing settings object or a null mode leaves it
      // false.
      boolean is_bind = false;
      // individually controlled device driven by tibber
      if (data.getDeviceSettings() != null) {
        if (data.getDeviceSettings().getDesired().getOperation_mode() != null) {
          if (data.getDeviceSettings().getDesired().getOperation_mode().equals(
              "control_individually")) {
            if (data.getControlSource().equals("tibber")) {
              is_bind = true;
            }
          }
        }
      }
      // The two badges exclude each other. img_idc also needs is_bind to be false, so a row shows
      // img_tibber, img_idc, or neither.
      img_tibber.setVisibility(is_bind ? View.VISIBLE : View.GONE);
      img_idc.setVisibility((BaseDevicePresent.getInstance().isSingleControl(data) && !is_bind) ? View.VISIBLE : View.GONE);
      img_heater.setImageDrawable(ContextCompat.getDrawable(context,BaseDevicePresent.getInstance().isInHeater(data) ? R.drawable.ic_on_light : R.drawable.ic_off_light));
      //update heater
      String subDomain = DeviceManger.gainInstance().gainSubDomainName(
          data.getDeviceType());
      // Devices whose sub-domain is accepted by isBindSensor hide the heater icon. They use
      // INVISIBLE rather than GONE, so the icon keeps its space in the row.
      img_heater.setVisibility(DeviceManger.gainInstance().isBindSensor(subDomain)?View.INVISIBLE:View.VISIBLE);
      // Placeholder kept when there is no ambient temperature. The ambient value is fetched twice:
      // once to test it for null and once to convert it to the current unit.
      String tCurrent = "--.-";
      if (BaseDevicePresent.getInstance().gainTempAmbientDevice(data) != null) {
        tCurrent = TemperatureUnitUtils.CToF_StrD(  BaseDevicePresent.getInstance().gainTempAmbientDevice(data));
      }

      // A disconnected device always shows the placeholder, even when an ambient value exists. For
      // example, an ambient 21.5 with isConnected false still shows --.-.
      tvTemperature.setText(data.getIsConnected() ? tCurrent:"--.-");
      // Daily energy goes through AppUtils.gainKwh along with a label string. Without a value, the
      // field shows zero formatted by Pub.formatDouble, so it never stays blank.
      if (data.getEnergyUsageForCurrentDay() != null) {
        tv_power.setText(String.valueOf(AppUtils.gainKwh(data.getEnergyUsageForCurrentDay(),"DeviceAdapter getEnergyUsageForCurrentDay")));
      } else {
        tv_power.setText(Pub.formatDouble(0.0));
      }
      // For sensors, the three extra readings become visible and each of the four readings runs
      // its own status switch. A status other than 1, 2 or 3 leaves that reading as it was set
      // above.
      if (BaseDevicePresent.getInstance().isSensor(data)) {
        lnHumidity.setVisibility(View.VISIBLE);
        lnEco2.setVisibility(View.VISIBLE);
        lnTvoc.setVisibility(View.VISIBLE);
        // sensor status: 1 value available, 2 waiting, 3 countdown running
        int status = BaseDevicePresent.getInstance().gainSensorTemperatureStatus(data);
        // Cases 1 and 2 rewrite the unit through the context overload of getTemperatureUnit,
        // replacing the unit written earlier in this method.
        switch (status){
          case 1:
            if (data.getLastMetrics() != null) {
              tvTemperature.setText(TemperatureUnitUtils.CToF_StrD(data.getLastMetrics().getTemperature()));
            } else {
              tvTemperature.setText("--.-");
            }
            tv_temperature_unit.setText(TemperatureUnitUtils.getTemperatureUnit(context));
            break;
          case 2:
            tvTemperature.setText("--.-");
            tv_temperature_unit.setText(TemperatureUnitUtils.getTemperatureUnit(context));
            break;
          case 3:

            // The remaining countdown seconds become a string, and Pub.getTransCoundDownUnit
            // derives the unit label from that same string. While counting down, that label
            // replaces the temperature unit.
            String count = BaseDevicePresent.getInstance().secondSToString(BaseDevicePresent.getInstance().gainSensorTemperatureCountDownTime(data));
            tvTemperature.setText(count);

            tv_temperature_unit.setText(Pub.getTransCoundDownUnit(count,true,true));



            break;
        }

        int status_humidity = BaseDevicePresent.getInstance().gainSensorHumidityStatus(data);
        switch (status_humidity){
          case 1:
            if (data.getLastMetrics() != null) {
              // Humidity arrives as a string and is shown as it is, with no rounding.
              tvHumidity.setText(String.valueOf(data.getLastMetrics().getHumidity()));
            } else {
              tvHumidity.setText("--.-");
            }
            tv_unit_humidity.setText("%");
            break;
          case 2:
            tvHumidity.setText("--.-");
            tv_unit_humidity.setText("%");
            break;
          case 3:

            long countdown_humidity = BaseDevicePresent.getInstance().gainSensorHumidityCountdownTotalTime(data);

            String count_h= BaseDevicePresent.getInstance().secondSToString(countdown_humidity);
            tvHumidity.setText(count_h);
            String unit = Pub.getTransCoundDownUnit(count_h,true,true);
            tv_unit_humidity.setText(unit);

            break;
        }
        //eco2
        int status_eco2 = BaseDevicePresent.getInstance().gainSensorEco2Status(data);
        switch (status_eco2){
          case 1:
            if (data.getLastMetrics() != null) {
              tv_eco2_new.setText(String.valueOf(data.getLastMetrics().getEco2()));
            } else {
              tv_eco2_new.setText("--.-");
            }
            tv_unit_eco2_new.setText("ppm");
            break;
          case 2:
            tv_eco2_new.setText("--.-");
            tv_unit_eco2_new.setText("ppm");
            break;
          case 3:

            long countdown_eco2 = BaseDevicePresent.getInstance().gainSensorEco2CountdownTotalTime(data);

            String count_eco2= BaseDevicePresent.getInstance().secondSToString(countdown_eco2);
            tv_eco2_new.setText(count_eco2);
            String unit_eco2 = Pub.getTransCoundDownUnit(count_eco2,true,true);
            tv_unit_eco2_new.setText(unit_eco2);

            break;
        }
        //tvoc
        int status_tvoc = BaseDevicePresent.getInstance().gainSensorTvocStatus(data);
        switch (status_tvoc){
          case 1:
            if (data.getLastMetrics() != null) {
              tv_tvoc_new.setText(String.valueOf(data.getLastMetrics().getTvoc()));
            } else {
              tv_tvoc_new.setText("--.-");
            }
            tv_unit_tvoc_new.setText("ppb");
            break;
          case 2:
            tv_tvoc_new.setText("--.-");
            tv_unit_tvoc_new.setText("ppb");
            break;
          case 3:

            long countdown_tvoc = BaseDevicePresent.getInstance().gainSensorTvocCountdownTotalTime(data);

            String count_tvoc= BaseDevicePresent.getInstance().secondSToString(countdown_tvoc);
            tv_tvoc_new.setText(count_tvoc);
            String unit_tvoc = Pub.getTransCoundDownUnit(count_tvoc,true,true)
                ;
            tv_unit_tvoc_new.setText(unit_tvoc);

            break;
        }
      }else{
        lnHumidity.setVisibility(View.GONE);
        lnEco2.setVisibility(View.GONE);
        lnTvoc.setVisibility(View.GONE);
      }
      // Only socket3 and socket4 rows can show the cooling badge. It shows when the mode is "cooling"
      // and the device is connected.
      if (BaseDevicePresent.getInstance().isSocket3(data)||BaseDevicePresent.getInstance().isSocket4(data)){
        ln_coolingmode.setVisibility((BaseDevicePresent.getInstance().gainAdditionSocketMode(data)!=null&&BaseDevicePresent.getInstance().gainAdditionSocketMode(data).equals("cooling")&&data.isConnected())?View.VISIBLE:View.GONE);
      }else{
        ln_coolingmode.setVisibility(View.GONE);
      }
      // The click listener is set again on each bind so it captures this row's device ID.
      setOnItemClickListener(new BaseHolder.OnViewClickListener() {
        @Override public void onViewClick(View view, int clickPosition) {
          FragmentData fragmentData = new FragmentData();
          fragmentData.setSelectedDeviceId(data.getDeviceId());
          List<FragmentData.Data> datas = new ArrayList<>();
          // The list for the device screen comes from RoomActivity.deviceList, not from mInfos.
          // Each entry gets the static room ID and the selected home ID, and the clicked device is
          // marked only through setSelectedDeviceId.
          for (Device device : RoomActivity.deviceList) {
            // Inside the loop this local shadows the clicked Device. Any use of the clicked row
            // therefore has to stay outside the loop, as the selected ID does.
            FragmentData.Data data = new FragmentData.Data();
            data.setDeviceId(device.getDeviceId());

            data.setSubDomainId(DeviceManger.gainInstance().gainSubDomainName(device.getDeviceType()));
            data.setDeviceName(device.getCustomName());
            data.setRoomId(RoomActivity.roomId);
            data.setHomeId(AppConstant.selectHomeId);
            datas.add(data);
          }


          fragmentData.setList(datas);

          DeviceActivity.launch(context, 1,fragmentData);

        }
      });
    }



    /**
     * Shows at most one lock icon, chosen by comparing gainLock with the three lock constants. It
     * then shows the pre-heat icon when isInPreHeat returns 1, and the open-window icon when the
     * double window status equals the open constant exactly.
     */
    private void setIonStatus(Device device) {
      int lock = BaseDevicePresent.getInstance().gainLock(device);
      if (lock == BaseDevicePresent.getLOCK_NONE()) {
        item_icon_child_clock.setVisibility(View.GONE);
        item_icon_commercial_lock.setVisibility(View.GONE);
      } else if (lock == BaseDevicePresent.getLOCK_CHILD()) {
        item_icon_child_clock.setVisibility(View.VISIBLE);
        item_icon_commercial_lock.setVisibility(View.GONE);
      } else if (lock == BaseDevicePresent.getLOCK_COM()) {
        item_icon_child_clock.setVisibility(View.GONE);
        item_icon_commercial_lock.setVisibility(View.VISIBLE);
      }
      int    isInPreHeat=BaseDevicePresent.getInstance().isInPreHeat(device);
      item_icon_predictive_heating.setVisibility(isInPreHeat==1?View.VISIBLE:View.GONE);
      double wStatus = BaseDevicePresent.getInstance().gainWindowStatus(device);
      item_icon_open_window.setVisibility(wStatus==BaseDevicePresent.getWINDOW_STATUS_OPEN_ON()?View.VISIBLE:View.GONE);
    }

    /**
     * Called only for sensor rows, after the sensor container has been made visible. It fills the
     * TVOC, eCO2 and humidity gauges in that order.
     */
    private void setSensorData(Device device) {
      setSensorTvocData(device);
      setSensorEco2Data(device);
      setSensorHumidityData(device);
    }

    private void setSensorTvocData(Device device) {
      // The value gauge's maximum comes from the device's additional sensor items when they are
      // present. Otherwise setMaxCount is not called on this bind.
      if (device != null && device.getAirSensorAdditionalItems() != null) {
        progress_view_tvoc.setMaxCount(device.getAirSensorAdditionalItems().getMaxTvoc());
      }
      // Size type 3 and the small countdown style with three equal colors are applied on every
      // bind, before any value is set.
      progress_view_tvoc.setSizeType(3);
      progress_view_time_tvoc.setIsSmall(true);
      progress_view_time_tvoc.setColors(new int[] { 0xffafdcea, 0xffafdcea, 0xffafdcea });

      int currentstatus = BaseDevicePresent.getInstance().gainSensorTvocStatus(device);
      switch (currentstatus) {
        case 1:
          if (device.getLastMetrics() != null) {
            tv_data_tvoc.setText(String.valueOf(device.getLastMetrics().getTvoc()));
          } else {
            tv_data_tvoc.setText("--.-");
          }

          tv_tvoc_unit.setText("ppb");
          // The gauge color travels through the value text's tag. It is stored here and read back
          // as an Integer for setCurrentCount.
          if (device != null && device.getAirSensorAdditionalItems() != null) {
            tv_data_tvoc.setTag(device.getAirSensorAdditionalItems().getTvocColor());
          }

          rl_round_tvoc.setVisibility(View.VISIBLE);
          rl_round_time_tvoc.setVisibility(View.INVISIBLE);
          if (device.getLastMetrics() != null) {
            progress_view_tvoc.setCurrentCount(device.getLastMetrics().getTvoc(),
                (Integer) tv_data_tvoc.getTag());
          } else {
            // With no metrics, the gauge is drawn at 0.0 using the stored color.
            progress_view_tvoc.setCurrentCount(0.0f, (Integer) tv_data_tvoc.getTag());
          }

          break;
        case 2:
          tv_data_tvoc.setText("--.-");
          tv_tvoc_unit.setText("ppb");
          // The waiting state stores tag 0, so the gauge draws zero with color value 0.
          tv_data_tvoc.setTag(0);
          rl_round_tvoc.setVisibility(View.VISIBLE);
          rl_round_time_tvoc.setVisibility(View.INVISIBLE);
          progress_view_tvoc.setCurrentCount(0.0f, (Integer) tv_data_tvoc.getTag());
          break;
        // Countdown state. Total and remaining seconds are both formatted to strings, then turned
        // back into minutes by Pub.transTimeToMinutes to set the countdown gauge's maximum and
        // current count. The value layout goes INVISIBLE, keeping its space, while the countdown
        // layout is shown.
        case 3:
          long totalSecond = BaseDevicePresent.getInstance().gainSensorTvocCountdownTotalTime(device);


          String totalTime = BaseDevicePresent.getInstance().secondSToString(totalSecond);

          long secondCurrent = BaseDevicePresent.getInstance().gainSensorTvocCountdownTime(device);

          String current = BaseDevicePresent.getInstance().secondSToString(secondCurrent);
          tv_data_tvoc.setText(current);
          // The small-round variant derives the unit label from the formatted remaining time.
          String unit = Pub.getTransCoundDownUnit_SmallRound(current);

          tv_tvoc_unit.setText(unit);
          rl_round_tvoc.setVisibility(View.INVISIBLE);
          rl_round_time_tvoc.setVisibility(View.VISIBLE);
          progress_view_time_tvoc.setMaxCount(Pub.transTimeToMinutes(totalTime));
          progress_view_time_tvoc.setCurrentCount(Pub.transTimeToMinutes(current));


          break;
      }

      // The unit font is applied after the switch, so every status gets it, including one that no
      // case matches.
      tv_tvoc_unit.setTypeface(FontUtils.fontB());
    }

    private void setSensorEco2Data(Device device) {

      // The eCO2 gauge uses a fixed maximum of 5000 plus 1000, which is 6000, instead of a
      // per-device value.
      progress_view_eco2.setMaxCount(5000.0f + 1000.0f);
      progress_view_eco2.setSizeType(3);
      progress_view_time_eco2.setIsSmall(true);
      progress_view_time_eco2.setColors(new int[] { 0xffafdcea, 0xffafdcea, 0xffafdcea });
      int currentstatus = BaseDevicePresent.getInstance().gainSensorEco2Status(device);
      switch (currentstatus) {
        case 1:
          //ppm data
          if (device.getLastMetrics() != null) {
            tv_data_eco2.setText(String.valueOf(device.getLastMetrics().getEco2()));
          } else {
            tv_data_eco2.setText("--.-");
          }

          tv_eco2_unit.setText("ppm");
          if (device != null && device.getAirSensorAdditionalItems() != null) {
            tv_data_eco2.setTag(device.getAirSensorAdditionalItems().getEco2Color());
          }

          rl_round_eco2.setVisibility(View.VISIBLE);
          rl_round_time_eco2.setVisibility(View.INVISIBLE);
          if (device.getLastMetrics() != null) {
            progress_view_eco2.setCurrentCount(device.getLastMetrics().getEco2(),
                (Integer) tv_data_eco2.getTag());
          } else {
            progress_view_eco2.setCurrentCount(0.0f, (Integer) tv_data_eco2.getTag());
          }

          break;
        case 2:
          tv_data_eco2.setText("--.-");
          tv_eco2_unit.setText("ppm");
          tv_data_eco2.setTag(0);
          rl_round_eco2.setVisibility(View.VISIBLE);
          rl_round_time_eco2.setVisibility(View.INVISIBLE);
          progress_view_eco2.setCurrentCount(0.0f, (Integer) tv_data_eco2.getTag());
          break;
        case 3:
          long totalSecond = BaseDevicePresent.getInstance().gainSensorEco2CountdownTotalTime(device);


          String totalTime = BaseDevicePresent.getInstance().secondSToString(totalSecond);

          long secondCurrent = BaseDevicePresent.getInstance().gainSensorEco2CountdownTime(device);

          String current = BaseDevicePresent.getInstance().secondSToString(secondCurrent);
          tv_data_eco2.setText(current);
          String unit = Pub.getTransCoundDownUnit_SmallRound(current);

          tv_eco2_unit.setText(unit);
          rl_round_eco2.setVisibility(View.INVISIBLE);
          rl_round_time_eco2.setVisibility(View.VISIBLE);
          progress_view_time_eco2.setMaxCount(Pub.transTimeToMinutes(totalTime));
          progress_view_time_eco2.setCurrentCount(Pub.transTimeToMinutes(current));


          break;
      }

      tv_eco2_unit.setTypeface(FontUtils.fontB());
    }

    private void setSensorHumidityData(Device device) {
      int currentstatus = BaseDevicePresent.getInstance().gainSensorHumidityStatus(device);
      progress_view_humidity.setMaxCount(100.0f);
      progress_view_humidity.setSizeType(3);
      progress_view_time_humidity.setIsSmall(true);
      progress_view_time_humidity.setColors(new int[] { 0xffafdcea, 0xffafdcea, 0xffafdcea });
      switch (currentstatus) {
        case 1:
          if (device.getLastMetrics() != null) {
            tv_data_humidity.setText(String.valueOf(device.getLastMetrics().getHumidity()));
          } else {
            tv_data_humidity.setText("--.-");
          }

          tv_humidity_unit.setText("%");
          if (device != null && device.getAirSensorAdditionalItems() != null) {
            tv_data_humidity.setTag(device.getAirSensorAdditionalItems().getHumidityColor());
          }

          rl_round_humidity.setVisibility(View.VISIBLE);
          rl_round_time_humidity.setVisibility(View.INVISIBLE);
          // Humidity is a string. The empty check keeps parseFloat away from empty text, and any
          // non-empty value must parse as a float: "45.5" sets the gauge to 45.5 of its maximum of
          // 100.
          if (device.getLastMetrics() != null && !TextUtils.isEmpty(device.getLastMetrics().getHumidity())) {
            progress_view_humidity.setCurrentCount(Float.parseFloat(device.getLastMetrics().getHumidity()),
                (Integer) tv_data_humidity.getTag());
          } else {
            progress_view_humidity.setCurrentCount(0.0f, (Integer) tv_data_humidity.getTag());
          }

          break;
        case 2:
          tv_data_humidity.setText("--.-");
          tv_humidity_unit.setText("%");
          tv_data_humidity.setTag(0);
          rl_round_humidity.setVisibility(View.VISIBLE);
          rl_round_time_humidity.setVisibility(View.INVISIBLE);
          progress_view_humidity.setCurrentCount(0.0f, (Integer) tv_data_humidity.getTag());
          break;
        case 3:
          long totalSecond=BaseDevicePresent.getInstance().gainSensorHumidityCountdownTotalTime(device);



          String totalTime = BaseDevicePresent.getInstance().secondSToString(totalSecond);

          long secondCurrent = BaseDevicePresent.getInstance().gainSensorHumidityCountdownTime(device);

          String current = BaseDevicePresent.getInstance().secondSToString(secondCurrent);
          tv_data_humidity.setText(current);
          String unit = Pub.getTransCoundDownUnit_SmallRound(current);

          tv_humidity_unit.setText(unit);
          rl_round_humidity.setVisibility(View.INVISIBLE);
          rl_round_time_humidity.setVisibility(View.VISIBLE);
          progress_view_time_humidity.setMaxCount(Pub.transTimeToMinutes(totalTime));
          progress_view_time_humidity.setCurrentCount(Pub.transTimeToMinutes(current));


          break;
      }

      tv_humidity_unit.setTypeface(FontUtils.fontB());
    }
  }
}
