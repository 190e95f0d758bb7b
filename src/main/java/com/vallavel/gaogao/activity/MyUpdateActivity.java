/*
 * Downloads a new APK and hands it to the system package installer. init fixes the target file
 * path in the app's external files directory and asks the view model for version data. Tapping
 * tvUpdate shows the progress bar and starts a DownloadUtil download, using the session cookie and
 * a path cut from the version URL. Progress updates the bar, a finished file goes to installApk,
 * and a failure is only logged.
 */
package com.vallavel.gaogao.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.qmuiteam.qmui.kotlin.ViewKtKt;
import com.vallavel.gaogao.base.BaseActivity;
import com.vallavel.gaogao.databinding.UpdateBinding;
import com.vallavel.gaogao.update.bean.UpdateBean;
import com.vallavel.gaogao.update.sutils.DownloadListener;
import com.vallavel.gaogao.update.sutils.DownloadUtil;
import com.vallavel.gaogao.update.sutils.InputParameter;
import com.vallavel.gaogao.viewmodel.MyUpdateVModel;
import com.torverio.base.base.BaseApplication;
import com.torverio.base.kefu.Account;
import com.torverio.base.kefu.AccountHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;

public final class MyUpdateActivity extends BaseActivity<MyUpdateVModel, UpdateBinding> {
    /**
     * Empty until init sets it, so the download must not start before init has run.
     */
    private String desFilePath = "";

    /**
     * Opens the file with the package-archive MIME type. FLAG_ACTIVITY_NEW_TASK is added so the
     * installer starts in its own task.
     */
    protected final void installApk(File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Intrinsics.checkNotNull(file);
            Uri uriForFile = FileProvider.getUriForFile(this, "com.vallavel.gaogao.fileprovider", file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(uriForFile, "application/vnd.android.package-archive");
        } else {
            // Before N, a plain file Uri is accepted by the installer.
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        }
        startActivity(intent);
    }

    /**
     * Needs an app instance with a session and cookie, and version data already loaded by
     * getVersions; each missing piece makes a checkNotNull throw.
     */
    private final void downloadApk() {
        getBinding().progressBar.setVisibility(View.VISIBLE);
        AccountHolder holder = BaseApplication.Companion.getInstance();
        Intrinsics.checkNotNull(holder);
        Account session = holder.getSession();
        Intrinsics.checkNotNull(session);
        String cookie = session.getCookie();
        Intrinsics.checkNotNull(cookie);
        // The cookie's length is used as the number of leading characters dropped from
        // version_url. For example, a 22-character cookie and a 60-character URL keep characters
        // 22 to 59, a 38-character path.
        int length = cookie.length();
        UpdateBean versionBean = getVm().getVersionData().getValue();
        String version_url = versionBean == null ? null : versionBean.getVersion_url();
        Intrinsics.checkNotNull(version_url);
        // The path relative to the base address is what gets downloaded
        String substring = version_url.substring(length, version_url.length());
        Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String…ing(startIndex, endIndex)");
        Log.e("-shy-", substring);
        DownloadUtil instance = DownloadUtil.getInstance();
        AccountHolder holder2 = BaseApplication.Companion.getInstance();
        Intrinsics.checkNotNull(holder2);
        Account session2 = holder2.getSession();
        Intrinsics.checkNotNull(session2);
        // setCallbackOnUiThread(true) is what lets the listener below touch views directly.
        instance.downloadFile(new InputParameter.Builder(session2.getCookie(), substring, this.desFilePath).setCallbackOnUiThread(true).build(), new DownloadListener() {
            @Override
            public void onFinish(File file) {
                // The downloaded file goes straight to the installer.
                MyUpdateActivity.this.installApk(file);
            }

            @Override
            public void onFailed(String str) {
                // On failure the error is only logged, and the progress bar stays visible at its
                // last value.
                Log.e("-shy-", Intrinsics.stringPlus("errMsg=", str));
            }

            @Override
            public void onProgress(int progress, long currentLength, long totalLength) {
                // The progress value is passed unchanged to the bar, so its scale must match the
                // bar's maximum.
                MyUpdateActivity.this.getBinding().progressBar.setProgress(progress);
            }
        });
    }

    @Override
    public String title() {
        return "版本更新";
    }

    @Override
    protected Class<MyUpdateVModel> vmClass() {
        return MyUpdateVModel.class;
    }

    @Override
    protected UpdateBinding binding() {
        UpdateBinding inflate = UpdateBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater)");
        return inflate;
    }

    @Override
    public void listeners() {
        super.listeners();
        TextView textView = getBinding().tvUpdate;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.tvUpdate");
        ViewKtKt.onClick(textView, 200L, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View view) {
                handleClick(view);
                return Unit.INSTANCE;
            }

            public final void handleClick(View view) {
                Intrinsics.checkNotNullParameter(view, "it");
                MyUpdateActivity.this.downloadApk();
            }
        });
    }

    @Override
    protected void init(Bundle bundle) {
        super.init(bundle);
        // getExternalFilesDir(null) returns null when shared storage is unavailable, and
        // checkNotNull then throws.
        File externalFilesDir = getExternalFilesDir(null);
        Intrinsics.checkNotNull(externalFilesDir);
        // The result is the directory's absolute path followed by "/gaoapp.apk", and each download
        // is written to this same file.
        this.desFilePath = Intrinsics.stringPlus(externalFilesDir.getAbsolutePath(), "/gaoapp.apk");
        // Version data arrives later through the view model and must be present before the update
        // button is tapped.
        getVm().getVersions();
    }
}
