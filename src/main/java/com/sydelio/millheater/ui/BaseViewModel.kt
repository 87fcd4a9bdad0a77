/*
 * Android view model that is itself a coroutine scope, taking its context from an injected scope,
 * and offers string-resource lookups through the application context. Clearing the model cancels
 * the jobs launched in that scope.
 */
package com.sydelio.millheater.ui

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancelChildren

open class BaseViewModel(
   application: Application,
   private val coroutineScope: CoroutineScope
) : AndroidViewModel(application), CoroutineScope {
   protected val context: Context by lazy { getApplication<Application>().applicationContext }

   @Suppress("MemberVisibilityCanBePrivate")
   protected fun getString(stringRes: Int): String = context.getString(stringRes)

   @Suppress("MemberVisibilityCanBePrivate")
   protected fun getString(stringRes: Int, vararg formatArgs: Any): String =
      context.getString(stringRes, *formatArgs)

   override fun onCleared() {
      // Only the children are cancelled, so the injected scope's own job stays active and can
      // still launch new work.
      coroutineScope.coroutineContext.cancelChildren()
      super.onCleared()
   }

   override val coroutineContext: CoroutineContext get() = coroutineScope.coroutineContext
}
