package com.ixbetor.app.application;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.content.ContextCompat;

import com.amazonaws.waf.mobilesdk.token.WAFConfiguration;
import com.amazonaws.waf.mobilesdk.token.WAFTokenProvider;
import com.amazonaws.waf.mobilesdk.token.WAFTokenResultCallback;
import com.ixbetor.app.interfaces.AsyncCapabilityCallback;
import com.ixbetor.app.models.BTDocumentModel;
import com.ixbetor.app.models.singletons.BTCapabilityInfo;
import com.ixbetor.app.receivers.LocaleChangeReceiver;
import com.ixbetor.app.rest.BTApiManager;
import com.ixbetor.app.rest.RetrofitError;
import com.ixbetor.app.rest.data.BTCompanyPolicy;
import com.ixbetor.app.rest.data.BTDocumentDescriptor;
import com.ixbetor.app.rest.data.BTGlobalTreeResponse;
import com.ixbetor.app.rest.data.BTLightUI;
import com.ixbetor.app.rest.data.BTProductStructureResponse;
import com.ixbetor.app.rest.data.BTReportItem;
import com.ixbetor.app.services.BTCacheModelService;
import com.ixbetor.app.services.BTModelService;
import com.ixbetor.app.services.BTPinger;
import com.ixbetor.app.tweaks.TweakValues;
import com.ixbetor.app.tweaks.Tweaks;
import com.ixbetor.app.utils.AnalyticsUtils;
import com.ixbetor.app.utils.BTBus;
import com.ixbetor.app.utils.BTCollaboratorBadgeUtil;
import com.ixbetor.app.utils.BTUtils;
import com.ixbetor.app.utils.CrashlyticsUtils;
import com.ixbetor.app.utils.FontUtils;
import com.ixbetor.app.utils.PreferenceUtils;
import com.ixbetor.app.utils.ProgressedTypedFile;
import com.ixbetor.serialize.ui.document.BTElementEditAssemblyContext;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import net.danlew.android.joda.JodaTimeAndroid;

import timber.log.Timber;

/**
 * This class is used to maintain the application state, only one instance of
 * which is created and maintained during life span of the application.
 *
 */
public class BTApplication extends Application {

    // Domain names
    private static final String PRODUCTION_URL_END = "cad.company.example";
    /**
     * This value ends with DEMOC_DOMAIN_NAME, so initWaf must test it before the staging suffix.
     * Otherwise honeypot endpoints would take the staging branch.
     */
    private static final String HONEYPOT_URL_END = "honeypot.stage.company.example";
    private static final String PRODUCTION_DOMAIN_NAME = "company.example";
    private static final String DEMOC_DOMAIN_NAME = "stage.company.example";

    // Production and DemoC application integration urls
    private static final String productionApplicationIntegrationUrl = "https://app-id-placeholder.us-west-2.sdk.awswaf.com/app-id-placeholder/production-id-placeholder/";
    private static final String democApplicationIntegrationUrl = "https://app-id-placeholder.us-west-2.sdk.awswaf.com/app-id-placeholder/staging-id-placeholder/";

    /**
     * These are set by initWaf and stay null until the AWS WAF capability check reports true.
     */
    public static URL applicationIntegrationURL;
    public static String domainName;

    public static WAFTokenProvider tokenProvider;

	/**
	 * Bus to share events between different activities
	 */
	public static BTBus bus = new BTBus();

    // Singleton - application instance
    private static BTApplication btApplication = null;
    /**
	 * Cache where the details of the models are stored.
	 */
	public static BTCacheModelService cache;

    // Singleton Variable to hold the BTDocumentModel
    private static BTDocumentModel model_;

    /**
     * Specified company policy to be locked in or locked out.
     */
	public static BTCompanyPolicy companyPolicy;

    /**
     * Main DB list to store the documents.
     */
    public static List<BTDocumentDescriptor> documentStore = new ArrayList<>();

    /**
     * Main DB list to store the folders.
     */
    public static List<BTGlobalTreeResponse> globalTreeResponses = new ArrayList<>();
    /**
     * List to cache all the insertable items for document tabs
     */
    public static List<BTGlobalTreeResponse> globalTreeInsertableResponses = new ArrayList<>();

    public static List<BTGlobalTreeResponse> globalTreeMoveResponses = new ArrayList<>();

    public static List<BTGlobalTreeResponse> globalTreeSelectDocumentResponses = new ArrayList<>();

    public static List<BTGlobalTreeResponse> globalTreeCopyCreateInsertableResponses = new ArrayList<>();

    public static List<BTGlobalTreeResponse> globalTreeAddToPublicationResponses = new ArrayList<>();
    
    public static List<BTGlobalTreeResponse> magicFolders = new ArrayList<>();

    /**
     * Upload file list to store the file details
     */
    public static List<ProgressedTypedFile> uploadingFiles = new ArrayList<>();

    /**
     * Report Item list to store the reports
     */
    public static List<BTReportItem> reportsItem = new ArrayList<>();

    public static List<BTProductStructureResponse> productStructureResponses = new ArrayList<>();

    /**
     * Map to hold the partStudioId's and it's associated in-context assembly id's.
     */
    private static HashMap<String, BTElementEditAssemblyContext> partStudioIdToInContext_ = new HashMap<>();

    /**
     * Use this method to get the part studio id's to in-context id map.
     * @return      the part studio id to in-context assembly context map.
     */
    public static HashMap<String, BTElementEditAssemblyContext> getPartStudioIdToInContext()
    {
        return partStudioIdToInContext_;
    }

    /**
     * Resets the in-context map that is used for starting an edit association mode on the client.
     */
    public static void resetPartStudioIdToInContext()
    {
        partStudioIdToInContext_.clear();
    }

    public static BTLightUI lightUI;

    private String lastConfigurationDescription_;

    /**
     * The locale receiver sets this flag, and localeChangeProcessed clears it. It stays true until
     * a consumer acknowledges the change.
     */
    public static boolean localeHasChanged = false;
    public static FirebaseAnalytics firebaseAnalytics_;

    private LocaleChangeReceiver localeChangeReceiver_ = new LocaleChangeReceiver();

    /**
     * Maximum time allowed for two activities switch to happen in readable term.
     */
    private static final int MAX_ACTIVITY_TRANSITION_TIME_MS = 4000;

    // Member for scheduled timers to check if the application has paused.  This is
    // used to notify the pinger when we are paused.
    private Timer activityTransitionTimer_;
    private TimerTask activityTransitionTimerTask_;
    private boolean wasInBackground_;

    @Override
    public void onCreate() {
        super.onCreate();

        JodaTimeAndroid.init(this);
        FontUtils.init(this);
        IntentFilter localeFilter = new IntentFilter(Intent.ACTION_LOCALE_CHANGED);

        // Logging is set up before the first Timber call below, so the startup configuration line
        // also reaches Crashlytics.
        setupTimberAndCrashlytics();

        lastConfigurationDescription_ = getResources().getConfiguration().toString();
        Timber.i("BTApplication created with configuration: " + lastConfigurationDescription_);

        AnalyticsUtils.init(this);
        BTCollaboratorBadgeUtil.init(this);

        // This must be assigned before getContext() is used below and in initWaf. Until this line
        // runs, getContext() returns null.
        btApplication = this;
        ContextCompat.registerReceiver(
                getContext(),
                localeChangeReceiver_,
                localeFilter,
                ContextCompat.RECEIVER_EXPORTED
        );
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        cache = new BTCacheModelService(getApplicationContext());
        PreferenceUtils.initDefaultPreference(this);

        Tweaks.load(TweakValues.class);
        final SharedPreferences settings = PreferenceUtils.getDefaultPreference();
        // Load logged in info
        BTApiManager.loadLoginInfo();
        // Restore cookies saved by the interceptor
        BTApiManager.interceptor.restoreCookies();

        // Setup picasso config
        BTUtils.setupPicasso(this);
        // The stored organizations list is dropped on every launch, so it never survives a process
        // restart.
        settings.edit().remove("organizations_list").apply();

        //init Firebase
        firebaseAnalytics_ = FirebaseAnalytics.getInstance(this);
        // This runs after firebaseAnalytics_ is assigned, because the WAF token error callback
        // logs through getFirebaseAnalytics().
        checkAwsWafCapability();
    }

    private void setupTimberAndCrashlytics() {
        CrashlyticsUtils.init(this);
        Timber.Tree crashlyticsTree = new Timber.Tree() {
            @Override
            protected void log(int priority, String tag, String message, Throwable t) {
                // Only INFO and above are forwarded, so DEBUG and VERBOSE calls are dropped
                // entirely.
                if (priority >= Log.INFO) {
                    CrashlyticsUtils.log(priority, tag, message);
                }
            }
        };
        // Removing every existing tree first leaves the Crashlytics tree as the only Timber
        // destination, even if onCreate-style setup runs twice.
        Timber.uprootAll();
        Timber.plant(crashlyticsTree);
    }

    public static void checkAwsWafCapability(){
        BTCapabilityInfo.performCapabilityActionAsync("WEB.AWS_WAF_INTEGRATION", new AsyncCapabilityCallback() {
            @Override
            public void onCapability(boolean hasCapability) {
                if (hasCapability) {
                    initWaf();
                }
                // The flag is set after initWaf, so tokenProvider already exists whenever the flag
                // is true.
                BTUtils.setAwsWafEnabled(hasCapability);
            }

            @Override
            public void onFailure(RetrofitError error) {
                // A failed capability request is treated the same as a missing capability. WAF
                // stays off and the flag is set to false.
                onCapability(false);
            }
        });
    }
    public static void initWaf() {
        Uri endpoint = BTApiManager.getEndpoint();
        // A null endpoint matches neither suffix and falls through to the production settings.
        // Honeypot endpoints pair the production integration URL with the staging domain name.
        if (endpoint != null && endpoint.toString().endsWith(HONEYPOT_URL_END)) {
            try {
                applicationIntegrationURL = new URL (productionApplicationIntegrationUrl);
            } catch (MalformedURLException e) {
                throw new RuntimeException(e);
            }
            domainName = DEMOC_DOMAIN_NAME;
        } else if (endpoint != null && endpoint.toString().endsWith(DEMOC_DOMAIN_NAME)) {
            try {
                applicationIntegrationURL = new URL (democApplicationIntegrationUrl);
            } catch (MalformedURLException e) {
                throw new RuntimeException(e);
            }
            domainName = DEMOC_DOMAIN_NAME;
        } else {
            try {
                applicationIntegrationURL = new URL (productionApplicationIntegrationUrl);
            } catch (MalformedURLException e) {
                throw new RuntimeException(e);
            }
            domainName = PRODUCTION_DOMAIN_NAME;
        }

        WAFConfiguration awsWAFConfiguration = WAFConfiguration.builder()
                .applicationIntegrationURL(applicationIntegrationURL)
                .domainName(domainName)
                .backgroundRefreshEnabled(true)
                .build();
        // getContext() is the application instance set in onCreate. This line needs onCreate to
        // have run first.
        tokenProvider = new WAFTokenProvider(getContext(), awsWAFConfiguration);
        WAFTokenResultCallback wafTokenResultCallback = (wafToken, sdkError) -> {
            if (wafToken != null) {
                Log.d("AWS WAF token received", "token ready");
            } else {
                // When no token is delivered, sdkError is dereferenced to build the message that
                // is logged and sent to analytics.
                String strErrorMsg =  sdkError.toString() + " " + sdkError.getValue();
                Log.d("AWS WAF Token Callback Error", strErrorMsg);
                Bundle params = new Bundle();
                params.putString("aws_waf_error", strErrorMsg);
                BTApplication.getFirebaseAnalytics().logEvent("aws_waf_token_result_callback_error", params);
            }
        };
        tokenProvider.onTokenReady(wafTokenResultCallback);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        final String newConfigurationDescription = newConfig.toString();
        Timber.i("Configuration changed from " + lastConfigurationDescription_ + " to " + newConfigurationDescription);

        lastConfigurationDescription_ = newConfigurationDescription;
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        //Clear the cache on low memory.
        model_ = null;
        // Only the held document model is released here. The static lists and the in-context map
        // keep their contents.
        Timber.w("Low memory");
    }

    /**
     * @return the application Context
     */
    public static Context getContext(){
    	return btApplication;
    }

    /**
	 * This schedules the post-background processing work: marking the application as backgrounded
     * and notifying the pinger once the activity transition time has passed.
	 */
	public void startActivityTransitionTimer() {
        // Each call creates a fresh Timer and task, and the task runs on that Timer's own thread
        // rather than the main thread.
        activityTransitionTimer_ = new Timer();
        activityTransitionTimerTask_ = new TimerTask() {
            public void run() {
                // This flag is set only when the 4000 ms window passes without
                // stopActivityTransitionTimer cancelling the task.
                wasInBackground_ = true;
                BTPinger.getInstance().onApplicationBackgrounded();
            }
        };
        activityTransitionTimer_.schedule(activityTransitionTimerTask_,
                MAX_ACTIVITY_TRANSITION_TIME_MS);
    }

	public void stopActivityTransitionTimer() {
		// The null checks let this run before any timer was ever started. The background flag is
		// cleared either way.
		if (activityTransitionTimerTask_ != null) {
			activityTransitionTimerTask_.cancel();
		}
		if (activityTransitionTimer_ != null) {
			activityTransitionTimer_.cancel();
		}
		wasInBackground_ = false;
    }

    public boolean wasInBackground(){

        return wasInBackground_;
    }

    /*
    * App is in background
    * */
    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // Only the highest trim level disconnects the web socket. Lower trim levels leave it
        // connected.
        if(level >= TRIM_MEMORY_COMPLETE){
            //Disconnecting Web Socket
            BTModelService.onWebSocketDisconnected(BTModelService.getWebSocketManager());
        }
    }

	/**
	 * called from receiver when locale changed.
	 */
	public static void setLocaleHasChanged() {
		localeHasChanged = true;
	}

    // Save the BTDocumentModel in the member variable
    public static void storeDocumentModel(BTDocumentModel model) {
        BTApplication.model_ = model;
    }

    // Retrieve the stored BTDocumentModel from the member variable
    public static BTDocumentModel getDocumentModel() {
        return model_;
    }

	/**
	 * @return current hasLocaleChanged value
	 */
	public static boolean hasLocaleChanged() {
		return localeHasChanged;
	}

	/**
	 * Marks the locale change as processed
	 */
	public static void localeChangeProcessed() {
		localeHasChanged = false;
	}

    public static FirebaseAnalytics getFirebaseAnalytics() {
        return firebaseAnalytics_;
    }

    public static void clearCaches(){
		// Only these six lists are cleared. The other tree lists, reports, product structures and
		// the in-context map keep their contents.
		documentStore.clear();
		globalTreeResponses.clear();
		globalTreeInsertableResponses.clear();
		globalTreeMoveResponses.clear();
		magicFolders.clear();
		uploadingFiles.clear();
	}
}
