/*
 * A View that draws a version graph from a VersionGraphImageHolder, where each image element draws
 * itself onto the canvas in order. Without a holder, only a one-pixel oval placeholder at the
 * top-left is drawn. Setting a holder also computes a horizontal buffer for it from the graph
 * width dimension, and measuring uses the holder's image size.
 */
package com.ixbetor.app.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.util.AttributeSet;
import android.view.View;

import com.ixbetor.app.application.BTApplication;
import com.ixbetor.app.models.VersionGraphImageHolder;
import com.pelratia.app.R;

public class VersionGraphView extends View {

	private ShapeDrawable placeholder_;
	private VersionGraphImageHolder imageElementsHolder_;
	
	public static VersionGraphImageHolder EMPTY_IMAGE_HOLDER = new VersionGraphImageHolder(0, 0, 0);

	public VersionGraphView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initialize();
	}
	
	public VersionGraphView(Context context) {
		super(context);
		initialize();
	}
	
	private void initialize() {
		placeholder_ = new ShapeDrawable(new OvalShape());
		placeholder_.setBounds(0, 0, 1, 1);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		
		if (imageElementsHolder_ != null) {
			for(VersionGraphImageHolder.ImageElementInterface e : imageElementsHolder_.getImageElements()) {
				e.onDraw(canvas);
			}
		} else {
			placeholder_.draw(canvas);
		}
	}

	@Override
	protected void onMeasure(int w, int h) {
		// Without a holder, the size from super.onMeasure stands. With one, width is the larger of
		// the dimension and the image width, height is the image height, and the measure specs are
		// ignored.
		super.onMeasure(w, h);
		if (imageElementsHolder_ != null) {
			Context context = BTApplication.getContext();
			int minWidth = context.getResources().getDimensionPixelSize(R.dimen.versions_graph_width);
			int width = minWidth > imageElementsHolder_.getImageWidth() ? minWidth : imageElementsHolder_.getImageWidth();
			setMeasuredDimension(width, imageElementsHolder_.getImageHeight());
		}
	}

	public VersionGraphImageHolder getImageElementsHolder() {
		return imageElementsHolder_;
	}

	public void setImageElementsHolder(VersionGraphImageHolder imageHolder) {
		this.imageElementsHolder_ = imageHolder;
		// This is half the spare width, clamped at zero: graph width 300 and image width 200 give
		// 50, while image width 400 gives -50, which is stored as 0. imageHolder must not be null,
		// since its width is read here.
		int buffer = (BTApplication.getContext().getResources().getDimensionPixelSize(R.dimen.versions_graph_width) - imageElementsHolder_.getImageWidth()) / 2;
		if (buffer < 0) {
			buffer = 0;
		}
		imageHolder.setBuffer(buffer);
	}
}
