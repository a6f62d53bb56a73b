package com.ixbetor.app.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ixbetor.app.application.BTApplication;
import com.ixbetor.app.utils.BTUtils;
import com.ixbetor.app.utils.PreferenceUtils;

import timber.log.Timber;

public class LocaleChangeReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // The locale has changed so the caches used for translation need to be reset.
        Timber.e("The language has changed. Resetting caches that contain user visible strings.");
        // Every locale broadcast drops and rebuilds the caches that hold user-visible strings,
        // then sets the application flag.
        PreferenceUtils.clearStringCaches();
        BTUtils.initializeCaches();
        // Flag the locale change in the application.
        BTApplication.setLocaleHasChanged();
    }
}
