/*
 * Lets the user draw red freehand strokes over a bitmap and hands the parent a copy with those
 * strokes drawn in. The layout is built in code: a button bar of cancel, undo, a spacer and save,
 * above a MarkupView that takes the remaining height. The stroke list belongs to the MarkupView,
 * but the retained fragment passes it on to the view it builds next, so strokes survive a rebuilt
 * view. Undo and save reach the view through markupView_ when clicked, so they always act on the
 * newest view. Strokes are stored in image pixel coordinates, and two matrices rebuilt on each
 * size change convert between image and view space.
 */
package com.ixbetor.app.dialogs;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.ixbetor.app.fragments.BTCommentListFragment;
import com.pelratia.app.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Markup editor for a comment image: the user draws freehand strokes over the image, can take the
 * last stroke back, and on save the marked-up image is attached to the comment being written in
 * the parent BTCommentListFragment.
 */
public class BTImageEditorDialogFragment extends FullScreenDialogFragment {

    public static final String TAG = "BTImageEditorDialogFragment";

    /**
     * Set only by the one-argument constructor; the no-argument constructor leaves it null, yet
     * MarkupView reads its size and pixels.
     */
    private Bitmap image_;
    /**
     * Replaced on every onCreateView; the undo and save listeners read this field at click time,
     * so they reach the current view rather than one that was torn down.
     */
    private MarkupView markupView_;

    public BTImageEditorDialogFragment() {
    }

    public BTImageEditorDialogFragment(Bitmap image) {
        image_ = image;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The bitmap is not kept in the saved state, so the fragment itself is kept across
        // configuration changes.
        setRetainInstance(true);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        Context context = inflater.getContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout buttonBar = new LinearLayout(context);
        Button cancelButton = new Button(context);
        cancelButton.setText(R.string.cancel);
        cancelButton.setOnClickListener(v -> dismiss());
        Button undoButton = new Button(context);
        undoButton.setText(R.string.button_label_undo);
        Button saveButton = new Button(context);
        saveButton.setText(R.string.save);
        // The result is a new mutable ARGB_8888 copy with the strokes drawn in, so image_ itself
        // is not changed; the cast needs the parent fragment to be a BTCommentListFragment.
        saveButton.setOnClickListener(v -> {
            ((BTCommentListFragment) getParentFragment()).attachEditedImage(markupView_.render());
            dismiss();
        });
        buttonBar.addView(cancelButton);
        buttonBar.addView(undoButton);
        // An empty view with zero width and weight 1 takes up the spare width, which pushes save
        // to the far end of the bar.
        buttonBar.addView(new View(context), new LinearLayout.LayoutParams(0, 0, 1));
        buttonBar.addView(saveButton);
        root.addView(buttonBar);

        // A view made again after a configuration change keeps the strokes drawn so far.
        List<Path> strokes = markupView_ != null ? markupView_.strokes_ : new ArrayList<>();
        markupView_ = new MarkupView(context, image_, strokes);
        undoButton.setOnClickListener(v -> markupView_.removeLastStroke());
        // Zero height with weight 1 lets the markup view fill all the height below the button bar.
        root.addView(markupView_, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        return root;
    }

    @Override
    protected boolean shouldHideKeyboardOnStart() {
        return true;
    }

    @Override
    public void onDestroyView() {
        // Keeps a retained dialog from being dismissed when its view goes on a configuration change.
        if (getDialog() != null && getRetainInstance()) {
            getDialog().setDismissMessage(null);
        }
        super.onDestroyView();
    }

    /**
     * Shows the image fitted into the view and records touch strokes in image coordinates, so that
     * the saved image is marked up at its own resolution.
     */
    private static class MarkupView extends View {
        /**
         * Converted to pixels with the display density and then divided by scale_ in drawStrokes.
         */
        private static final float STROKE_WIDTH_DP = 4;

        private final Bitmap image_;
        private final List<Path> strokes_;
        /**
         * Maps image pixels into the view, fitted and centred; the canvas draws through it in
         * onDraw.
         */
        private final Matrix imageToView_ = new Matrix();
        /**
         * Inverse of imageToView_, used to turn touch points in view pixels into image pixels.
         */
        private final Matrix viewToImage_ = new Matrix();
        private final Paint strokePaint_ = new Paint(Paint.ANTI_ALIAS_FLAG);
        /**
         * View pixels per image pixel; it stays 1 until the first onSizeChanged.
         */
        private float scale_ = 1;

        MarkupView(Context context, Bitmap image, List<Path> strokes) {
            super(context);
            image_ = image;
            strokes_ = strokes;
            strokePaint_.setColor(Color.RED);
            strokePaint_.setStyle(Paint.Style.STROKE);
            strokePaint_.setStrokeCap(Paint.Cap.ROUND);
            strokePaint_.setStrokeJoin(Paint.Join.ROUND);
        }

        @Override
        protected void onSizeChanged(int w, int h, int oldw, int oldh) {
            super.onSizeChanged(w, h, oldw, oldh);
            // CENTER keeps the aspect ratio and centres the image. Example: a 2000x1000 image in a
            // 1000x1000 view scales by 0.5, is drawn at 1000x500 and is shifted 250 pixels down.
            imageToView_.setRectToRect(new RectF(0, 0, image_.getWidth(), image_.getHeight()),
                    new RectF(0, 0, w, h), Matrix.ScaleToFit.CENTER);
            // Any later touch is mapped back through this inverse, so a stroke drawn on screen
            // lands on the same image pixels.
            imageToView_.invert(viewToImage_);
            // The radius of a unit circle after the mapping, which equals the uniform scale; 0.5
            // in the example above.
            scale_ = imageToView_.mapRadius(1);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            canvas.save();
            // Once concatenated, the bitmap is drawn at 0,0 and the strokes in their stored image
            // coordinates, and both come out in view space.
            canvas.concat(imageToView_);
            canvas.drawBitmap(image_, 0, 0, null);
            drawStrokes(canvas);
            canvas.restore();
        }

        private void drawStrokes(Canvas canvas) {
            // The stroke keeps the same on-screen width whatever the image size.
            strokePaint_.setStrokeWidth(STROKE_WIDTH_DP * getResources().getDisplayMetrics().density / scale_);
            for (Path stroke : strokes_) {
                canvas.drawPath(stroke, strokePaint_);
            }
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            // The touch point is converted to image coordinates before it is stored, so strokes do
            // not depend on the view size.
            float[] point = {event.getX(), event.getY()};
            viewToImage_.mapPoints(point);
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    Path stroke = new Path();
                    stroke.moveTo(point[0], point[1]);
                    strokes_.add(stroke);
                    break;
                case MotionEvent.ACTION_MOVE:
                    // Extends the stroke most recently begun by ACTION_DOWN.
                    strokes_.get(strokes_.size() - 1).lineTo(point[0], point[1]);
                    break;
                // Up, cancel and other actions change no stroke, so there is no redraw; returning
                // true still claims the gesture, so later moves keep arriving.
                default:
                    return true;
            }
            invalidate();
            return true;
        }

        /**
         * The undo button calls this; with no strokes it does nothing.
         */
        void removeLastStroke() {
            if (!strokes_.isEmpty()) {
                strokes_.remove(strokes_.size() - 1);
                invalidate();
            }
        }

        Bitmap render() {
            // A mutable copy is needed because a Canvas can only draw into a mutable bitmap.
            Bitmap result = image_.copy(Bitmap.Config.ARGB_8888, true);
            // No matrix is applied here, because the strokes are already in image coordinates and
            // so land at the image's own resolution.
            drawStrokes(new Canvas(result));
            return result;
        }
    }
}
