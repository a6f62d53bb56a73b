/*
 * Routes an incoming link or notification URI to the matching screen: a document, a document list,
 * a report, a release package, or the login screen. onCreate and the two public entry points set
 * the static flags isOpenFromExternalApp_ and isAnonymous_, then openUrl branches on the URI host.
 * Document links fetch a document descriptor asynchronously, and the callback reads workspace,
 * version, element, comment and notification ids from the path before openDocument builds the
 * intent. Because the flags are static, each new entry call overwrites them, and pending callbacks
 * and processError read whatever values were set last.
 */
package com.ixbetor.app.activities;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.ixbetor.app.application.BTApplication;
import com.ixbetor.app.events.StopGestureRelatedProgressEvent;
import com.ixbetor.app.events.edu.ProgressBarVisibilityEvent;
import com.ixbetor.app.fragments.BTNotificationsFragment;
import com.ixbetor.app.models.BTUserSettingsModel;
import com.ixbetor.app.models.singletons.BTUserSettings;
import com.ixbetor.app.rest.BTApiManager;
import com.ixbetor.app.rest.BTCallback;
import com.ixbetor.app.rest.BTNotificationRequest;
import com.ixbetor.app.rest.BTNotificationsRequest;
import com.ixbetor.app.rest.RetrofitError;
import com.ixbetor.app.rest.data.BTDocumentDescriptor;
import com.ixbetor.app.rest.data.BTDocumentDescriptorImpl;
import com.ixbetor.app.utils.AndroidUtils;
import com.ixbetor.app.utils.BTToastMaster;
import com.ixbetor.app.utils.BTUtils;
import com.ixbetor.app.utils.CrashlyticsUtils;
import com.pelratia.app.R;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Response;

import timber.log.Timber;

public class BTDocumentURLParserActivity extends AppCompatActivity {
  /**
   * Set from shouldFinish by anonymousLinkDocumentParseURL only; processError reads it to decide
   * whether a 403 while logged out also starts the login screen.
   */
  private static boolean isOpenFromExternalApp_;
  /**
   * True for an anonymous open and reset to false by the public processUrl; the private processUrl
   * and openDocument read it later, inside network callbacks.
   */
  private static boolean isAnonymous_;

  public static final String QUERY_PARAM_CONFIGURATION = "configuration";

  public static final String DEV_ONSHAPE_SUFFIX = ".dev.pelratia.com";
  public static final String PROD_ONSHAPE_SUFFIX = ".pelratia.com";

  public static final String PROD_ONSHAPE_SERVER_HOST = "cad.pelratia.com";
  public static final String DEMOC_ONSHAPE_SERVER_HOST = "demo-c.dev.pelratia.com";
  public static final String STAGING_ONSHAPE_SERVER_HOST = "staging.dev.pelratia.com";

  public static final String PROD_ONSHAPE_SERVER_URL = "https://" + PROD_ONSHAPE_SERVER_HOST;
  public static final String DEV_ONSHAPE_SERVER_URL = "https://" + STAGING_ONSHAPE_SERVER_HOST;

  public static final String TAG = "BTDocumentURLParserActivity";

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Uri endpoint = BTApiManager.getEndpoint();
    Uri data = getIntent().getData();
    // A launch without a URI cannot be routed, so it shows an error and finishes at once.
    if (data == null) {
      Timber.w("Trying to open a document with no notification data");
      displayErrorToastAndFinish(getString(R.string.error_incomplete_notification), this, true);
      return;
    }
    // A known endpoint plus a logged-in session takes the normal route; anything else is opened as
    // an anonymous link.
    if ((endpoint != null) && BTApiManager.isLoggedIn()) {
      processUrl(endpoint, data, this, true /* shouldFinish */, 0);
    } else {
      Timber.w("Trying to open a document while logged out");
      anonymousLinkDocumentParseURL(data, this, true, 0);
    }
  }

  public static void anonymousLinkDocumentParseURL(Uri documentURI, Activity contextActivity, boolean shouldFinish,
                                                   int exploreTheBasics) {
    // Defaults to an anonymous open.
    anonymousLinkDocumentParseURL(true, documentURI, contextActivity, shouldFinish, exploreTheBasics);
  }

  public static void anonymousLinkDocumentParseURL(boolean isAnonymous, Uri documentURI, Activity contextActivity,
                                                   boolean shouldFinish, int exploreTheBasics) {
    // Both flags must be set before openUrl, because the descriptor callbacks and processError
    // read them only after the network calls return.
    isOpenFromExternalApp_ = shouldFinish;
    isAnonymous_ = isAnonymous;
    if (documentURI.getPathSegments().size() > 0) {
      // A URI is opened only when it has at least one path segment and its full string contains
      // documents/ or publications/.
      if ((documentURI.toString().contains("documents/") || documentURI.toString().contains("publications/"))) {
        AndroidUtils.hideKeyboard(contextActivity);
        openUrl(documentURI, documentURI, contextActivity, shouldFinish, exploreTheBasics);
        return;
      }
    }
    // Other input queues an error toast through BTToastMaster instead of a Toast.
    BTToastMaster.addToast(contextActivity.getString(R.string.enter_valid_url), BTToastMaster.ToastType.ERROR);
  }


  /** A logged-in open (a link, a notification, a push): an earlier anonymous open's access no longer holds. */
  public static void processUrl(final Uri endpoint, final Uri data, final Activity activity,
                                final boolean shouldFinish, final int exploreTheBasics) {
    // Cleared before openUrl so that the later callbacks do not take an anonymous route left by an
    // earlier call.
    isAnonymous_ = false;
    openUrl(endpoint, data, activity, shouldFinish, exploreTheBasics);
  }

  private static void openUrl(final Uri endpoint, final Uri data, final Activity activity,
                              final boolean shouldFinish, final int exploreTheBasics) {
    // For app-scheme links the host names the link type (publications, documents, folders, report,
    // releasepackage); web links are recognised by a pelratia.com host instead.
    final String host = data.getHost();
    String notificationId;

    // Check for publication
    if ("publications".equals(host)) {
      List<String> pathSegments = data.getPathSegments();

      // With no path segments a publication link falls through the chain below and ends with the
      // unknown-URI error.
      if (pathSegments.size() > 0) {
        // Publications and documents share one segment layout that starts with the document id;
        // see processDocumentSegments.
        processDocumentSegments(pathSegments, data, data.getQueryParameter(QUERY_PARAM_CONFIGURATION), activity,
            shouldFinish, null, false);
        return;
      }
    }

    // Check for document
    if ("documents".equals(host)) {
      List<String> pathSegments = data.getPathSegments();

      if (pathSegments.size() > 0) {
        String configuration = data.getQueryParameter(QUERY_PARAM_CONFIGURATION);

        processDocumentSegments(pathSegments, data, configuration, activity, shouldFinish, null, false  );
        return;
      }
    } else if ("folders".equals(host)) { // Check for folders
      List<String> pathSegments = data.getPathSegments();

      if (pathSegments.size() > 0) {
        // The first segment is the folder id, and an optional n marker at index 1 carries a
        // notification id; e.g. path /f1/n/n9 gives segments [f1, n, n9] and notification n9.
        String folderId = pathSegments.get(0);

        if (folderId != null) {
          notificationId = getSegmentAfter(1, "n", pathSegments);
          // Notifications are marked read only when shouldFinish is true.
          if (shouldFinish && notificationId != null) {
            markNotificationRead(notificationId);
          }
          openDocumentList("folder", folderId, null, null, activity, shouldFinish);
        }
        else {
          Timber.e("Got a folder open request from a notification with a null folder id");
          displayErrorToastAndFinish(activity.getString(R.string.share_error_sync_container), activity, shouldFinish);
        }

        // Returning here keeps a matched host away from the unknown-URI error at the end.
        return;
      }
    } else if ("report".equals(host)) {
      List<String> pathSegments = data.getPathSegments();

      if (pathSegments.size() > 0) {
        String reportId = pathSegments.get(0);

        if (reportId != null) {
          notificationId = getSegmentAfter(1, "n", pathSegments);
          if (shouldFinish && notificationId != null) {
            markNotificationRead(notificationId);
          }
          openReport(reportId, activity, shouldFinish, false);
        }
        else {
          Timber.e("Got a report open request from a notification with a null report id");
          displayErrorToastAndFinish(activity.getString(R.string.share_error_sync_report), activity, shouldFinish);
        }

        return;
      }
    } else if ("releasepackage".equals(host)) {
      List<String> pathSegments = data.getPathSegments();

      if (pathSegments.size() > 0) {
        String releasePackageId = pathSegments.get(0);

        if (releasePackageId != null) {
          notificationId = getSegmentAfter(1, "n", pathSegments);
          if (shouldFinish && notificationId != null) {
            markNotificationRead(notificationId);
          }
          openReleasePackage(releasePackageId, activity, shouldFinish);
        }
        else {
          Timber.e("Got a release package open request from a notification with a null release package id");
          displayErrorToastAndFinish(activity.getString(R.string.share_error_sync_container), activity, shouldFinish);
        }

        return;
      }
    } else if (host != null && host.endsWith(PROD_ONSHAPE_SUFFIX)) {
      String shareLink = data.getQueryParameter("d");
      String resourceType = data.getQueryParameter("resourceType");
      String releasePackageId = data.getQueryParameter("releasepackage");

      if (resourceType != null) {
        String nodeId = data.getQueryParameter("nodeId");
        // With a resourceType but no nodeId nothing is opened and no error is shown.
        if (nodeId != null) {
          openDocumentList(resourceType, nodeId, data.getQueryParameter("column"), data.getQueryParameter("order"),
              activity, shouldFinish);
        }
      } else if (!TextUtils.isEmpty(releasePackageId)) {
        openReleasePackage(releasePackageId, activity, shouldFinish);
      } else if (shareLink == null) {
        List<String> pathSegments = data.getPathSegments();

        // A path /c/analytics/<id> opens a report marked as coming from an external link; any
        // other path is parsed as a document URL.
        if (pathSegments.size() >= 3 && pathSegments.get(0).equals("c") && pathSegments.get(1).equals("analytics")) {
          openReport(pathSegments.get(2), activity, shouldFinish, true);
        } else {
          processUrl(pathSegments, data, activity, shouldFinish, exploreTheBasics);
        }
      } else {
        // getQueryParameter has already decoded the d value, and the scheme prefix lets it parse
        // as a path whose own query gives commentId and configuration; e.g. d = d1/w/w1/e/e1 gives
        // segments [d1, w, w1, e, e1].
        Uri uri = Uri.parse("onshape:/" + shareLink);
        List<String> pathSegments = uri.getPathSegments();
        String commentId = uri.getQueryParameter("commentId");

        if (pathSegments.size() > 0) {
          String configuration = uri.getQueryParameter(QUERY_PARAM_CONFIGURATION);
          processShareUrl(pathSegments, data, configuration, commentId, host, activity, shouldFinish);
        }
      }

      // Every web-host link returns here, even when no branch above opened anything, so it never
      // reaches the unknown-URI toast.
      return;
    }

    // Any host not handled above ends here, with the full URI in the message.
    displayErrorToastAndFinish(activity.getString(R.string.share_error_unknown_uri, data.toString()),
        activity, shouldFinish);
  }

  /**
   * Mark the notification with the provided id as read.
   * @param notificationId A String for the notification id
   */
  private static void markNotificationRead(String notificationId) {
    // The single id is wrapped in a one-element request; a failure is only logged, and nothing is
    // done on success.
    List<BTNotificationRequest> notificationIds = new ArrayList<>();
    notificationIds.add(new BTNotificationRequest(notificationId));

    BTNotificationsRequest markNotificationRead = new BTNotificationsRequest(notificationIds);
    BTApiManager.getService().markMobileNotifications(markNotificationRead, true).enqueue(new BTCallback<ResponseBody>() {
      @Override
      public void onFailure(RetrofitError error) {
        Timber.e(error, "Failed to mark notifications read via mobile notification ");
      }

      @Override
      public void onSuccess(ResponseBody responseBody, Response response) {

      }
    });
  }

  /**
   * Shows a long Toast and finishes only when shouldFinish is true, so a false value leaves the
   * calling activity running.
   */
  private static void displayErrorToastAndFinish(String error, Activity activity, boolean shouldFinish) {
    Toast.makeText(activity, error, Toast.LENGTH_LONG).show();
    if (shouldFinish) {
      activity.finish();
    }
  }

  /**
   * Fetches the descriptor for the document id in segments[0], then reads the other ids from fixed
   * positions of a path shaped like did/w|v/id/e/eid/c/cid/n/nid. Errors go to processError with a
   * null host, so a 403 leads to the plain login screen.
   */
  private static void processDocumentSegments(final List<String> segments, final Uri data, final String urlConfiguration,
                                              final Activity activity, final boolean shouldFinish, final String companyDomain,
                                              final boolean changeEndpoint) {
    BTCallback<BTDocumentDescriptorImpl> callback = new BTCallback<BTDocumentDescriptorImpl>() {
      @Override
      public void onSuccess(BTDocumentDescriptorImpl descriptor, Response response) {

        // Each id is taken only when its marker sits at the expected index; e.g. [d1, w, w1, e,
        // e1, n, n1] yields workspace w1, element e1, no comment, and notification n1 found at
        // index 5.
        String workspaceId = getSegmentAfter(1, "w", segments);
        String versionId = getSegmentAfter(1, "v", segments);
        String elementId = getSegmentAfter(3, "e", segments);
        String commentId = getSegmentAfter(3, "c", segments);
        // Comment markers are tried after the workspace pair, then after the element pair, then
        // straight after the document id.
        if (commentId == null) {
          commentId = getSegmentAfter(5, "c", segments);
        }
        if (commentId == null) {
          commentId = getSegmentAfter(1, "c", segments);
        }
        // The notification marker can follow one, two or three id pairs, so indices 3, 5 and 7 are
        // tried in turn.
        String nid = getSegmentAfter(3, "n", segments);
        if (nid == null) {
          nid = getSegmentAfter(5, "n", segments);
        }
        if (nid == null) {
          nid = getSegmentAfter(7, "n", segments);
        }
        if (shouldFinish && nid != null) {
          markNotificationRead(nid);
        }
        BTApplication.bus.post(new ProgressBarVisibilityEvent());

        // A non-empty version id takes precedence over the workspace id, and the boolean passed as
        // isWorkspace is then true; openDocument stores it under open_version.
        openDocument(descriptor, !TextUtils.isEmpty(versionId) ? versionId: workspaceId,
            elementId, commentId, !TextUtils.isEmpty(versionId), activity, shouldFinish,
            companyDomain, data, urlConfiguration, 0);
      }

      @Override
      public void onFailure(RetrofitError error) {
        processError(error, null, activity, shouldFinish);
      }
    };

    if (changeEndpoint) {
      // Sets the endpoint before getting the document descriptor so that the correct
      // domain is used.
      BTApiManager.setEndpointURL(companyDomain);
    }
    BTApiManager.getService().getDocumentDescriptor(segments.get(0)).enqueue(callback);
  }

  /**
   * Returns the segment after position index only when segments[index] equals match and a
   * following segment exists; e.g. with size 3 and index 1 the check 3 > 2 passes, while size 2
   * returns null.
   */
  private static String getSegmentAfter(int index, String match, List<String> segments) {
    // Ensure that the segments has enough elements to contain the expected match
    if (segments.size() > index+1) {
      // Ensure that the segment at the index is indeed the expected match
      if (match.equals(segments.get(index))) {
        // Return the segment after the expected match
        return segments.get(index + 1);
      }
    }

    return null;
  }

  private static void processUrl(final List<String> segments, final Uri data, final Activity activity,
                                 final boolean shouldFinish, final int exploreTheBasics) {
    final String host = data.getHost();
    // Fewer than two segments leaves no document id; only the single-segment case is also reported
    // to Crashlytics.
    if (segments.size() < 2) {
      if (segments.size() == 1) {
        CrashlyticsUtils.logException(new IndexOutOfBoundsException(
            "Failed to process URL: " + data.toString()));
      }
      Timber.e("Failed to process URL: %s", data.toString());
      displayErrorToastAndFinish(activity.getString(R.string.share_error_sync),
          activity, shouldFinish);
      return;
    }
    final String documentId = segments.get(1);
    // Scheme plus authority of the link, passed on as the company domain and used as the endpoint
    // for anonymous access.
    final String currentURLHost = data.getScheme() + "://" + data.getEncodedAuthority();
    final BTCallback<BTDocumentDescriptorImpl> callback = new BTCallback<BTDocumentDescriptorImpl>() {
      @Override
      public void onSuccess(BTDocumentDescriptorImpl descriptor, Response response) {
        BTApplication.bus.post(new StopGestureRelatedProgressEvent());

        // True when segments[2] contains the letter v, as a v version marker does; a w marker
        // gives false.
        boolean isWorkspace = segments.size() > 2 ? segments.get(2).contains("v") : false;
        String workspaceId = segments.size() > 3 ? segments.get(3) : null;
        String elementId = segments.size() > 5 ? segments.get(5) : null;

        openDocument(descriptor, workspaceId, elementId, null, isWorkspace,
            activity, shouldFinish, currentURLHost, data,
            data.getQueryParameter(QUERY_PARAM_CONFIGURATION), exploreTheBasics);
      }

      @Override
      public void onFailure(RetrofitError error) {
        BTApplication.bus.post(new StopGestureRelatedProgressEvent());

        processError(error, host, activity, shouldFinish);
      }
    };

    // Anonymous access
    if (isAnonymous_) {
      // Anonymous mode and the link's endpoint must be set before either request is enqueued, so
      // that both requests go to the link's server.
      BTApiManager.setIsAnonymous();
      BTApiManager.setEndpointURL(currentURLHost);
      BTApiManager.getService().getAnonymousUserSettings().enqueue(new BTCallback<BTUserSettingsModel>() {
        @Override
        public void onSuccess(BTUserSettingsModel btUserSettingsModel, Response response) {
          // The settings are stored before the descriptor fetch; if they fail to load, the
          // descriptor is still fetched without them.
          BTUserSettings.getInstance().updateModel(btUserSettingsModel);
          BTApiManager.getService().getDocumentDescriptor(documentId).enqueue(callback);
        }

        @Override
        public void onFailure(RetrofitError error) {
          Timber.w("Failed to load user settings for anonymous doc access");
          BTApiManager.getService().getDocumentDescriptor(documentId).enqueue(callback);
        }
      });
    } else {
      BTApiManager.getService().getDocumentDescriptor(documentId).enqueue(callback);
    }
  }

  /**
   * Opens a decoded share link whose segments are did/<v|w>/<id>[/e/<eid>], so at least three
   * segments are required. The company domain is passed as null, and errors go to processError
   * with the link host so that a login redirect can target it.
   */
  private static void processShareUrl(
      final List<String> segments,
      final Uri data,
      final String configuration,
      final String commentId,
      final String host,
      final Activity activity,
      final boolean shouldFinish) {
    if (segments.size() < 3) {
      displayErrorToastAndFinish(
          activity.getString(R.string.share_error_sync),
          activity, shouldFinish);
      return;
    }
    final String documentId = segments.get(0);
    BTCallback<BTDocumentDescriptorImpl> callback = new BTCallback<BTDocumentDescriptorImpl>() {
      @Override
      public void onSuccess(BTDocumentDescriptorImpl descriptor, Response response) {
        String workspaceId = segments.get(2);
        // Only an exact v marker sets the flag; any other marker is handled as a workspace.
        boolean isWorkspace = segments.get(1).equals("v");

        String elementId = segments.size() > 4 ? segments.get(4) : null;

        openDocument(descriptor, workspaceId, elementId, commentId, isWorkspace,
            activity, shouldFinish, null, data, configuration, 0);
      }

      @Override
      public void onFailure(RetrofitError error) {
        processError(error, host, activity, shouldFinish);
      }
    };
    BTApiManager.getService().getDocumentDescriptor(documentId).enqueue(callback);
  }

  private static void openDocument(BTDocumentDescriptor document, String workspaceId,
                                   String elementId, String commentId, boolean isWorkspace,
                                   Activity activity, boolean shouldFinish,
                                   String parsedDomain, Uri data, String configuration, int exploreTheBasics) {
    // The open is anonymous when it was started anonymously or when BTUtils reports the
    // descriptor's permission set as anonymous.
    boolean isAnonymous = isAnonymous_ || BTUtils.isAnonymous(document.getPermissionSet());

    // With a null activity nothing is started and nothing is finished.
    if (activity != null) {
      Intent openDocumentIntent = new Intent(activity, BTDocumentActivity.class);
      openDocumentIntent.putExtra(BTBaseLeftsideNavigationActivity.INTENT_TAB_SELECTION, BTBaseLeftsideNavigationActivity.TAB_DOCUMENTS);
      openDocumentIntent.putExtra("document_descriptor", document);
      openDocumentIntent.putExtra("open_workspace", workspaceId);
      openDocumentIntent.putExtra("open_element", elementId);
      openDocumentIntent.putExtra("open_comment", commentId);
      openDocumentIntent.putExtra("open_version", isWorkspace);
      openDocumentIntent.putExtra("is_anonymous", isAnonymous);
      openDocumentIntent.putExtra("document_uri", data.toString());
      openDocumentIntent.putExtra("company_domain", parsedDomain);
      openDocumentIntent.putExtra("explore_the_basics", exploreTheBasics);

      // open_configuration is added only when the configuration is non-empty.
      if (!TextUtils.isEmpty(configuration)) {
        openDocumentIntent.putExtra("open_configuration", configuration);
      }

      activity.startActivity(openDocumentIntent);
      // The parser activity finishes after starting the document screen, so it does not remain
      // behind it.
      if (shouldFinish) {
        activity.finish();
      }
    }
  }

  private static void openDocumentList(String resourceType, String nodeId, String column, String order,
                                       Activity activity, boolean shouldFinish) {
    // Opens the documents tab on a tree node; column and order are null for folder links.
    Intent openDocumentListIntent = new Intent(activity, BTBaseLeftsideNavigationActivity.class);
    openDocumentListIntent.putExtra(BTBaseLeftsideNavigationActivity.INTENT_TAB_SELECTION, BTBaseLeftsideNavigationActivity.TAB_DOCUMENTS);
    openDocumentListIntent.putExtra("extra_gloabl_treenode_type", resourceType);
    openDocumentListIntent.putExtra("extra_gloabl_treenode_id", nodeId);
    openDocumentListIntent.putExtra("extra_gloabl_treenode_column", column);
    openDocumentListIntent.putExtra("extra_gloabl_treenode_order", order);
    activity.startActivity(openDocumentListIntent);

    if (shouldFinish) {
      activity.finish();
    }
  }

  private static void openReleasePackage(String id, Activity activity, boolean shouldFinish) {
    Intent openReleasePackage = new Intent(activity, BTBaseLeftsideNavigationActivity.class);
    // Release packages are opened from the notifications tab.
    openReleasePackage.putExtra(BTBaseLeftsideNavigationActivity.INTENT_TAB_SELECTION, BTBaseLeftsideNavigationActivity.TAB_NOTIFICATIONS);
    openReleasePackage.putExtra("extra_release_package_id", id);
    activity.startActivity(openReleasePackage);

    if (shouldFinish) {
      activity.finish();
    }
  }

  private static void openReport(String reportId, Activity activity, boolean shouldFinish, boolean isOpenFromExternalLink) {
    // Reports need a logged-in session with a known endpoint, so an anonymous c/analytics link
    // ends here with a report error.
    if (!BTApiManager.isLoggedIn() || BTApiManager.getEndpoint() == null) {
      Timber.e("Got a report open request from a notification. BTApiManager endpoint is not available.");
      displayErrorToastAndFinish(activity.getString(R.string.share_error_sync_report), activity, shouldFinish);
      return;
    }

    Uri.Builder builder = BTApiManager.getEndpoint().buildUpon();
    builder.appendPath("c");
    builder.appendPath("analytics");
    builder.appendQueryParameter("path", reportId);
    builder.build();

    Intent openReport = new Intent(activity, BTBaseLeftsideNavigationActivity.class);
    openReport.putExtra(BTBaseLeftsideNavigationActivity.INTENT_TAB_SELECTION, BTBaseLeftsideNavigationActivity.TAB_REPORTS_ANALYTICS);
    openReport.putExtra(BTBaseLeftsideNavigationActivity.INTENT_REPORT_ID, reportId);
    // INTENT_FROM tells the target screen whether the report came from an external link or from a
    // notification.
    if (isOpenFromExternalLink) {
      openReport.putExtra(BTBaseLeftsideNavigationActivity.INTENT_FROM, BTBaseLeftsideNavigationActivity.IS_OPEN_FROM_EXTERNAL_LINK);
    }
    else {
      openReport.putExtra(BTBaseLeftsideNavigationActivity.INTENT_FROM, BTNotificationsFragment.TAG);
    }
    activity.startActivity(openReport);

    if (shouldFinish) {
      activity.finish();
    }
  }

  /**
   * Starts login as a fresh task. For an enterprise host, e.g. team.pelratia.com, it passes the
   * prod server URL and the domain prefix team; the shared hosts cad, demo-c and staging, and a
   * null host, get the plain login.
   */
  private static void openLoginActivity(String host, Activity activity, boolean shouldFinish) {
    Intent openLoginIntent = new Intent(activity, BTLoginActivity.class);
    openLoginIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

    if (host != null) {
      // The dev suffix is tested first, because dev hosts also end with the prod suffix.
      if (host.endsWith(DEV_ONSHAPE_SUFFIX)) {
        if (!host.equals(DEMOC_ONSHAPE_SERVER_HOST) && !host.equals(STAGING_ONSHAPE_SERVER_HOST)) {
          openLoginIntent.putExtra("intent_load_enterprise", true);
          openLoginIntent.putExtra("intent_base_url", DEV_ONSHAPE_SERVER_URL);
          openLoginIntent.putExtra("intent_domain", host.substring(0, host.indexOf(DEV_ONSHAPE_SUFFIX)));
        }
      } else if (host.endsWith(PROD_ONSHAPE_SUFFIX)) {
        if (!host.equals(PROD_ONSHAPE_SERVER_HOST)) {
          openLoginIntent.putExtra("intent_load_enterprise", true);
          openLoginIntent.putExtra("intent_base_url", PROD_ONSHAPE_SERVER_URL);
          openLoginIntent.putExtra("intent_domain", host.substring(0, host.indexOf(PROD_ONSHAPE_SUFFIX)));
        }
      }
    }
    activity.startActivity(openLoginIntent);
    if (shouldFinish) {
      activity.finish();
    }
  }

  /**
   * A missing response means a network failure. A 403 means access was denied, and it also
   * redirects to login when the user is logged out and the open came from outside. Any other code
   * shows a sync error.
   */
  private static void processError(RetrofitError error, String host, Activity activity, boolean shouldFinish) {
    if (error.getResponse() == null) {
      displayErrorToastAndFinish(activity.getString(R.string.http_error_network), activity, shouldFinish);
      return;
    }

    if (error.getResponse().code() == 403) {

      if (!BTApiManager.isLoggedIn()) {
        // Login is started only when the latest anonymousLinkDocumentParseURL call had
        // shouldFinish set to true; the not-logged-in toast is shown in either case.
        if (isOpenFromExternalApp_) {
          openLoginActivity(host, activity, shouldFinish);
        }
        displayErrorToastAndFinish(activity.getString(R.string.shared_error_not_logged_in), activity, shouldFinish);
      } else {
        displayErrorToastAndFinish(activity.getString(R.string.link_error_forbidden), activity, shouldFinish);
      }
    } else {
      displayErrorToastAndFinish(activity.getString(R.string.share_error_sync), activity, shouldFinish);
    }
  }
}
