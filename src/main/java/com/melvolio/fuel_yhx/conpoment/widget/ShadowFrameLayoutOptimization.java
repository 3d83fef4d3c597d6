/*
 * FrameLayout that paints a soft shadow behind its children. onDraw works inward from the outer
 * edge, drawing concentric rounded rects that each get a smaller inset, a lower alpha and a larger
 * radius, then fills a rounded content rect in the background color and pads the layout so
 * children sit inside it. Spread, radius, color, maximum alpha, step and background come by index
 * from ShadowAttrHolder.ShadowFrameLayout. onMeasure caches the size that onDraw needs, so drawing
 * relies on a prior measure.
 */
package com.melvolio.fuel_yhx.conpoment.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ShadowFrameLayoutOptimization extends FrameLayout {

    private Paint mPaint;
    private Paint shadowPaint;
    private RectF shadowRect;
    private RectF contentRect;

    /**
     * Measured size cached by onMeasure; both rect builders depend on it.
     */
    private int width, height;

    private int shadowColor;//阴影颜色
    private int shadowSpread; //阴影延伸距离的最大值，该数值越大，阴影扩散效果越强
    private float currentRadius;
    private int shadowOffset; //阴影偏移量，从扩散范围最大向内收缩，依次绘制阴影的偏移量，偏移量依次减小
    private int alpha;
    private int shadowAlphaMax; //阴影绘制时的alpha最大值
    private int shadowStep; //阴影alpha值在绘制时的递减步长，该数值越大透明度递减越快，扩散开的阴影边缘颜较浅
    private int cornerRadius; //整体阴影的圆角半径
    private int backgroundColor;//内部布局背景颜色

    public ShadowFrameLayoutOptimization(Context context) {
        this(context, null);
    }

    public ShadowFrameLayoutOptimization(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShadowFrameLayoutOptimization(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // shadowAlphaMax is not read yet, so this sets 0; onDraw sets alpha again before use.
        alpha = shadowAlphaMax;
        shadowStep = 1; //默认递减步长为1

        TypedArray ta = context.obtainStyledAttributes(attrs, ShadowAttrHolder.ShadowFrameLayout);
        // Attribute indexes: 5 spread (default 10 px), 1 corner radius, 4 shadow color, 3 maximum
        // alpha, 2 step, 0 background color.
        shadowSpread = (int) ta.getDimension(5, 10.0F);
        cornerRadius = (int) ta.getDimension(1, 0);
        shadowColor = ta.getColor(4, 0xFFE8E7E7);
        // Read with getColor but used as a 0–255 alpha; the default is 25.
        shadowAlphaMax = ta.getColor(3, 0x19);
        shadowStep = ta.getInt(2, 1);
        backgroundColor = ta.getColor(0, Color.WHITE);
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(backgroundColor);
        shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        shadowRect = new RectF();
        contentRect = new RectF();

        ta.recycle();
        // ViewGroups skip onDraw by default; without this the shadow is never painted.
        setWillNotDraw(false);

        //阴影延伸距离不超过alpha最大值
        shadowSpread = shadowSpread > shadowAlphaMax ? shadowAlphaMax : shadowSpread;
    }

    //内边距为阴影必须留出的地方，所以需要额外设置padding
    private void applyContentPadding() {
        // Insets of 0.6 spread at the sides, 0.5 at the top and a full spread at the bottom leave
        // more shadow below: spread 10 on 200×100 gives (6, 5, 194, 90).
        contentRect.left = shadowSpread * 0.6F;
        contentRect.top = shadowSpread * 0.5F;
        contentRect.right = width - shadowSpread * 0.6F;
        contentRect.bottom = height - shadowSpread;

        // Rounds each inset and subtracts 1; for spread 10 the padding is 5 left and right, 4 top
        // and 9 bottom. The right padding reuses the left value.
        setPadding((int) (contentRect.left + 0.5F) - 1, (int) (contentRect.top + 0.5F) - 1,
                (int) (contentRect.left + 0.5F) - 1, (int) (shadowSpread) - 1);
    }

    private void updateShadowRect() {
        // Insets the ring by the current offset, then shrinks the offset by the step for the next
        // ring.
        shadowRect.left = shadowOffset;
        shadowRect.top = shadowOffset;
        shadowRect.right = width - shadowOffset;
        shadowRect.bottom = height - shadowOffset;

        shadowOffset -= shadowStep;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        shadowOffset = shadowSpread;
        currentRadius = cornerRadius;
        alpha = shadowAlphaMax;

        // Spread 10, step 1 and max alpha 25 give ten rings, from offset 10 at alpha 24 to offset
        // 1 at alpha 15, with the radius growing by one each time. The overlapping translucent
        // layers build up darker toward the inside. The do-while always draws at least one ring,
        // even when the spread is 0.
        do {
            alpha -= shadowStep;
            // Clamping stops a large step from handing Color.argb a negative alpha.
            if (alpha < 0)
                alpha = 0;
            int shadowEndColor = Color.argb(alpha, Color.red(shadowColor), Color.green(shadowColor), Color.blue(shadowColor));
            shadowPaint.setColor(shadowEndColor);

            updateShadowRect();
            canvas.drawRoundRect(shadowRect, currentRadius, currentRadius, shadowPaint);
            //圆角半径增加一个像素
            currentRadius += 1;
        } while (shadowOffset > 0);

        applyContentPadding();
        // The opaque content rect covers the inner rings; its radius is one more than the corner
        // radius.
        canvas.drawRoundRect(contentRect, cornerRadius + 1, cornerRadius + 1, mPaint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        width = getMeasuredWidth();
        height = getMeasuredHeight();
    }
}
