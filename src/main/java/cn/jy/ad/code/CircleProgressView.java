package cn.jy.ad.code;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

public class CircleProgressView
extends View {
    public int progress;
    public int strokeWidth = 10;
    public Paint circlePaint;
    public Paint progressPaint;

    public CircleProgressView(Context context) {
        super(context);
        this.circlePaint = new Paint();
        this.circlePaint.setStrokeWidth((float)this.strokeWidth);
        this.circlePaint.setColor(-7829368);
        this.circlePaint.setAntiAlias(true);
        this.circlePaint.setStyle(Paint.Style.STROKE);
        this.progressPaint = new Paint();
        this.progressPaint.setStrokeWidth((float)this.strokeWidth);
        this.progressPaint.setColor(-16776961);
        this.progressPaint.setAntiAlias(true);
        this.progressPaint.setStyle(Paint.Style.STROKE);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = this.getWidth();
        canvas.drawCircle((float)(w / 2), (float)(w / 2), (float)(w / 2 - this.strokeWidth), this.circlePaint);
        RectF oval = new RectF((float)this.strokeWidth, (float)this.strokeWidth, (float)(w - this.strokeWidth), (float)(w - this.strokeWidth));
        canvas.drawArc(oval, -90.0f, (float)(360 * this.progress / 100), false, this.progressPaint);
    }

    public void setProgress(int progress) {
        this.progress = progress;
        this.postInvalidate();
    }

    public void setStrokeWidth(int w) {
        this.strokeWidth = w;
        Paint paint = this.circlePaint;
        if (paint != null) {
            paint.setStrokeWidth((float)w);
        }
        if ((paint = this.progressPaint) != null) {
            paint.setStrokeWidth((float)w);
        }
    }
}
