/*
 * Runs the user's profile screen: logging out, changing the avatar by camera or gallery, renaming,
 * and sending email bind or unbind requests to the customer-service chat. listeners wires each
 * control to a QMUI click handler that opens a popup, and the popup callbacks call into the view
 * model or the helper methods lower down. A picked avatar returns through onActivityResult to
 * analyticalSelectResults, which hands the selected paths to ImageUploader with this activity as
 * the callback. onUploadSuccess then stores the returned URL and saves. Logout and the support
 * chat both branch on the MMKV "Enable" flag, the stored "token" and whether a ChatClient session
 * already exists.
 */
package com.vallavel.gaogao.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.base.BaseActivity;
import com.vallavel.gaogao.callback.ConfirmCallback;
import com.vallavel.gaogao.callback.UploadCallback;
import com.vallavel.gaogao.databinding.ActivityMyInfoBinding;
import com.vallavel.gaogao.jupsh.push.PushHelper;
import com.vallavel.gaogao.model.User;
import com.vallavel.gaogao.model.bean.UpImgBean;
import com.vallavel.gaogao.utils.ImageUploader;
import com.vallavel.gaogao.utils.PictureHelper;
import com.vallavel.gaogao.utils.dialog2.ConfirmPopup;
import com.vallavel.gaogao.utils.dialog2.DeleteTipsPopup;
import com.vallavel.gaogao.utils.dialog2.InputPopup;
import com.vallavel.gaogao.utils.promt.WindowDismissListener;
import com.vallavel.gaogao.viewmodel.MyInfoViewModel;
import com.hyphenate.chat.ChatClient;
import com.hyphenate.helpdesk.easeui.util.IntentBuilder;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.entity.MediaExtraInfo;
import com.luck.picture.lib.utils.MediaUtils;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.tencent.mmkv.MMKV;
import com.torverio.base.base.BaseApplication;
import com.torverio.base.kefu.AccountHolder;
import com.torverio.base.kefu.Credentials;
import com.torverio.base.util.IntentNavigator;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * BaseActivity receives its view model class from vmClass and its view binding from binding.
 * Implementing UploadCallback lets ImageUploader report avatar uploads back to onUploadSuccess.
 */
public final class MyInfoActivity extends BaseActivity<MyInfoViewModel, ActivityMyInfoBinding> implements UploadCallback<UpImgBean> {

    @Override
    public String title() {
        return "个人信息";
    }

    @Override
    public void listeners() {
        // The base listeners run first. Each braced block below then binds one control and keeps
        // its locals scoped, so names such as butExit can be declared again inside the callbacks.
        super.listeners();
        {
            QMUIRoundButton butExit = getBinding().butExit;
            Intrinsics.checkNotNullExpressionValue(butExit, "binding.butExit");
            // The 200L interval is passed to QMUI's Kotlin onClick helper. The bridge
            // invoke(Object) casts to View and returns Unit.INSTANCE, which a Kotlin Function1
            // must return, and the typed overload does the real work.
            com.qmuiteam.qmui.kotlin.ViewKtKt.onClick(butExit, 200L, new kotlin.jvm.functions.Function1() {
                @Override
                public Object invoke(Object o) {
                    invoke((View) o);
                    return Unit.INSTANCE;
                }

                public void invoke(@NonNull View it) {
                    // Throws if the clicked view arrives as null, which matches the Kotlin
                    // non-null contract of the lambda parameter.
                    Intrinsics.checkNotNullParameter(it, "it");
                    {
                        ConfirmPopup confirmPopup = ConfirmPopup.INSTANCE;
                        Context context = context();
                        QMUIRoundButton butExit = getBinding().butExit;
                        Intrinsics.checkNotNullExpressionValue(butExit, "binding.butExit");
                        // The popup is anchored to the exit button. The string passed to onRestuse
                        // is ignored, so only confirming matters.
                        confirmPopup.showConfirm(context, "确定退出登录么？", butExit, new ConfirmCallback() {
                            @Override
                            public void onRestuse(String string) {
                                // With "Enable" false the chat client is never touched. The local
                                // session state is cleared inline instead, and unlike
                                // toExitClearData this path does not call PushHelper.unbind.
                                if (!MMKV.defaultMMKV().getBoolean("Enable", false)) {
                                    User.isDelete();
                                    MMKV.defaultMMKV().putString("token", null);
                                    MMKV.defaultMMKV().putBoolean("member", false);
                                    // Subscribers to the LOG_OUT_SUCCESS tag receive an empty
                                    // string as payload. The post happens before LoginActivity is
                                    // started with clear-top and this screen finishes.
                                    com.hwangjr.rxbus.RxBus.get().post("LOG_OUT_SUCCESS", "");
                                    IntentNavigator.startActivityClearTop(context(), LoginActivity.class);
                                    MyInfoActivity.this.finish();
                                } else {
                                    // An existing chat session is logged out first, behind a
                                    // loading dialog. onSuccess and onError both dismiss the
                                    // dialog and clear local data, so a failed chat logout still
                                    // signs the user out locally. onProgress is ignored.
                                    if (ChatClient.getInstance().isLoggedInBefore()) {
                                        com.qmuiteam.qmui.widget.dialog.QMUITipDialog loadingDialog = new com.qmuiteam.qmui.widget.dialog.QMUITipDialog.Builder(MyInfoActivity.this.context()).setIconType(com.qmuiteam.qmui.widget.dialog.QMUITipDialog.Builder.ICON_TYPE_LOADING).setTipWord("退出中,请稍等…").create();
                                        loadingDialog.show();
                                        ChatClient.getInstance().logout(true, new com.hyphenate.helpdesk.callback.Callback() {
                                            @Override
                                            public void onSuccess() {
                                                loadingDialog.dismiss();
                                                toExitClearData();
                                            }

                                            @Override
                                            public void onError(int i, String s) {
                                                loadingDialog.dismiss();
                                                toExitClearData();
                                            }

                                            @Override
                                            public void onProgress(int i, String s) {

                                            }
                                        });
                                    } else {
                                        // No chat session to close, so the local data is cleared
                                        // at once.
                                        toExitClearData();
                                    }
                                }
                            }
                        });
                    }
                }
            });
        }
        {
            QMUIRadiusImageView imgAvator = getBinding().imgAvator;
            Intrinsics.checkNotNullExpressionValue(imgAvator, "binding.imgAvator");
            com.qmuiteam.qmui.kotlin.ViewKtKt.onClick(imgAvator, 200L, new kotlin.jvm.functions.Function1() {
                @Override
                public Object invoke(Object o) {
                    invoke((View) o);
                    return Unit.INSTANCE;
                }

                public void invoke(@NonNull View it) {
                    Intrinsics.checkNotNullParameter(it, "it");
                    {
                        //底部选择框
                        QMUIBottomSheet.BottomListSheetBuilder builder = new QMUIBottomSheet.BottomListSheetBuilder(MyInfoActivity.this)
                                .addItem("拍照")
                                .addItem("照片")
                                .setGravityCenter(true)
                                .setAddCancelBtn(true)
                                .setAllowDrag(true);
                        // The sheet has two items, a centred layout, a cancel button and drag
                        // support. Position 0 takes the camera path and every other position falls
                        // to default, the gallery path. The dialog argument is the built sheet,
                        // and each permission outcome below dismisses it.
                        builder.setOnSheetItemClickListener((dialog, view, position, text) -> {
                            switch (position) {
                                case 0:
                                    // The camera path and the gallery path ask for the same three
                                    // permissions: camera, write storage and read storage.
                                    String[] permissions = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
                                    boolean allGranted = true;
                                    com.tbruyelle.rxpermissions2.RxPermissions rxPermissionRequester = new com.tbruyelle.rxpermissions2.RxPermissions(MyInfoActivity.this);
                                    boolean isSuccess = false;
                                    // From API 23 up, each permission is checked and ANDed into
                                    // allGranted. For example, camera granted, write granted and
                                    // read denied gives true & true & false = false, so the
                                    // explanation popup appears. Below API 23 allGranted stays
                                    // true and no popup is shown.
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                        for (String permission : permissions) {
                                            allGranted &= (ContextCompat.checkSelfPermission(MyInfoActivity.this, permission) == PackageManager.PERMISSION_GRANTED);
                                        }
                                        isSuccess = allGranted;
                                    } else {
                                        isSuccess = allGranted;
                                    }
                                    // A one-element array holds the popup so the anonymous
                                    // Consumer can reach it. The array reference is final, but the
                                    // popup is assigned only when one is shown, so the slot stays
                                    // null otherwise.
                                    final PopupWindow[] window = {null};
                                    // explains the permissions while the system request is shown
                                    if (!isSuccess) {
                                        // The explanation view is inflated with no parent, because
                                        // the PopupWindow hosts it.
                                        View view1 = LayoutInflater.from(MyInfoActivity.this).inflate(R.layout.dialog_midland_permission, null);
                                        TextView title = view1.findViewById(R.id.dialog_title);
                                        TextView tip = view1.findViewById(R.id.dialog_tip);
                                        title.setText("相机/相册权限使用说明：");
                                        tip.setText("用于发送图片/视频、拍摄图片、录制视频给客服；用于上传或更新头像；用于以图片的形式上传简历；用于详细描述问题跟回答问题；不影响其他功能的正常使用。");
                                        // The popup is full width and as tall as its content, on a
                                        // transparent background. It is outside-touchable and
                                        // focusable, and it is shown at the top of the decor view
                                        // while the system permission dialog is requested.
                                        window[0] = new PopupWindow(view1, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                                        window[0].setBackgroundDrawable(getResources().getDrawable(android.R.color.transparent));
                                        window[0].setOutsideTouchable(true);
                                        window[0].setAnimationStyle(R.style.dialog_midland_permission_animation);
                                        window[0].setFocusable(true);
                                        window[0].showAtLocation(getWindow().getDecorView(), Gravity.TOP, 0, 0);
                                        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
                                        // Setting the window alpha to 0.6 dims the screen behind
                                        // the popup. The dismiss listener is given the same
                                        // LayoutParams object and this activity.
                                        layoutParams.alpha = 0.6f;
                                        getWindow().setAttributes(layoutParams);
                                        window[0].setOnDismissListener(new WindowDismissListener(layoutParams, MyInfoActivity.this));
                                    }
                                    // The request runs whether or not the check above passed, so
                                    // opening the camera always goes through this callback.
                                    // requestEachCombined emits one Permission that merges all
                                    // three results, and the array is passed as a copy.
                                    rxPermissionRequester.requestEachCombined(Arrays.copyOf(permissions, permissions.length)).subscribe(new Consumer<com.tbruyelle.rxpermissions2.Permission>() {
                                        @Override
                                        public void accept(com.tbruyelle.rxpermissions2.Permission result) {
                                            // Only when result.granted is set is the camera opened.
                                            if (result.granted) {
                                                // Every outcome dismisses the explanation popup if
                                                // one was shown, then the bottom sheet.
                                                if (window[0] != null) {
                                                    window[0].dismiss();
                                                }
                                                PictureHelper.openCamera2(MyInfoActivity.this);
                                                dialog.dismiss();
                                            } else if (result.shouldShowRequestPermissionRationale) {
                                                if (window[0] != null) {
                                                    window[0].dismiss();
                                                }
                                                dialog.dismiss();
                                            } else {
                                                if (window[0] != null) {
                                                    window[0].dismiss();
                                                }
                                                dialog.dismiss();
                                                toast("您已拒绝相机/相册的权限，无法使用该功能！");
                                            }
                                        }
                                    });
                                    break;
                                default:
                                    // Same steps as the camera case: the check, the dimmed
                                    // explanation popup, the combined request and the three
                                    // outcomes. The only difference is that a grant opens the
                                    // gallery instead of the camera.
                                    String[] permissions2 = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
                                    boolean allGranted2 = true;
                                    com.tbruyelle.rxpermissions2.RxPermissions rxPermissionRequester2 = new com.tbruyelle.rxpermissions2.RxPermissions(MyInfoActivity.this);
                                    boolean isSuccess2 = false;
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                        for (String permission2 : permissions2) {
                                            allGranted2 &= (ContextCompat.checkSelfPermission(MyInfoActivity.this, permission2) == PackageManager.PERMISSION_GRANTED);
                                        }
                                        isSuccess2 = allGranted2;
                                    } else {
                                        isSuccess2 = allGranted2;
                                    }
                                    // Gives the gallery Consumer access to its own popup, for the
                                    // same reason as the camera case.
                                    final PopupWindow[] window2 = {null};
                                    if (!isSuccess2) {
                                        View view2 = LayoutInflater.from(MyInfoActivity.this).inflate(R.layout.dialog_midland_permission, null);
                                        TextView title2 = view2.findViewById(R.id.dialog_title);
                                        TextView tip2 = view2.findViewById(R.id.dialog_tip);
                                        title2.setText("相机/相册权限使用说明：");
                                        tip2.setText("用于发送图片/视频、拍摄图片、录制视频给客服；用于上传或更新头像；用于以图片的形式上传简历；用于详细描述问题跟回答问题；不影响其他功能的正常使用。");
                                        window2[0] = new PopupWindow(view2, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                                        window2[0].setBackgroundDrawable(getResources().getDrawable(android.R.color.transparent));
                                        window2[0].setOutsideTouchable(true);
                                        window2[0].setAnimationStyle(R.style.dialog_midland_permission_animation);
                                        window2[0].setFocusable(true);
                                        window2[0].showAtLocation(getWindow().getDecorView(), Gravity.TOP, 0, 0);
                                        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
                                        layoutParams.alpha = 0.6f;
                                        getWindow().setAttributes(layoutParams);
                                        window2[0].setOnDismissListener(new WindowDismissListener(layoutParams, MyInfoActivity.this));
                                    }
                                    rxPermissionRequester2.requestEachCombined(Arrays.copyOf(permissions2, permissions2.length)).subscribe(new Consumer<com.tbruyelle.rxpermissions2.Permission>() {
                                        @Override
                                        public void accept(com.tbruyelle.rxpermissions2.Permission result) {
                                            // Only when result.granted is set is the gallery opened.
                                            if (result.granted) {
                                                if (window2[0] != null) {
                                                    window2[0].dismiss();
                                                }
                                                // Opened only after the combined grant. The
                                                // explanation popup is already dismissed at this
                                                // point and the sheet closes next.
                                                PictureHelper.openGallery2(MyInfoActivity.this);
                                                dialog.dismiss();
                                            } else if (result.shouldShowRequestPermissionRationale) {
                                                if (window2[0] != null) {
                                                    window2[0].dismiss();
                                                }
                                                dialog.dismiss();
                                            } else {
                                                if (window2[0] != null) {
                                                    window2[0].dismiss();
                                                }
                                                dialog.dismiss();
                                                // Reached only when the gallery permissions are
                                                // refused and no rationale is to be shown.
                                                toast("您已拒绝相机/相册的权限，无法使用该功能！");
                                            }
                                        }
                                    });
                                    break;
                            }
                        }).setSkinManager(null).build().show();
                    }
                }
            });
        }
        {
            LinearLayout llName = getBinding().llName;
            Intrinsics.checkNotNullExpressionValue(llName, "binding.llName");
            com.qmuiteam.qmui.kotlin.ViewKtKt.onClick(llName, 200L, new kotlin.jvm.functions.Function1() {
                @Override
                public Object invoke(Object o) {
                    invoke((View) o);
                    return Unit.INSTANCE;
                }

                public void invoke(@NonNull View it) {
                    Intrinsics.checkNotNullParameter(it, "it");
                    {
                        // The nickname popup is prefilled with the current name LiveData value,
                        // which may be null, and is anchored to the name row.
                        InputPopup inputPopup = InputPopup.INSTANCE;
                        Context context = context();
                        String str = getVm().getName().getValue();
                        LinearLayout llName = getBinding().llName;
                        Intrinsics.checkNotNullExpressionValue(llName, "binding.llName");
                        inputPopup.show(context, "修改昵称", str, llName, new ConfirmCallback() {
                            @Override
                            public void onRestuse(String s) {
                                // The new name goes into the view model before saveAvatar runs.
                                // That same save method also runs after an avatar upload, so a
                                // rename is saved through it as well.
                                getVm().getName().setValue(s);
                                getVm().saveAvatar();
                            }
                        });
                    }
                }
            });
        }
        {
            QMUIRoundButton butBind = getBinding().butBind;
            Intrinsics.checkNotNullExpressionValue(butBind, "binding.butBind");
            com.qmuiteam.qmui.kotlin.ViewKtKt.onClick(butBind, 200L, new kotlin.jvm.functions.Function1() {
                @Override
                public Object invoke(Object o) {
                    invoke((View) o);
                    return Unit.INSTANCE;
                }

                public void invoke(@NonNull View it) {
                    Intrinsics.checkNotNullParameter(it, "it");
                    {
                        // Binding an email cannot be done here. The popup only offers to contact
                        // customer service.
                        DeleteTipsPopup deleteTipsPopup = DeleteTipsPopup.INSTANCE;
                        Context context = context();
                        QMUIRoundButton butBind = getBinding().butBind;
                        Intrinsics.checkNotNullExpressionValue(butBind, "binding.butBind");
                        deleteTipsPopup.show(context, "绑定邮箱需联系客服", "联系客服", butBind, new ConfirmCallback() {
                            @Override
                            public void onRestuse(String s) {
                                // With "Enable" false the toast says the privacy policy was not
                                // accepted, and no chat is started. With it true, toInitKefu
                                // checks the login token and opens the chat.
                                if (MMKV.defaultMMKV().getBoolean("Enable", false)) {
                                    MyInfoActivity.this.toInitKefu();
                                } else {
                                    toast("您没有同意隐私政策无法进行该操作！");
                                }
                            }
                        });
                    }
                }
            });
        }
        {
            QMUIRoundButton butUnbind = getBinding().butUnbind;
            Intrinsics.checkNotNullExpressionValue(butUnbind, "binding.butUnbind");
            com.qmuiteam.qmui.kotlin.ViewKtKt.onClick(butUnbind, 200L, new kotlin.jvm.functions.Function1() {
                @Override
                public Object invoke(Object o) {
                    invoke((View) o);
                    return Unit.INSTANCE;
                }

                public void invoke(@NonNull View it) {
                    Intrinsics.checkNotNullParameter(it, "it");
                    {
                        // Unbinding follows the same path as binding, with different tip text. The
                        // popup is anchored to the bind button.
                        DeleteTipsPopup deleteTipsPopup = DeleteTipsPopup.INSTANCE;
                        Context context = context();
                        QMUIRoundButton butBind = getBinding().butBind;
                        Intrinsics.checkNotNullExpressionValue(butBind, "binding.butBind");
                        deleteTipsPopup.show(context, "解除绑定需联系客服", "联系客服", butBind, new ConfirmCallback() {
                            @Override
                            public void onRestuse(String s) {
                                // Same gate as binding: the "Enable" flag decides between opening
                                // the support chat and showing the privacy-policy toast.
                                if (MMKV.defaultMMKV().getBoolean("Enable", false)) {
                                    MyInfoActivity.this.toInitKefu();
                                } else {
                                    toast("您没有同意隐私政策无法进行该操作！");
                                }
                            }
                        });
                    }
                }
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK, such as a cancelled pick, returns early and changes
        // nothing.
        if (resultCode != RESULT_OK) return;
        switch (requestCode) {
            // Only request codes 10091 and 10092 are handled, both in the same way. Their
            // selection list is read with PictureSelector.obtainSelectorList, and any other code
            // is ignored.
            case 10091:
            case 10092:
                ArrayList<LocalMedia> result = PictureSelector.obtainSelectorList(data);
                analyticalSelectResults(result);
                break;
        }
    }

    /**
     * Turns a selection list into upload paths. An empty list skips the loop, but uploadImages is
     * still called with an empty list.
     */
    public final void analyticalSelectResults(ArrayList<LocalMedia> result) {
        Intrinsics.checkNotNullParameter(result, "result");
        int i = 0;
        int size = result.size();
        ArrayList<String> list = new ArrayList<>();
        while (i < size) {
            // The post-increment reads index i and then advances it. With size 2, items 0 and 1
            // are read, i reaches 2 and the loop ends.
            LocalMedia media = result.get(i++);
            //尺寸缺失时按图片或视频读取
            if (media.getWidth() == 0 || media.getHeight() == 0) {
                if (PictureMimeType.isHasImage(media.getMimeType())) {
                    MediaExtraInfo imageSize = MediaUtils.getImageSize(this, media.getPath());
                    media.setWidth(imageSize.getWidth());
                    media.setHeight(imageSize.getHeight());
                } else if (PictureMimeType.isHasVideo(media.getMimeType())) {
                    MediaExtraInfo imageSize = MediaUtils.getVideoSize(this, media.getPath());
                    media.setWidth(imageSize.getWidth());
                    media.setHeight(imageSize.getHeight());
                }
            }
            //最终路径为裁剪后路径
            Log.e("-shy-", Intrinsics.stringPlus("裁剪路径:", media.getCutPath()));
            // Only the cut path of each item goes into the upload list, not the original path.
            list.add(media.getCutPath());
        }
        // One upload call covers every collected path under the field name "img". The view model
        // is passed along, and this activity is the callback that receives the result.
        new ImageUploader(this, getVm()).uploadImages("img", list, this);
    }

    @NonNull
    @Override
    protected Class<MyInfoViewModel> vmClass() {
        return MyInfoViewModel.class;
    }

    @NonNull
    @Override
    protected ActivityMyInfoBinding binding() {
        // Inflated from this activity's layout inflater. BaseActivity then uses it as the screen's
        // binding.
        ActivityMyInfoBinding inflate = ActivityMyInfoBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater)");
        return inflate;
    }

    @Override
    public void onUploadSuccess(@NonNull UpImgBean t) {
        Intrinsics.checkNotNullParameter(t, "t");
        // The uploaded image URL replaces the headImg value before saveAvatar runs, so the save
        // sees the new avatar together with the current name.
        getVm().getHeadImg().setValue(t.getUrl());
        getVm().saveAvatar();
    }

    public void onUploadError(String msg) {

    }

    /**
     * Full logout cleanup, used by the chat-logout callbacks and by the path with no chat session.
     * If a user is stored, push is unbound by that user's id first. checkNotNull throws if a
     * stored user has a null id.
     */
    public final void toExitClearData() {
        if (User.get() != null) {
            User user = User.get();
            String id = user == null ? null : user.id;
            Intrinsics.checkNotNull(id);
            PushHelper.unbind(context(), id);
        }
        // The rest mirrors the inline branch in the exit handler: delete the user, null the token,
        // reset member, post LOG_OUT_SUCCESS, then start LoginActivity with clear-top and finish.
        User.isDelete();
        MMKV.defaultMMKV().putString("token", null);
        MMKV.defaultMMKV().putBoolean("member", false);
        com.hwangjr.rxbus.RxBus.get().post("LOG_OUT_SUCCESS", "");
        IntentNavigator.startActivityClearTop(context(), LoginActivity.class);
        finish();
    }

    /**
     * Opens the support chat. It requires a non-empty MMKV token, where a missing token decodes as
     * "" and counts as empty, so it stops with a login toast.
     */
    public final void toInitKefu() {
        if (TextUtils.isEmpty(MMKV.defaultMMKV().decodeString("token", ""))) {
            toast("请先去登录");
            return;
        }
        com.qmuiteam.qmui.widget.dialog.QMUITipDialog loadingDialog = new com.qmuiteam.qmui.widget.dialog.QMUITipDialog.Builder(this.context()).setIconType(com.qmuiteam.qmui.widget.dialog.QMUITipDialog.Builder.ICON_TYPE_LOADING).setTipWord("正在联系客服，请稍等…").create();
        // The loading dialog is shown before either branch runs. Every branch below dismisses it,
        // including the login error branch.
        loadingDialog.show();

        // An existing chat session enters the chat directly. The dialog is dismissed after
        // startActivity has been called.
        if (ChatClient.getInstance().isLoggedInBefore()) {
            intoKeFu();
            loadingDialog.dismiss();
        } else {
            // Without a session, the chat login uses the stored user's hx_username and
            // hx_password. If no user is stored, both are passed as null.
            User user = User.get();
            String username = user == null ? null : user.hx_username;
            User user1 = User.get();
            String password = user1 != null ? user1.hx_password : null;
            ChatClient.getInstance().login(username, password, new com.hyphenate.helpdesk.callback.Callback() {
                @Override
                public void onSuccess() {
                    intoKeFu();
                    loadingDialog.dismiss();
                }

                @Override
                public void onProgress(int i, String s) {

                }

                @Override
                public void onError(int i, String s) {
                    // A failed login logs the error code and message under the "-zz-" tag and
                    // shows a toast. No chat is opened.
                    Log.e("-zz-", Intrinsics.stringPlus("code=: ", i));
                    Log.e("-zz-", Intrinsics.stringPlus("error=: ", s));
                    toast("登入客服失败！");
                    loadingDialog.dismiss();
                }
            });
        }

    }

    /**
     * Builds the chat intent with the service IM number set to the uid of the current session,
     * taken from the application's account holder. checkNotNull throws if the holder or its
     * session is null, so this must only run once a session exists.
     */
    public final void intoKeFu() {
        IntentBuilder builder = new IntentBuilder(this.context());
        AccountHolder accountHolder = BaseApplication.Companion.getAccountHolder();
        Intrinsics.checkNotNull(accountHolder);
        Credentials credentials = accountHolder.getSession();
        Intrinsics.checkNotNull(credentials);
        startActivity(builder
                .setServiceIMNumber(credentials.getUid())
                .build());
    }

}
