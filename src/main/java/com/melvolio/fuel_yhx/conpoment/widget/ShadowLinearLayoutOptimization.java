/*
 * LinearLayout that draws a layered rounded shadow around a white rounded panel and pads itself so
 * children sit on that panel. Every onDraw starts at the outer edge and steps inward by the step
 * value, lowering alpha by the same step and widening the corner radius by one per ring. It then
 * fills the content rect and sets the padding. Spread, radius, color, maximum alpha and step are
 * read by index from ShadowAttrHolder.ShadowFrameLayout, and onMeasure stores the size that the
 * drawing uses.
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
import android.widget.LinearLayout;

public class ShadowLinearLayoutOptimization extends LinearLayout  {

    private Paint mPaint;
    private Paint shadowPaint;
    private RectF shadowRect;
    private RectF contentRect;

    /**
     * Filled in by onMeasure; onDraw builds every rect from these values.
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

    public ShadowLinearLayoutOptimization(Context context) {
        this(context, null);
    }

    public ShadowLinearLayoutOptimization(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShadowLinearLayoutOptimization(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Runs before shadowAlphaMax is loaded, so alpha is 0 here; onDraw resets it.
        alpha = shadowAlphaMax;
        shadowStep = 1; //默认递减步长为1

        TypedArray ta = context.obtainStyledAttributes(attrs, ShadowAttrHolder.ShadowFrameLayout);
        // Indexes: 5 spread (10 px default), 1 corner radius, 4 color, 3 maximum alpha (default
        // 25), 2 step (default 1).
        shadowSpread = (int) ta.getDimension(5, 10.0F);
        cornerRadius = (int) ta.getDimension(1, 0);
        shadowColor = ta.getColor(4, 0xFFE8E7E7);
        shadowAlphaMax = ta.getColor(3, 0x19);
        shadowStep = ta.getColor(2, 1);
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(Color.WHITE);
        shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        shadowRect = new RectF();
        contentRect = new RectF();

        ta.recycle();
        // Needed because ViewGroups skip onDraw unless told otherwise.
        setWillNotDraw(false);

        //阴影延伸距离不超过alpha最大值
        shadowSpread = shadowSpread > shadowAlphaMax ? shadowAlphaMax : shadowSpread;
    }

    //内边距为阴影必须留出的地方，所以需要额外设置padding
    private void applyContentPadding() {
        // Content insets are 0.6 spread at the sides, half at the top and the whole spread at the
        // bottom; spread 10 on 300×120 gives (6, 5, 294, 110).
        contentRect.left = shadowSpread * 0.6F;
        contentRect.top = shadowSpread * 0.5F;
        contentRect.right = width - shadowSpread * 0.6F;
        contentRect.bottom = height - shadowSpread;

        // For spread 10 this gives padding 5, 4, 5, 9; the right side copies the left inset.
        setPadding((int) (contentRect.left + 0.5F) - 1, (int) (contentRect.top + 0.5F) - 1,
                (int) (contentRect.left + 0.5F) - 1, (int) (shadowSpread) - 1);
    }

    /**
     * Uses the current offset for this ring, then lowers it by the step so the loop in onDraw ends
     * once it is no longer positive.
     */
    private void updateShadowRect() {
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

        // With spread 6 and step 2: rings at offsets 6, 4 and 2 with alpha max−2, max−4 and max−6,
        // radius r, r+1 and r+2. At least one ring is drawn.
        do {
            alpha -= shadowStep;
            // Keeps the alpha at or above 0 however many rings are drawn.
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
        // Painted last so the white panel covers the inside of the shadow.
        canvas.drawRoundRect(contentRect, cornerRadius + 1, cornerRadius + 1, mPaint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        width = getMeasuredWidth();
        height = getMeasuredHeight();
    }
}
