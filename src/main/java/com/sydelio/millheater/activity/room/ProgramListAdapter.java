/*
 * Shows heating programs as selectable rows and tracks the chosen one through selectIndex, a
 * single index shared by the adapter and every row holder. ProgramHolder.setData reads selectIndex
 * to set each row's selected icon and to decide which action view the row shows. Tapping a row
 * moves selectIndex and redraws the whole list. Callers can also set the selection by position or
 * by program id, and read back the selected or default program. Taps on a row's action views are
 * passed on to the Callback given at construction.
 */
package com.sydelio.millheater.activity.room;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.sydelio.millheater.R;
import com.sydelio.millheater.base.baseadapter.BaseHolder;
import com.sydelio.millheater.base.baseadapter.BaseRecyclerAdapter;
import com.sydelio.millheater.data.AcResponseData.listProgram.ListProgramItem;

import java.util.List;

public class ProgramListAdapter extends BaseRecyclerAdapter<ListProgramItem> {
    /**
     * Position in mInfos of the selected row. It starts at 0, so the first item shows as selected
     * until something changes it. It is not range-checked when set, which is why getSelectProgram
     * checks it.
     */
    private int selectIndex = 0;
    private Callback callback;

    interface Callback {
        void toChoiceProgramWay();
        void toStandardProgram();
        void toEditProgram(ListProgramItem data);
    }

    public ProgramListAdapter(List<ListProgramItem> infos, Context context, Callback callback) {
        super(infos, context);
        this.callback = callback;
    }


    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_pogram_choice;
    }

    @Override
    public BaseHolder<ListProgramItem> getHolder(View v, int viewType) {
        return new ProgramHolder(v,v.getContext());
    }


    /**
     * Picks the first item whose id equals id and stops there. If id is empty or no item matches,
     * selectIndex keeps its old value, but the list is still redrawn.
     */
    public void updateChoiceByProgramId(String id) {
        for (int i=0;i< mInfos.size();i++) {
            if (!TextUtils.isEmpty(id)) {
                if (mInfos.get(i).getId().equals(id)) {
                    selectIndex = i;
                    break;
                }
            }
        }
        notifyDataSetChanged();
    }


    /**
     * Any int is accepted. For example, with 3 items, updateChoice(5) leaves no row selected, and
     * getSelectProgram then returns null.
     */
    public void updateChoice(int index) {
        selectIndex = index;
        notifyDataSetChanged();
    }


    /**
     * Returns the first item flagged as default, or null when no item is.
     */
    public ListProgramItem getStandProgram() {
        for (int i=0;i<getInfos().size();i++){
            if (getInfos().get(i).isDefault()) {
                return getInfos().get(i);
            }
        }

        return null;
    }

    public ListProgramItem getSelectProgram() {
        // Returns null rather than throwing when the list is null or empty, or when selectIndex is
        // past the end. For example, with 3 items and selectIndex 3, it returns null.
        if (getInfos() != null && getInfos().size() > 0 && selectIndex<getInfos().size()){
            return getInfos().get(selectIndex);
        }
        return null;
    }

    class ProgramHolder extends BaseHolder<ListProgramItem>{
        @BindView(R.id.dialog_select_program_iv)
        ImageView dialog_select_program_iv;
        @BindView(R.id.dialog_select_program_name)
        TextView dialog_select_program_name;
        @BindView(R.id.ln_view_program)
        View ln_view_program;
        @BindView(R.id.dialog_edit_program)
        View dialog_edit_program;
        @BindView(R.id.dialog_program_view)
        TextView dialog_program_view;

        public ProgramHolder(View v, Context context) {
            super(v,context);

        }

        @Override
        public void setData(ListProgramItem data, int position) {
            boolean isStandard = data.isDefault();
            // There are four cases. A selected default row shows the view button labelled
            // mill_view. An unselected default row shows the same button labelled not_editable,
            // and both open the program choice. A selected non-default row shows only the edit
            // button. An unselected non-default row shows neither.
            if (selectIndex == position) {
                if (isStandard) {
                    ln_view_program.setVisibility(View.VISIBLE);
                    dialog_program_view.setText(context.getString(R.string.mill_view));
                    dialog_edit_program.setVisibility(View.GONE);
                    // Listeners and visibility are set again on every bind because a holder can be
                    // reused for another position, and it must not keep the previous row's state.
                    ln_view_program.setOnClickListener(view -> {
                        callback.toChoiceProgramWay();
                    });
                } else {
                    ln_view_program.setVisibility(View.GONE);
                    dialog_edit_program.setVisibility(View.VISIBLE);
                    dialog_edit_program.setOnClickListener(view -> {
                        callback.toEditProgram(data);
                    });
                }
            } else {
                if (isStandard) {
                    ln_view_program.setVisibility(View.VISIBLE);
                    dialog_edit_program.setVisibility(View.GONE);
                    dialog_program_view.setText(context.getString(R.string.not_editable));
                    ln_view_program.setOnClickListener(view -> {
                        callback.toChoiceProgramWay();
                    });
                } else {
                    ln_view_program.setVisibility(View.GONE);
                    dialog_edit_program.setVisibility(View.GONE);
                }
            }
            // The default program shows a fixed label instead of its own name.
            dialog_select_program_name.setText(isStandard?context.getString(R.string.roompage_standard_program_dropdown):data.getName());
            dialog_select_program_iv.setSelected(selectIndex == position);
            // position is captured at bind time. notifyDataSetChanged rebinds every visible row,
            // so the old selection loses its check and edit button, and each row gets a fresh
            // listener with its current position.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    selectIndex = position;
                    notifyDataSetChanged();
                }
            });
        }
    }

}
