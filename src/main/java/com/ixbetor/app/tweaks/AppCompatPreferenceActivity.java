/*
 * Gives a preference screen the AppCompat action bar by handing the activity's lifecycle and
 * content view calls to one AppCompatDelegate. onCreate sets up the delegate before the platform
 * activity. The later callbacks call the platform first and the delegate after it. Subclasses get
 * the action bar through getSupportActionBar, which asks the same delegate.
 */
package com.ixbetor.app.tweaks;

import android.content.res.Configuration;
import android.os.Bundle;
import android.preference.PreferenceActivity;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatDelegate;

/**
 * A {@link PreferenceActivity} with the AppCompat action bar, through an {@link AppCompatDelegate}.
 */
public abstract class AppCompatPreferenceActivity extends PreferenceActivity
{
    /**
     * Made on first use by getDelegate and kept for the whole activity, so every forwarded call
     * reaches the same delegate.
     */
    private AppCompatDelegate delegate_;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        // The view factory must be installed before super.onCreate inflates any view, so that
        // AppCompat widgets take the place of the framework ones.
        getDelegate().installViewFactory();
        getDelegate().onCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState)
    {
        super.onPostCreate(savedInstanceState);
        getDelegate().onPostCreate(savedInstanceState);
    }

    public ActionBar getSupportActionBar()
    {
        return getDelegate().getSupportActionBar();
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params)
    {
        // Only this setContentView overload goes to the delegate; the other overloads still go to
        // the platform activity.
        getDelegate().setContentView(view, params);
    }

    @Override
    protected void onPostResume()
    {
        super.onPostResume();
        getDelegate().onPostResume();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig)
    {
        super.onConfigurationChanged(newConfig);
        getDelegate().onConfigurationChanged(newConfig);
    }

    @Override
    protected void onStop()
    {
        super.onStop();
        getDelegate().onStop();
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        getDelegate().onDestroy();
    }

    private AppCompatDelegate getDelegate()
    {
        if (delegate_ == null)
        {
            delegate_ = AppCompatDelegate.create(this, null);
        }
        return delegate_;
    }
}
