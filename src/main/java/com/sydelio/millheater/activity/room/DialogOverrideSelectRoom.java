/*
 * Keeps the working selection as a set of room ids, separate from the rooms' checked flags, so
 * ticks can change freely until Done. shown is the filtered part of callback.getAllRooms() that
 * the adapter displays, and filter rebuilds it from the search text. Each time the dialog opens,
 * show reseeds the id set from the flags and clears the search. builder must run before show,
 * because it stores the callback, has the base class build the dialog and wires every handler.
 */
package com.sydelio.millheater.activity.room;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.sydelio.millheater.R;
import com.sydelio.millheater.base.BaseBottomDialog;
import com.sydelio.millheater.base.baseadapter.BaseHolder;
import com.sydelio.millheater.base.baseadapter.BaseRecyclerAdapter;
import com.sydelio.millheater.data.AcResponseData.selectRoombyHome2020.Room;
import com.sydelio.millheater.databinding.DialogOverrideSelectRoomBinding;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Bottom dialog for picking rooms out of callback.getAllRooms(), with a name filter and "select
 * all". The ticks start from each room's checked flag; Done writes them back and hands the ticked
 * rooms to callback.setSelectRooms(rooms, true). Close drops the changes.
 */
public class DialogOverrideSelectRoom extends BaseBottomDialog {
    private final Activity context;
    private DialogOverrideSelectRoomBinding binding;
    private Callback callback;
    /**
     * Row taps toggle ids in this set, select all adds to it, and show clears and reseeds it.
     * Being a set, it never holds an id twice, and Done reads it to decide the ticks.
     */
    private final Set<String> checkedIds = new HashSet<>();
    /**
     * The adapter holds this same list object, so filter changes it in place. Replacing the object
     * would leave the adapter showing the old list.
     */
    private final List<Room> shown = new ArrayList<>();
    private RoomAdapter adapter;

    public DialogOverrideSelectRoom(Activity context) {
        this.context = context;
    }

    public DialogOverrideSelectRoom builder(Callback callback) {
        this.callback = callback;
        // init has to come before any use of binding below, because binding is assigned only in
        // gainViewBottom.
        super.init(context);
        binding.tvCommonDialogTitle.setText(context.getString(R.string.select_room));
        binding.selectAll.setText(context.getString(R.string.mill_select_all));
        adapter = new RoomAdapter(shown, context);
        adapter.setOnItemClickListener((view, viewType, room, position) -> {
            // Set.remove returns false when the id was absent, so one tap toggles: a ticked room
            // is unticked, and an unticked room is added.
            if (!checkedIds.remove(room.getId())) {
                checkedIds.add(room.getId());
            }
            // position counts within shown, the filtered list, so only the tapped row redraws.
            adapter.notifyItemChanged(position);
        });
        binding.recycleOrverideRooms.setLayoutManager(new LinearLayoutManager(context));
        binding.recycleOrverideRooms.setAdapter(adapter);
        binding.selectAll.setOnClickListener(v -> {
            // Select all adds the id of every room, including rooms hidden by the filter. It never
            // removes ids, so a second tap changes nothing.
            for (Room room : callback.getAllRooms()) {
                checkedIds.add(room.getId());
            }
            adapter.notifyDataSetChanged();
        });
        binding.searchClear.setOnClickListener(v -> binding.searchText.setText(""));
        binding.searchText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The filter runs again after every edit, including when the clear button empties
                // the text.
                filter(s.toString());
            }
        });
        binding.tvCommonDialogClose.setOnClickListener(v -> disMiss());
        binding.tvCommonDialogDone.setOnClickListener(v -> {
            ArrayList<Room> selected = new ArrayList<>();
            // Done writes ticks to all rooms, not just the shown ones, so a room hidden by the
            // filter keeps its tick. A room whose id is not in the set is set to unchecked.
            for (Room room : callback.getAllRooms()) {
                room.setChecked(checkedIds.contains(room.getId()));
                if (room.isChecked()) {
                    selected.add(room);
                }
            }
            // The receiver gets a new list built here, holding the ticked rooms in getAllRooms
            // order.
            callback.setSelectRooms(selected, true);
            disMiss();
        });
        return this;
    }

    public void show() {
        // Nothing happens if builder has not made the dialog, if the dialog is already open, or if
        // there is no room list. The open check keeps the ticks from being reseeded under the
        // user.
        if (dialog == null || dialog.isShowing() || callback.getAllRooms() == null) {
            return;
        }
        checkedIds.clear();
        for (Room room : callback.getAllRooms()) {
            if (room.isChecked()) {
                checkedIds.add(room.getId());
            }
        }
        binding.searchText.setText("");
        // An empty query matches every room that has a name, so the dialog opens showing all of
        // them.
        filter("");
        dialog.show();
    }

    private void filter(String text) {
        shown.clear();
        for (Room room : callback.getAllRooms()) {
            // Matching is by case-insensitive substring on the trimmed query, so " Kit" becomes
            // "kit" and matches "Kitchen". Rooms with a null name are never listed.
            if (room.getName() != null && room.getName().toLowerCase().contains(text.trim().toLowerCase())) {
                shown.add(room);
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    protected View gainViewBottom() {
        binding = DialogOverrideSelectRoomBinding.inflate(LayoutInflater.from(context));
        return binding.getRoot();
    }

    public interface Callback {
        /**
         * isSelect true: the list is the new selection, copied by the receiver.
         */
        void setSelectRooms(ArrayList<Room> selectRooms, boolean isSelect);

        ArrayList<Room> getAllRooms();
    }

    private class RoomAdapter extends BaseRecyclerAdapter<Room> {
        RoomAdapter(List<Room> infos, Context context) {
            super(infos, context);
        }

        @Override
        public BaseHolder<Room> getHolder(View v, int viewType) {
            return new RoomHolder(v, v.getContext());
        }

        @Override
        public int getLayoutId(int viewType) {
            return R.layout.item_override_select_room;
        }
    }

    private class RoomHolder extends BaseHolder<Room> {
        private final TextView name;
        private final View check;
        private final View uncheck;

        RoomHolder(View itemView, Context context) {
            super(itemView, context);
            name = itemView.findViewById(R.id.override_room_name);
            check = itemView.findViewById(R.id.override_check);
            uncheck = itemView.findViewById(R.id.override_uncheck);
        }

        @Override
        public void setData(Room data, int position) {
            name.setText(data.getName());
            // The tick comes from the working set, not the room's flag, so changes not yet
            // confirmed with Done still show.
            boolean checked = checkedIds.contains(data.getId());
            check.setVisibility(checked ? View.VISIBLE : View.GONE);
            uncheck.setVisibility(checked ? View.GONE : View.VISIBLE);
        }
    }
}
