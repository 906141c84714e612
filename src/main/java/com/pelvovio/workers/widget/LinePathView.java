/*
 * Signature pad. Each finger-down starts a new subpath and each move adds a straight segment to
 * it. Everything is kept in one Path that onDraw strokes with a round-capped black pen 8 pixels
 * wide. clear empties the path, and save renders the view into a bitmap and writes it to the cache
 * directory as a PNG.
 */
package com.pelvovio.workers.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

/**
 * Signature pad: draws the finger's path and saves what is drawn as a PNG file.
 */
public class LinePathView extends View {
    /**
     * Holds every stroke since the last clear, so a redraw repaints the whole signature.
     */
    private final Path path = new Path();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LinePathView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.BLACK);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(8);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // moveTo starts a new subpath, so separate strokes are not joined by a line.
                path.moveTo(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_MOVE:
                // Only the event's latest point is used. Fast strokes are therefore drawn as
                // straight segments between the reported points.
                path.lineTo(event.getX(), event.getY());
                break;
        }
        invalidate();
        // Returning true for ACTION_DOWN is what makes the view receive the following move events.
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawPath(path, paint);
    }

    public void clear() {
        // reset drops all strokes. invalidate then repaints the view without them.
        path.reset();
        invalidate();
    }

    /**
     * Writes the view as drawn to a new PNG in the cache directory and returns its path.
     */
    public String save(Activity activity) {
        // The bitmap takes the view's current size. Before layout that size is zero, and
        // createBitmap rejects a zero width or height.
        Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        // draw renders the background as well as onDraw's path, so the PNG matches what is on
        // screen.
        draw(new Canvas(bitmap));
        // The millisecond timestamp gives each save its own file, so earlier signatures are not
        // overwritten.
        File file = new File(activity.getCacheDir(), "signature_" + System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            // Write failures reach the caller as an unchecked exception instead of returning a
            // path to a file that was not written.
            throw new UncheckedIOException(e);
        }
        return file.getAbsolutePath();
    }
}
