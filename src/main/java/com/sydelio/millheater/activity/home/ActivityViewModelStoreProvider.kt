/*
 * Function object that returns the activity's viewModelStore, read on each call rather than
 * captured when the object is built.
 */
package com.sydelio.millheater.activity.home

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

private class ActivityViewModelStoreProvider(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke() = activity.viewModelStore
}
