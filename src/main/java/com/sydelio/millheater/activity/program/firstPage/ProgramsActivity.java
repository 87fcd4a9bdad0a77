/*
 * Shows the programs of the currently selected home and opens program creation from the toolbar's
 * right image. onCreate sets up the toolbar and a RecyclerView whose adapter shares programList.
 * Each onResume, and each deletion reported back by the adapter, calls getPrograms, which fetches
 * the list through HouseImpl.listRoomPrograms. upDateList then parses the JSON, gives the standard
 * program a localized name, refills the shared list, notifies the adapter and sends the names to
 * analytics.
 */
package com.sydelio.millheater.activity.program.firstPage;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sydelio.millheater.R;
import com.sydelio.millheater.activity.program.creatOrRenameProgram.CreatOrRenameProgramActivity;
import com.sydelio.millheater.base.BaseActivity;
import com.sydelio.millheater.data.AcResponseData.listProgram.ListProgramItem;
import com.sydelio.millheater.data.AcResponseData.listProgram.ListProgramWrapperNew;
import com.sydelio.millheater.data.AppConstant;
import com.sydelio.millheater.data.localBean.AccountData;
import com.sydelio.millheater.http.impl.HouseImpl;
import com.sydelio.millheater.segment.SegmentHelper;
import com.sydelio.millheater.utils.JsonUtils;
import com.sydelio.millheater.utils.ToastHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class ProgramsActivity extends BaseActivity implements ProgramsAdapter.ListenerDeleteProgram {


    @BindView(R.id.rv_programs)
    RecyclerView rvPrograms;

    /**
     * The adapter holds this same list, so upDateList refills it in place with clear and addAll
     * instead of replacing it. A new list would not be seen by the adapter.
     */
    List<ListProgramItem> programList = new ArrayList<>();

    ProgramsAdapter programsAdapter;
    private HouseImpl houseImpl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tv_title.setText(getString(R.string.frontpage_bottom_navigation_programs_button));

        img_left.setVisibility(View.GONE);
        img_right.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.add_black));
        // 底部导航选中"程序"页
        setBottomSelected(2);
        houseImpl = new HouseImpl();
        rvPrograms.setLayoutManager(new LinearLayoutManager(this));
        // The activity implements ProgramsAdapter.ListenerDeleteProgram, which lets the adapter
        // call onDeleteProgram after a deletion.
        programsAdapter = new ProgramsAdapter(programList, houseImpl, this, this);
        rvPrograms.setAdapter(programsAdapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_programs;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume refreshes the list when the user returns from another screen,
        // such as program creation.
        getPrograms();
    }


    private void getPrograms() {
        // With no selected home, an error toast is shown and no request is sent. The list keeps
        // whatever it showed before.
        if (AccountData.getSelectHome(this).isEmpty()) {
            ToastHelper.showTipError(R.string.popup_delete_house_failed);
            return;
        }
        progressDialog.show();
        houseImpl.listRoomPrograms(AccountData.getSelectHome(this), new HouseImpl.CommonCallback() {
            @Override
            public void onFailure(String errorMessage, String errorCode) {
                // On failure only the spinner closes; the list and adapter are left as they were.
                progressDialog.dismiss();
            }

            @Override
            public void onSuccess(String data, String message) {
                progressDialog.dismiss();
                upDateList(data);
            }
        });
    }


    private void upDateList(String data) {
        try {
            ListProgramWrapperNew lpwn = JsonUtils.fromJsonToO(data, ListProgramWrapperNew.class);
            // Parsing runs before clear, so a parse exception leaves the old list in place. A null
            // result or an empty item list empties the screen.
            programList.clear();
            if (lpwn != null && lpwn.getItems() != null && lpwn.getItems().size() > 0) {
                for (int i = 0; i < lpwn.getItems().size(); i++) {
                    // Renames the parsed item itself, so the analytics call below reports the
                    // localized name rather than the AppConstant.PROGRAM_STYLE value.
                    if (lpwn.getItems().get(i).getName().equals(AppConstant.PROGRAM_STYLE)) {
                        lpwn.getItems().get(i).setName(getString(R.string.roompage_standard_program_dropdown));
                    }
                }

                programList.addAll(lpwn.getItems());
            }
            programsAdapter.notifyDataSetChanged();
            // Sends the names in list order. It also runs when the list is empty.
            SegmentHelper.INSTANCE.analyticsScreenPrograms(programList.stream().map(ListProgramItem::getName).collect(Collectors.toList()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The click listener is attached by ProgramsActivity_ViewBinding, which calls this method for
     * the img_right view.
     */
    @OnClick(R.id.img_right)
    protected void onclick(View view) {
        if (view.getId() == R.id.img_right) {
            CreatOrRenameProgramActivity.launchForCreat(this);
        }
    }

    @Override
    public void onDeleteProgram() {
        // Refetches the whole list from the server instead of removing the item locally, so the
        // screen matches the server after a deletion.
        getPrograms();
    }
}
