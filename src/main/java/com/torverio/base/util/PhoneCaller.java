/*
 * Opens the phone dialer for a number once the CALL_PHONE runtime permission is granted, and shows
 * a toast instead when the number is empty.
 */
package com.torverio.base.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.yanzhenjie.permission.AndPermission;
import com.vallavel.gaogao.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * 拨打电话
 */
public final class PhoneCaller {
    public static final PhoneCaller instance = new PhoneCaller();
    @NotNull
    private static ArrayList<String> permissions = new ArrayList<>();

    /**
     * 私有化
     */
    private PhoneCaller(){
    }

    /**
     * 拨打数字
     * @param phoneNum  手机号码
     * @param context   上下文
     */
    private static final void dialNumber(@NotNull String phoneNum, Context context, List permissions) {
        // 意图
        Intent mIntent = new Intent(Intent.ACTION_DIAL);
        // ACTION_DIAL with a tel: URI only fills the number into the dialer; the user still places
        // the call.
        Uri mUri = Uri.parse("tel:" + phoneNum);
        mIntent.setData(mUri);
        // 启动意图
        if (context != null) {
            context.startActivity(mIntent);
        }
    }

    /**
     * 申请拨号权限，拨打电话
     * @param context   上下文
     * @param phoneNum 手机号码
     */
    public final void callPhone(@Nullable Context context, @NotNull String phoneNum){
        // 对参数为空进行判空
        if(TextUtils.isEmpty(phoneNum)) {
            // An empty or null number stops here with a toast and asks for no permission.
            ToastUtils.instance.showText(context, context == null ? null : context.getString(R.string.emptyPhoneNumber), 0);
            return;
        }
        // 动态权限申请
        AndPermission.with(context)
                .runtime()
                .permission("android.permission.CALL_PHONE")
                .onGranted(permissions -> dialNumber(phoneNum,context,permissions))
                .start();
    }

    /**
     * Returns the shared static list itself, so a caller's changes are seen by every later caller.
     */
    public final ArrayList<String> getPermissions() {
        return permissions;
    }
}
