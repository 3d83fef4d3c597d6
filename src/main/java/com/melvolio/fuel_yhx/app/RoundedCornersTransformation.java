/*
 * Draws the source bitmap through a clamped bitmap shader into a rounded-rectangle path on a
 * pooled ARGB bitmap of the same size, so the pixels outside the corners stay transparent. The
 * radii are turned into pixels once in the constructor, and those pixel values then drive the
 * drawing, equals, hashCode and the disk cache key alike. Glide therefore treats two instances
 * with equal pixel radii as the same transformation.
 */
package com.melvolio.fuel_yhx.app;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.support.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

/**
 * Glide transformation that rounds each corner with its own radius, given in dp:
 * top left, top right, bottom left, bottom right.
 */
public class RoundedCornersTransformation extends BitmapTransformation {
    private static final String ID = "com.melvolio.fuel_yhx.app.RoundedCornersTransformation";

    private final float topLeft;
    private final float topRight;
    private final float bottomLeft;
    private final float bottomRight;

    public RoundedCornersTransformation(Context context, float topLeft, float topRight, float bottomLeft, float bottomRight) {
        // Multiplying by density turns dp into pixels: at density 3, a 4 dp radius becomes 12 px.
        // Because keys use pixels, the same dp radii on screens of different density give
        // different keys.
        float density = context.getResources().getDisplayMetrics().density;
        this.topLeft = topLeft * density;
        this.topRight = topRight * density;
        this.bottomLeft = bottomLeft * density;
        this.bottomRight = bottomRight * density;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();
        // The result takes the input's own size; outWidth and outHeight play no part.
        Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
        // A pooled bitmap may be reused, so alpha is switched on explicitly to keep the cut-off
        // corners transparent.
        result.setHasAlpha(true);

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        Path path = new Path();
        // addRoundRect takes x and y radius pairs clockwise from the top left, so the array runs
        // top left, top right, bottom right, bottom left, which is not the constructor's order.
        path.addRoundRect(new RectF(0, 0, width, height),
                new float[]{topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft},
                Path.Direction.CW);
        Canvas canvas = new Canvas(result);
        canvas.drawPath(path, paint);
        canvas.setBitmap(null);
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof RoundedCornersTransformation)) {
            return false;
        }
        RoundedCornersTransformation other = (RoundedCornersTransformation) o;
        return topLeft == other.topLeft && topRight == other.topRight
                && bottomLeft == other.bottomLeft && bottomRight == other.bottomRight;
    }

    @Override
    public int hashCode() {
        int hash = ID.hashCode();
        hash = 31 * hash + Float.floatToIntBits(topLeft);
        hash = 31 * hash + Float.floatToIntBits(topRight);
        hash = 31 * hash + Float.floatToIntBits(bottomLeft);
        hash = 31 * hash + Float.floatToIntBits(bottomRight);
        return hash;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID.getBytes(CHARSET));
        // Sixteen bytes hold the four 4-byte floats, in the same order equals and hashCode use.
        messageDigest.update(ByteBuffer.allocate(16)
                .putFloat(topLeft).putFloat(topRight).putFloat(bottomLeft).putFloat(bottomRight).array());
    }
}
