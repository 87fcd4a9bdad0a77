/*
 * Lets the user pick a registration country. The list is built with one BeanCountry per Locale
 * from Pub.getAllLocale and shown through CountryAdaper in a vertical RecyclerView. The adapter is
 * given the OK button, and OK returns that button's tag as the "country" extra. The back arrow
 * finishes with no result.
 */
package com.sydelio.millheater.activity.account.register;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sydelio.millheater.R;
import com.sydelio.millheater.base.NoNavBaseAcitivity;
import com.sydelio.millheater.utils.Pub;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ChosseCountryActivity extends NoNavBaseAcitivity {

    List<BeanCountry> countryList = new ArrayList<>();

    @BindView(R.id.rv_house)
    RecyclerView rv_country;
    CountryAdaper countryAdaper;

    @BindView(R.id.bt_ok)
    Button bt_ok;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_chosse_country;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // tvTitle comes from the base activity, which must have bound it before this point.
        tvTitle.setText(getString(R.string.registration_region));

        List<Locale> allLocale = Pub.getAllLocale();
        // A null locale list leaves countryList empty, so the screen shows no rows.
        if (allLocale != null){
            for (int i = 0; i < allLocale.size(); i++) {
                final BeanCountry beanCountry = new BeanCountry();
                beanCountry.setLocale(allLocale.get(i));
                countryList.add(beanCountry);
            }
        }

        rv_country.setLayoutManager(new LinearLayoutManager(this));
        // The adapter receives bt_ok because OK reads the selection from the button's tag.
        countryAdaper = new CountryAdaper(countryList, bt_ok, this);
        rv_country.setAdapter(countryAdaper);

    }

    @OnClick({R.id.img_left,R.id.bt_ok})
    void onClick(View v){
        switch (v.getId()){
            case R.id.img_left:
                finish();
                break;
            case R.id.bt_ok:
                Intent intent = new Intent();
                // A tag must be set before OK is tapped; with a null tag, toString throws
                // NullPointerException.
                intent.putExtra("country",bt_ok.getTag().toString());
                // The result code is the literal 1, not RESULT_OK (-1), so the caller must compare
                // against 1.
                setResult(1,intent);
                finish();
                break;
        }
    }
}
