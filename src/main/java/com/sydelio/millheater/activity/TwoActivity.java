/*
 * Activity that shows the activity_two layout and passes 2 to the inherited setBottomSelected once
 * the base onCreate has run.
 */
package com.sydelio.millheater.activity;

import android.os.Bundle;

import com.sydelio.millheater.R;
import com.sydelio.millheater.base.BaseActivity;

public class TwoActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_two;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBottomSelected(2);
    }
}
