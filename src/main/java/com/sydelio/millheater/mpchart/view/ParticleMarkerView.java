/*
 * Marker view that shows PM 1, PM 2.5 and PM 10 readings together with a total and a time label.
 * initViews binds each text field and returns the content container, and the setters write integer
 * values with a unit suffix.
 */
package com.sydelio.millheater.mpchart.view;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sydelio.millheater.R;

/**
 * Custom implementation of the MarkerView.
 */
public class ParticleMarkerView extends BaseMarkView {
    TextView pm2_5_value;
    TextView pm1_value;
    TextView pm10_value;
    TextView statisticTotal;
    TextView tv_marker_time;

    public ParticleMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
    }

    public ParticleMarkerView(Context context, int layoutResource, boolean needFormat) {
        super(context, layoutResource,needFormat);
    }
    @Override
    ViewGroup initViews(ViewGroup llContent) {
        // The argument is replaced by the found container, so what the caller passes has no
        // effect.
        llContent=findViewById(R.id.ll_content);
        tv_marker_time=findViewById(R.id.tv_marker_time);
        statisticTotal=findViewById(R.id.statisticTotal);
        pm1_value=findViewById(R.id.pm1_value);
        pm2_5_value=findViewById(R.id.pm2_5_value);
        pm10_value = findViewById(R.id.pm10_value);
        return llContent;
    }

    public void setPm1Value(int value) {
        pm1_value.setText(value   + " ug/m3");
    }
    public void setPm10Value(int value) {
        pm10_value.setText(value   + " ug/m3");
    }
    public void setPm2_5_value(int value) {
        pm2_5_value.setText(value   + " ug/m3");
    }

    public void setTimeValue(String dateTime) {

        tv_marker_time.setText(dateTime);

    }
    public void setTotalValue(int value) {
        // The total is written without a space before the unit, for example 42 becomes "42ug/m3",
        // unlike the per-size fields.
        statisticTotal.setText(value + "ug/m3");
    }



}
