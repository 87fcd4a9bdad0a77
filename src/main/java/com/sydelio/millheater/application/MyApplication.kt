/*
 * Sets up process-wide services when the app starts and keeps them in companion fields that Java
 * code reads statically. onCreate stores the application context first, then opens the greenDAO
 * session, marks the install time, starts Koin and builds the Segment client before starting the
 * remaining SDKs. A lifecycle callback keeps currentActivity on the newest created or resumed
 * activity.
 */
package com.sydelio.millheater.application

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import com.google.firebase.FirebaseApp
import com.segment.analytics.kotlin.core.Analytics
import com.segment.analytics.kotlin.core.Configuration
import com.sydelio.millheater.BuildConfig
import com.sydelio.millheater.di.coroutineScopeModule
import com.sydelio.millheater.di.dataSourceModule
import com.sydelio.millheater.di.viewModelModule
import com.sydelio.millheater.greendao.gen.DaoMaster
import com.sydelio.millheater.greendao.gen.DaoSession
import com.sydelio.millheater.performance.PerformanceConst
import com.sydelio.millheater.performance.PerformanceHelper
import com.sydelio.millheater.segment.InitSegmentConfigurer
import com.sydelio.millheater.utils.AssessPreferences
import com.sydelio.millheater.utils.FontUtils
import com.sydelio.millheater.utils.IntercomHelper
import com.tordavan.heater.activity.air_sensor.BLEClient
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import timber.log.Timber

class MyApplication : Application() {

    companion object {
        /**
         * Only the application context is stored here, and it lives as long as the process, so
         * this field keeps no activity alive.
         */
        @SuppressLint("StaticFieldLeak")
        @JvmField
        var context: Context? = null

        @JvmField
        var mDaoSession: DaoSession? = null

        @JvmField
        var assessPreferences: AssessPreferences? = null

        /** The Segment instance every SegmentHelper event goes through. */
        @JvmField
        var analytics: Analytics? = null

        private var currentActivity: Activity? = null

        @JvmStatic
        fun getContext(): Context? = context

        @JvmStatic
        fun getMDaoSession(): DaoSession? = mDaoSession

        @JvmStatic
        fun getAssessPreferences(): AssessPreferences? = assessPreferences

        @JvmStatic
        fun getCurrentActivity(): Activity? = currentActivity

        /**
         * File name of the greenDAO database opened in onCreate.
         */
        const val DB_NAME = "mill-db"
    }

    override fun onCreate() {
        super.onCreate()
        // AppConstant's static initialiser reads this, so it is set before anything else runs.
        context = applicationContext
        com.bradalin.cloudservice.AC.context = applicationContext
        // Started before the rest of setup so the trace covers it.
        PerformanceHelper.startTrace(PerformanceConst.APP_START)
        Timber.plant(Timber.DebugTree())

        // DevOpenHelper drops and recreates every table when the schema version rises, so stored
        // rows are lost on such an upgrade; the database is opened synchronously here.
        mDaoSession = DaoMaster(DaoMaster.DevOpenHelper(this, DB_NAME).writableDb).newSession()

        // An install time of 0 means none was stored yet, so it is written only on first launch
        // and kept afterwards.
        assessPreferences = AssessPreferences(this).also { if (it.getInstallTime() == 0L) it.setInstallTime() }

        // Must run before anything asks Koin for a dependency, and only once per process.
        startKoin {
            androidContext(this@MyApplication)
            modules(dataSourceModule, viewModelModule, coroutineScopeModule)
        }

        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) { currentActivity = activity }
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) { currentActivity = activity }
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            // Cleared only when the destroyed activity is the one held, so destroying an older
            // activity leaves a newer one in place.
            override fun onActivityDestroyed(activity: Activity) { if (currentActivity === activity) currentActivity = null }
        })

        analytics = Analytics(Configuration(writeKey = BuildConfig.SEGMENT_WRITE_KEY, application = this).also(InitSegmentConfigurer).also { config ->
            // The system property segment.host points analytics at another host (one on this machine in tests).
            System.getProperty("segment.host")?.let { config.cdnHost = it; config.apiHost = it }
        })
        FirebaseApp.initializeApp(this)
        FontUtils.init(this)
        IntercomHelper.initIntercom(this)
        BLEClient.init(this)
    }
}
