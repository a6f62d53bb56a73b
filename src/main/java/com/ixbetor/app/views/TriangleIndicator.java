/*
 * A Drawable that fills its whole canvas with the primary blue color and then draws a white,
 * anti-aliased triangle on top. The triangle points up and is centered over a span that starts at
 * x and is width pixels wide. Its base lies at the y given by the action bar default height
 * dimension.
 */
package com.ixbetor.app.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import com.pelratia.app.R;

public class TriangleIndicator extends Drawable {

	private Context context_;
	/**
	 * x is the left edge of the underlying element in canvas pixels, and the triangle is centered
	 * at x + width / 2.
	 */
	private int x, y;
	// width of underlying element, not the indicator
	private int width;
	
	public TriangleIndicator(Context context, int x, int y, int width) {
		super();
		context_ = context;
		this.x = x;
		this.y = y;
		this.width = width;
	}

	@Override
	public void draw(Canvas canvas) {
	    Paint backgroundPaint = new Paint();
	    backgroundPaint.setColor(context_.getResources().getColor(R.color.onshape_primary_blue));
	    canvas.drawPaint(backgroundPaint);
		Paint paint = new Paint();
		// A 4px stroke with FILL_AND_STROKE grows the filled shape by about 2px beyond the path on
		// every side.
		paint.setStrokeWidth(4.0f);
		paint.setColor(Color.WHITE);
		paint.setStyle(Paint.Style.FILL_AND_STROKE);
		paint.setAntiAlias(true);
	    float height = context_.getResources().getDimension(R.dimen.abc_action_bar_default_height_material);
	    float verticalInset = context_.getResources().getDimension(R.dimen.triangle_x_offset);
	    float lowerYPos = context_.getResources().getDimension(R.dimen.triangle_y_offset);
	    // This uses integer division: x = 100 and width = 51 give 100 + 25 = 125.
	    float innerMiddleX = (x + width / 2);
	    
		Path path = new Path();
		path.setFillType(Path.FillType.EVEN_ODD);
	    // The apex lies lowerYPos above the base, and the base runs verticalInset to each side of
	    // the center, so center 125 and inset 10 give a base from 115 to 135.
	    path.moveTo(innerMiddleX,  height-lowerYPos);
		path.lineTo(innerMiddleX+verticalInset, height);
		path.lineTo(innerMiddleX-verticalInset, height);
		path.close();

    	canvas.drawPath(path, paint);
	}

	/**
	 * Alpha and color filters are ignored, so the colors stay fixed.
	 */
	@Override
	public void setAlpha(int alpha) {
	}

	@Override
	public void setColorFilter(ColorFilter cf) {
	}

	@Override
	public int getOpacity() {
		return PixelFormat.TRANSLUCENT;
	}
}
