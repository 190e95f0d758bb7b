/*
 * Encodes bitmaps to bytes or to new bitmaps, in two methods lowering quality to fit 32768 bytes,
 * and crops a bitmap or backs it with a solid color. The shared instance is the only one, since
 * the constructor is private, and it keeps no state.
 */
package com.torverio.base.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.Log;

import androidx.annotation.ColorInt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

public final class BitmapUtils {
    public static final BitmapUtils instance = new BitmapUtils();

    private BitmapUtils(){
    }

    /**
     * Returns PNG bytes if the lossless encoding already fits 32768 bytes. Otherwise it re-encodes
     * as JPEG at qualities 100, 50, 25, 12, 6, 3, 1 and 0 until one fits, and returns null if
     * quality 0 still does not fit or encoding throws.
     */
    public final byte[] compressToLimit(@Nullable Bitmap bitmap) {
        if (bitmap == null)
            return null;
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);

            // 逐步降低质量，直到不超过32KB
            int options = 100;
            while (baos.toByteArray().length > 32768) {
                Log.e("TAG_daxiao","=="+baos.toByteArray().length);
                baos.reset();
                bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);
                if (options == 0 && baos.toByteArray().length > 32768)
                    return null;
                options = options/2;
            }
            byte[] bytes = baos.toByteArray();

            // On success the source bitmap is recycled, so callers must not draw it again; on the
            // null paths it is left intact.
            bitmap.recycle();
            baos.close();
            return bytes;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @NotNull
    public final byte[] compressToJpeg(@NotNull Bitmap bmp, boolean recycle){
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        if (recycle){
            bmp.recycle();
        }
        byte[] bytes = baos.toByteArray();
        try {
            baos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bytes;
    }

    @Nullable
    public final Bitmap compressAndDecode(@Nullable Bitmap bitmap){
        if (bitmap == null)
            return null;
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);

        int options = 100;
        // Quality steps down by ten from 100 to 0; after the quality 0 pass options is -10 and the
        // loop ends, so the result can still exceed 32768 bytes.
        while (baos.toByteArray().length > 32768 && options >= 0) {
            baos.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);
            options = options - 10;
        }

        byte[] bytes = baos.toByteArray();
        ByteArrayInputStream isBm = new ByteArrayInputStream(bytes);

        return BitmapFactory.decodeStream(isBm, null, null);
    }

    public final Bitmap cropSquare(@NotNull Bitmap bitmap){
        int w = Math.min(bitmap.getWidth(), bitmap.getHeight());
        double scale = 1.2;
        // Takes a region starting a third of the way across the top edge, half the shorter side
        // wide and that width divided by 1.2 high; for 1200x900 that is x=400, 450 wide and 375
        // high.
        return Bitmap.createBitmap(bitmap, bitmap.getWidth()/3, 0, w/2, (int)(w/2/scale),null,false);
    }

    public final Bitmap addBackgroundColor(@NotNull Bitmap bitmap, @ColorInt int color) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // A new ARGB_4444 bitmap of the same size is filled with the color, so transparent source
        // pixels show it; the source is not recycled.
        Bitmap newBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_4444);
        Canvas canvas = new Canvas(newBitmap);
        canvas.drawColor(color);
        canvas.drawBitmap(bitmap, 0f, 0f, new Paint());
        return newBitmap;
    }


}
