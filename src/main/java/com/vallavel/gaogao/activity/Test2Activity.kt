/*
 * Shows an Aliyun player view for a fixed local video path and resizes it when the orientation
 * changes. onCreate binds the view and hands it a UrlSource. onConfigurationChanged calls
 * applyOrientationLayout, which switches between a 16:9 portrait box and full-screen immersive
 * landscape. onDestroy releases the player before the activity is torn down.
 */
package com.vallavel.gaogao.activity

import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import com.aliyun.player.alivcplayerexpand.constants.GlobalPlayerConfig
import com.aliyun.player.alivcplayerexpand.widget.AliyunVodPlayerView
import com.aliyun.player.aliyunplayerbase.util.ScreenUtils
import com.aliyun.player.source.UrlSource
import com.aliyun.player.source.VidSts
import com.vallavel.gaogao.R

class Test2Activity : AppCompatActivity() {

    /**
     * lateinit: assigned in onCreate. onConfigurationChanged and onDestroy rely on onCreate having
     * run first.
     */
    private lateinit var mAliyunVodPlayerView: AliyunVodPlayerView
    private var stsInfo = VidSts()
    private var playType: GlobalPlayerConfig.PLAYTYPE? = GlobalPlayerConfig.mCurrentPlayType

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_test)
        mAliyunVodPlayerView = findViewById(R.id.video_view)
        val source = UrlSource()
        source.uri = "/storage/emulated/0/Pictures/QQ/04.mp4"
        // The path is passed through setLocalSource as a local file rather than a remote or VidSts
        // source.
        mAliyunVodPlayerView!!.setLocalSource(source)
    }

    override fun onDestroy() {
        // The player's onDestroy runs before super so it releases while the activity is still
        // alive.
        mAliyunVodPlayerView.onDestroy()
        super.onDestroy()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        //改变view的宽高
        applyOrientationLayout()
    }

    /***
     * 切换全屏和列表的时候改变view的大小
     */
    private fun applyOrientationLayout() {
        if (mAliyunVodPlayerView != null) {
            // Reads the current resource configuration, which after super.onConfigurationChanged
            // reflects the new orientation.
            val con = getResources().getConfiguration()
            when (con.orientation) {
                Configuration.ORIENTATION_PORTRAIT -> {
                    getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                    mAliyunVodPlayerView!!.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE)
                    val params: RelativeLayout.LayoutParams =
                        mAliyunVodPlayerView!!.getLayoutParams() as RelativeLayout.LayoutParams
                    // The 16:9 height comes from the screen width. For example, 1080 * 9 / 16 =
                    // 607.5, which toInt truncates to 607.
                    params.height = (ScreenUtils.getWidth(this) * 9.0f / 16).toInt()
                    params.width = ViewGroup.LayoutParams.MATCH_PARENT
                }
                Configuration.ORIENTATION_LANDSCAPE -> {
                    // The full-screen window flag plus the immersive sticky UI flags hide the
                    // status and navigation bars. A swipe shows them only briefly.
                    getWindow().setFlags(
                        WindowManager.LayoutParams.FLAG_FULLSCREEN,
                        WindowManager.LayoutParams.FLAG_FULLSCREEN
                    )
                    mAliyunVodPlayerView!!.setSystemUiVisibility(
                        (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                or View.SYSTEM_UI_FLAG_FULLSCREEN
                                or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
                    )
                    val params: RelativeLayout.LayoutParams =
                        mAliyunVodPlayerView!!.getLayoutParams() as RelativeLayout.LayoutParams
                    // Both dimensions match the parent so the player fills the landscape screen.
                    params.height = ViewGroup.LayoutParams.MATCH_PARENT
                    params.width = ViewGroup.LayoutParams.MATCH_PARENT
                }
            }
        }
    }
}
