/*
 * Forwards a sign-up link to the login screen as a fresh task, with the original URI as the intent
 * data. A missing URI or host, or a host that does not end in .pelratia.com, is reported to
 * Crashlytics and the process is ended instead.
 */
package com.ixbetor.app.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.ixbetor.app.utils.CrashlyticsUtils;

/**
 * Activity for handling sign-up links by forwarding them to the login screen.
 */
public class BTSignupActivity extends AppCompatActivity {
  public static final String TAG = "BTSignupActivity";
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    Uri data = getIntent().getData();
    if (data == null || data.getHost() == null)
    {
      CrashlyticsUtils.logException(new IllegalArgumentException("Trying to sign up with an empty url"));
      finishAndRemoveTask();
      // System.exit ends the process, so the host check below never sees a null URI.
      System.exit(0);
    }
    if(!data.getHost().endsWith(".pelratia.com"))
    {
      CrashlyticsUtils.logException(new IllegalArgumentException("Trying to sign up with an invalid url : " + data.getHost()));
      finishAndRemoveTask();
      System.exit(0);
    }
    Intent intent = new Intent(this, BTLoginActivity.class);
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    intent.setData(data);
    startActivity(intent);
    finish();
  }
}
