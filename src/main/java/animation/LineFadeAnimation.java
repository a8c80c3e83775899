/*
 * Fades the alpha of a stroked line's paint between two values as an Android Animation. The
 * constructor keeps the end points relative to the midpoint in center, so draw renders the line
 * around the canvas origin unless the caller first translates the canvas to center. Each frame,
 * applyTransformation interpolates the alpha linearly and writes it into the shared paint, which
 * draw then uses. startFade sets both alpha bounds before starting the animation.
 */
package animation;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import java.util.Random;

/**
 * Draws a line and fades its paint alpha from a start value to an end value.
 */


public class LineFadeAnimation extends Animation {

        public PointF startPoint;

        public PointF endPoint;

        public int index;

        public PointF center;

        public final Paint paint = new Paint();

        public float startAlpha = 1;

        public float endAlpha = .4f;

        public float randomOffset;

        public LineFadeAnimation(int id, PointF startPt, PointF endPt, int color, int width) {
            super();
            index = id;
            // points are stored relative to the line's midpoint:
            center = new PointF((startPt.x + endPt.x) / 2, (startPt.y + endPt.y) / 2);
            // Example: start (10,20) and end (30,40) give center (20,30), so startPoint becomes
            // (-10,-10) and endPoint (10,10).
            startPoint = new PointF(startPt.x - center.x, startPt.y - center.y);
            endPoint = new PointF(endPt.x - center.x, endPt.y - center.y);
            
            // Paint.setColor also sets alpha from the colour, so calling setColor later resets the
            // fade until the next frame applies it again.
            setColor(color);
            setStrokeWidth(width);
            paint.setAntiAlias(true);
            paint.setStyle(Paint.Style.STROKE);
            
        }
        
        @Override
        public void applyTransformation(float interpolatedTime, Transformation t) {
            // Example: startAlpha 1, endAlpha 0.4 and interpolatedTime 0.5 give alpha 0.7.
            float alpha = startAlpha + (endAlpha - startAlpha)*interpolatedTime;
            applyAlpha(alpha);
        }
        
        public void draw(Canvas canvas) {
            canvas.drawLine(startPoint.x, startPoint.y, endPoint.x, endPoint.y, paint);
        }
        
        public void randomizeOffset(int animationDuration) {
            Random rand = new Random();
            // The result is duration minus a value in 0..duration-1, so it lies in 1..duration
            // (1000 gives 1..1000); nextInt throws for a duration of zero or less.
            randomOffset = - rand.nextInt(animationDuration) + animationDuration;
        }
        
        public void applyAlpha(float alpha) {
            // The cast truncates, so 0.7 becomes 178 rather than 178.5.
            paint.setAlpha((int) (alpha*255));
        }
        
        public void setColor(int color) {
            paint.setColor(color);
        }
        
        public void setStrokeWidth(int width) {
            paint.setStrokeWidth(width);
        }
        
        public void startFade(float start, float end) {
            startAlpha = start;
            endAlpha = end;
            // Both bounds are set before start so the first frame already interpolates between the
            // new values.
            super.start();
        }
    }
