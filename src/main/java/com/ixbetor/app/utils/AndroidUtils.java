/*
 * Shows and hides the soft keyboard through the input method service. Tells phone-sized screens
 * from larger ones by the screen layout of the configuration. Sizes a view to half the display
 * height.
 */
package com.ixbetor.app.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

/**
 * Soft keyboard and screen size helpers.
 */
public class AndroidUtils {

    public static void hideKeyboard(View view) {
        if (view == null) {
            return;
        }
        InputMethodManager inputMethodManager =
                (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // A flags value of 0 hides the keyboard whether it was shown on purpose or implicitly.
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Hides the keyboard of the focused view, or of the window when nothing has focus.
     */
    public static void hideKeyboard(Activity activity) {
        if (activity == null) {
            return;
        }
        View view = activity.getCurrentFocus();
        // The decor view is used when nothing has focus, because any view in the window has the
        // same window token.
        hideKeyboard(view != null ? view : activity.getWindow().getDecorView());
    }

    public static void showKeyboard(View view) {
        // Focus is requested first so that the input method is shown for this view.
        view.requestFocus();
        InputMethodManager inputMethodManager =
                (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * Small and normal screen layouts are phones.
     */
    public static boolean checkSmallScreenSize(Context context) {
        int screenSize = context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        // The masked size values go up from undefined through small and normal to large and
        // xlarge, so this is true for undefined, small and normal layouts.
        return screenSize <= Configuration.SCREENLAYOUT_SIZE_NORMAL;
    }

    public static boolean checkLandscapeAndSmallScreen(Context context) {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE
                && checkSmallScreenSize(context);
    }

    /**
     * Gives the view half the height of the display.
     */
    public static void setHeight(View view, Activity activity) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // Integer division: a 1921-pixel display gives 960. The view must already have layout
        // params, and setting them again makes the new height take effect.
        params.height = activity.getResources().getDisplayMetrics().heightPixels / 2;
        view.setLayoutParams(params);
    }
}
