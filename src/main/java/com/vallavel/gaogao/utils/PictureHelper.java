package com.vallavel.gaogao.utils;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.SystemClock;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.engine.CropFileEngine;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;
import com.yalantis.ucrop.UCrop;

/**
 * Picture picking: the photos come back in onActivityResult, 10091 from the camera, 10092 from the
 * album (PictureSelector.obtainSelectorList).
 */
public final class PictureHelper {
    /** Square crop (the avatar): the picked picture's cut path is the cropped file. */
    private static final CropFileEngine SQUARE_CROP = (fragment, srcUri, destinationUri, dataSource, requestCode) ->
            UCrop.of(srcUri, destinationUri, dataSource).withAspectRatio(1, 1).start(fragment.requireContext(), fragment, requestCode);
    private static long lastOpen = -1000;

    private PictureHelper() {
    }

    /**
     * False for a second start within PictureSelector's double-click time (600 ms): a permission request answers
     * once per permission, and a start the picker drops still queues its settings over those of the open picker.
     */
    private static boolean firstStart() {
        long now = SystemClock.elapsedRealtime();
        boolean first = now - lastOpen >= 600;
        if (first) lastOpen = now;
        return first;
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

    /** One picture from the camera, cropped square (the avatar of MyInfoActivity), back as 10091. */
    public static void openCamera2(Activity activity) {
        if (!firstStart()) return;
        PictureSelector.create(activity).openCamera(SelectMimeType.ofImage()).setCropEngine(SQUARE_CROP)
                .forResultActivity(10091);
    }

    /** One picture from the album, cropped square (the avatar of MyInfoActivity), back as 10092. */
    public static void openGallery2(Activity activity) {
        if (!firstStart()) return;
        PictureSelector.create(activity).openGallery(SelectMimeType.ofImage()).setImageEngine(GlideImageEngine.getInstance())
                .setMaxSelectNum(1).setCropEngine(SQUARE_CROP).forResult(10092);
    }
}
