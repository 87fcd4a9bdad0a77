/*
 * Binds each ListProgramItem to a row that shows its name, with three click targets. The row opens
 * Day_Night_ProgramActivity with the name under TITEL and the id under "listItem". The pen starts
 * renaming by id. The bin asks HouseImpl to delete the program for the home that AccountData holds
 * as selected. A successful delete only calls the listener, and the adapter keeps the item, so the
 * owning screen has to reload the list. A failure shows the returned data as an error toast.
 */
package com.sydelio.millheater.activity.program.firstPage;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.sydelio.millheater.R;
import com.sydelio.millheater.activity.program.creatOrRenameProgram.CreatOrRenameProgramActivity;
import com.sydelio.millheater.activity.program.editProgram.Day_Night_ProgramActivity;
import com.sydelio.millheater.base.baseadapter.BaseHolder;
import com.sydelio.millheater.base.baseadapter.BaseRecyclerAdapter;
import com.sydelio.millheater.data.AcResponseData.listProgram.ListProgramItem;
import com.sydelio.millheater.data.localBean.AccountData;
import com.sydelio.millheater.http.impl.HouseImpl;
import com.sydelio.millheater.utils.ToastHelper;

import java.util.List;

/**
 * Program rows of the old program list: a tap opens the editor, the pen renames and the bin
 * deletes the program of the selected home, then tells the listener to reload.
 */
public class ProgramsAdapter extends BaseRecyclerAdapter<ListProgramItem> {
    /**
     * The screen passes this in, and the adapter uses it only for the delete request.
     */
    private final HouseImpl houseImpl;
    private final ListenerDeleteProgram listener;

    public ProgramsAdapter(List<ListProgramItem> programs, HouseImpl houseImpl, Context context, ListenerDeleteProgram listener) {
        super(programs, context);
        this.houseImpl = houseImpl;
        this.listener = listener;
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_programs;
    }

    @Override
    public BaseHolder<ListProgramItem> getHolder(View v, int viewType) {
        // Holders get the adapter's context, which they use to start activities.
        return new ProgramHolder(v, context);
    }

    class ProgramHolder extends BaseHolder<ListProgramItem> {
        private final TextView name;

        ProgramHolder(View itemView, Context context) {
            super(itemView, context);
            name = itemView.findViewById(R.id.tv_program_name);
        }

        @Override
        public void setData(ListProgramItem item, int position) {
            name.setText(item.getName());
            // All three listeners are set again on every bind, so a recycled row acts on the item
            // it shows now.
            itemView.findViewById(R.id.rl).setOnClickListener(v -> {
                Intent intent = new Intent(context, Day_Night_ProgramActivity.class);
                intent.putExtra(Day_Night_ProgramActivity.TITEL, item.getName());
                intent.putExtra("listItem", item.getId());
                context.startActivity(intent);
            });
            itemView.findViewById(R.id.img_edit).setOnClickListener(v -> CreatOrRenameProgramActivity.launchForRename(context, item.getId()));
            itemView.findViewById(R.id.img_delete).setOnClickListener(v ->
                    houseImpl.deleteRoomProgram(AccountData.getSelectHome(context), item.getId(), new HouseImpl.CommonCallback() {
                        @Override
                        public void onSuccess(String data, String message) {
                            listener.onDeleteProgram();
                        }

                        @Override
                        public void onFailure(String data, String message) {
                            // The toast shows the data argument, not the message.
                            ToastHelper.showTipError(data);
                        }
                    }));
        }
    }

    public interface ListenerDeleteProgram {
        void onDeleteProgram();
    }
}
