/*
 * Base for dialog fragments that cover the whole screen on phones but open as a centred window at
 * 75% of the screen on tablets, chosen by the isTablet resource flag. createDialog builds the
 * Dialog and its back handling, and onViewCreated then sizes the window and, on newer Android
 * versions, pads the content for the system bars. Subclasses supply onCreateView and can claim
 * back presses through handleBackPressed.
 */
package com.ixbetor.app.dialogs;

import android.app.Dialog;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Space;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.pelratia.app.R;

public abstract class FullScreenDialogFragment extends BaseDialogFragment {
    @Nullable
    @Override
    public abstract View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                                      @Nullable Bundle savedInstanceState);

    @Override
    protected final Dialog createDialog(Bundle savedInstanceState) {
        Dialog dialog;
        if (!getResources().getBoolean(R.bool.isTablet)) {
            dialog = new Dialog(getActivity(), R.style.FullScreenDialog) {
                @Override
                public void onBackPressed() {
                    // A false from handleBackPressed lets the dialog handle back normally. When it
                    // returns true it is called a second time, and the dialog closes only if the
                    // child fragment manager has nothing to pop, so repeated calls must give the
                    // same answer.
                    if (handleBackPressed() == false || handleBackPressed() && !getChildFragmentManager().popBackStackImmediate()) {
                        super.onBackPressed();
                    }
                }
            };
        } else {
            dialog = new Dialog(getActivity()) {
                @Override
                public void onBackPressed() {
                    // Same back handling as the phone dialog, but with the default dialog theme
                    // instead of the full-screen style.
                    if (handleBackPressed() == false || handleBackPressed() && !getChildFragmentManager().popBackStackImmediate()) {
                        super.onBackPressed();
                    }
                }
            };
        }
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Set a minimal view, but after the request window feature to ensure the window size is not computed
        // before the view has been set.
        dialog.setContentView(new Space(getActivity()));

        return dialog;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // On API 35 and above the content is padded at the top and bottom by the system bar
        // insets, so it is not drawn under the status or navigation bars. The insets are returned
        // unconsumed, so child views still receive them.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            ViewCompat.setOnApplyWindowInsetsListener(view, new OnApplyWindowInsetsListener() {
                @NonNull
                @Override
                public WindowInsetsCompat onApplyWindowInsets(@NonNull View v, @NonNull WindowInsetsCompat insets) {
                    Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
                    v.setPadding(0, systemBars.top, 0, systemBars.bottom);
                    return insets;
                }
            });
        }

        boolean isTablet = getResources().getBoolean(R.bool.isTablet);
        Window window = getDialog().getWindow();

        if (!isTablet) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        } else {
            // Set the device proportional size to 75% of the screen height and width
            Display display = getActivity().getWindowManager().getDefaultDisplay();
            Point point = new Point();
            display.getSize(point);
            // The tablet window is 75% of the display in each direction, truncated to whole
            // pixels: a 1600×2560 display gives 1200×1920.
            window.setLayout((int)(0.75 * point.x), (int)(0.75 * point.y));
            window.setBackgroundDrawableResource(R.drawable.rounded_rectangular_white_background);
            // The window always resizes for the soft keyboard; the keyboard also starts hidden
            // when shouldHideKeyboardOnStart returns true.
            if (shouldHideKeyboardOnStart()) {
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            } else {
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            }
        }
    }

    @IdRes
    @Override
    protected int getMandatoryEditTextId() {
        // NO_ID means these dialogs declare no mandatory edit text.
        return View.NO_ID;
    }


    /**
     * Children may implement this method if needed
     */
    protected boolean handleBackPressed() {
        // The default of false leaves every back press to the dialog's own handling.
        return false;
    }
}
