/*
 * Downloads an update APK in a service and either shows its progress in a notification or passes
 * it to callbacks set by a bound caller. The companion builds an intent that carries the target
 * path and a JSON-serialized UpdateBean. startService begins the download at once from
 * onStartCommand. bindService instead returns UpgradeBinder, so the caller can set
 * onUpgradeProgress, onUpgradeComplete and onUpgradeError and then call startDownload. The
 * isSilentDownload flag of the parsed bean picks the route in each download callback, while
 * isPauseDownload is shared by the notification button receiver, the error callback and the
 * notification icon.
 */
package com.vallavel.gaogao.update.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.ServiceConnection
import android.os.Binder
import android.os.IBinder
import android.view.View
import android.widget.RemoteViews

import androidx.core.app.NotificationCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent

import com.google.gson.Gson
import com.vallavel.gaogao.App
import com.vallavel.gaogao.R
import com.vallavel.gaogao.update.bean.UpdateBean
import com.vallavel.gaogao.update.util.ApkInstallUtil
import com.vallavel.gaogao.update.util.FileDownLoadUtils
import com.vallavel.gaogao.update.util.Utils

import com.liulishuo.filedownloader.BaseDownloadTask as DownloadTask

import java.io.File

/***
 * 静默升级：服务只能在app内绑定
 * 第一步：绑定服务
 * 第二步:执行回调方法
 */
class UpgradeService: Service() {
    /**
     * Returned from onBind; its service property gives callers in the same process this instance.
     */
    private val mUpgradeBinder = UpgradeBinder()
    /**
     * mApkPath and mUpgradeData are set only by initIntent, so startDownload must not run before
     * onBind or onStartCommand has passed an intent.
     */
    private lateinit var mApkPath:String
    private lateinit var mUpgradeData:UpdateBean
    /**
     * The same id is used for startForeground, each progress update and the final cancel, so each
     * update replaces the previous notification.
     */
    private var mUpgradeNotifyId = 1
    /**
     * True while paused by the button or after a silent-mode error; it picks the button icon and
     * whether the next click pauses or resumes.
     */
    private var isPauseDownload = false
    private lateinit var mNotificationManager: NotificationManager
    /**
     * Stays null until startDownload; onDestroy relies on this so it does not read mUpgradeData
     * before it is set.
     */
    private var mDownloadTask: DownloadTask? = null

    private fun initIntent(intent: Intent?){
        intent?.let {
            mApkPath = it.getStringExtra("apkPath").toString()
            var upgradeData = it.getStringExtra("upgradeData")
            // Rebuilds the UpdateBean from the JSON text that getIntent wrote.
            mUpgradeData = Gson().fromJson(upgradeData, UpdateBean::class.java);
        }
    }

    private fun initNotifycation(){
        mNotificationManager = App.instance2.applicationContext?.
        getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // From Android O a channel must exist before posting, and a service started with
        // startForegroundService must call startForeground; this empty notification fills that
        // role until updateNotifycation posts content under the same id.
        if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O){
            var channel = NotificationChannel(mChannelID,
                Utils.getAppName(this), NotificationManager.IMPORTANCE_HIGH)
            mNotificationManager.createNotificationChannel(channel)
            var notification = Notification
                .Builder(applicationContext,mChannelID)
                .build()
            this.startForeground(mUpgradeNotifyId,notification)
        }
    }

    /**
     * Rebuilds the whole custom notification on each call: max and progress drive the bar and
     * percent drives the text, so 512 of 1024 bytes with percent 50 shows a half-filled bar and
     * 当前进度50%.
     */
    private fun updateNotifycation(max:Int=0, progress:Int=0, percent:Int=0){
        val intent = Intent(this, UpgradeService::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        val pendingIntent = PendingIntent.getActivity(this, NOTICATION_REQUEST_CODE, intent, PendingIntent.FLAG_IMMUTABLE)
        val remoteViews = RemoteViews(packageName, R.layout.layout_notification_download)
        remoteViews.setViewVisibility(R.id.progress_layout, View.VISIBLE)
        remoteViews.setViewVisibility(R.id.icon_start_btn, View.VISIBLE)
        remoteViews.setTextViewText(R.id.tv_title, "${App.instance2.packageName}版本更新")
        remoteViews.setTextViewText(R.id.tv_text, "当前进度$percent%")
        remoteViews.setProgressBar(R.id.progressBar, max , progress , false)

        if (!isPauseDownload) {
            remoteViews.setImageViewResource(R.id.icon_start_btn, R.drawable.icon_download_start)
        } else {
            remoteViews.setImageViewResource(R.id.icon_start_btn, R.drawable.icon_download_pause)
        }

        // 注册广播接受者
        val filter = IntentFilter().also {
            it.addAction(NOTIFICATION_PAUSE_CLICK_ACTION)
        }
        // Android 13 added the exported flag for runtime receivers; RECEIVER_NOT_EXPORTED limits
        // delivery to broadcasts from this app.
        if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU){
            registerReceiver(mOnClickReceiver, filter, RECEIVER_NOT_EXPORTED)
        }else{
            registerReceiver(mOnClickReceiver, filter)
        }

        // 通知栏点击逻辑
        remoteViews.setOnClickPendingIntent(R.id.icon_start_btn
            , PendingIntent.getBroadcast(this, 0
                , Intent(NOTIFICATION_PAUSE_CLICK_ACTION), PendingIntent.FLAG_IMMUTABLE))

        var notification = NotificationCompat
            .Builder(this.applicationContext,mChannelID)
            .setContent(remoteViews)
            .setCustomBigContentView(remoteViews)
            .setWhen(System.currentTimeMillis())
            .setAutoCancel(false)
            .setSmallIcon(R.mipmap.ic_launcher)
            .setContentIntent(pendingIntent)
            .build()
        // Posting under mUpgradeNotifyId replaces the foreground notification instead of adding a
        // second one.
        mNotificationManager.notify(mUpgradeNotifyId,notification)
    }

    override fun onBind(intent: Intent?): IBinder {
        // Reads the intent here as well, because a caller that only binds never passes through
        // onStartCommand.
        initIntent(intent)
        initNotifycation()
        return mUpgradeBinder
    }

    override fun onCreate() {
        super.onCreate()
        initNotifycation()
    }

    // 解绑销毁时暂停对话框的下载（静默下载照常继续），免得回调落到已关闭的对话框
    override fun onDestroy() {
        // The null check runs first, so lateinit mUpgradeData is read only once a task exists, and
        // a task exists only after mUpgradeData was set.
        if (mDownloadTask != null && mUpgradeData.isSilentDownload != 1) mDownloadTask?.pause()
        super.onDestroy()
    }

    // 通知栏点击逻辑：按钮点击事件广播
    private val NOTIFICATION_PAUSE_CLICK_ACTION = "com.example.appupdate.pause.click"

    val mOnClickReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent == null) return
            if (intent.action == NOTIFICATION_PAUSE_CLICK_ACTION) {
                // Each click flips the state: a running download is paused, and a paused one is
                // restarted.
                if (!isPauseDownload) {
                    // 暂停下载
                    isPauseDownload = true
                    mDownloadTask?.pause()
                } else {
                    // 继续下载
                    isPauseDownload = false
                    // A paused FileDownloader task needs reuse before start can run it again.
                    mDownloadTask?.reuse()
                    mDownloadTask?.start()
                }
            }
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        // Only the first start request reads the intent and begins downloading; later requests
        // leave the running task and its data unchanged.
        if(startId > 1) {
            return START_STICKY
        }else{
            initIntent(intent)
            startDownload()
            return START_STICKY
        }
    }

    fun startDownload(){
        // Passes three callbacks for progress, completion and error, and keeps the returned task
        // so it can be paused, resumed or stopped in onDestroy.
        mDownloadTask = FileDownLoadUtils.downloadFile(mUpgradeData.version_url, mApkPath, {max, progress, percent ->
            if(mUpgradeData.isSilentDownload == 1){ //静默下载
                updateNotifycation(max, progress, percent)
            }else{
                // The callbacks are lateinit and set by a bound caller; isInitialized skips them
                // when none was set, so progress is dropped instead of throwing.
                if (::onUpgradeProgress.isInitialized) {
                    onUpgradeProgress(max, progress, percent)
                }
            }
        }, {
            if(mUpgradeData.isSilentDownload == 1){
                // Silent mode removes the progress notification and opens the installer itself;
                // the service is not stopped here.
                mNotificationManager.cancel(mUpgradeNotifyId)
                ApkInstallUtil.install(App.instance2.applicationContext!! ,File(mApkPath))
            }else{
                if (::onUpgradeComplete.isInitialized) {
                    onUpgradeComplete()
                    // stopSelf runs only when a completion callback was set, so without one the
                    // service stays alive after the download.
                    stopSelf()
                }
            }
        },{
            if(mUpgradeData.isSilentDownload == 1){
                // Marking the download as paused makes the next button click take the resume
                // branch, and the notification redrawn below shows the bytes reached when the
                // error happened.
                isPauseDownload = true
                var max = mDownloadTask?.smallFileTotalBytes?:0
                var progress = mDownloadTask?.smallFileSoFarBytes?:0
                var percent = FileDownLoadUtils.getDownloadProgress(progress,max).toInt()
                updateNotifycation(max, progress, percent)

            }else {
                if (::onUpgradeError.isInitialized) {
                    onUpgradeError()
                    stopSelf()
                }
            }
        })?.also {
            it.setTag(mUpgradeData.app_version.toString())
        }
        mDownloadTask?.start()
    }

    /***
     * 接收传入参数的回调
     */
    lateinit var onUpgradeProgress:(max:Int, progress:Int, percent:Int)->Unit

    /***
     * 升级任务完成后的回调
     */
    lateinit var onUpgradeComplete:()->Unit

    /***
     * 升级任务错误的回调
     */
    lateinit var onUpgradeError:()->Unit

    companion object{
        const val NOTICATION_REQUEST_CODE = 0x300
        const val mChannelID = "upgrade002"
        /**
         * The bean travels as JSON text so that initIntent can rebuild it with Gson.
         */
        private fun getIntent(context:Context,apkPath:String,upgradeData:UpdateBean):Intent{
            var intent = Intent(context, UpgradeService::class.java)
            intent.putExtra("apkPath",apkPath)
            intent.putExtra("upgradeData",Gson().toJson(upgradeData))
            return intent
        }

        /**
         * Does nothing for a null context. A LifecycleOwner context unbinds conn on ON_DESTROY
         * automatically; any other caller must unbind itself. BIND_AUTO_CREATE creates the service
         * if needed, after which onBind reads the intent.
         */
        fun bindService(context:Context?,apkPath:String,upgradeData:UpdateBean,conn: ServiceConnection){
            context?.let {
                if(it is LifecycleOwner){
                    it?.lifecycle?.addObserver(object :LifecycleObserver{
                        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
                        fun onDestory(){
                            it.unbindService(conn)
                        }
                    })
                }
                it.bindService(getIntent(it,apkPath,upgradeData),conn,BIND_AUTO_CREATE)
            }
        }

        fun startService(context:Context?,apkPath:String,upgradeData:UpdateBean){
            context?.let {
                var intent = getIntent(it,apkPath,upgradeData)
                // From Android O the service is started as a foreground service, and
                // initNotifycation answers with startForeground.
                if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O){
                    it.startForegroundService(intent)
                }else{
                    it.startService(intent)
                }
            }
        }
    }

    /**
     * A plain local Binder, so service can only be used from within the same process.
     */
    inner class  UpgradeBinder() :Binder(){
        val service:UpgradeService
            get(){
                return  this@UpgradeService
            }

    }
}
