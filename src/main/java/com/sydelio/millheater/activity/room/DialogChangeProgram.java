/*
 * Bottom-sheet dialog that lists heating programs in a RecyclerView and hands the user's choice to
 * a Callback supplied by the caller. The caller creates it with an Activity, then calls builder to
 * store the callback and build the dialog through init, then calls show and setList. The first
 * show attaches the adapter. Apply, edit and view-standard actions each pass the relevant
 * ListProgramItem to the callback and then dismiss. It also serves as the adapter's callback and
 * as the callback of a nested choice-way dialog, and routes their events to the same outer
 * callback.
 */
package com.sydelio.millheater.activity.room;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sydelio.millheater.R;
import com.sydelio.millheater.base.BaseBottomDialog;
import com.sydelio.millheater.data.AcResponseData.listProgram.ListProgramItem;
import com.sydelio.millheater.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class DialogChangeProgram extends BaseBottomDialog implements DialogProgramChoiceWay.Callback, ProgramListAdapter.Callback {
    @BindView(R.id.recycler_change_program)
    RecyclerView recycler_change_program;
    DialogProgramChoiceWay dialogProgramChoiceWay;
    private ProgramListAdapter programListAdapter;
    /**
     * The adapter receives this same list instance, so setList changes it in place instead of
     * replacing it.
     */
    private List<ListProgramItem> programList = new ArrayList<>();

    @Override
    protected View gainViewBottom() {
        return LayoutInflater.from(context).inflate(R.layout.dialog_change_program, null);
    }

    /**
     * One handler serves all three buttons. Apply passes the adapter's current selection to the
     * callback before dismissing. Add only notifies the callback and leaves this dialog open.
     */
    @OnClick(value = {R.id.change_program_close, R.id.add_program, R.id.change_program_apply})
    void clickView(View view) {
        if (view.getId() == R.id.change_program_apply) {
            //应用
            callback.choiceProgram(programListAdapter.getSelectProgram());
            disMiss();
        } else if (view.getId() == R.id.change_program_close) {
            disMiss();
        } else if (view.getId() == R.id.add_program) {
            //添加program
            callback.toCreateProgram();
        }
    }

    public interface Callback {
        void choiceProgram(ListProgramItem programItem);

        void toCreateProgram();

        void toEditProgram(ListProgramItem programItem);

        void toViewStandProgram(ListProgramItem standProgramItem);
    }

    private Activity context;
    private Callback callback;

    public DialogChangeProgram(Activity context) {
        this.context = context;
    }

    /**
     * Must run before show, because init in BaseBottomDialog creates the dialog that show checks.
     * The callback is stored before init runs.
     */
    public DialogChangeProgram builder(Callback callback) {
        this.callback = callback;
        super.init(context);
        return this;
    }

    private void showUi() {

        // The adapter is created only on the first show. Later shows reuse it and only reapply the
        // fixed height.
        if (programListAdapter == null) {
            programListAdapter = new ProgramListAdapter(programList, context, this);
            recycler_change_program.setLayoutManager(new LinearLayoutManager(context));
            recycler_change_program.setAdapter(programListAdapter);
        }
        ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) recycler_change_program.getLayoutParams();
        // Fixes the list height at 453 dp, converted to pixels by AppUtils.dip2px.
        lp.height = AppUtils.dip2px(context, 453);
        recycler_change_program.setNestedScrollingEnabled(true);
    }

    /**
     * Replaces the program list and selects the program with the given id.
     */
    public void setList(List<ListProgramItem> list, String currentProgramId) {
        // Clears and refills the shared list in place so the adapter sees the new items. This
        // requires programListAdapter to exist already, which means show must have run at least
        // once.
        programList.clear();
        programList.addAll(list);
        programListAdapter.updateChoiceByProgramId(currentProgramId);
    }

    @Override
    public void toChoiceProgramWay() {
        // The choice-way dialog is built once, with this dialog as its callback, and is reused on
        // later requests.
        if (dialogProgramChoiceWay == null) {
            dialogProgramChoiceWay = new DialogProgramChoiceWay(context);
            dialogProgramChoiceWay.builder(this);
        }
        dialogProgramChoiceWay.show();
    }

    @Override
    public void toEditProgram(ListProgramItem programItem) {
        callback.toEditProgram(programItem);
        disMiss();
    }

    @Override
    public void toStandardProgram() {
        // Sends the choice-way dialog's standard-program choice down the same path as the
        // view-standard action.
        toViewStandProgram();
    }

    public void show() {
        // Showing only when not already visible stops showUi from running again on a repeated
        // call. If builder was never called, dialog is null and nothing happens.
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
            showUi();
        }
    }

    @Override
    public void toCreateProgram() {
        callback.toCreateProgram();
        disMiss();
    }

    @Override
    public void toViewStandProgram() {
        callback.toViewStandProgram(programListAdapter.getStandProgram());
        disMiss();
    }
}
