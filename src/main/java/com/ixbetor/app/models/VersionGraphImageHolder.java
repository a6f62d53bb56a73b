/*
 * Holds the shapes of one version-graph image together with a shared horizontal offset (buffer_)
 * and a crossbar length. Callers make elements with the create methods and configure them through
 * chained setters. They then register each one with addImageElement, because creating an element
 * does not add it. Drawing happens by calling onDraw(Canvas) on each element. Each onDraw resets
 * its own Paint, applies style, width and colour, and adds the holder's current buffer to every x
 * coordinate but never to y. The elements are inner classes, so they read buffer_ and
 * crossbarOutWidth_ from the holder when they draw rather than when they are created.
 */
package com.ixbetor.app.models;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

import com.ixbetor.app.application.BTApplication;
import com.pelratia.app.R;

import java.util.ArrayList;
import java.util.List;

/**
 * imageWidth_ and imageHeight_ are only stored and returned here; nothing in this class clips or
 * scales drawing to them.
 */
public class VersionGraphImageHolder {
    private int imageWidth_;
    private int imageHeight_;
    private List<ImageElementInterface> imageElements_;
    /**
     * Starts at 0 until setBuffer is called; it is added to x in every element's onDraw.
     */
    private int buffer_;
    /**
     * Read only by ImageElementCircle, as the distance its crossbar reaches beyond the circle's
     * radius.
     */
    private int crossbarOutWidth_;

    public VersionGraphImageHolder(int imageWidth, int imageHeight, int crossbarOutWidth) {
        imageWidth_ = imageWidth;
        imageHeight_ = imageHeight;
        crossbarOutWidth_ = crossbarOutWidth;
        imageElements_ = new ArrayList<>();
    }

    public int getImageWidth() {
        return imageWidth_;
    }
    public int getImageHeight() {
        return imageHeight_;
    }

    public int getBuffer() {
        return buffer_;
    }

    /**
     * Because elements read the buffer at draw time, changing it shifts every element already
     * added, on its next draw.
     */
    public void setBuffer(int buffer) {
        buffer_ = buffer;
    }

    /**
     * Returns the holder's own list, so changes a caller makes to it change what the holder holds.
     */
    public List<ImageElementInterface> getImageElements() {
        return imageElements_;
    }

    /**
     * Appends without checks, so null entries and the same element added twice both end up in the
     * list.
     */
    public void addImageElement(ImageElementInterface iei) {
        imageElements_.add(iei);
    }

    /**
     * Each create method returns a new element bound to this holder but does not add it;
     * addImageElement must be called separately.
     */
    public ImageElementLine createLine() {
        return new ImageElementLine();
    }

    public ImageElementArc createArc() {
        return new ImageElementArc();
    }

    public ImageElementCircle createCircle() {
        return new ImageElementCircle();
    }

    public ImageElementTriangle createTriangle() {
        return new ImageElementTriangle();
    }

    public ImageElementDrawImage createImage() {
        return new ImageElementDrawImage();
    }

    /**
     * getType reports LINE_TYPE for line, arc and image elements and CIRCLE_TYPE for circle and
     * triangle elements.
     */
    public interface ImageElementInterface {
        void onDraw(Canvas c);
        int getType();

        int LINE_TYPE = 1;
        int CIRCLE_TYPE = 2;
    }

    /**
     * Draws a triangle with its apex straight above the centre and a flat base below it,
     * optionally as an outline over a white square backing and with a small corner dot.
     */
    public class ImageElementTriangle implements ImageElementInterface {

        private float centerX_;
        private float centerY_;
        private float radius_;
        private int color_;
        private boolean fill_;
        /**
         * Reused on every draw; onDraw resets it first so settings from an earlier draw do not
         * carry over.
         */
        private Paint paint_ = new Paint(Paint.ANTI_ALIAS_FLAG);
        private Paint fillerPaint_;
        private boolean drawRightCircle_;
        private int strokeWidth_;

        /**
         * The white backing colour is resolved once here from the application context, so that
         * context must be available when the element is created.
         */
        public ImageElementTriangle() {
            fillerPaint_ = new Paint(Paint.ANTI_ALIAS_FLAG);
            fillerPaint_.setStyle(Paint.Style.FILL);
            fillerPaint_.setColor(BTApplication.getContext().getResources().getColor(R.color.white));
        }

        @Override
        public void onDraw(Canvas c) {
            paint_.reset();
            Paint.Style style = isFill() ? Paint.Style.FILL : Paint.Style.STROKE;
            paint_.setStyle(style);
            // Stroke width is set only for outline mode, since a filled path ignores it.
            if (!isFill()) {
                paint_.setStrokeWidth(getStrokeWidth());
            }
            paint_.setColor(getColor());

            // delta is 2·radius/1.732, and the triangle spans 2·delta both wide and tall. With
            // radius 6, centre (10, 20) and buffer 0, delta ≈ 6.93, giving apex (10, 13.07) and
            // base corners (16.93, 26.93) and (3.07, 26.93).
            float delta = 2 * getRadius() / 1.732f;

            // In outline mode the white square is drawn first over the triangle's bounding box, so
            // anything already drawn there is covered and only the outline shows on top.
            if (!isFill()) {
                c.drawRect(getCenterX() - delta + getBuffer(),
                        getCenterY() - delta,
                        getCenterX() + delta + getBuffer(),
                        getCenterY() + delta, fillerPaint_);
            }

            // The buffer shifts x only; y stays as set.
            float startX = getCenterX() + getBuffer();
            float startY = getCenterY() - delta;
            float right = getCenterX() + delta + getBuffer();
            float bottom = getCenterY() + delta;
            float left = getCenterX() - delta + getBuffer();
            Path trianglePath = new Path();
            trianglePath.moveTo(startX, startY);
            trianglePath.lineTo(right, bottom);
            trianglePath.lineTo(left, bottom);
            trianglePath.lineTo(startX, startY);   // finish path, returning back to origin
            c.drawPath(trianglePath, paint_);
            // The dot has radius 3 and sits 3 units inside the box's top-right corner. It uses
            // paint_, so it is filled or stroked to match the triangle.
            if (drawRightCircle_) {
                c.drawCircle(right-3, startY+3, 3f, paint_);
            }
        }

        @Override
        public int getType() {
            return CIRCLE_TYPE;
        }

        public float getCenterX() {
            return centerX_;
        }

        public float getCenterY() {
            return centerY_;
        }

        public ImageElementTriangle setCenterX(float centerX) {
            this.centerX_ = centerX;
            return this;
        }

        public ImageElementTriangle setCenterY(float centerY) {
            this.centerY_ = centerY;
            return this;
        }

        public float getRadius() {
            return radius_;
        }

        public ImageElementTriangle setRadius(float radius) {
            this.radius_ = radius;
            return this;
        }

        public int getColor() {
            return color_;
        }

        public ImageElementTriangle setColor(int color) {
            this.color_ = color;
            return this;
        }

        public boolean isFill() {
            return fill_;
        }

        public ImageElementTriangle setFill(boolean fill) {
            this.fill_ = fill;
            return this;
        }

        public boolean isDrawRightCircle() {
            return drawRightCircle_;
        }

        public ImageElementTriangle setDrawRightCircle(boolean drawRightCircle) {
            this.drawRightCircle_ = drawRightCircle;
            return this;
        }

        public int getStrokeWidth() {
            return strokeWidth_;
        }

        public ImageElementTriangle setStrokeWidth(int strokeWidth) {
            this.strokeWidth_ = strokeWidth;
            return this;
        }
    }

    /**
     * Draws a drawable resource scaled to resizedWidth_ × resizedHeight_, tinted to one colour and
     * centred on the centre point plus the buffer.
     */
    public class ImageElementDrawImage implements ImageElementInterface {
        private Paint paint_ = new Paint(Paint.ANTI_ALIAS_FLAG);
        private float centerX;
        private float centerY;
        private int color_;
        private int strokeWidth_;
        private int resizedWidth_;
        private int resizedHeight_;
        private int imageId_;

        public ImageElementDrawImage() {
        }

        @Override
        public void onDraw(Canvas c) {
            paint_.reset();
            paint_.setStyle(Paint.Style.STROKE);
            paint_.setStrokeWidth(strokeWidth_);
            paint_.setColor(getColor());

            Paint p = new Paint();
            // SRC_IN keeps each bitmap pixel's alpha but replaces its colour with color_, so the
            // image draws as a single-colour silhouette.
            p.setColorFilter(new PorterDuffColorFilter(color_, PorterDuff.Mode.SRC_IN));

            // The resource is decoded and scaled again on every draw. createScaledBitmap throws
            // IllegalArgumentException if the resized width or height is not positive, so both
            // must be set before drawing.
            final Bitmap bm = BitmapFactory.decodeResource(BTApplication.getContext().getResources(), imageId_);
            final Bitmap resizedBitmap = Bitmap.createScaledBitmap(bm, resizedWidth_, resizedHeight_, true);
            // Half the scaled size is subtracted to centre the image, using integer division: a
            // 25-wide bitmap is offset by 12, not 12.5.
            c.drawBitmap(resizedBitmap, centerX + getBuffer()-resizedBitmap.getWidth()/2, centerY-resizedBitmap.getHeight()/2, p);
        }

        @Override
        public int getType() {
            return LINE_TYPE;
        }

        public int getColor() {
            return color_;
        }

        public ImageElementDrawImage setColor(int color) {
            this.color_ = color;
            return this;
        }

        public int getStrokeWidth() {
            return strokeWidth_;
        }

        public ImageElementDrawImage setStrokeWidth(int strokeWidth) {
            this.strokeWidth_ = strokeWidth;
            return this;
        }

        public float getCenterX() {
            return centerX;
        }

        public ImageElementDrawImage setCenterX(float centerX) {
            this.centerX = centerX;
            return this;
        }

        public float getCenterY() {
            return centerY;
        }

        public ImageElementDrawImage setCenterY(float centerY) {
            this.centerY = centerY;
            return this;
        }

        public int getResizedWidth() {
            return resizedWidth_;
        }

        public ImageElementDrawImage setResizedWidth(int resizedWidth) {
            this.resizedWidth_ = resizedWidth;
            return this;
        }

        public int getResizedHeight() {
            return resizedHeight_;
        }

        public ImageElementDrawImage setResizedHeight(int resizedHeight) {
            this.resizedHeight_ = resizedHeight;
            return this;
        }

        public int getImageId() {
            return imageId_;
        }

        public ImageElementDrawImage setImageId(int imageId) {
            this.imageId_ = imageId;
            return this;
        }

    }

    /**
     * Draws a circle, filled or outlined, optionally with a crossbar: an upside-down T whose stem
     * drops from the circle's bottom to a horizontal bar below it.
     */
    public class ImageElementCircle implements ImageElementInterface {

        private float centerX_;
        private float centerY_;
        private float radius_;
        private int color_;
        private boolean fill_;
        private boolean drawCrossbar_;
        private Paint paint_ = new Paint(Paint.ANTI_ALIAS_FLAG);
        private int strokeWidth_;

        public ImageElementCircle() {
        }

        @Override
        public void onDraw(Canvas c) {
            paint_.reset();
            Paint.Style style = isFill() ? Paint.Style.FILL : Paint.Style.STROKE;
            paint_.setStyle(style);
            if (!isFill()) {
                paint_.setStrokeWidth(getStrokeWidth());
            }
            paint_.setColor(getColor());
            // Only the centre's x gets the buffer; the radius and y are used as set.
            c.drawCircle(getCenterX() + getBuffer(), getCenterY(), getRadius(), paint_);

            // The paint is reset and forced to stroke style here, so the crossbar draws as lines
            // with strokeWidth_ even when the circle itself is filled.
            if (isDrawCrossbar()) {
                paint_.reset();
                paint_.setStyle(Paint.Style.STROKE);
                paint_.setStrokeWidth(getStrokeWidth());
                paint_.setColor(getColor());
                // With k = crossbarOutWidth_, the horizontal bar runs at y = cy + r + k from cx −
                // r − k to cx + r + k. For cx 50, cy 40, r 8, k 4 and buffer 0, it runs from (38,
                // 52) to (62, 52).
                c.drawLine(getCenterX() - getRadius() - crossbarOutWidth_ + getBuffer(),
                        getCenterY() + getRadius() + crossbarOutWidth_,
                        getCenterX() + getRadius() + crossbarOutWidth_ + getBuffer(),
                        getCenterY() + getRadius() + crossbarOutWidth_, paint_);
                // The stem joins the circle's bottom point to the bar; with the same numbers it
                // runs from (50, 48) to (50, 52).
                c.drawLine(getCenterX() + getBuffer(),
                        getCenterY() + getRadius(),
                        getCenterX() + getBuffer(),
                        getCenterY() + getRadius() + crossbarOutWidth_, paint_);
            }
        }

        @Override
        public int getType() {
            return CIRCLE_TYPE;
        }

        public float getCenterX() {
            return centerX_;
        }

        public float getCenterY() {
            return centerY_;
        }

        /**
         * Setters return the element so calls can be chained after createCircle(); unset fields
         * stay at their defaults of 0, 0f or false.
         */
        public ImageElementCircle setCenterX(float centerX) {
            this.centerX_ = centerX;
            return this;
        }

        public ImageElementCircle setCenterY(float centerY) {
            this.centerY_ = centerY;
            return this;
        }

        public float getRadius() {
            return radius_;
        }

        public ImageElementCircle setRadius(float radius) {
            this.radius_ = radius;
            return this;
        }

        public int getColor() {
            return color_;
        }

        public ImageElementCircle setColor(int color) {
            this.color_ = color;
            return this;
        }

        public boolean isFill() {
            return fill_;
        }

        public ImageElementCircle setFill(boolean fill) {
            this.fill_ = fill;
            return this;
        }

        public boolean isDrawCrossbar() {
            return drawCrossbar_;
        }

        public ImageElementCircle setDrawCrossbar(boolean drawCrossbar) {
            this.drawCrossbar_ = drawCrossbar;
            return this;
        }

        public int getStrokeWidth() {
            return strokeWidth_;
        }

        public ImageElementCircle setStrokeWidth(int strokeWidth) {
            this.strokeWidth_ = strokeWidth;
            return this;
        }
    }

    /**
     * Draws one straight segment between a start and an end point in a single colour and stroke
     * width.
     */
    public class ImageElementLine implements ImageElementInterface {

        private Paint paint_ = new Paint(Paint.ANTI_ALIAS_FLAG);
        private float startX_;
        private float startY_;
        private float endX_;
        private float endY_;
        private int color_;
        private int strokeWidth_;

        public ImageElementLine() {
        }

        @Override
        public void onDraw(Canvas c) {
            paint_.reset();
            paint_.setStyle(Paint.Style.STROKE);
            paint_.setStrokeWidth(getStrokeWidth());
            paint_.setColor(getColor());
            // Both endpoints get the same buffer, so the segment moves sideways without changing
            // its length or angle.
            c.drawLine(getStartX() + getBuffer(), getStartY(), getEndX() + getBuffer(), getEndY(), paint_);
        }

        @Override
        public int getType() {
            return LINE_TYPE;
        }


        public float getStartX() {
            return startX_;
        }

        public float getStartY() {
            return startY_;
        }

        public ImageElementLine setStartX(float startX) {
            this.startX_ = startX;
            return this;
        }

        public ImageElementLine setStartY(float startY) {
            this.startY_ = startY;
            return this;
        }

        public float getEndX() {
            return endX_;
        }

        public float getEndY() {
            return endY_;
        }

        public ImageElementLine setEndX(float endX) {
            this.endX_ = endX;
            return this;
        }

        public ImageElementLine setEndY(float endY) {
            this.endY_ = endY;
            return this;
        }

        public int getStrokeWidth() {
            return strokeWidth_;
        }

        public ImageElementLine setStrokeWidth(int strokeWidth) {
            this.strokeWidth_ = strokeWidth;
            return this;
        }

        public int getColor() {
            return color_;
        }

        public ImageElementLine setColor(int color) {
            this.color_ = color;
            return this;
        }

    }

    /**
     * Draws a cubic Bézier curve from the start point to the end point, shaped by two control
     * points, as a stroke only.
     */
    public class ImageElementArc implements ImageElementInterface {

        private Paint paint_ = new Paint(Paint.ANTI_ALIAS_FLAG);
        private float startX_;
        private float startY_;
        private float endX_;
        private float endY_;
        private float controlPoint1X_;
        private float controlPoint1Y_;
        private float controlPoint2X_;
        private float controlPoint2Y_;
        private int color_;
        private int strokeWidth_;

        public ImageElementArc() {
        }

        @Override
        public void onDraw(Canvas c) {
            paint_.reset();
            paint_.setStyle(Paint.Style.STROKE);
            paint_.setStrokeWidth(getStrokeWidth());
            paint_.setColor(getColor());
            Path path = new Path();
            // The path begins at the start point; cubicTo then bends toward the first and second
            // control points and ends at the end point.
            path.moveTo(getStartX() + getBuffer(), getStartY());
            // The buffer is added to both control points as well as the endpoints, so the whole
            // curve moves rigidly. Shifting only the endpoints would change its shape.
            path.cubicTo(getControlPoint1X() + getBuffer(), getControlPoint1Y(),
                    getControlPoint2X() + getBuffer(), getControlPoint2Y(),
                    getEndX() + getBuffer(), getEndY());
            // A new Path is built on every draw, so the current field values are always the ones
            // used.
            c.drawPath(path, paint_);
        }

        @Override
        public int getType() {
            return LINE_TYPE;
        }

        public float getStartX() {
            return startX_;
        }

        public float getStartY() {
            return startY_;
        }

        public ImageElementArc setStartX(float startX) {
            this.startX_ = startX;
            return this;
        }

        public ImageElementArc setStartY(float startY) {
            this.startY_ = startY;
            return this;
        }

        public float getEndX() {
            return endX_;
        }

        public float getEndY() {
            return endY_;
        }

        public ImageElementArc setEndX(float endX) {
            this.endX_ = endX;
            return this;
        }

        public ImageElementArc setEndY(float endY) {
            this.endY_ = endY;
            return this;
        }

        public float getControlPoint1X() {
            return controlPoint1X_;
        }

        public float getControlPoint1Y() {
            return controlPoint1Y_;
        }

        /**
         * Control points default to 0f. Any left unset pulls the curve toward (buffer, 0), so all
         * four control coordinates should be set together with the endpoints.
         */
        public ImageElementArc setControlPoint1X(float controlPoint1X) {
            this.controlPoint1X_ = controlPoint1X;
            return this;
        }

        public ImageElementArc setControlPoint1Y(float controlPoint1Y) {
            this.controlPoint1Y_ = controlPoint1Y;
            return this;
        }

        public float getControlPoint2X() {
            return controlPoint2X_;
        }

        public float getControlPoint2Y() {
            return controlPoint2Y_;
        }

        public ImageElementArc setControlPoint2X(float controlPoint2X) {
            this.controlPoint2X_ = controlPoint2X;
            return this;
        }

        public ImageElementArc setControlPoint2Y(float controlPoint2Y) {
            this.controlPoint2Y_ = controlPoint2Y;
            return this;
        }

        public int getStrokeWidth() {
            return strokeWidth_;
        }

        /**
         * Applied as the stroke width on every draw; with the default of 0, Android draws a
         * hairline one pixel wide.
         */
        public ImageElementArc setStrokeWidth(int strokeWidth) {
            this.strokeWidth_ = strokeWidth;
            return this;
        }

        public int getColor() {
            return color_;
        }

        public ImageElementArc setColor(int color) {
            this.color_ = color;
            return this;
        }

    }
}
