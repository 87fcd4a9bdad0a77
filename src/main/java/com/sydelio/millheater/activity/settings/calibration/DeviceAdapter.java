/*
 * Lists devices as rows with name, ambient temperature in the chosen unit and an on/off light, and
 * passes a tapped row's index to the callback. The temperature shows only for a connected device.
 * The light is on only when the device is connected and the shared device presenter reports it as
 * in heater.
 */
package com.sydelio.millheater.activity.settings.calibration;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.sydelio.millheater.R;
import com.sydelio.millheater.activity.device.fragment.BaseDevicePresent;
import com.sydelio.millheater.base.baseadapter.BaseHolder;
import com.sydelio.millheater.base.baseadapter.BaseRecyclerAdapter;
import com.sydelio.millheater.data.AcResponseData.newcloudbeans.Device;
import com.sydelio.millheater.utils.FontUtils;
import com.sydelio.millheater.utils.TemperatureUnitUtils;

import java.util.List;

public class DeviceAdapter extends BaseRecyclerAdapter<Device> {
    private Callback callback;

    public DeviceAdapter(List<Device> infos, Context context, Callback callback) {
        super(infos, context);
        this.callback = callback;
    }

    @Override
    public BaseHolder<Device> getHolder(View view, int i) {
        return new DeviceAdapter.MyHolder(view, context);
    }

    @Override
    public int getLayoutId(int i) {
        return R.layout.item_calibration;
    }

    class MyHolder extends BaseHolder<Device> {

        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_temperature)
        TextView tvTemperature;
        @BindView(R.id.tv_temperature_unit)
        TextView tvTemperatureUnit;
        @BindView(R.id.img_light)
        ImageView imgLight;
        @BindView(R.id.ln)
        LinearLayout ln;

        public MyHolder(View view, Context context) {
            super(view, context);
        }

        @Override
        public void setData(Device data, int position) {
            // The unit label is set on every bind, so redrawn rows follow the current unit
            // setting.
            tvTemperatureUnit.setText(TemperatureUnitUtils.getTemperatureUnit());
            tvTemperatureUnit.setTypeface(FontUtils.fontB());

            tvName.setText(data.getCustomName());
            if (data.isConnected()) {
                // Stays 0 when a connected device has no last metrics, so the row shows the text
                // for 0 rather than the placeholder.
                double useCelsius = 0;
                if (data.getLastMetrics() != null) {
                    useCelsius = data.getLastMetrics().getTemperatureAmbient();
                }
                tvTemperature.setText(TemperatureUnitUtils.CToF_StrD(useCelsius));
            } else {
                // Placeholder for a device that is not connected, whatever metrics it last
                // reported.
                tvTemperature.setText("--.-");
            }

            imgLight.setImageDrawable(ContextCompat.getDrawable(context, BaseDevicePresent.getInstance().isInHeater(data) && data.isConnected() ? R.drawable.ic_on_light:R.drawable.ic_off_light));

            ln.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only the bound index is passed; the receiver must look the device up in the
                    // same list given to this adapter.
                    callback.toDevice(position);
                }
            });
        }
    }

    public interface Callback {
        void toDevice(int position);
    }
}
