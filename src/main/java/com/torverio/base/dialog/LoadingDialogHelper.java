/*
 * Shows a QMUI loading tip dialog with a message and keeps it in loadingDialog so that
 * dismissLoading can close it later.
 */
package com.torverio.base.dialog;

import android.annotation.SuppressLint;
import android.content.Context;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.vallavel.gaogao.R;

/**
 * Holds one tip dialog at a time. Showing again dismisses the previous dialog first, so only the
 * most recent dialog stays open.
 */
public class LoadingDialogHelper {
    private QMUITipDialog loadingDialog;

    public void dismissLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            // Clearing the field makes a second dismissLoading call a no-op.
            loadingDialog = null;
        }
    }

    public QMUITipDialog showLoading(Context context) {
        if (context == null) {
            // A null context shows nothing and returns null, and any open dialog stays in place.
            return null;
        }
        return showLoadingMessage(context, context.getString(R.string.loading_tip));
    }

    @SuppressLint("CheckResult")
    public QMUITipDialog showLoadingMessage(Context context, String message) {
        if (context == null) {
            return null;
        }
        // Closes any earlier dialog before a new one replaces the field, so that dialog isn't left
        // open without a reference.
        dismissLoading();
        QMUITipDialog.Builder builder = new QMUITipDialog.Builder(context);
        builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING);
        builder.setTipWord(message);
        loadingDialog = builder.create();
        loadingDialog.show();
        return loadingDialog;
    }
}
