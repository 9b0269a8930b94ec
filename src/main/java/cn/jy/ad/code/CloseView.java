/*
 * View that draws a grey X cross with an anti-aliased stroke 4 pixels wide.
 */
package cn.jy.ad.code;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class CloseView extends View {
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public int closeSize;

    public CloseView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        paint.setColor(0xFF999999);
        paint.setStrokeWidth(4);
    }

    /**
     * Triggers a redraw with the new size; a value of 0 or less falls back to the smaller view
     * dimension.
     */
    public void setCloseSize(int size) {
        closeSize = size;
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The cross is anchored at the top-left. For a size of 40, inset is 10, and the lines run
        // from (10,10) to (30,30) and from (30,10) to (10,30).
        float size = closeSize > 0 ? closeSize : Math.min(getWidth(), getHeight());
        float inset = size / 4;
        canvas.drawLine(inset, inset, size - inset, size - inset, paint);
        canvas.drawLine(size - inset, inset, inset, size - inset, paint);
    }
}
