/*
 * Draws a row or column of page markers for a banner pager and highlights the current page. Sizes,
 * colours and spacing are read from styled attributes once, at construction. onMeasure derives the
 * total width and height from the item count and stores them in fields, and onDraw reads those
 * fields to centre the markers across the cross axis. The pager drives the view through
 * setTotalPage and setCurrentPage (or setItemCount and setSelection). Changing the count clamps
 * the selection, hides the view below two pages and requests a new layout, while changing the
 * selection only redraws.
 */
package com.melvolio.fuel_yhx.conpoment.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.kelin.banner.page.Pageable;
import com.melvolio.fuel_yhx.R;

public class MyIndicator extends View implements Pageable {

    private Context mContext;
    private Paint selectedPaint, unselectedPaint;
    private RectF rect;
    /**
     * 0 places markers left to right; any other value stacks them top to bottom.
     */
    private int orientation = 0;
    /**
     * 0 draws circles, 1 rounded rectangles, 2 dots with the selected page as a bar, and 10
     * circles with unselected ones 1dp smaller. Other values draw nothing.
     */
    private int style = 0;
    /**
     * Set in onMeasure and read in onDraw, so drawing uses the size from the last measure pass.
     */
    private int height;
    private int spacing;
    private int width;
    /**
     * Circle radius for styles 0 and 10; style 2 uses dotRadius instead.
     */
    private int radius = 0;
    private int rectWidth = 0;
    private int rectHeight = 0;
    private int cornerRadius = 0;
    private int selectedWidth = 0;
    private int selectedHeight = 0;
    private int selectedCornerRadius = 0;
    private int dotRadius = 0;
    private int itemCount = 0;
    /**
     * Index of the highlighted marker. The setters do not range-check it, so a value outside
     * 0..itemCount-1 highlights nothing.
     */
    private int selection = 0;

    /**
     * Only each list's default colour is used, so colours for other view states have no effect.
     */
    private ColorStateList selectedColor,
            unselectedColor;

    public MyIndicator(Context context) {
        this(context,null);
    }

    public MyIndicator(Context context, @Nullable AttributeSet attrs) {
        this(context,attrs,0);
    }

    /**
     * Attributes must be parsed before initPaints, because the paint colours come from the parsed
     * colour lists.
     */
    public MyIndicator(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        parseAttributes(attrs);
        initPaints();
    }

    /**
     * This only lowers the selection. With itemCount 0 it becomes -1, so no item matches it. The
     * view is hidden unless there are at least two pages, and is measured again for the new count.
     */
    private void clampSelection() {
        if (selection >= itemCount)
            selection = itemCount - 1;
        setVisibility(itemCount > 1 ? VISIBLE : GONE);
        requestLayout();
    }

    private void initPaints() {
        unselectedPaint = new Paint();
        unselectedPaint.setStyle(Paint.Style.FILL);
        unselectedPaint.setAntiAlias(true);
        // Falls back to gray for unselected markers and red for the selected one when no colour
        // attribute is given.
        unselectedPaint.setColor(unselectedColor == null ? Color.GRAY : unselectedColor.getDefaultColor());
        selectedPaint = new Paint();
        selectedPaint.setStyle(Paint.Style.FILL);
        selectedPaint.setAntiAlias(true);
        selectedPaint.setColor(selectedColor == null ? Color.RED : selectedColor.getDefaultColor());
        // A single RectF is reused for every rectangle drawn in onDraw, so drawing allocates
        // nothing per frame.
        rect = new RectF();
    }

    private void parseAttributes(AttributeSet attrs) {
        // Every dimension has a dp default, so the one-argument constructor (null attrs) still
        // gets usable sizes. The array is recycled once all values are read.
        TypedArray a = mContext.obtainStyledAttributes(attrs, R.styleable.Indicator);
        selectedColor = a.getColorStateList(R.styleable.Indicator_selectedColor);
        unselectedColor = a.getColorStateList(R.styleable.Indicator_normalColor);
        // Defaults are 6dp spacing, 3dp radii and 15x3dp rectangles and bars, with square corners.
        spacing = a.getDimensionPixelSize(R.styleable.Indicator_spacing, dpToPx(6));
        orientation = a.getInt(R.styleable.Indicator_orientation, 0);
        style = a.getInt(R.styleable.Indicator_type, 0);
        radius = a.getDimensionPixelSize(R.styleable.Indicator_circleRadius, dpToPx(3));
        cornerRadius = a.getDimensionPixelSize(R.styleable.Indicator_rectCornerRadius, 0);
        rectHeight = a.getDimensionPixelSize(R.styleable.Indicator_rectHeight, dpToPx(3));
        rectWidth = a.getDimensionPixelSize(R.styleable.Indicator_rectWidth, dpToPx(15));
        selectedCornerRadius = a.getDimensionPixelSize(R.styleable.Indicator_currentCornerRadius, 0);
        dotRadius = a.getDimensionPixelSize(R.styleable.Indicator_dotRadius, dpToPx(3));
        selectedHeight = a.getDimensionPixelSize(R.styleable.Indicator_currentHeight, dpToPx(3));
        selectedWidth = a.getDimensionPixelSize(R.styleable.Indicator_currentWidth, dpToPx(15));
        a.recycle();
    }

    /**
     * Adding 0.5 before truncating rounds to the nearest pixel. For example, 3dp at density 2.75
     * gives 8.25 + 0.5 = 8.75, which becomes 8.
     */
    public int dpToPx(float dp) {
        float scale = getContext().getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (orientation == 0)
            switch (style) {
                case 0: {
                    // Integer division happens before the float conversion, so an odd height such
                    // as 7 gives 3.
                    float cy = height / 2;
                    for (int i = 0; i < itemCount; ++i) {
                        // Each circle takes 2*radius plus one gap. With radius 8 and spacing 16,
                        // the centres fall at 8, 40 and 72.
                        int cx = radius * (2 * i + 1) + spacing * i;
                        if (i == selection) canvas.drawCircle(cx, cy, radius, selectedPaint);
                        else canvas.drawCircle(cx, cy, radius, unselectedPaint);
                    }
                    break;
                }
                case 1: {
                    for (int i = 0; i < itemCount; ++i) {
                        int cx = rectWidth * i + spacing * i;
                        // Rectangles are drawn from y = 0, so they sit at the top of the view
                        // rather than being centred vertically.
                        rect.set(cx, 0, cx + rectWidth, rectHeight);
                        if (i == selection)
                            canvas.drawRoundRect(rect, cornerRadius, cornerRadius, selectedPaint);
                        else canvas.drawRoundRect(rect, cornerRadius, cornerRadius, unselectedPaint);
                    }
                    break;
                }
                case 2: {
                    for (int i = 0; i < itemCount; ++i) {
                        // The bar starts where the selected dot would start, after selection dots
                        // each 2*dotRadius + spacing wide. The value does not depend on i.
                        int barLeft = (dotRadius * 2 + spacing) * selection;
                        if (selection == i) {
                            int top = (height - selectedHeight) / 2;
                            rect.set(barLeft, top, barLeft + selectedWidth, selectedHeight + top);
                            canvas.drawRoundRect(rect, selectedCornerRadius, selectedCornerRadius, selectedPaint);
                        } else {
                            // Equals the vertical centre, with (height - 2*dotRadius) halved by
                            // integer division.
                            float cy = ((height - dotRadius * 2) / 2) + dotRadius;
                            int cx;
                            // dots after the selected one are shifted by the selected bar's width
                            if (selection < i)
                                cx = (dotRadius * 2 * (i - 1)) + (spacing * i) + selectedWidth;
                            else cx = (dotRadius * 2 * i) + (spacing * i);
                            // Adding dotRadius turns the left edge cx into a centre. With
                            // dotRadius 8, spacing 16, selectedWidth 40 and selection 1: dot 0 is
                            // centred at 8, the bar spans 32 to 72, and dot 2 has cx = 16 + 32 +
                            // 40 = 88, which puts its centre at 96.
                            canvas.drawCircle(cx + dotRadius, cy, dotRadius, unselectedPaint);
                        }
                    }
                    break;
                }
                case 10: {
                    float cy = height / 2;
                    // 1dp in pixels. Unselected circles shrink by this amount, so the selected
                    // circle appears 1dp larger.
                    float stroke = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics());
                    for (int i = 0; i < itemCount; ++i) {
                        int cx = radius * (2 * i + 1) + spacing * i;
                        if (i == selection) canvas.drawCircle(cx, cy, radius, selectedPaint);
                        else canvas.drawCircle(cx, cy, radius - stroke, unselectedPaint);
                    }
                    break;
                }
                default:
                    break;
            }
        else
            switch (style) {
                case 0: {
                    float cx = width / 2;
                    for (int i = 0; i < itemCount; ++i) {
                        // The same stride as the horizontal case, 2*radius + spacing, applied to
                        // y.
                        int cy = (radius * 2 + spacing) * i + radius;
                        if (i == selection) canvas.drawCircle(cx, cy, radius, selectedPaint);
                        else canvas.drawCircle(cx, cy, radius, unselectedPaint);
                    }
                    break;
                }
                case 1: {
                    for (int i = 0; i < itemCount; ++i) {
                        int cy = rectHeight * i + spacing * i;
                        // Centres each rectangle horizontally within the measured width.
                        int cX = (width - rectWidth) / 2;
                        rect.set(cX, cy, cX + rectWidth, cy + rectHeight);
                        if (i == selection)
                            canvas.drawRoundRect(rect, cornerRadius, cornerRadius, selectedPaint);
                        else canvas.drawRoundRect(rect, cornerRadius, cornerRadius, unselectedPaint);
                    }
                    break;
                }
                case 2: {
                    for (int i = 0; i < itemCount; ++i) {
                        if (i == selection) {
                            int cX = (width - selectedWidth) / 2;
                            // The bar top is offset by the selection dots above it, mirroring the
                            // horizontal barLeft.
                            int cy = (dotRadius * 2 + spacing) * selection;
                            rect.set(cX, cy, cX + selectedWidth, cy + selectedHeight);
                            canvas.drawRoundRect(rect, selectedCornerRadius, selectedCornerRadius, selectedPaint);
                        } else {
                            float cx = ((width - dotRadius * 2) / 2) + dotRadius;
                            int cy;
                            // dots after the selected one are shifted by the selected bar's height
                            if (selection < i)
                                cy = (dotRadius * 2 * (i - 1)) + (spacing * i) + selectedHeight;
                            else cy = (dotRadius * 2 * i) + (spacing * i);
                            // cy is the top edge of the dot's slot, and adding dotRadius gives the
                            // centre.
                            canvas.drawCircle(cx, cy + dotRadius, dotRadius, unselectedPaint);
                        }
                    }
                    break;
                }
                default:
                    break;
            }
    }

        @Override
        protected void onMeasure ( int widthMeasureSpec, int heightMeasureSpec){
            // The size set by super is replaced by setMeasuredDimension below. The main axis is
            // computed from the content and ignores the spec, while the cross axis takes the
            // larger of the spec size (read whatever the spec mode) and the marker size.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            int h = MeasureSpec.getSize(heightMeasureSpec);
            int w = MeasureSpec.getSize(widthMeasureSpec);
            switch (style) {
                case 10: {
                    if (orientation == 0) {
                        // For 3 circles of radius 8 with spacing 16, the width is 48 + 32 = 80.
                        width = (radius * 2) * itemCount + (spacing * (itemCount - 1));
                        height = Math.max(h, radius * 2);
                    } else {
                        height = (radius * 2) * itemCount + (spacing * (itemCount - 1));
                        width = Math.max(w, radius * 2);
                    }
                    break;
                }
                case 0: {
                    if (orientation == 0) {
                        width = radius * 2 * itemCount + spacing * (itemCount - 1);
                        height = Math.max(h, radius * 2);
                    } else {
                        height = radius * 2 * itemCount + spacing * (itemCount - 1);
                        width = Math.max(w, radius * 2);
                    }
                    break;
                }

                case 1:
                    if (orientation == 0) {
                        width = rectWidth * itemCount + spacing * (itemCount - 1);
                        height = Math.max(h, rectHeight);
                    } else {
                        height = rectHeight * itemCount + spacing * (itemCount - 1);
                        width = Math.max(w, rectWidth);
                    }
                    break;

                case 2:
                    if (orientation == 0) {
                        // There are itemCount - 1 dots, one bar and itemCount - 1 gaps. With
                        // dotRadius 8, selectedWidth 40, spacing 16 and 3 items, that gives 32 +
                        // 40 + 32 = 104, matching the last dot's right edge in onDraw.
                        width = dotRadius * 2 * (itemCount - 1) + selectedWidth + spacing * (itemCount - 1);
                        height = Math.max(h, Math.max(selectedHeight, dotRadius * 2));
                    } else {
                        height = dotRadius * 2 * (itemCount - 1) + selectedHeight + spacing * (itemCount - 1);
                        width = Math.max(w, Math.max(selectedWidth, dotRadius * 2));
                    }
                    break;

            }

            // A style with no case here leaves width and height at their previous values, which
            // start at 0.
            setMeasuredDimension(width, height);
        }

        @Override
        public void setCurrentPage ( int currentPage){
            // Only a redraw is needed, because no measured size depends on the selection.
            // postInvalidate also works when called off the UI thread.
            selection = currentPage;
            postInvalidate();
        }

        @Override
        public void setTotalPage ( int totalPage){
            // Called by the pager when its page count changes; the size is recomputed through
            // clampSelection.
            itemCount = totalPage;
            clampSelection();
        }

        /**
         * Same behaviour as setCurrentPage, for callers that are not going through Pageable.
         */
        public void setSelection ( int selection){
            this.selection = selection;
            postInvalidate();
        }

        public void setItemCount ( int itemCount){
            this.itemCount = itemCount;
            clampSelection();
        }

}
