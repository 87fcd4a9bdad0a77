/*
 * Holds one mode option's icon and label, plus clickable and checked flags that start as true and
 * false; Lombok's @Data adds the accessors.
 */
package com.sydelio.millheater.activity.home.adapter.mode;

import android.graphics.drawable.Drawable;

import lombok.Data;

/**
 * 模式数据
 * Mode data
 */

@Data
public class ModeBean {

    public boolean clickable = true;
    public boolean checked = false;
    public Drawable drawable;
    public String str;

    public ModeBean(Drawable drawable, String str) {
        this.drawable = drawable;
        this.str = str;
    }

}
