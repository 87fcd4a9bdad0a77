/*
 * Screen for picking a time-zone region of a country. It gets the list as JSON, either passed in
 * the intent or fetched through CountryImpl by country id. The JSON is parsed into a full list and
 * a displayed list, and the displayed list is then filtered by the search text. In plain mode,
 * tapping a row returns it at once. In save mode (intent flag showSave), a tap only checks the row
 * and enables the right-hand Save button, which returns the checked item. The result is sent as
 * extra selectTimeZoneData with RESULT_OK.
 */
package com.sydelio.millheater.activity.account.register;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.sydelio.millheater.R;
import com.sydelio.millheater.base.NoNavBaseAcitivity;
import com.sydelio.millheater.base.baseadapter.BaseHolder;
import com.sydelio.millheater.base.baseadapter.BaseRecyclerAdapter;
import com.sydelio.millheater.data.selectcountry.TimeZoneBeans;
import com.sydelio.millheater.data.selectcountry.TimeZoneItemBean;
import com.sydelio.millheater.http.impl.CountryImpl;
import com.sydelio.millheater.utils.AppUtils;
import com.sydelio.millheater.utils.ILog;
import com.sydelio.millheater.utils.JsonUtils;
import com.sydelio.millheater.utils.ToastHelper;

import java.util.ArrayList;
import java.util.List;

public class SelectTimeZoneActivity extends NoNavBaseAcitivity {
    @Override
    protected int getLayoutId() {
        // Reuses the country-picker layout; onCreate swaps in the title and search hint for
        // regions.
        return R.layout.activity_select_country;
    }

    @BindView(R.id.et_search_country)
    EditText et_search_country;
    @BindView(R.id.rv_select_country)
    RecyclerView rv_select_country;
    private CountryImpl countryImpl;

    /**
     * Item to return. It is set on a row tap, and in save mode it is nulled whenever saving is
     * disabled, so Save cannot return a row from a stale list.
     */
    private TimeZoneItemBean selectData;
    /**
     * Rows currently displayed. This object is handed to the adapter and afterwards only cleared
     * and refilled in place, never reassigned.
     */
    private ArrayList<TimeZoneItemBean> dataList;

    /**
     * Unfiltered copy of the parsed items; every search filters from this list.
     */
    private ArrayList<TimeZoneItemBean> allTimeZoneList;

    private SelectTimeZoneAdapter selectTimeZoneAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tvTitle.setText(getString(R.string.registration_select_region));
        findViewById(R.id.ln_select_title).setVisibility(View.GONE); // the title bar above is this screen's own
        countryImpl       = new CountryImpl();
        dataList           = new ArrayList<>();
        allTimeZoneList           = new ArrayList<>();
        // Must be read before requestCountryData. With intent-supplied JSON, the adapter is built
        // synchronously there and receives showSave in its constructor.
        showSave = getIntent().getBooleanExtra("showSave", false);
        if(showSave) {
            setRightTitile(getResources().getString(R.string.frontpage_override_countdown_save));
        } else {
            // Outside save mode the Save label is hidden, and clickView ignores ln_right as well.
            tvRightTitle.setVisibility(View.GONE);
        }
        requestCountryData();

        et_search_country.setHint(getApplicationContext().getString(R.string.registration_search_region));
    }

    @BindView(R.id.ln_right)
    View ln_right;
    private boolean showSave = false;
    /**
     * Acts only in save mode. Enabling turns the Save text red and makes ln_right clickable.
     * Disabling greys it out and also clears selectData.
     */
    private void setSaveAble(boolean able) {
        if(showSave) {
            if(able) {
                tvRightTitle.setTextColor(getResources().getColor(R.color.text_red));
                ln_right.setEnabled(true);
            } else {
                selectData = null;
                tvRightTitle.setTextColor(getResources().getColor(R.color.text_gray));
                ln_right.setEnabled(false);
            }
        }
    }
    private String gainCountryId(){
        return getIntent().getStringExtra("countryId");
    }
    private String gainTimeZoneListStr(){
        return getIntent().getStringExtra("timeZoneListStr");
    }
    private void requestCountryData() {
        // The dialog is shown even on the intent path and dismissed there at once, so both paths
        // end with it hidden.
        progressDialog.show();
        String timezonelist = gainTimeZoneListStr();
        // Passed-in JSON takes priority. The country id is used only when that string is null or
        // empty.
        if (!TextUtils.isEmpty(timezonelist)) {
            progressDialog.dismiss();
            updateAdapter(timezonelist);
        } else {
            countryImpl.listCountryTimeZones(gainCountryId(), new CountryImpl.CommonCallback() {
                @Override
                public void onFailure(String errorCode, String errorMessage) {
                    progressDialog.dismiss();
                    // Only the error code is shown. updateAdapter is not called, so the list stays
                    // empty and no adapter exists.
                    ToastHelper.showTipError(errorCode);
                }

                @Override
                public void onSuccess(String data, String extraJson) {
                    progressDialog.dismiss();
                    updateAdapter(data);
                }
            });
        }
        // Runs right after the request starts, before any asynchronous reply, so Save begins
        // disabled on both paths.
        setSaveAble(false);
    }

    private void updateAdapter(String jsonListString) {
        // Text that fails the JSON check is ignored. On a first call this leaves the screen with
        // no adapter.
        if(JsonUtils.isJSON2(jsonListString)){
            TimeZoneBeans timezonelisbean = JsonUtils.fromJsonToO(jsonListString, TimeZoneBeans.class);

            // The adapter and its click listener are created once, on the first valid JSON. Later
            // calls only refill the lists.
            if(selectTimeZoneAdapter == null) {
                selectTimeZoneAdapter = new SelectTimeZoneAdapter(dataList, getApplicationContext(),showSave);
                rv_select_country.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
                rv_select_country.setAdapter(selectTimeZoneAdapter);
                selectTimeZoneAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnRecyclerViewItemClickListener<TimeZoneItemBean>() {
                    @Override
                    public void onItemClick(View view, int viewType, TimeZoneItemBean data, int position) {
                        // Checks the tapped row. In plain mode the check stays hidden and the
                        // screen closes straight away with the tapped item.
                        selectTimeZoneAdapter.setSelect(position);

                        selectData = data;
                        if(showSave) {
                            setSaveAble(true);
                        } else {
                            setResult();
                        }
                    }
                });
            }

            // A parse that yields no object or no items leaves both lists and the display
            // unchanged.
            if (timezonelisbean != null && timezonelisbean.getItems() != null) {
                dataList.clear();
                dataList.addAll(timezonelisbean.getItems());
                allTimeZoneList.clear();
                allTimeZoneList.addAll(timezonelisbean.getItems());
                selectTimeZoneAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Packs selectData under selectTimeZoneData, sets RESULT_OK and closes.
     */
    private void setResult() {
        Intent intent = new Intent();
        intent.putExtra("selectTimeZoneData", selectData);
        setResult(RESULT_OK, intent);
        finish();
    }

    @OnClick({R.id.ln_right, R.id.ln_left})
    void clickView(View view) {
        switch (view.getId()) {
            case R.id.ln_left:
                // Closing without setting a result gives the caller RESULT_CANCELED.
                finish();
                break;
            case R.id.ln_right:
                // ln_right is disabled until a row is checked, so in save mode this normally
                // returns a non-null choice.
                if (showSave) setResult();
                break;
        }
    }

    @OnTextChanged(value = R.id.et_search_country, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void etChanged() {
        ILog.p("country change " + AppUtils.getTextTrim(et_search_country));
        // A query that is blank after trimming restores the full list.
        if (TextUtils.isEmpty(AppUtils.getTextTrim(et_search_country))) {
            dataList.clear();
            dataList.addAll(allTimeZoneList);
        } else {
            List<TimeZoneItemBean> filterCountryNameArray = new ArrayList<>();
            for (int index = 0; index < allTimeZoneList.size(); index++) {
                // Case-insensitive substring match on the region. For example, typing " ber "
                // trims to "ber" and matches a region "Berlin".
                if (allTimeZoneList.get(index).getRegion().toLowerCase().contains(AppUtils.getTextTrim(et_search_country).toLowerCase())) {
                    filterCountryNameArray.add(allTimeZoneList.get(index));
                }
            }
            dataList.clear();
            dataList.addAll(filterCountryNameArray);
        }
        // Any search change drops the check and disables Save, since the old position would now
        // index a different row.
        setSaveAble(false);
        // The adapter is null until a list has loaded. setSelect(-1) also triggers the redraw that
        // shows the newly filtered rows.
        if(selectTimeZoneAdapter != null) {
            selectTimeZoneAdapter.setSelect(-1);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses the dialog in case the request was still pending when the screen closed.
        progressDialog.dismiss();
    }

    /**
     * Time-zone row adapter. It keeps its own showSave copy and its own checked position.
     */
    class SelectTimeZoneAdapter extends BaseRecyclerAdapter<TimeZoneItemBean> {

        class CountryHolder extends BaseHolder<TimeZoneItemBean> {
            @BindView(R.id.item_select_country_name)
            TextView            item_select_country_name;
            @BindView(R.id.item_select_country_check)
            View                item_select_country_check;

            @BindView(R.id.item_select_time_zone_region)
            TextView item_select_time_zone_region;

            public CountryHolder(View itemView, Context context) {

                super(itemView, context);
            }

            @Override
            public void setData(TimeZoneItemBean timeZoneItemBean, int position) {
                item_select_country_name.setText(timeZoneItemBean.getRegion());
                // In save mode the row shows the region and its check, and the offset view keeps
                // the layout's visibility. In plain mode the check is hidden and the offset is
                // shown.
                if(showSave) {
                    item_select_country_check.setVisibility(currentSelectPos== position ? View.VISIBLE:View.GONE);
                } else {
                    item_select_country_check.setVisibility(View.GONE);
                    item_select_time_zone_region.setVisibility(View.VISIBLE);
                    item_select_time_zone_region.setText(timeZoneItemBean.getTimezoneOffset());
                }
            }
        }

        private boolean showSave;

        public SelectTimeZoneAdapter(List<TimeZoneItemBean> mDatas, Context mContext, boolean showSave) {
            super(mDatas, mContext);
            this.showSave=showSave;
        }

        /**
         * -1 matches no row, so nothing is checked until setSelect is called.
         */
        private int currentSelectPos = -1;

        @Override
        public int getLayoutId(int viewType) {
            return R.layout.item_select_country;
        }

        @Override
        public BaseHolder<TimeZoneItemBean> getHolder(View itemView, int viewType) {
            return new CountryHolder(itemView, itemView.getContext());
        }

        public void setSelect(int position) {
            currentSelectPos = position;
            notifyDataSetChanged();
        }

    }

}
