/*
 * Screen for picking a postal code of the country given in the "countryCodeStr" extra. onCreate
 * reads the extras and asks SelectPostalPresenter for the codes. The presenter answers through
 * gainPostalCodeListSuccess or gainPostalCodeListFail; both dismiss the progress dialog, and
 * success fills both the full list and the displayed list. Typing in the search box filters
 * allPostalCodeList into dataList by state name or code. Tapping a row returns the item, homeId
 * and the optional position as the activity result, then finishes.
 */
package com.sydelio.millheater.activity.account.adddata;

import android.app.Activity;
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
import com.sydelio.millheater.data.selectpostalcode.SelectPostalCodeItemBean;
import com.sydelio.millheater.utils.AppUtils;
import com.sydelio.millheater.utils.ILog;

import java.util.ArrayList;
import java.util.List;

public class SelectPostalCodeActivity extends NoNavBaseAcitivity implements SelectPostalPresenter.Callback {


    @BindView(R.id.et_search_code)
    EditText et_search_code;
    @BindView(R.id.rv_select_code)
    RecyclerView rv_select_code;

    /**
     * The presenter holds this activity as its callback.
     */
    SelectPostalPresenter selecPostalPresenter;
    /**
     * The list the adapter displays; this same instance is passed to the adapter on creation.
     * Loading and filtering change it in place and then refresh the adapter.
     */
    private ArrayList<SelectPostalCodeItemBean> dataList;
    private SelectPostalCodeAdapter selectPostalCodeAdapter;
    private SelectPostalCodeItemBean selectData;
    /**
     * Stays -1 unless a "position" extra arrives, and is returned unchanged.
     */
    private int position = -1;
    private String homeId;
    /**
     * Lets the result carry "position" only when the caller supplied it, so a caller that sent
     * none gets no key back.
     */
    private boolean hasPosKey = false;

    /**
     * Unfiltered copy of the last loaded list. Search always filters from this list, never from
     * dataList.
     */
    private ArrayList<SelectPostalCodeItemBean> allPostalCodeList;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_postal_code;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        selecPostalPresenter = new SelectPostalPresenter(this);
        dataList = new ArrayList<>();
        allPostalCodeList = new ArrayList<>();
        // homeId is used here only to be echoed back in the result.
        homeId = getIntent().getStringExtra("homeId");
        if (getIntent().hasExtra("position")) {
            hasPosKey = true;
            position = getIntent().getIntExtra("position", -1);
        }
        requestPostalCodeData();
    }

    private void requestPostalCodeData() {
        // Dismissed in gainPostalCodeListSuccess or gainPostalCodeListFail.
        progressDialog.show();
        // The countryCodeStr extra is passed straight to the presenter; null is not checked here.
        selecPostalPresenter.getPostcodes(getIntent().getStringExtra("countryCodeStr"));
    }

    @OnClick({R.id.ln_left})
    void clickView(View view) {
        switch (view.getId()) {
            case R.id.ln_left:
                finish();
                break;
        }
    }

    /**
     * Result keys are "selectPostalCodeItemBean" with the tapped item, "homeId", and "position"
     * when hasPosKey; then RESULT_OK and finish.
     */
    private void setResultData() {
        Intent intent = new Intent();
        intent.putExtra("selectPostalCodeItemBean", selectData);
        intent.putExtra("homeId", homeId);
        if (hasPosKey)
            intent.putExtra("position", position);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }


    @Override
    public void gainPostalCodeListFail(String msg) {
        progressDialog.dismiss();
    }

    @Override
    public void gainPostalCodeListSuccess(ArrayList<SelectPostalCodeItemBean> data) {
        progressDialog.dismiss();

        // The adapter and click listener are created on the first successful load only; later
        // loads reuse them and just refill the lists.
        if (selectPostalCodeAdapter == null) {
            selectPostalCodeAdapter = new SelectPostalCodeAdapter(dataList, getApplicationContext());
            rv_select_code.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
            rv_select_code.setAdapter(selectPostalCodeAdapter);

            selectPostalCodeAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnRecyclerViewItemClickListener<SelectPostalCodeItemBean>() {
                @Override
                public void onItemClick(View view, int viewType, SelectPostalCodeItemBean data, int position) {
                    // This position is the row index in the filtered dataList and shadows the
                    // field, which keeps the value received from the intent.
                    selectPostalCodeAdapter.setSelect(position);
                    ILog.p("select code " + data.getCountryCode());
                    selectData = data;
                    setResultData();
                }
            });
        }
        // A null list leaves the current contents alone; the presenter already turns an unparsed
        // response into an empty list.
        if (data != null) {
            dataList.clear();
            dataList.addAll(data);
            allPostalCodeList.clear();
            // Both lists take the new items, so the fresh result becomes the base for later
            // searches.
            allPostalCodeList.addAll(data);
            selectPostalCodeAdapter.notifyDataSetChanged();
        }
    }

    @OnTextChanged(value = {R.id.et_search_code
    }, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void etChanged() {

        // Empty or whitespace-only text restores the whole list.
        if (TextUtils.isEmpty(AppUtils.getTextTrim(et_search_code))) {
            dataList.clear();
            dataList.addAll(allPostalCodeList);
        } else {
            List<SelectPostalCodeItemBean> list = new ArrayList<>();
            for (int i = 0; i < allPostalCodeList.size(); i++) {
                // Matching is a case-insensitive substring test on state name or postal code. For
                // the keyword "ab", an item with code "1AB2" or state name "Abc" is kept.
                String keyword = AppUtils.getTextTrim(et_search_code).toLowerCase();
                SelectPostalCodeItemBean itemBean = allPostalCodeList.get(i);
                boolean nameContains = itemBean.getStateName().toLowerCase().contains(keyword);
                boolean codeContains = itemBean.getPostalCode().toLowerCase().contains(keyword);
                if (nameContains || codeContains) {
                    list.add(allPostalCodeList.get(i));
                }
            }
            dataList.clear();
            dataList.addAll(list);
        }
        // setSelect(-1) clears the selection and calls notifyDataSetChanged, which is what redraws
        // the filtered list. Before the first load there is no adapter and nothing on screen to
        // redraw.
        if (selectPostalCodeAdapter!=null){
            selectPostalCodeAdapter.setSelect(-1);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses the dialog in case the activity ends while the request is still pending.
        progressDialog.dismiss();
    }

    /**
     * Row adapter over dataList; every row uses item_select_postal_code and a CountryHolder.
     */
    class SelectPostalCodeAdapter extends BaseRecyclerAdapter<SelectPostalCodeItemBean> {

        private int currentSelectPos = -1;

        public SelectPostalCodeAdapter(List<SelectPostalCodeItemBean> data, Context context) {
            super(data, context);
        }

        @Override
        public BaseHolder<SelectPostalCodeItemBean> getHolder(View view, int viewType) {
            return new CountryHolder(view, view.getContext());
        }

        @Override
        public int getLayoutId(int viewType) {
            return R.layout.item_select_postal_code;
        }

        /**
         * Stores the index and redraws every row.
         */
        public void setSelect(int position) {
            this.currentSelectPos = position;
            notifyDataSetChanged();
        }

        class CountryHolder extends BaseHolder<SelectPostalCodeItemBean> {
            @BindView(R.id.item_select_code)
            TextView item_select_code;
            @BindView(R.id.item_select_code_name)
            TextView item_select_code_name;
            @BindView(R.id.item_select_code_check)
            View item_select_code_check;

            public CountryHolder(View view, Context _context) {
                super(view, _context);
            }

            @Override
            public void setData(SelectPostalCodeItemBean data, int position) {
                item_select_code.setText(data.getPostalCode());
                item_select_code_name.setText(data.getStateName());
                // The check view is hidden on every row bind.
                item_select_code_check.setVisibility(View.GONE);
            }

        }
    }
}
