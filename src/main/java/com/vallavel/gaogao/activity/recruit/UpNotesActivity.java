/*
 * Lets the user pick images and upload them as a resume, showing them in a three-column grid that
 * ends in a placeholder cell. When the view model reports resume type "1", the screen checks
 * camera and storage permissions, shows an explanation popup if any is missing, requests them, and
 * opens the picker for up to 9 images minus those already held. Picker results return through
 * onActivityResult, get their sizes filled in and are uploaded by ImageUploader. Each success
 * inserts the URL before the placeholder; at 9 images the placeholder is removed, and the view
 * model's removed event appends it again.
 */
package com.vallavel.gaogao.activity.recruit;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.adapter.NotesImgAdapter;
import com.vallavel.gaogao.base.BaseActivity;
import com.vallavel.gaogao.callback.UploadCallback;
import com.vallavel.gaogao.databinding.ActivityUpNotesBinding;
import com.vallavel.gaogao.model.GoodsImgBean;
import com.vallavel.gaogao.model.bean.UpImgBean;
import com.vallavel.gaogao.utils.ImageUploader;
import com.vallavel.gaogao.utils.PictureHelper;
import com.vallavel.gaogao.utils.promt.WindowDismissListener;
import com.vallavel.gaogao.viewmodel.UpNotesVModel;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.entity.MediaExtraInfo;
import com.luck.picture.lib.utils.MediaUtils;
import com.torverio.base.util.DisplayUtils;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Objects;

//上传简历
public final class UpNotesActivity extends BaseActivity<UpNotesVModel, ActivityUpNotesBinding> implements UploadCallback<UpImgBean> {
    /**
     * Grid adapter whose data is the uploaded images followed by one placeholder item. It is
     * created in initAdapter and used by the observers and the upload callback, so it must exist
     * before they fire.
     */
    private NotesImgAdapter adapter;

    @Override
    protected Class<UpNotesVModel> vmClass() {
        return UpNotesVModel.class;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        Bundle extras = getIntent().getExtras();
        // The id comes from the "id" extra, or is null when the intent carries no extras.
        getVm().setResumeId(extras == null ? null : extras.getString("id"));
        // Built before the observers below are registered, since the removed-event observer adds
        // items to this adapter.
        initAdapter();
        getVm().getResumeTypeState().observe(UpNotesActivity.this, type -> {
            String[] permissions = new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
            // Only type "1" starts the permission and picker flow; other values do nothing here.
            if (Objects.equals(type, "1")) {
                com.tbruyelle.rxpermissions2.RxPermissions permissionRequester = new com.tbruyelle.rxpermissions2.RxPermissions(UpNotesActivity.this);
                boolean permissionFlag = true;
                // Below API 23 the runtime check is skipped, so the flag stays true and no
                // explanation popup appears.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    for (String str : permissions) {
                        if (ContextCompat.checkSelfPermission(UpNotesActivity.this, str) != PackageManager.PERMISSION_GRANTED) {
                            permissionFlag = false;
                        }
                    }
                }
                PopupWindow popupWindow = null;
                // The explanation popup is shown only when at least one of the three permissions
                // is still missing.
                if (!permissionFlag) {
                    View view = LayoutInflater.from(UpNotesActivity.this).inflate(R.layout.dialog_midland_permission, null);
                    TextView title = view.findViewById(R.id.dialog_title);
                    TextView tip = view.findViewById(R.id.dialog_tip);
                    title.setText("相机/相册权限使用说明：");
                    tip.setText("用于发送图片/视频、拍摄图片、录制视频给客服；用于上传或更新头像；用于以图片的形式上传简历；用于详细描述问题跟回答问题；不影响其他功能的正常使用。");

                    //创建并显示popWindow
                    popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    popupWindow.setBackgroundDrawable(getResources().getDrawable(android.R.color.transparent));
                    popupWindow.setOutsideTouchable(true);
                    popupWindow.setAnimationStyle(R.style.dialog_midland_permission_animation);
                    popupWindow.setFocusable(true);
                    popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.TOP, 0, 0);
                    WindowManager.LayoutParams attrs = getWindow().getAttributes();
                    //设置背景色（透明度）
                    attrs.alpha = 0.6f;
                    getWindow().setAttributes(attrs);
                    //消失监听
                    popupWindow.setOnDismissListener(new WindowDismissListener(attrs, UpNotesActivity.this));
                }
                // 权限说明弹窗在请求结果返回后关闭
                PopupWindow permissionPopup = popupWindow;
                // requestEachCombined emits one Permission that sums up all three, so accept runs
                // once per request.
                permissionRequester
                        .requestEachCombined(permissions)
                        .subscribe(new Consumer<com.tbruyelle.rxpermissions2.Permission>() {
                            @Override
                            public void accept(com.tbruyelle.rxpermissions2.Permission permissionResult) throws Exception {
                                // Every outcome dismisses the popup if one was shown; only a full
                                // grant goes on to the picker.
                                if (permissionResult.granted) {
                                    if (permissionPopup != null) {
                                        permissionPopup.dismiss();
                                    }
                                    // Free slots are 9 minus the images held. For example, 4
                                    // uploaded images let the picker select up to 5.
                                    if (getVm().getImagePaths().size() < 9) {
                                        PictureHelper.showPicker(context(), 9 - getVm().getImagePaths().size());
                                    } else {
                                        toast("最多选9张");
                                    }
                                } else if (permissionResult.shouldShowRequestPermissionRationale) {
                                    if (permissionPopup != null) {
                                        permissionPopup.dismiss();
                                    }
                                } else {
                                    if (permissionPopup != null) {
                                        permissionPopup.dismiss();
                                    }
                                }
                            }
                        });
            }
        });

        // Each removed event appends a fresh placeholder at the end of the grid.
        getVm().getRemovedEvent().observe(UpNotesActivity.this, aBoolean -> {
            GoodsImgBean goodsImgBean = new GoodsImgBean(-1, "", -1, false);
            adapter.addData(adapter.getData().size(), goodsImgBean);
        });
    }

    public final void initAdapter() {
        // The grid starts with a single placeholder item, the same kind that the removed-event
        // observer appends.
        ArrayList<GoodsImgBean> goodsImgBeanList = new ArrayList<>();
        GoodsImgBean goodsImgBean = new GoodsImgBean(-1, "", -1, false);
        goodsImgBeanList.add(goodsImgBean);
        // Converts 3dp and 12dp to pixels for the column gap and row gap of GridSpacingDecoration.
        int horizontalSpacing = DisplayUtils.dp2pxWithContext(context(), 3);
        int verticalSpacing = DisplayUtils.dp2pxWithContext(context(), 12);
        GridSpacingDecoration gridSpacingDecoration = new GridSpacingDecoration(horizontalSpacing, verticalSpacing);
        adapter = new NotesImgAdapter(getVm(), goodsImgBeanList);
        getBinding().recyclerView.addItemDecoration(gridSpacingDecoration);
        getBinding().recyclerView.setAdapter(adapter);
    }

    /**
     * 分析选择结果
     */
    public final void analyticalSelectResults(ArrayList<LocalMedia> result) {
        ArrayList<String> paths = new ArrayList<>();
        for (LocalMedia media : result) {
            // A zero width or height is filled in by reading the file itself, as an image or a
            // video depending on the MIME type; other types keep the zero.
            if (media.getWidth() == 0 || media.getHeight() == 0) {
                if (PictureMimeType.isHasImage(media.getMimeType())) {
                    MediaExtraInfo mediaExtraInfo = MediaUtils.getImageSize(UpNotesActivity.this, media.getPath());
                    media.setWidth(mediaExtraInfo.getWidth());
                    media.setHeight(mediaExtraInfo.getHeight());
                } else if (PictureMimeType.isHasVideo(media.getMimeType())) {
                    MediaExtraInfo mediaExtraInfo = MediaUtils.getVideoSize(UpNotesActivity.this, media.getPath());
                    media.setWidth(mediaExtraInfo.getWidth());
                    media.setHeight(mediaExtraInfo.getHeight());
                }
            }
            // The real path, not getPath(), is the one that gets uploaded.
            paths.add(media.getRealPath());
        }
        ImageUploader uploader = new ImageUploader(UpNotesActivity.this, getVm());
        // This activity is passed as the callback, so each uploaded file reaches onUploadSuccess.
        uploader.uploadImages("img", paths, this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks return early and leave the grid unchanged.
        if (resultCode != RESULT_OK) {
            return;
        }
        //选择图片
        switch (requestCode) {
            // Both request codes take the same path: the selected media list is extracted and
            // uploaded.
            case 10091: {
                ArrayList<LocalMedia> result = PictureSelector.obtainSelectorList(data);
                analyticalSelectResults(result);
                break;
            }
            case 10092: {
                ArrayList<LocalMedia> result = PictureSelector.obtainSelectorList(data);
                analyticalSelectResults(result);
                break;
            }
        }
    }

    @Subscribe(tags = {@Tag("PAY_COMPLETE_CLOSE")})
    public final void payCompleteClose(String type) {
        finish();
    }

    public final NotesImgAdapter getAdapter() {
        return adapter;
    }

    public final void setAdapter(NotesImgAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    protected ActivityUpNotesBinding binding() {
        return ActivityUpNotesBinding.inflate(getLayoutInflater());
    }

    @Override
    public String title() {
        return "上传简历";
    }

    @Override
    public void onUploadSuccess(UpImgBean upImgBean) {
        // Inserts at size - 1 so the new image lands just before the trailing placeholder. For
        // example, with [img, img, placeholder] it goes to index 2.
        GoodsImgBean goodsImgBean = new GoodsImgBean(0, upImgBean.getUrl(), 0, false);
        adapter.addData(adapter.getData().size() - 1, goodsImgBean);
        ArrayList<String> imagePaths = getVm().getImagePaths();
        imagePaths.add(upImgBean.getUrl());
        //通知UI是否已有图片
        getVm().getHasImages().setValue(getVm().getImagePaths().size() != 0);
        // With 9 images at indices 0 to 8, the placeholder sits at index 9, so removeAt(9) drops
        // it and no add cell remains; removeFlag records this in the view model.
        if (getVm().getImagePaths().size() == 9) {
            getVm().setRemoveFlag(true);
            adapter.removeAt(9);
        }
    }

    public void onUploadError(String s) {

    }

    @Override
    public boolean isRxbus() {
        // Returns true, marking this screen as one that takes part in the bus, which the
        // PAY_COMPLETE_CLOSE handler depends on.
        return true;
    }
}
