package com.ixbetor.app.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.ixbetor.app.rest.BTApiManager;
import com.ixbetor.app.services.BTFirebaseMessagingService;

import timber.log.Timber;

/**
 * Handles incoming intents requests from mobile notifications and opening the app from the launcher.
 */
public class BTSplashActivity extends AppCompatActivity {
  public static final String TAG = "BTSplashActivity";

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    Bundle extras = getIntent().getExtras();
    if (isNotification(extras)) {
      // Construct a url from incoming push notification data fields and a string value for type
      String url = BTFirebaseMessagingService.buildNotificationUrl(
          extras.getString("type"),
          extras.getString("nid"),
          extras.getString("did"),
          extras.getString("dt"),
          extras.getString("wid"),
          extras.getString("vid"),
          extras.getString("eid"),
          extras.getString("cid"),
          extras.getString("rpid"));
      // Current API endpoint
      Uri endpoint = BTApiManager.getEndpoint();
      // Create URI for parsed data within url
      Uri data = Uri.parse(url);
      if ((endpoint != null) && BTApiManager.isLoggedIn()) {
        BTDocumentURLParserActivity.processUrl(endpoint, data, this, true /* shouldFinish */, 0);
      } else {
        Timber.w("Trying to open a document from a notification while logged out");
        BTDocumentURLParserActivity.anonymousLinkDocumentParseURL(data, this, true, 0);
      }
    } else  {
      Intent opennedFromLauncher = new Intent(this, BTLoginActivity.class);
      // Use NEW TASK and CLEAR TASK flags to ensure that we are not adding to a potential backstack
      // of app pages if this isn't the first opening. Destroy any existing activity pages.
      opennedFromLauncher.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
      startActivity(opennedFromLauncher);
      finish();
    }
  }

  /**
   * Return true if the bundle data is a notification with a numeric type and a document or release package id.
   * False if there was some other reason for opening or an unexpected format.
   * @param extras A bundle/map of data values passed to the app from Firebase
   * @return True if these were well formed push notification fields. False if the fields were missing or unexpected.
   */
  private boolean isNotification(Bundle extras) {
    if (extras != null) {
      String type = extras.getString("type");
      // Notification type is a required field and null or empty means this isn't a notification
      if (!TextUtils.isEmpty(type)) {
        String did = extras.getString("did");
        String rpid = extras.getString("rpid");

        // A document id or a release package id is expected.
        if ((did != null) || (rpid != null)) {
          try {
            // The notification type must be numeric.
            Integer.parseInt(type);
            return true;
          } catch(NumberFormatException e) {
            Timber.e(e, "Invalid type format");
            return false;
          }
        }
      }
    }
    return false;
  }

}
