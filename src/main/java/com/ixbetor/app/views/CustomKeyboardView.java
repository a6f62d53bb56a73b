package com.ixbetor.app.views;

import android.content.Context;
import android.inputmethodservice.KeyboardView;
import android.util.AttributeSet;

/**
 * On-screen keypad of the expression editors. It shows the app's own keyboards (loaded from
 * R.xml.expression_keyboard and R.xml.config_expression_keyboard) in place of the system keyboard.
 */
public class CustomKeyboardView extends KeyboardView {

    public CustomKeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomKeyboardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
