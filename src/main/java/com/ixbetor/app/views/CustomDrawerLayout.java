package com.ixbetor.app.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.drawerlayout.widget.DrawerLayout;

/**
 * Drawer layout of the document screen. While every drawer is closed, touches go straight to the
 * content (the graphics view and its gestures) instead of being taken for an edge swipe; open
 * drawers are still dragged and closed as usual.
 */
public class CustomDrawerLayout extends DrawerLayout {

    public CustomDrawerLayout(Context context) {
        super(context);
    }

    public CustomDrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomDrawerLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!isAnyDrawerVisible()) {
            return false;
        }
        return super.onInterceptTouchEvent(ev);
    }

    private boolean isAnyDrawerVisible() {
        for (int i = 0; i < getChildCount(); i++) {
            LayoutParams lp = (LayoutParams) getChildAt(i).getLayoutParams();
            if (lp.gravity != 0 && isDrawerVisible(getChildAt(i))) {
                return true;
            }
        }
        return false;
    }
}
