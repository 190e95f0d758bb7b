/*
 * Sets up shared libraries once, in the app's main process only. It stores the static app
 * reference and initialises MMKV, a global RxJava error handler, the CC component framework with
 * verbose logging and debug off, and LoadSir with five state callbacks. It then calls the subclass
 * hook onAppReady last. In any other process none of this runs and app stays null. Account access
 * goes through the static config, which must be assigned before getAccount or getSession is
 * called.
 */
package com.torverio.base.base

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import com.billy.cc.core.component.CC
import com.kingja.loadsir.callback.SuccessCallback
import com.kingja.loadsir.core.LoadSir
import com.tencent.mmkv.MMKV
import com.torverio.base.kefu.AccountHolder
import com.torverio.base.kefu.FullAccount
import com.torverio.base.callback.EmptyCallback
import com.torverio.base.callback.ErrorCallback
import com.torverio.base.callback.LoadingCallback
import com.torverio.base.callback.NetworkErrorCallback
import com.torverio.base.callback.SuccessLayoutCallback

abstract class BaseApplication : Application(), AccountHolder {

    private fun initCc() {
        CC.enableVerboseLog(false)
        CC.enableDebug(false)
    }

    private fun initLoadSir() {
        // SuccessCallback is the default, so a registered page shows its content until another
        // callback is chosen.
        LoadSir.beginBuilder()
            .addCallback(EmptyCallback())
            .addCallback(LoadingCallback())
            .addCallback(SuccessLayoutCallback())
            .addCallback(ErrorCallback())
            .addCallback(NetworkErrorCallback())
            .setDefaultCallback(SuccessCallback::class.java)
            .commit()
    }

    private fun initMmkv() {
        MMKV.initialize(this)
    }

    private fun initErrorHandler() {
        // RxJava errors reaching the global handler only have their stack trace printed instead of
        // going through RxJava's default handling.
        io.reactivex.plugins.RxJavaPlugins.setErrorHandler { e -> logError(e) }
    }

    protected abstract fun onAppReady()

    open fun getAccount(): FullAccount = config

    override fun getSession(): FullAccount = getAccount()

    /**
     * Returns true only when an entry has this process's pid and a process name equal to the
     * package name.
     */
    private fun isMainProcess(): Boolean {
        val activityManager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val runningProcesses = activityManager.runningAppProcesses
        val mainProcessName = packageName
        val myPid = android.os.Process.myPid()
        for (processInfo in runningProcesses) {
            if (processInfo.pid == myPid && mainProcessName == processInfo.processName) {
                return true
            }
        }
        return false
    }

    override fun onCreate() {
        super.onCreate()
        // Initialise only in the main process
        if (isMainProcess()) {
            app = this
            initMmkv()
            initErrorHandler()
            initCc()
            initLoadSir()
            // Called after every initialiser, so the subclass can rely on MMKV, CC and LoadSir
            // here.
            onAppReady()
        }
    }

    companion object {
        @JvmStatic
        var app: BaseApplication? = null
            private set

        /**
         * Reading this before it is assigned throws UninitializedPropertyAccessException.
         */
        lateinit var config: FullAccount

        fun getInstance(): BaseApplication? = app

        val instance: BaseApplication?
            @JvmName("instance") get() = app

        fun getAccountHolder(): AccountHolder? = app

        fun getAccount(): FullAccount = config

        private fun logError(e: Throwable) {
            e.printStackTrace()
        }

    }
}
