/*
 * Bottom sheet that asks the user to confirm deleting a house, or leaving it when the callback
 * says the house is shared with them. builder must be called once after construction: it stores
 * the callback, lets the base dialog set up its content, binds the views and, for shared houses,
 * swaps in the leave wording. Confirm calls sureDeleteHouse and then closes; cancel only closes.
 */
package com.sydelio.millheater.activity.home.managehouse;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sydelio.millheater.R;
import com.sydelio.millheater.base.BaseBottomDialog;

public class DeleteHouseDialogNew extends BaseBottomDialog {


    /**
     * The inflated layout set by gainViewBottom; ButterKnife.bind in builder reads it.
     */
    private View view;
    private Activity context;
    private Callback callback;

    @BindView(R.id.title)
    TextView title;
        @BindView(R.id.delete_tip)
    TextView delete_tip;

    @BindView(R.id.edit_house_delete_sure)
    TextView edit_house_delete_sure;

    public DeleteHouseDialogNew(Activity context) {
        this.context = context;
    }


    public DeleteHouseDialogNew builder(Callback callback){
        this.callback = callback;
        super.init(context);
        ButterKnife.bind(this,view);
        // Without this branch the layout's own delete texts stay in place.
        if (callback.isBeShared()){
            title.setText(context.getString(R.string.mill_leave_house));
            delete_tip.setText(context.getString(R.string.lose_access_to_house));
            edit_house_delete_sure.setText(context.getString(R.string.mill_leave));
        }

        return this;
    }

    @Override
    protected View gainViewBottom() {
        view = LayoutInflater.from(context).inflate(R.layout.dialog_delete_house_bottom,null);
        return view;
    }


    @OnClick({R.id.edit_house_delete_cancel,R.id.edit_house_delete_sure})
    void clickView(View view){
        if (view.getId() == R.id.edit_house_delete_cancel){
            disMiss();
        }else if (view.getId()  == R.id.edit_house_delete_sure){
            callback.sureDeleteHouse();
            disMiss();
        }
    }

    /**
     * Does nothing when builder has not created the dialog yet, or when it is already showing.
     */
    public void show() {
        if (dialog != null && !dialog.isShowing()){
            dialog.show();
        }
    }

    public interface Callback{
        void sureDeleteHouse();
        boolean isBeShared();
    }
}
