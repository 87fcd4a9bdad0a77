/*
 * Base for the app's fragments: onCreateView inflates the subclass layout, binds ButterKnife,
 * restores saved state and then calls initView, and onDestroyView hides the loading dialog and
 * unbinds. Visibility merges three signals, resume and pause, the pager's visible hint, and show
 * or hide. dispatchVisible combines them and calls onShow or onFragmentPause only when the merged
 * state flips.
 */
package com.sydelio.millheater.base;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.sydelio.millheater.R;
import com.sydelio.millheater.view.CustomProgressDialog;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Fragment inflating getLayoutId(), binding its ButterKnife fields, and reporting when it becomes
 * visible to the user (resumed, not hidden, and the current pager page) through onShow and
 * onFragmentPause.
 */
public abstract class BaseFragment extends Fragment {

    /** True while the page is visible to the user. */
    protected boolean currentFragmentShow;
    private Unbinder unbinder;
    private CustomProgressDialog progressDialog;

    protected abstract int getLayoutId();

    protected abstract void initView(View contentView);

    protected void saveInstanceState(Bundle outState) {
    }

    protected void restoreInstance(Bundle savedInstanceState) {
    }

    /** Called each time the page becomes visible. */
    public void onShow() {
    }

    /** Called each time the page stops being visible. */
    public void onFragmentPause() {
    }

    public boolean isCurrentVisibleState() {
        return currentFragmentShow;
    }

    protected Drawable getDrawable(@DrawableRes int id) {
        return ContextCompat.getDrawable(requireContext(), id);
    }

    /** Shows the loading indicator over the host screen. */
    protected void showProgress() {
        // Created once and reused; requireContext throws if the fragment is not attached.
        if (progressDialog == null) {
            progressDialog = CustomProgressDialog.createDialog(requireContext());
            progressDialog.setMessage(getString(R.string.mill_loading));
        }
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    protected void dissMissProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        if (savedInstanceState != null) {
            // Restores before initView so views can be built from the saved values.
            restoreInstance(savedInstanceState);
        }
        initView(view);
        return view;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        saveInstanceState(outState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The hint defaults to true, so a fragment outside a pager counts as visible on resume
        // unless it is hidden.
        dispatchVisible(getUserVisibleHint() && !isHidden());
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pause always reports hidden, whatever the hint, so each onShow is followed by an
        // onFragmentPause.
        dispatchVisible(false);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // A pager may set the hint before the fragment resumes; onResume then reads it, so only
        // resumed fragments dispatch here.
        if (isResumed()) {
            dispatchVisible(isVisibleToUser && !isHidden());
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (isResumed()) {
            dispatchVisible(!hidden && getUserVisibleHint());
        }
    }

    private void dispatchVisible(boolean visible) {
        // Repeated signals are ignored: a resumed, shown page that gets a true hint again does not
        // call onShow a second time.
        if (visible == currentFragmentShow) {
            return;
        }
        currentFragmentShow = visible;
        if (visible) {
            onShow();
        } else {
            onFragmentPause();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dismisses the dialog so it does not outlive the fragment's view.
        dissMissProgress();
        if (unbinder != null) {
            // Unbinding clears the bound view fields; unbinder is then nulled so a second destroy
            // skips it.
            unbinder.unbind();
            unbinder = null;
        }
    }
}
