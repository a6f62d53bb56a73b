/*
 * ViewPager whose paging can be switched off at runtime: while locked it neither intercepts nor
 * consumes touches, so the events pass on to its children or its parents instead.
 */
package com.ixbetor.app.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class LockableViewPager extends ViewPager
{

    private boolean locked_ = false;

    public LockableViewPager(Context context)
    {
        super(context);
    }

    public LockableViewPager(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev)
    {
        // The flag is checked first, so while locked the pager's own touch handling is skipped
        // entirely rather than run and then discarded.
        return !locked_ && super.onTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev)
    {
        return !locked_ && super.onInterceptTouchEvent(ev);
    }

    public void setLocked(boolean locked)
    {
        locked_ = locked;
    }
}
