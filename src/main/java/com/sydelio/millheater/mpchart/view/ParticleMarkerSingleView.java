/*
 * Marker view that shows one particulate reading, either PM 2.5, PM 1 or PM 10, with a time label.
 * initViews binds the labels and icon and returns the content container. setPmValue and
 * setTimeValue then fill the marker for the point being shown.
 */
package com.sydelio.millheater.mpchart.view;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.sydelio.millheater.R;

/**
 * Custom implementation of the MarkerView.
 */
public class ParticleMarkerSingleView extends BaseMarkView {
    TextView tv_marker_time;
    ImageView image_pm;
    TextView tv_pm;
    TextView pm_value;

    public ParticleMarkerSingleView(Context context, int layoutResource) {
        super(context, layoutResource);
    }

    public ParticleMarkerSingleView(Context context, int layoutResource, boolean needFormat) {
        super(context, layoutResource,needFormat);
    }
    @Override
    ViewGroup initViews(ViewGroup llContent) {
        // The parameter is overwritten by the lookup, so the argument passed in is never used.
        llContent=findViewById(R.id.ll_content);
        tv_marker_time=findViewById(R.id.tv_marker_time);
        image_pm=findViewById(R.id.image_pm);
        tv_pm=findViewById(R.id.tv_pm);
        pm_value=findViewById(R.id.pm_value);
        return llContent;
    }

    public void setPmValue(int pm, int value) {

        // Only codes 10, 11 and 12 are handled. Any other code leaves the icon and label unchanged
        // from before, and only the number is updated.
        switch (pm){
            case 10:
                image_pm.setImageResource(R.drawable.particles_2_5);
                tv_pm.setText("PM 2.5:");
                break;
            case 11:
                image_pm.setImageResource(R.drawable.particles_1);
                tv_pm.setText("PM 1:");
                break;
            case 12:
                image_pm.setImageResource(R.drawable.particles_10);
                tv_pm.setText("PM 10:");
                break;
        }
        // The value is shown as a whole number with its unit, for example 35 becomes "35 ug/m3".
        pm_value.setText(value   + " ug/m3");
    }

    public void setTimeValue(String dateTime) {

        tv_marker_time.setText(dateTime);

    }



}
