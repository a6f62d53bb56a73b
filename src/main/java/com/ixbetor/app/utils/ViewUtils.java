package com.ixbetor.app.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.view.ViewCompat;

public class ViewUtils {

    /**
     * Clears the error on every text change, including programmatic setText calls. Each call adds
     * another watcher that is never removed.
     */
    public static void autoClearErrors(final EditText editText) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                editText.setError(null);
            }
        });
    }

    /**
     * A missing key leaves the current text untouched, because the null default is never passed to
     * setText.
     */
    public static void setTextFromPreferences(SharedPreferences prefs, String key, TextView textView) {
        String value = prefs.getString(key, null);
        if (value != null) {
            textView.setText(value);
        }
    }

    /**
     * This method returns the index of a given View among its parent's children.
     * If the View has no parent or if its parent isn't a ViewGroup, -1 is returned.
     * @param view View to find the index of
     * @return The index of the given view among its parent's children, -1 if there is no parent or it isn't a ViewGroup
     */
    public static int getPositionInParent(View view) {
        int position = -1;
        ViewParent vp = view.getParent();
        if (vp != null && vp instanceof ViewGroup) {
            ViewGroup parent = (ViewGroup) vp;
            position = parent.indexOfChild(view);
        }
        return position;
    }

    public static float convertparameterStringContainer_Pixel(float dp, Context context){
        // The float cast keeps fractional scales. For example, 480 / 160 gives 3.0, so 16 dp
        // becomes 48 px, and 240 / 160 gives 1.5 rather than 1.
        return dp * ((float) context.getResources().getDisplayMetrics().densityDpi / DisplayMetrics.DENSITY_DEFAULT);
    }

    /**
     * This is the inverse of convertDpToPixels: at 480 dpi, 48 px becomes 16 dp.
     */
    public static float convertPixelsToDp(float px, Context context){
        return px / ((float) context.getResources().getDisplayMetrics().densityDpi / DisplayMetrics.DENSITY_DEFAULT);
    }

    public static float convertDpToPixels(float dp, Context context){
        return dp * ((float) context.getResources().getDisplayMetrics().densityDpi / DisplayMetrics.DENSITY_DEFAULT);
    }

    /**
     * Set the component's left padding
     *
     * @param left left value in px
     */
    public static void setPaddingLeft(View v, int left) {
        // Top, right and bottom are re-read so that only the left padding changes.
        v.setPadding(left, v.getPaddingTop(), v.getPaddingRight(), v.getPaddingBottom());
    }

    /**
     * For keeping touch hotspots align for enhancing the visual feedback
     * Helps in projecting the touch effect fully
     *
     * OnTouch method
     *
     * @param event MotionEvent
     */
    public static void setTouchEventHotSpot(View vw, MotionEvent event){
        Drawable background = vw.getBackground();
        if(background != null){
            // Coordinates are relative to the view, matching the event's getX/getY. A view without
            // a background is left alone.
            background.setHotspot(event.getX(), event.getY());
        }
    }

    /**
     * Shows a toast with the given message that sticks to the given view.
     *
     * @param anchor
     * @param msg
     */
    public static void showToolTip(final View anchor, CharSequence msg) {
        int[] location = new int[2];
        Rect visibleDisplayRect = new Rect();
        anchor.getLocationOnScreen(location);
        anchor.getWindowVisibleDisplayFrame(visibleDisplayRect);
        final Context context = anchor.getContext();
        final int width = anchor.getWidth();
        final int height = anchor.getHeight();
        int yLoc = location[1] + height;
        int xLoc = location[0] + (width / 2);
        // With END gravity in LTR, the x offset is measured from the right screen edge. The centre
        // is converted so that the toast's end edge sits under the anchor's centre. For example,
        // width 1080 and centre 300 give an offset of 780.
        if (ViewCompat.getLayoutDirection(anchor) == ViewCompat.LAYOUT_DIRECTION_LTR) {
            xLoc = context.getResources().getDisplayMetrics().widthPixels - xLoc;
        }
        Toast toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
        // If the anchor's bottom lies inside the visible frame, the toast goes just below the
        // anchor. The frame's top is subtracted to turn the screen y into an offset within that
        // frame.
        if (yLoc < visibleDisplayRect.height()) {
            toast.setGravity(Gravity.TOP | Gravity.END, xLoc, yLoc - visibleDisplayRect.top);
        }
        else if (xLoc > 0) {
            toast.setGravity(Gravity.BOTTOM | Gravity.END, xLoc, height);
        }
        else {
            toast.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, height);
        }
        toast.show();
    }

    /**
     * Shows a toast with the string resource message that sticks to the view.
     *
     * @param anchor
     */
    public static void showToolTip(final View anchor, int id) {
        showToolTip(anchor, anchor.getResources().getString(id));
    }

    /**
     * Shows a toast with the view's contentDescription message that sticks to the view.
     *
     * @param anchor
     */
    public static void showToolTip(final View anchor) {
        showToolTip(anchor, anchor.getContentDescription());
    }

    /**
     * Sets the view's background to that of the resource specified by "id" while retaining the
     * view's padding by save and resetting the padding after changing the background.
     *
     * @param view
     * @param id
     */
    public static void setBackgroundWhileRetainingPadding(View view, int id) {
        int paddingTop = view.getPaddingTop();
        int paddingLeft = view.getPaddingLeft();
        int paddingRight = view.getPaddingRight();
        int paddingBottom = view.getPaddingBottom();
        // A new background can replace the view's padding with its own padding, so the saved
        // values are reapplied afterwards.
        view.setBackgroundResource(id);
        view.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
    }

    /**
     * This is used to align views when the layouts are confusing
     * @param verticalAlignTarget {@link View} that this view will be made to align to
     * @param verticalObject {@link View} to be aligned in accordance with verticalAlignTarget
     * @param width of this view
     */
    public static void verticalAlignViews(View verticalAlignTarget,
                                               View verticalObject,
                                               int width){
        // getLeft is in the target parent's coordinates, so this centres correctly only when
        // verticalObject sits at left 0 in that same space. For example, left 100, target width
        // 200 and width 80 give 160. Integer division drops half a pixel on odd differences.
        verticalObject.setTranslationX(verticalAlignTarget.getLeft() + ((verticalAlignTarget.getWidth() - width) / 2));
    }

    /**
     * This gets the height for the action bar for devices with any default theme
     * @param context
     */
    public static int getActionBarHeight(Context context)
    {
        TypedValue tv = new TypedValue();
        // If the theme has no actionBarSize, 0 is returned. Otherwise the complex dimension is
        // converted to whole pixels.
        if(context.getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
            return TypedValue.complexToDimensionPixelSize(tv.data,context.getResources().getDisplayMetrics());
        }
        return 0;

    }

    public static Drawable convertDrawableToGrayScale(Drawable input){
        if(input == null)
            return null;

        // mutate gives the drawable its own state, so the filter does not tint other drawables
        // loaded from the same resource.
        Drawable mappedDrawable = input.mutate();
        // SRC_IN keeps each pixel's alpha but replaces its colour with this single colour. The
        // result is a flat silhouette, not a luminance conversion.
        mappedDrawable.setColorFilter(0xffcccccc, PorterDuff.Mode.SRC_IN);
        return mappedDrawable;
    }

}
