/*
 * Draws a quarter arc inset by the stroke width and turns its start angle by 10 degrees per frame,
 * scheduling the next frame itself while the view is visible.
 */
package com.payu.custombrowser.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import com.payu.otpassist.javascriptinterface.SwitchTask;

// Spinning arc shown while the custom browser snoozes; each frame reposts a redraw (SwitchTask 17).
public class SnoozeLoaderView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float startAngle;

    public SnoozeLoaderView(Context context) {
        this(context, null);
    }

    public SnoozeLoaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(6f);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The inset of 6 matches the stroke width, so a 100 by 100 view draws the arc between 6
        // and 94 and the stroke is not clipped.
        canvas.drawArc(6f, 6f, getWidth() - 6f, getHeight() - 6f, startAngle, 90f, false, paint);
        // The modulo keeps the angle between 0 and 350: 350 plus 10 wraps to 0.
        startAngle = (startAngle + 10f) % 360f;
        // Once the view is hidden, no further frame is scheduled, so the animation stops until the
        // view is drawn again.
        if (getVisibility() == VISIBLE) {
            // A 16 ms delay gives about 60 frames per second.
            postDelayed(new SwitchTask(this, 17), 16L);
        }
    }
}
