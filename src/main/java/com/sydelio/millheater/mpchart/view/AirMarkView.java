/*
 * A two-row chart popup, each row an icon plus text. The base class calls initViews while it is
 * being constructed, which looks up the container and the row views. Callers then fill the rows
 * with setTopInfo and setBottomInfo while a bar is highlighted.
 */
package com.sydelio.millheater.mpchart.view;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.sydelio.millheater.R;

/**
 * 用于柱状图点击显示弹出
 */
public class AirMarkView extends BaseMarkView {

    private TextView tv_marker_top, tv_marker_bottom;
    private ImageView image_marker_top, image_marker_bottom;

    public AirMarkView(Context context, int layoutResource) {
        super(context, layoutResource);
    }

    public  AirMarkView(Context context, int layoutResource, boolean needFormat){
        super(context,layoutResource,needFormat);
    }

    /**
     * Runs inside the superclass constructor, before this class's constructor body. The container
     * it returns becomes llContent, which the base class restyles in its offset methods.
     */
    @Override
    ViewGroup initViews(ViewGroup llContent) {
        llContent = findViewById(R.id.ll_content);
        image_marker_top = findViewById(R.id.image_marker_time);
        tv_marker_top = findViewById(R.id.tv_marker_time);
        image_marker_bottom = findViewById(R.id.image_marker_bottom);
        tv_marker_bottom = findViewById(R.id.tv_marker_bottom);
        return llContent;
    }

    public void setTopInfo(int imageId, String tvContent){
        image_marker_top.setImageResource(imageId);
        tv_marker_top.setText(tvContent);
    }
    public void setBottomInfo(int imageId, String tvContent,String text){
        // text must parse as a number, or this throws NumberFormatException. Exactly zero, such as
        // "0" or "0.0", hides the icon and shows the placeholder in place of tvContent.
        if(Double.parseDouble(text) == 0){
            image_marker_bottom.setVisibility(INVISIBLE);
            tv_marker_bottom.setText("--.-");
        }else {
            image_marker_bottom.setVisibility(VISIBLE);
            image_marker_bottom.setImageResource(imageId);
            tv_marker_bottom.setText(tvContent);
        }

    }

}
