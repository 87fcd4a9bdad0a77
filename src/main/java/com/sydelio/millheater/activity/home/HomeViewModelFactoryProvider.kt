/*
 * Function object that builds a Koin ViewModelProvider.Factory for HomeViewModel from the stored
 * owner, qualifier, parameters and scope each time it is invoked.
 */
package com.sydelio.millheater.activity.home

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import org.koin.androidx.viewmodel.ext.android.getViewModelFactory
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

/**
 * getViewModelFactory is marked with KoinInternalApi, so this opt-in is needed for the call to
 * compile.
 */
@OptIn(KoinInternalApi::class)
private class HomeViewModelFactoryProvider(
    private val owner: ViewModelStoreOwner,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
    private val scope: Scope
) : () -> ViewModelProvider.Factory {
    override fun invoke() =
        getViewModelFactory(
            owner,
            HomeViewModel::class,
            qualifier,
            parameters,
            null,
            scope
        )
}
