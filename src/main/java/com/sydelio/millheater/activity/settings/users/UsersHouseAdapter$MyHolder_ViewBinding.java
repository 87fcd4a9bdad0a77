/*
 * Binds a house row holder's name label and nested user list to views found by id in the row when
 * constructed, and clears both on unbind. Unbind may run only once: a second call throws because
 * the target has already been released.
 */
package com.sydelio.millheater.activity.settings.users;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydelio.millheater.R;

public class UsersHouseAdapter$MyHolder_ViewBinding implements Unbinder {
  private UsersHouseAdapter.MyHolder target;

  public UsersHouseAdapter$MyHolder_ViewBinding(UsersHouseAdapter.MyHolder target, View source) {
    this.target = target;

    target.tvHouseName = Utils.findRequiredViewAsType(source, R.id.tv_house_name, "field 'tvHouseName'", TextView.class);
    target.rvUsers = Utils.findRequiredViewAsType(source, R.id.rv_users, "field 'rvUsers'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    UsersHouseAdapter.MyHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before nulling the fields is what makes a repeated unbind hit the exception
    // above.
    this.target = null;

    target.tvHouseName = null;
    target.rvUsers = null;
  }
}
