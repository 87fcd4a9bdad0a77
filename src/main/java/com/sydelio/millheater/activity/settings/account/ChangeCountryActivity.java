/*
 * Shows a list of locales so the user can pick a country, then saves the choice through the base
 * class's profile request. Each Locale from Pub.getAllLocale becomes a BeanCountry row. The
 * adapter is also given the save button. On save, the button's tag is read as the chosen country
 * and sent with every other field null, so those fields fall back to the stored values.
 */
package com.sydelio.millheater.activity.settings.account;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sydelio.millheater.R;
import com.sydelio.millheater.activity.account.register.BeanCountry;
import com.sydelio.millheater.activity.account.register.CountryAdaper;
import com.sydelio.millheater.utils.Pub;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

@Deprecated
public class ChangeCountryActivity extends BaseAccountActivity {
    @BindView(R.id.rv_house)
    RecyclerView rv_country;

    @BindView(R.id.bt_save)
    Button bt_save;

    List<BeanCountry> countryList = new ArrayList<>();
    CountryAdaper countryAdaper;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_country;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        tv_title.setText(getString(R.string.registration_region));
        // A null list leaves countryList empty, which gives an empty picker.
        List<Locale> languageList = Pub.getAllLocale();
        if (languageList != null) {
            for (int i = 0; i < languageList.size(); i++) {
                BeanCountry beanCountry = new BeanCountry();
                beanCountry.setLocale(languageList.get(i));
                countryList.add(beanCountry);
            }
        }
        rv_country.setLayoutManager(new LinearLayoutManager(this));
        // The adapter receives bt_save along with the rows; the save handler later reads bt_save's
        // tag as the country value.
        countryAdaper = new CountryAdaper(countryList, bt_save, this);
        rv_country.setAdapter(countryAdaper);

    }


    @OnClick({R.id.img_left, R.id.bt_save})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_left:
                finish();
                break;
            case R.id.bt_save:
                // Only country is passed; the nulls make reqUserInfoSetting2020 resend the address
                // lines and postal code captured in onCreate.
                reqUserInfoSetting2020(null, null, bt_save.getTag().toString(), null);
                break;
        }
    }
}
