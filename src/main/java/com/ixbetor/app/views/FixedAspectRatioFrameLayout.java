package com.ixbetor.app.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.pelratia.app.R;

/**
 * Frame that keeps the width to height ratio given by aspectRatioWidth and aspectRatioHeight
 * (16:9 unless set), for full-screen web video. It takes the full width it is offered, or less
 * when the height it is offered would not fit that width.
 */
public class FixedAspectRatioFrameLayout extends FrameLayout {

    private int aspectRatioWidth_ = 16;
    private int aspectRatioHeight_ = 9;

    public FixedAspectRatioFrameLayout(Context context) {
        super(context);
    }

    public FixedAspectRatioFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.FixedAspectRatioFrameLayout);
        aspectRatioWidth_ = typedArray.getInt(R.styleable.FixedAspectRatioFrameLayout_aspectRatioWidth, aspectRatioWidth_);
        aspectRatioHeight_ = typedArray.getInt(R.styleable.FixedAspectRatioFrameLayout_aspectRatioHeight, aspectRatioHeight_);
        typedArray.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = width * aspectRatioHeight_ / aspectRatioWidth_;
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.UNSPECIFIED
                && height > MeasureSpec.getSize(heightMeasureSpec)) {
            height = MeasureSpec.getSize(heightMeasureSpec);
            width = height * aspectRatioWidth_ / aspectRatioHeight_;
        }
        super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }
}
