package com.ixbetor.app.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import com.pelratia.app.R;

/**
 * Edit text with a clear icon at its end while it holds text. Tapping the icon empties the field
 * and tells the Listener. The EditTextImeBackListener hears when back closes the soft keyboard.
 */
public class ClearableEditText extends AppCompatEditText {

    private Drawable clearIcon_;
    private Listener listener_;
    private EditTextImeBackListener imeBackListener_;

    public ClearableEditText(Context context) {
        super(context);
        init();
    }

    public ClearableEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ClearableEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        clearIcon_ = ContextCompat.getDrawable(getContext(), R.drawable.ic_close_icon);
        updateClearIcon();
    }

    public void setListener(Listener listener) {
        listener_ = listener;
    }

    public void setOnEditTextImeBackListener(EditTextImeBackListener imeBackListener) {
        imeBackListener_ = imeBackListener;
    }

    public void enableSoftKeyboard() {
        setShowSoftInputOnFocus(true);
    }

    /**
     * Keeps the system keyboard from opening on focus and closes it if it is showing.
     */
    public void disableSoftKeyboard() {
        setShowSoftInputOnFocus(false);
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getWindowToken(), 0);
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // The super constructor sets the text before init has loaded the icon.
        if (clearIcon_ != null) {
            updateClearIcon();
        }
    }

    private void updateClearIcon() {
        setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                length() > 0 ? clearIcon_ : null, null);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Drawable icon = getCompoundDrawablesRelative()[2];
        // The icon sits at the end of the field, inside its end padding.
        boolean onIcon = icon != null && (getLayoutDirection() == LAYOUT_DIRECTION_RTL
                ? event.getX() <= getPaddingLeft() + icon.getIntrinsicWidth()
                : event.getX() >= getWidth() - getPaddingRight() - icon.getIntrinsicWidth());
        if (onIcon) {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                setText("");
                if (listener_ != null) {
                    listener_.didClearText();
                }
            }
            return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP
                && imeBackListener_ != null) {
            imeBackListener_.onImeBack();
        }
        return super.onKeyPreIme(keyCode, event);
    }

    public interface Listener {
        void didClearText();
    }

    public interface EditTextImeBackListener {
        void onImeBack();
    }
}
