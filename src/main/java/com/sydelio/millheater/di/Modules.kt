/*
 * Builds the Koin dependency graph for the app's view models and their coroutine scope. Each view
 * model gets the Android Application and a CoroutineScope from the graph. So viewModelModule
 * resolves only when coroutineScopeModule is loaded too and Koin was started with an Android
 * context.
 */
package com.sydelio.millheater.di

import com.sydelio.millheater.activity.account.register.RegisterSharedViewModel
import com.sydelio.millheater.activity.account.resetPass.ResetPasswordSharedViewModel
import com.sydelio.millheater.activity.device.airpurifier.settings.PurifierSettingsViewModel
import com.sydelio.millheater.activity.device.fragment.BaseDeviceViewModel
import com.sydelio.millheater.activity.device.fragment.sensor.AssignToRoomViewModel
import com.sydelio.millheater.activity.device.fragment.sensor.MillSenseViewModel
import com.sydelio.millheater.activity.diagnosticsTool.DiagnosticsToolViewModel
import com.sydelio.millheater.activity.home.HomeViewModel
import com.sydelio.millheater.activity.program.editProgram.EditProgramNameOrCreateViewModel
import com.sydelio.millheater.activity.program.editProgram.ProgramsViewModel
import com.sydelio.millheater.activity.program.editProgram.WeeklyProgramViewModel
import com.sydelio.millheater.activity.settings.AccountDetailsViewModel
import com.sydelio.millheater.activity.settings.SettingsViewModel
import com.sydelio.millheater.activity.settings.VacationModeViewModel
import com.sydelio.millheater.activity.settings.account.ChangeEmailViewModel
import com.sydelio.millheater.coroutines.AppCoroutineScope
import kotlinx.coroutines.CoroutineScope
import org.koin.android.ext.koin.androidApplication
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * Declares no definitions, so loading it registers nothing in the graph.
 */
val dataSourceModule = module { }

val viewModelModule = module {
    // Entries declared with single are created once per Koin container and shared by every screen
    // that injects them, so their state outlives the screens that use them.
    single { ResetPasswordSharedViewModel(androidApplication(), get<CoroutineScope>()) }
    single { RegisterSharedViewModel(androidApplication(), get<CoroutineScope>()) }
    // Entries declared with viewModel are bound to the requesting owner's ViewModelStore. Each
    // activity or fragment gets its own instance, which is cleared together with that owner.
    viewModel { SettingsViewModel(androidApplication(), get<CoroutineScope>()) }
    single { ChangeEmailViewModel(androidApplication(), get<CoroutineScope>()) }
    viewModel { AccountDetailsViewModel(androidApplication(), get<CoroutineScope>()) }
    viewModel { VacationModeViewModel(androidApplication(), get<CoroutineScope>()) }
    single { BaseDeviceViewModel(androidApplication(), get<CoroutineScope>()) }
    single { MillSenseViewModel(androidApplication(), get<CoroutineScope>()) }
    single { AssignToRoomViewModel(androidApplication(), get<CoroutineScope>()) }
    single { PurifierSettingsViewModel(androidApplication(), get<CoroutineScope>()) }
    single { HomeViewModel(androidApplication(), get<CoroutineScope>()) }
    viewModel { DiagnosticsToolViewModel(androidApplication(), get<CoroutineScope>()) }
    single { WeeklyProgramViewModel(androidApplication(), get<CoroutineScope>()) }
    viewModel { ProgramsViewModel(androidApplication(), get<CoroutineScope>()) }
    viewModel { EditProgramNameOrCreateViewModel(androidApplication(), get<CoroutineScope>()) }

}

val coroutineScopeModule = module {
    // A factory builds a fresh AppCoroutineScope on each get, so every view model above receives
    // its own scope rather than one shared app-wide scope.
    factory<CoroutineScope> { AppCoroutineScope() }
}
