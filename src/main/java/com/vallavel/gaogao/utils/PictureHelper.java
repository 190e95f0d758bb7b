package com.vallavel.gaogao.utils;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;

/**
 * Picture picking: the photos come back in onActivityResult, 10091 from the camera, 10092 from the
 * album (PictureSelector.obtainSelectorList).
 */
public final class PictureHelper {
    private PictureHelper() {
    }

    /** Asks camera or album; the album allows up to maxNum pictures. */
    public static void showPicker(Context context, int maxNum) {
        showPickerDialog(context, maxNum, null);
    }

    /** As showPicker; onDismiss runs when the sheet closes. */
    public static void showPickerDialog(Context context, int maxNum, DialogInterface.OnDismissListener onDismiss) {
        QMUIBottomSheet sheet = new QMUIBottomSheet.BottomListSheetBuilder(context)
                .addItem("拍照")
                .addItem("从相册选择")
                .setOnSheetItemClickListener((dialog, itemView, position, tag) -> {
                    dialog.dismiss();
                    if (position == 0) {
                        PictureSelector.create(context).openCamera(SelectMimeType.ofImage()).forResultActivity(10091);
                    } else {
                        PictureSelector.create(context).openGallery(SelectMimeType.ofImage())
                                .setImageEngine(GlideImageEngine.getInstance()).setMaxSelectNum(maxNum).forResult(10092);
                    }
                })
                .build();
        sheet.setOnDismissListener(onDismiss);
        sheet.show();
    }

    /** One picture from the camera (the avatar of MyInfoActivity), back as 10091. */
    public static void openCamera2(Activity activity) {
        PictureSelector.create(activity).openCamera(SelectMimeType.ofImage()).forResultActivity(10091);
    }

    /** One picture from the album (the avatar of MyInfoActivity), back as 10092. */
    public static void openGallery2(Activity activity) {
        PictureSelector.create(activity).openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideImageEngine.getInstance()).setMaxSelectNum(1).forResult(10092);
    }
}
