// Stand-in for Play services' SignInButton (play-services-base's chain is not served): a frame
// holding a "Sign in with Google" label; clicks go to the frame's own listener.
package com.google.android.gms.common;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class SignInButton extends FrameLayout {
    public static final int SIZE_WIDE = 1;
    public static final int COLOR_LIGHT = 1;

    private final TextView label_;

    public SignInButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        label_ = new TextView(context);
        label_.setGravity(Gravity.CENTER);
        label_.setText("Sign in");
        addView(label_, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setClickable(true);
    }

    public void setSize(int buttonSize) {
        label_.setText(buttonSize == SIZE_WIDE ? "Sign in with Google" : "Sign in");
    }

    public void setColorScheme(int colorScheme) {
        boolean light = colorScheme == COLOR_LIGHT;
        setBackgroundColor(light ? Color.WHITE : Color.rgb(66, 133, 244));
        label_.setTextColor(light ? Color.DKGRAY : Color.WHITE);
    }
}
