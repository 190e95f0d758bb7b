/*
 * Glide bitmap transformation that crops the centre of the source to the target's aspect ratio at
 * the source's resolution and draws it with per-corner rounding. setRoundedCorners picks the round
 * corners before transform runs. transform sizes the crop, rescales the radius, paints a rounded
 * rectangle through a shifted shader, then overdraws unselected corners square. updateDiskCacheKey
 * writes nothing into the digest.
 */
package com.vallavel.gaogao.utils.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;

import java.security.MessageDigest;

/**
 * Radius 可统一设置四角，也可单独设置某个角
 */
public class RoundedCornersTransform implements Transformation<Bitmap> {


	private BitmapPool bitmapPool;
	private float radius = 0f;
	/**
	 * All flags start false, so without setRoundedCorners every corner comes out square.
	 */
	private boolean roundTopLeft = false;
	private boolean roundTopRight = false;
	private boolean roundBottomLeft = false;
	private boolean roundBottomRight = false;

	public RoundedCornersTransform(Context context , float radius ) {
		this.bitmapPool = Glide.get(context).getBitmapPool();
		this.radius = radius;
	}
	
	public void setRoundedCorners(boolean ifTopLeft , boolean ifTopRight , boolean ifBottomLeft , boolean ifBottomRight) {
		this.roundTopLeft = ifTopLeft;
		this.roundTopRight = ifTopRight;
		this.roundBottomLeft = ifBottomLeft;
		this.roundBottomRight = ifBottomRight;
	}
	
	@Override
	public void updateDiskCacheKey(MessageDigest messageDigest) {

	}

	@Override
	public Resource<Bitmap> transform(Context context, Resource<Bitmap> resource, int outWidth, int outHeight) {
		Bitmap source = resource.get();

		int finalWidth;
		int finalHeight;

		// 按目标宽高比从原图中取最大的居中区域
		if (outWidth > outHeight) {
			// Wide target, e.g. source 1000x800 and target 300x200: scale 0.6667 gives a 1000x666
			// crop; a 1000x500 source would overflow and fall back to 750x500.
			float scale = outHeight / (float) outWidth;
			finalWidth = source.getWidth();
			finalHeight = (int) (source.getWidth() * scale);

			if (finalHeight > source.getHeight()) {
				finalHeight = source.getHeight();
				finalWidth = (int) (source.getHeight() * (outWidth / (float) outHeight));
			}
		} else if (outWidth < outHeight) {
			// Tall target, e.g. source 1000x800 and target 200x300: the crop is 533x800.
			float scale = outWidth / (float) outHeight;
			finalWidth = (int) (source.getHeight() * scale);
			finalHeight = source.getHeight();

			if (finalWidth > source.getWidth()) {
				finalWidth = source.getWidth();
				finalHeight = (int) (source.getWidth() * (outHeight / (float) outWidth));
			}
		} else {
			// A square target uses the shorter source side for both sides.
			finalWidth = finalHeight = Math.min(source.getWidth(), source.getHeight());
		}

		// Keeps the radius the same fraction of height as at output size: radius 10, outHeight
		// 200, crop height 666 give 33.3.
		float radius = this.radius * (float) finalHeight / outHeight;

		// Reuses a pooled bitmap of the crop size when available, else allocates one.
		Bitmap outBitmap = this.bitmapPool.get(finalWidth, finalHeight, Bitmap.Config.ARGB_8888);
		if (outBitmap == null) {
			outBitmap = Bitmap.createBitmap(finalWidth, finalHeight, Bitmap.Config.ARGB_8888);
		}

		Canvas canvas = new Canvas(outBitmap);
		Paint paint = new Paint();
		// The shader paints the source from its top-left, so it must be shifted to show the
		// centred crop.
		BitmapShader shader = new BitmapShader(source, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP);
		
		// A 1000x800 source cropped to 1000x666 gives dx 0 and dy 67.
		int dx = (source.getWidth() - finalWidth) / 2;
		int dy = (source.getHeight() - finalHeight) / 2;
		if (dx != 0 || dy != 0) {
			Matrix matrix = new Matrix();
			matrix.setTranslate(-dx, -dy);
			shader.setLocalMatrix(matrix);
		}
	
		paint.setShader(shader);
		paint.setAntiAlias(true);
		
		RectF rectF = new RectF(0f, 0f, canvas.getWidth(), canvas.getHeight());
		canvas.drawRoundRect(rectF, radius, radius, paint);
		
		// 不需要圆角的角再用直角矩形覆盖
		if (!roundTopLeft) {
			// The paint still carries the shader, so each square refills its corner with the
			// matching image pixels.
			canvas.drawRect(0, 0, radius, radius, paint);
		}
		if (!roundTopRight) {
			canvas.drawRect(canvas.getWidth() - radius, 0, canvas.getWidth(), radius, paint);
		}
		if (!roundBottomLeft) {
			canvas.drawRect(0, canvas.getHeight() - radius, radius, canvas.getHeight(), paint);
		}
		if (!roundBottomRight) {
			canvas.drawRect(canvas.getWidth() - radius, canvas.getHeight() - radius, canvas.getWidth(), canvas.getHeight(),
					paint);
		}
		
		// Wrapping with the pool lets Glide return the bitmap there when released.
		return BitmapResource.obtain(outBitmap, this.bitmapPool); 
	}
}
