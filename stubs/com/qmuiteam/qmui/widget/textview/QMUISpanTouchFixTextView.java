// Stand-in for QMUI's QMUISpanTouchFixTextView (served only for AndroidX): a text view whose spans can be clicked.
package com.qmuiteam.qmui.widget.textview;

import android.content.Context;
import android.graphics.Color;
import android.text.Layout;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.TextView;

import com.qmuiteam.qmui.span.QMUITouchableSpan;

/**
 * Stand-in for QMUI's QMUISpanTouchFixTextView (QMUI is served only for AndroidX): a TextView
 * whose clickable spans work once setMovementMethodDefault() is called; a QMUITouchableSpan is
 * shown pressed while a finger is on it.
 */
public class QMUISpanTouchFixTextView extends TextView {

    public QMUISpanTouchFixTextView(Context context) {
        super(context);
    }

    public QMUISpanTouchFixTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public QMUISpanTouchFixTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setMovementMethodDefault() {
        setMovementMethod(new TouchableSpanMovementMethod());
        // The span colours itself, so the default selection highlight is not wanted.
        setHighlightColor(Color.TRANSPARENT);
    }

    /**
     * LinkMovementMethod (which clicks the span on ACTION_UP) that also marks the touched
     * QMUITouchableSpan as pressed until the finger is lifted or leaves.
     */
    static class TouchableSpanMovementMethod extends LinkMovementMethod {
        private QMUITouchableSpan pressedSpan;

        @Override
        public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
            int action = event.getAction();
            if (action == MotionEvent.ACTION_DOWN) {
                pressedSpan = spanAt(widget, buffer, event);
                if (pressedSpan != null) {
                    pressedSpan.setPressed(true);
                    widget.invalidate();
                }
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL
                    || (action == MotionEvent.ACTION_MOVE && pressedSpan != null
                    && spanAt(widget, buffer, event) != pressedSpan)) {
                if (pressedSpan != null) {
                    pressedSpan.setPressed(false);
                    pressedSpan = null;
                    widget.invalidate();
                }
            }
            return super.onTouchEvent(widget, buffer, event);
        }

        private static QMUITouchableSpan spanAt(TextView widget, Spannable buffer, MotionEvent event) {
            int x = (int) event.getX() - widget.getTotalPaddingLeft() + widget.getScrollX();
            int y = (int) event.getY() - widget.getTotalPaddingTop() + widget.getScrollY();
            Layout layout = widget.getLayout();
            if (layout == null) {
                return null;
            }
            int line = layout.getLineForVertical(y);
            int offset = layout.getOffsetForHorizontal(line, x);
            QMUITouchableSpan[] spans = buffer.getSpans(offset, offset, QMUITouchableSpan.class);
            return spans.length > 0 ? spans[0] : null;
        }
    }
}
