/*
 * Shows a launch cover with a countdown and then opens MainActivity, unless the user taps the
 * cover or the skip button first. init takes the cover from the MMKV "splash" entry when one is
 * saved, or asks the view model to load it. The bannerData observer then loads the image and
 * starts the countdown. The countdown helper is held in one field: the pause, stop, skip, back and
 * cover-tap paths cancel it, and onResume resumes it. Tapping an active cover picks a details or
 * list page by its app_place, passes first_id, second_id and a splash flag, and closes this
 * screen.
 */
package com.vallavel.gaogao.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.gson.Gson;
import com.vallavel.gaogao.activity.ImgText.ImgTextDetailsActivity;
import com.vallavel.gaogao.activity.ask.ForumDetailsActivity;
import com.vallavel.gaogao.activity.data.DataListActivity;
import com.vallavel.gaogao.activity.data.DatumDetailsActivity;
import com.vallavel.gaogao.activity.demand.DemandDetailsActivity;
import com.vallavel.gaogao.activity.good.GoodDetailsActivity;
import com.vallavel.gaogao.activity.move.MoveDetailsActivity;
import com.vallavel.gaogao.activity.news.NewsDetailsActivity;
import com.vallavel.gaogao.activity.recruit.RecruitDetailsActivity;
import com.vallavel.gaogao.activity.supplier.SpDetailsActivity;
import com.vallavel.gaogao.activity.supplier.SpListActivity;
import com.vallavel.gaogao.base.BaseActivity;
import com.vallavel.gaogao.databinding.ActivitySplashBinding;
import com.vallavel.gaogao.model.ModulesCoverBean;
import com.vallavel.gaogao.utils.CountDownHelper;
import com.vallavel.gaogao.utils.image.GlideImageLoader;
import com.vallavel.gaogao.viewmodel.SplashVModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.tencent.mmkv.MMKV;
import com.torverio.base.util.BundleBuilder;
import com.torverio.base.util.IntentNavigator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.Timer;
import java.util.TimerTask;

/**
 * The generic arguments bind this screen to SplashVModel, whose bannerData and splashDuration it
 * reads and writes, and to the ActivitySplashBinding layout.
 */
public final class SplashActivity extends BaseActivity<SplashVModel, ActivitySplashBinding> {
    /**
     * Set by onPause and cleared by onResume, so a resume touches the countdown only after a real
     * pause, not on the first resume after creation.
     */
    private boolean wasPaused;

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        // The empty default makes a first launch, or a launch with no saved cover, take the load
        // path below. The same captured value later decides whether the observer writes the cache.
        final String data = MMKV.defaultMMKV().getString("splash", "");
        if (TextUtils.isEmpty(data)) {
            getVm().loadBanner();
        } else {
            // The cached cover is set before the observer is registered, and LiveData hands the
            // current value to a new observer. So the image and the countdown start without
            // waiting for a load.
            getVm().getBannerData().setValue(new Gson().fromJson(data, ModulesCoverBean.class));
            getVm().cacheSplashConfig();
        }
        // Each non-null emission loads the image and calls setStartTime, which builds a fresh
        // countdown. A null emission starts nothing.
        getVm().getBannerData().observe(this, bannerData -> {
            if (null != bannerData) {
                // only cache the cover when nothing was cached before
                if (TextUtils.isEmpty(data))
                    MMKV.defaultMMKV().putString("splash", new Gson().toJson(bannerData));
                GlideImageLoader.INSTANCE.loadImageWithError(this.context(),
                        bannerData.getApp_image(), getBinding().imgCover);
                setStartTime();
            }
        });
    }

    /**
     * Volatile because the Timer below clears it from its own background thread, while key events
     * read it on the main thread.
     */
    private volatile boolean isExit;

    /**
     * Two back presses within 1500 ms exit. The first sets isExit, shows a toast and schedules the
     * reset. The second, while isExit is still true, cancels the countdown and finishes. Example:
     * presses at 0 ms and 900 ms exit; presses at 0 ms and 2000 ms only show the toast twice.
     */
    private void exitOnBackPress() {
        if (!isExit) {
            isExit = true;
            toast("再按一次退出应用");
            new Timer().schedule(new TimerTask() {
                @Override
                public void run() {
                    isExit = false;
                }
            }, 1500);
        } else {
            if (null != countDownTimer)
                countDownTimer.cancel();
            finish();
        }
    }

    /**
     * Handle to the current countdown. It is null until the first cover arrives and is replaced
     * each time setStartTime runs.
     */
    private CountDownHelper countDownTimer;
    /**
     * Countdown length in milliseconds, read only when setStartTime builds a helper.
     */
    private long totalMillis = 6000;

    public final CountDownHelper getCountDownTimer() {
        return countDownTimer;
    }

    public final void setCountDownTimer(CountDownHelper countDownTimer) {
        this.countDownTimer = countDownTimer;
    }

    public final boolean getWasPaused() {
        return wasPaused;
    }

    public final void setWasPaused(boolean wasPaused) {
        this.wasPaused = wasPaused;
    }

    public final long getTotalMillis() {
        return totalMillis;
    }

    /**
     * A new value applies to the next setStartTime call, not to a countdown that has already
     * started.
     */
    public final void setTotalMillis(long totalMillis) {
        this.totalMillis = totalMillis;
    }

    /**
     * Builds and starts a countdown of totalMillis with a 1000 interval. It is kept in
     * countDownTimer so that pause, stop, skip, back and cover taps can cancel it.
     */
    public final void setStartTime() {
        CountDownHelper startTimer = new CountDownHelper(totalMillis, 1000) {

            // Opens MainActivity when the countdown ends without the jump from onTick.
            @Override
            public void onFinish() {
                // After skip, back or a cover tap has already finished this screen, the jump is
                // skipped, so MainActivity is not started again.
                if (SplashActivity.this.isFinishing()) return;
                Intent mainIntent = new Intent(SplashActivity.this, MainActivity.class);
                mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                SplashActivity.this.startActivity(mainIntent);
                SplashActivity.this.finish();
            }

            @Override
            public void onTick(long j) {
                // Integer division truncates to whole seconds. For example, j = 5999 gives 5,
                // which reaches the view model's splashDuration as "5s".
                long remtime = j / 1000;
                SplashActivity.this.getVm().getSplashDuration().setValue(remtime + "s");
                Log.e("-dev-", "remtime=: " + remtime);
                // The jump happens when the truncated value is 1, that is, with 1000 to 1999 ms
                // left. With the default 6000 ms the screen therefore leaves on the tick that
                // shows "1s" rather than waiting for onFinish. The finish() call here makes the
                // isFinishing check in onFinish skip its own jump.
                if ((int) (remtime - 1) == 0) {
                    SplashActivity splashActivity = SplashActivity.this;
                    if (splashActivity.getCountDownTimer() != null) {
                        CountDownHelper countDownTimer = splashActivity.getCountDownTimer();
                        if (countDownTimer != null) countDownTimer.cancel();
                    }
                    splashActivity.getCountDownTimer();
                    Intent mainIntent = new Intent(splashActivity, MainActivity.class);
                    mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    splashActivity.startActivity(mainIntent);
                    splashActivity.finish();
                }
            }

        };
        // Stored before start, so any cancel path that runs afterwards reaches this helper and not
        // an older one.
        this.countDownTimer = startTimer;
        if (startTimer != null) {
            startTimer.start();
        }
    }

    @Override
    protected Class<SplashVModel> vmClass() {
        return SplashVModel.class;
    }

    @Override
    public void listeners() {
        super.listeners();
        AppCompatImageView appCompatImageView = getBinding().imgCover;
        // open the page the cover points to, if it points to a known one
        com.qmuiteam.qmui.kotlin.ViewKtKt.onClick(appCompatImageView, 200L, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View it) {
                // Taps are ignored unless the cover's is_normal() equals the Integer 1. A null
                // cover yields null, which areEqual treats as not equal, so that tap does nothing
                // as well.
                ModulesCoverBean e = (ModulesCoverBean) SplashActivity.this.getVm().getBannerData().getValue();
                boolean coverActive = Intrinsics.areEqual(e == null ? null : e.is_normal(), 1);
                if (coverActive) {
                    ModulesCoverBean e2 = (ModulesCoverBean) SplashActivity.this.getVm().getBannerData().getValue();
                    String app_place = null;
                    if (e2 != null) {
                        app_place = e2.getApp_place();
                    }
                    // Starts true and is cleared only by the default branch and the null branch,
                    // so after the switch it tells whether a page was opened.
                    boolean opened = true;
                    // The null check is needed because a switch on a null String throws
                    // NullPointerException. A null or unknown app_place leaves opened false.
                    if (app_place != null) {
                        switch (app_place) {
                            // A usable second_id (non-null, non-empty and not "0") opens the
                            // supplier details for first_id. Anything else drops to the supplier
                            // list, with supplier_id set to second_id as it is. Example: second_id
                            // "0" skips the details branch and opens SpListActivity with
                            // supplier_id "0" and type "1".
                            case "supplier": {
                                ModulesCoverBean e3 = (ModulesCoverBean) SplashActivity.this.getVm().getBannerData().getValue();
                                CharSequence second_id = null;
                                if (e3 != null) {
                                    second_id = e3.getSecond_id();
                                }
                                if (!(second_id == null || second_id.length() == 0)) {
                                    ModulesCoverBean e4 = (ModulesCoverBean) SplashActivity.this.getVm().getBannerData().getValue();
                                    if (!Intrinsics.areEqual(e4 == null ? null : e4.getSecond_id(), "0")) {
                                        Context context = SplashActivity.this.context();
                                        BundleBuilder bundleBuilder = new BundleBuilder();
                                        ModulesCoverBean e5 = (ModulesCoverBean) SplashActivity.this.getVm().getBannerData().getValue();
                                        String first_id = null;
                                        if (e5 != null) {
                                            first_id = e5.getFirst_id();
                                        }
                                        IntentNavigator.startActivityWithBundle(context, SpDetailsActivity.class, bundleBuilder.addString("id", first_id).addString("splash", "1").getBundle());
                                        // This break leaves the whole switch, so the list code
                                        // below runs only when the details check failed.
                                        break;
                                    }
                                }
                                Context context = SplashActivity.this.context();
                                BundleBuilder bundleBuilder = new BundleBuilder();
                                ModulesCoverBean e6 = (ModulesCoverBean) SplashActivity.this.getVm().getBannerData().getValue();
                                String second_id2 = null;
                                if (e6 != null) {
                                    second_id2 = e6.getSecond_id();
                                }
                                IntentNavigator.startActivityWithBundle(context, SpListActivity.class, bundleBuilder.addString("supplier_id", second_id2).addString("type", "1").addString("splash", "1").getBundle());
                                break;
                            }
                            // This case and the other single-target cases (demand, mall, forum,
                            // press, recruit) pass first_id as "id" plus "splash" = "1", with no
                            // check on the id.
                            case "activity": {
                                Context context = SplashActivity.this.context();
                                BundleBuilder bundleBuilder = new BundleBuilder();
                                ModulesCoverBean e3 = (ModulesCoverBean) SplashActivity.this.getVm().getBannerData().getValue();
                                String first_id = null;
                                if (e3 != null) {
                                    first_id = e3.getFirst_id();
                                }
                                IntentNavigator.startActivityWithBundle(context, MoveDetailsActivity.class, bundleBuilder.addString("id", first_id).addString("splash", "1").getBundle());
                                break;
                            }
                            case "demand": {
                                Context context = SplashActivity.this.context();
                                BundleBuilder bundleBuilder = new BundleBuilder();
                                ModulesCoverBean e3 = (ModulesCoverBean) SplashActivity.this.getVm().getBannerData().getValue();
                                String first_id = null;
                                if (e3 != null) {
                                    first_id = e3.getFirst_id();
                                }
                                IntentNavigator.startActivityWithBundle(context, DemandDetailsActivity.class, bundleBuilder.addString("id", first_id).addString("splash", "1").getBundle());
                                break;
                            }
                            // Same rule as supplier. A usable second_id opens the image-text
                            // details with id = first_id and item_id = second_id. Otherwise
                            // CompllActivity opens for first_id with type "1".
                            case "article": {
                                ModulesCoverBean e3 = (ModulesCoverBean) SplashActivity.this.getVm().getBannerData().getValue();
                                CharSequence second_id = null;
                                if (e3 != null) {
                                    second_id = e3.getSecond_id();
                                }
                                if (!(second_id == null || second_id.length() == 0)) {
                                    ModulesCoverBean e4 = (ModulesCoverBean) SplashActivity.this.getVm().getBannerData().getValue();
                                    if (!Intrinsics.areEqual(e4 == null ? null : e4.getSecond_id(), "0")) {
                                        Context context = SplashActivity.this.context();
                                        BundleBuilder bundleBuilder = new BundleBuilder();
                                        ModulesCoverBean e5 = (ModulesCoverBean) SplashActivity.this.getVm().getBannerData().getValue();
                                        BundleBuilder addString = bundleBuilder.addString("id", e5 == null ? null : e5.getFirst_id());
                                        ModulesCoverBean e6 = (ModulesCoverBean) SplashActivity.this.getVm().getBannerData().getValue();
                                        String second_id2 = null;
                                        if (e6 != null) {
                                            second_id2 = e6.getSecond_id();
                                        }
                                        IntentNavigator.startActivityWithBundle(context, ImgTextDetailsActivity.class, addString.addString("item_id", second_id2).addString("splash", "1").getBundle());
                                        break;
                                    }
                                }
                                Context context = SplashActivity.this.context();
                                BundleBuilder bundleBuilder = new BundleBuilder();
                                ModulesCoverBean e7 = (ModulesCoverBean) SplashActivity.this.getVm().getBannerData().getValue();
                                String first_id = null;
                                if (e7 != null) {
                                    first_id = e7.getFirst_id();
                                }
                                IntentNavigator.startActivityWithBundle(context, CompllActivity.class, bundleBuilder.addString("id", first_id).addString("type", "1").addString("splash", "1").getBundle());
                                break;
                            }
                            case "mall": {
                                Context context = SplashActivity.this.context();
                                BundleBuilder bundleBuilder = new BundleBuilder();
                                ModulesCoverBean e3 = (ModulesCoverBean) SplashActivity.this.getVm().getBannerData().getValue();
                                String first_id = null;
                                if (e3 != null) {
                                    first_id = e3.getFirst_id();
                                }
                                IntentNavigator.startActivityWithBundle(context, GoodDetailsActivity.class, bundleBuilder.addString("id", first_id).addString("splash", "1").getBundle());
                                break;
                            }
                            // Same split again: DatumDetailsActivity with both ids when second_id
                            // is usable, otherwise DataListActivity for first_id with type "1".
                            case "datum": {
                                ModulesCoverBean e3 = (ModulesCoverBean) SplashActivity.this.getVm().getBannerData().getValue();
                                CharSequence second_id = null;
                                if (e3 != null) {
                                    second_id = e3.getSecond_id();
                                }
                                if (!(second_id == null || second_id.length() == 0)) {
                                    ModulesCoverBean e4 = (ModulesCoverBean) SplashActivity.this.getVm().getBannerData().getValue();
                                    if (!Intrinsics.areEqual(e4 == null ? null : e4.getSecond_id(), "0")) {
                                        Context context = SplashActivity.this.context();
                                        BundleBuilder bundleBuilder = new BundleBuilder();
                                        ModulesCoverBean e5 = (ModulesCoverBean) SplashActivity.this.getVm().getBannerData().getValue();
                                        BundleBuilder addString = bundleBuilder.addString("id", e5 == null ? null : e5.getFirst_id());
                                        ModulesCoverBean e6 = (ModulesCoverBean) SplashActivity.this.getVm().getBannerData().getValue();
                                        String second_id2 = null;
                                        if (e6 != null) {
                                            second_id2 = e6.getSecond_id();
                                        }
                                        IntentNavigator.startActivityWithBundle(context, DatumDetailsActivity.class, addString.addString("item_id", second_id2).addString("splash", "1").getBundle());
                                        break;
                                    }
                                }
                                Context context = SplashActivity.this.context();
                                BundleBuilder bundleBuilder = new BundleBuilder();
                                ModulesCoverBean e7 = (ModulesCoverBean) SplashActivity.this.getVm().getBannerData().getValue();
                                String first_id = null;
                                if (e7 != null) {
                                    first_id = e7.getFirst_id();
                                }
                                IntentNavigator.startActivityWithBundle(context, DataListActivity.class, bundleBuilder.addString("id", first_id).addString("type", "1").addString("splash", "1").getBundle());
                                break;
                            }
                            case "forum": {
                                Context context = SplashActivity.this.context();
                                BundleBuilder bundleBuilder = new BundleBuilder();
                                ModulesCoverBean e3 = (ModulesCoverBean) SplashActivity.this.getVm().getBannerData().getValue();
                                String first_id = null;
                                if (e3 != null) {
                                    first_id = e3.getFirst_id();
                                }
                                IntentNavigator.startActivityWithBundle(context, ForumDetailsActivity.class, bundleBuilder.addString("id", first_id).addString("splash", "1").getBundle());
                                break;
                            }
                            case "press": {
                                Context context = SplashActivity.this.context();
                                BundleBuilder bundleBuilder = new BundleBuilder();
                                ModulesCoverBean e3 = (ModulesCoverBean) SplashActivity.this.getVm().getBannerData().getValue();
                                String first_id = null;
                                if (e3 != null) {
                                    first_id = e3.getFirst_id();
                                }
                                IntentNavigator.startActivityWithBundle(context, NewsDetailsActivity.class, bundleBuilder.addString("id", first_id).addString("splash", "1").getBundle());
                                break;
                            }
                            // Unlike the article and datum cases, second_id is passed on as url_id
                            // without any empty or "0" check.
                            case "video": {
                                Context context = SplashActivity.this.context();
                                BundleBuilder bundleBuilder = new BundleBuilder();
                                ModulesCoverBean e3 = (ModulesCoverBean) SplashActivity.this.getVm().getBannerData().getValue();
                                BundleBuilder addString = bundleBuilder.addString("id", e3 == null ? null : e3.getFirst_id());
                                ModulesCoverBean e4 = (ModulesCoverBean) SplashActivity.this.getVm().getBannerData().getValue();
                                String second_id = null;
                                if (e4 != null) {
                                    second_id = e4.getSecond_id();
                                }
                                IntentNavigator.startActivityWithBundle(context, VideoDetailsActivity.class, addString.addString("url_id", second_id).addString("splash", "1").getBundle());
                                break;
                            }
                            case "recruit": {
                                Context context = SplashActivity.this.context();
                                BundleBuilder bundleBuilder = new BundleBuilder();
                                ModulesCoverBean e3 = (ModulesCoverBean) SplashActivity.this.getVm().getBannerData().getValue();
                                String first_id = null;
                                if (e3 != null) {
                                    first_id = e3.getFirst_id();
                                }
                                IntentNavigator.startActivityWithBundle(context, RecruitDetailsActivity.class, bundleBuilder.addString("id", first_id).addString("splash", "1").getBundle());
                                break;
                            }
                            // An unknown place opens nothing, so the countdown keeps running and
                            // this screen stays.
                            default:
                                opened = false;
                                break;
                        }
                    } else {
                        opened = false;
                    }
                    // Once a page has been opened, the countdown is cancelled and the splash
                    // closes without starting MainActivity. The opened page replaces it.
                    if (opened) {
                        CountDownHelper countDownTimer = SplashActivity.this.getCountDownTimer();
                        if (countDownTimer != null) {
                            countDownTimer.cancel();
                        }
                        SplashActivity.this.getCountDownTimer();
                        SplashActivity.this.finish();
                    }
                }
                return Unit.INSTANCE;
            }
        });
        // Skip cancels the countdown and opens MainActivity at once, whatever time is left and
        // whether the cover is active or not.
        QMUIRoundLinearLayout qMUIRoundLinearLayout = getBinding().llSkip;
        com.qmuiteam.qmui.kotlin.ViewKtKt.onClick(qMUIRoundLinearLayout, 200L, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View it) {
                if (SplashActivity.this.getCountDownTimer() != null) {
                    CountDownHelper countDownTimer = SplashActivity.this.getCountDownTimer();
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                    }
                }
                SplashActivity.this.getCountDownTimer();
                Intent mainIntent = new Intent(SplashActivity.this, MainActivity.class);
                mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                SplashActivity.this.startActivity(mainIntent);
                SplashActivity.this.finish();
                return Unit.INSTANCE;
            }
        });
    }

    @Override
    public String title() {
        return null;
    }

    @Override
    public boolean transluent() {
        return true;
    }

    @Override
    protected ActivitySplashBinding binding() {
        // Inflates the layout that provides the imgCover and llSkip views used in init and
        // listeners.
        ActivitySplashBinding inflate = ActivitySplashBinding.inflate(getLayoutInflater());
        return inflate;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key is handled here. Other keys return false without reaching super, so
        // they are reported as not handled.
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return false;
        }
        exitOnBackPress();
        // Returning true consumes the press, so a single back press never closes this screen by
        // itself.
        return true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The flag is set so that the next onResume knows to continue the countdown. Cancelling
        // stops the ticks, and so the jump to MainActivity, while the screen is hidden.
        this.wasPaused = true;
        if (this.countDownTimer != null) {
            CountDownHelper countDownTimer2 = this.countDownTimer;
            if (countDownTimer2 != null) {
                countDownTimer2.cancel();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The first onResume after creation sees false and does nothing, because only the
        // bannerData observer starts the countdown.
        if (this.wasPaused) {
            this.wasPaused = false;
            if (this.countDownTimer != null) {
                CountDownHelper countDownTimer2 = this.countDownTimer;
                if (countDownTimer2 != null) {
                    // Calls resume on the existing helper rather than building a new one through
                    // setStartTime, so totalMillis is not reapplied here.
                    countDownTimer2.resume();
                }
            }
        }
    }

    @Override
    protected void onStop() {
        // Cancels again on stop. wasPaused stays set from onPause, so coming back from the background
        // still resumes the countdown in onResume.
        super.onStop();
        if (this.countDownTimer != null) {
            CountDownHelper countDownTimer2 = this.countDownTimer;
            if (countDownTimer2 != null) {
                countDownTimer2.cancel();
            }
        }
    }

}
