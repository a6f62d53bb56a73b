/*
 * Builds and holds the single, process-wide REST client for the app's server API, together with
 * the login flags and the cookie set that every request depends on. setEndpointURL, called
 * directly or through loadLoginInfo, parses the endpoint and builds an OkHttp client. That
 * client's interceptors add an API version segment, attach cookies and headers, and merge
 * Set-Cookie responses. setEndpointURL then creates the Retrofit adapter and the RESTService proxy
 * and posts an event on the app bus; until that first call getService returns null. Cookies live
 * in the static cookies_ collection shared by both cookie interceptors and are copied into
 * preferences and the WebView cookie store, but response cookies are kept only while an endpoint
 * is set and the app is logged in, logging in or anonymous. setLoggedIn, setLoggingIn and
 * onLoggedOut change those flags, save them, and start, trim or clear the cookie set.
 */
package com.ixbetor.app.rest;

import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.CookieManager;

import com.ixbetor.app.application.BTApplication;
import com.ixbetor.app.composeview.dialogs.restoreDialog.model.BTDefaultRestoreStrategy;
import com.ixbetor.app.composeview.dialogs.restoreDialog.model.BTRestoreDialogModel;
import com.ixbetor.app.events.BTRestClientCreatedEvent;
import com.ixbetor.app.export.BTSTLTranslateRequest;
import com.ixbetor.app.fragments.advancesearch.BTASDialogFragment;
import com.ixbetor.app.fragments.edu.BTAssignmentSubmissionFragment;
import com.ixbetor.app.models.BTDocumentFilter;
import com.ixbetor.app.models.BTUserSettingsModel;
import com.ixbetor.app.models.BTVersionGraphModel;
import com.ixbetor.app.models.BTVersionHistoryModel;
import com.ixbetor.app.models.CMSURLModel;
import com.ixbetor.app.models.assembly.BTLoginCredentials;
import com.ixbetor.app.models.edu.BTAssignmentDescriptor;
import com.ixbetor.app.models.edu.BTAssignmentModel;
import com.ixbetor.app.models.edu.BTClassroomAccess;
import com.ixbetor.app.models.edu.BTDocument;
import com.ixbetor.app.models.edu.BTMemberModel;
import com.ixbetor.app.models.edu.BTStudentEducatorCount;
import com.ixbetor.app.models.edu.BTSubmissionDescriptor;
import com.ixbetor.app.models.edu.BTSubmissionDescriptorModel;
import com.ixbetor.app.models.singletons.BTUserInfo;
import com.ixbetor.app.rest.data.BTAssemblyMetaDataInfo;
import com.ixbetor.app.rest.data.BTBulkCapabilityResponse;
import com.ixbetor.app.rest.data.BTCapabilityResponse;
import com.ixbetor.app.rest.data.BTCommentDescriptor;
import com.ixbetor.app.rest.data.BTCommentSubscriptionResponse;
import com.ixbetor.app.rest.data.BTCompanyListResponse;
import com.ixbetor.app.rest.data.BTCompanyPolicy;
import com.ixbetor.app.rest.data.BTCompanyReleaseWorkflowInfo;
import com.ixbetor.app.rest.data.BTCopyWorkspaceResponse;
import com.ixbetor.app.rest.data.BTCustomToolsUpdateResponse;
import com.ixbetor.app.rest.data.BTDocumentDescriptorImpl;
import com.ixbetor.app.rest.data.BTEnterpriseConnectionInfo;
import com.ixbetor.app.rest.data.BTEnterpriseConnectionMemberInfo;
import com.ixbetor.app.rest.data.BTEnterpriseInfo;
import com.ixbetor.app.rest.data.BTEulaInfo;
import com.ixbetor.app.rest.data.BTExportRuleResponse;
import com.ixbetor.app.rest.data.BTFilterPropertyResult;
import com.ixbetor.app.rest.data.BTFolderDescriptorImpl;
import com.ixbetor.app.rest.data.BTFriendListResponse;
import com.ixbetor.app.rest.data.BTGlobalTreeResponse;
import com.ixbetor.app.rest.data.BTInsertable;
import com.ixbetor.app.rest.data.BTInsertableDocumentResponse;
import com.ixbetor.app.rest.data.BTInsertableResponse;
import com.ixbetor.app.rest.data.BTLabelListResponse;
import com.ixbetor.app.rest.data.BTLightUI;
import com.ixbetor.app.rest.data.BTLinkResponse;
import com.ixbetor.app.rest.data.BTMassPropertiesResponseInfo;
import com.ixbetor.app.rest.data.BTMergePreviewDataModel;
import com.ixbetor.app.rest.data.BTMobileAppUpdateInfo;
import com.ixbetor.app.rest.data.BTPSFilterPropertiesResponse;
import com.ixbetor.app.rest.data.BTPartMetadata;
import com.ixbetor.app.rest.data.BTPartMetadataInfo;
import com.ixbetor.app.rest.data.BTPartReleasePackageListResponse;
import com.ixbetor.app.rest.data.BTProductStructureDrawingsResponse;
import com.ixbetor.app.rest.data.BTPublicationDescriptor;
import com.ixbetor.app.rest.data.BTReleasePackageInfo;
import com.ixbetor.app.rest.data.BTReleasePackageSummaryInfoListResponse;
import com.ixbetor.app.rest.data.BTReleasePackageUsersListResponse;
import com.ixbetor.app.rest.data.BTReportItem;
import com.ixbetor.app.rest.data.BTReportsResponse;
import com.ixbetor.app.rest.data.BTServerInfo;
import com.ixbetor.app.rest.data.BTSpecUpdateResponse;
import com.ixbetor.app.rest.data.BTTeamListResponse;
import com.ixbetor.app.rest.data.BTToolbarNew;
import com.ixbetor.app.rest.data.BTTranslateResponse;
import com.ixbetor.app.rest.data.BTTranslationStatusResponse;
import com.ixbetor.app.rest.data.BTTranslatorFormat;
import com.ixbetor.app.rest.data.BTUserProfileInfo;
import com.ixbetor.app.rest.data.BTUserUnitsRequest;
import com.ixbetor.app.rest.data.BTVersionElementDescriptor;
import com.ixbetor.app.rest.data.BTVersionInfo;
import com.ixbetor.app.rest.data.BTWhereUsedResponse;
import com.ixbetor.app.rest.data.BTWorkspaceInfo;
import com.ixbetor.app.rest.data.MaterialLibrary;
import com.ixbetor.app.rest.data.MergePayloadRequest;
import com.ixbetor.app.rest.data.externalreferences.BTExternalReferences;
import com.ixbetor.app.rest.data.externalreferences.BTRecursiveExternalReferences;
import com.ixbetor.app.rest.data.externalreferences.SpecExternalReferences;
import com.ixbetor.app.rest.messages.BTActivateAccountRequest;
import com.ixbetor.app.rest.messages.BTAllowLinkShareRequest;
import com.ixbetor.app.rest.messages.BTBulkUpdatePartsMaterialInfo;
import com.ixbetor.app.rest.messages.BTCheckReaderAccessRequest;
import com.ixbetor.app.rest.messages.BTCheckReaderAccessResponse;
import com.ixbetor.app.rest.messages.BTCommentListResponse;
import com.ixbetor.app.rest.messages.BTCompanySummaryInfoList;
import com.ixbetor.app.rest.messages.BTCopyWorkspaceRequest;
import com.ixbetor.app.rest.messages.BTCopyWorkspaceRequestFolder;
import com.ixbetor.app.rest.messages.BTCreateCommentRequest;
import com.ixbetor.app.rest.messages.BTCreateDocumentRequest;
import com.ixbetor.app.rest.messages.BTCreateDocumentRequestFolder;
import com.ixbetor.app.rest.messages.BTCreateDocumentRequestProject;
import com.ixbetor.app.rest.messages.BTCreateFolderRequest;
import com.ixbetor.app.rest.messages.BTCreateFolderRequestProject;
import com.ixbetor.app.rest.messages.BTCreatePublicationRequest;
import com.ixbetor.app.rest.messages.BTCustomToolsUpdateRequest;
import com.ixbetor.app.rest.messages.BTDeleteNotificationResponse;
import com.ixbetor.app.rest.messages.BTDocumentListResponse;
import com.ixbetor.app.rest.messages.BTDocumentOwnerSearchRequest;
import com.ixbetor.app.rest.messages.BTDocumentSearchRequest;
import com.ixbetor.app.rest.messages.BTDocumentShareRequest;
import com.ixbetor.app.rest.messages.BTDrawingExportRequest;
import com.ixbetor.app.rest.messages.BTEditCommentRequest;
import com.ixbetor.app.rest.messages.BTEditDocumentDescription;
import com.ixbetor.app.rest.messages.BTEditFolderDescription;
import com.ixbetor.app.rest.messages.BTElementExtraInfoResponse;
import com.ixbetor.app.rest.messages.BTElementResponse;
import com.ixbetor.app.rest.messages.BTEncodedConfigurationResponse;
import com.ixbetor.app.rest.messages.BTExportInternalRequestBody;
import com.ixbetor.app.rest.messages.BTFolderShareRequest;
import com.ixbetor.app.rest.messages.BTGlobalTreeListResponse;
import com.ixbetor.app.rest.messages.BTHistoryDescriptor;
import com.ixbetor.app.rest.messages.BTInviteFriendRequest;
import com.ixbetor.app.rest.messages.BTInviteInfo;
import com.ixbetor.app.rest.messages.BTJsonToolsMain;
import com.ixbetor.app.rest.messages.BTLoginOtpRequest;
import com.ixbetor.app.rest.messages.BTLoginRequest;
import com.ixbetor.app.rest.messages.BTMakePublicRequest;
import com.ixbetor.app.rest.messages.BTMassPropertiesInfoRequest;
import com.ixbetor.app.rest.messages.BTMaterialLibraryDescriptor;
import com.ixbetor.app.rest.messages.BTNotificationSummaryResponse;
import com.ixbetor.app.rest.messages.BTNotificationsListResponse;
import com.ixbetor.app.rest.messages.BTPermissionDisplayListResponse;
import com.ixbetor.app.rest.messages.BTProductStructureFilterItemsRequest;
import com.ixbetor.app.rest.messages.BTProductStructureItemsRequest;
import com.ixbetor.app.rest.messages.BTProjectsResponse;
import com.ixbetor.app.rest.messages.BTPublicationItemRequest;
import com.ixbetor.app.rest.messages.BTRenameDocumentRequest;
import com.ixbetor.app.rest.messages.BTRenameFolderRequest;
import com.ixbetor.app.rest.messages.BTResetPasswordRequest;
import com.ixbetor.app.rest.messages.BTSavePublicationNotes;
import com.ixbetor.app.rest.messages.BTShareResponse;
import com.ixbetor.app.rest.messages.BTStandardContentPartDefinition;
import com.ixbetor.app.rest.messages.BTStandardPartConfig;
import com.ixbetor.app.rest.messages.BTStandardPartHierarchy;
import com.ixbetor.app.rest.messages.BTStandardPartInstance;
import com.ixbetor.app.rest.messages.BTSubscribeCommentRequest;
import com.ixbetor.app.rest.messages.BTTokenRequest;
import com.ixbetor.app.rest.messages.BTTranslateRequest;
import com.ixbetor.app.rest.messages.BTTranslationNotificationListResponse;
import com.ixbetor.app.rest.messages.BTUpdateReleasePackageParams;
import com.ixbetor.app.rest.messages.BTUserDeleteAccountRequest;
import com.ixbetor.app.rest.messages.BTVersionRequest;
import com.ixbetor.app.rest.messages.BTWorkspaceRequest;
import com.ixbetor.app.rest.messages.ChangeToRevisionsRequest;
import com.ixbetor.app.rest.messages.DocumentTagsResponse;
import com.ixbetor.app.rest.messages.EnterpriseInfoRequest;
import com.ixbetor.app.rest.messages.EnterpriseInfoResponse;
import com.ixbetor.app.rest.messages.ItemsToMoveRequest;
import com.ixbetor.app.rest.messages.SpecSignatureToVersionMap;
import com.ixbetor.app.services.BTPinger;
import com.ixbetor.app.services.RESTConnectionPoolManager;
import com.ixbetor.app.utils.BTUtils;
import com.ixbetor.app.utils.CrashTrackerException;
import com.ixbetor.app.utils.DebugUtils;
import com.ixbetor.app.utils.PreferenceUtils;
import com.ixbetor.app.utils.RequestHeaderUtils;
import com.ixbetor.app.utils.VersionCheckerUtils;
import com.ixbetor.serialize.bsedit.BTInsertablesFilter;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.pelratia.app.R;

import io.reactivex.Single;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import okhttp3.ConnectionSpec;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.TlsVersion;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.jackson.JacksonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

import timber.log.Timber;

/**
 * Every member that holds state is static, so one endpoint, one adapter, one proxy and one cookie
 * set serve the whole process; the outer class is used only through its static members.
 */
public class BTApiManager {

    private static final boolean LOG_OK_HTTP = true;

    /**
     * Retrofit proxy created in setEndpointURL and returned by getService(). It is null until the
     * first setEndpointURL call and is replaced by a new proxy, bound to a new OkHttp client, each
     * time the endpoint is set, so a reference taken earlier keeps talking to the previous base
     * URL.
     */
    private static RESTService restService_;
    /**
     * Long and short spellings of the documents and folders path segments, public for callers that
     * assemble URLs by hand; the interface paths below combine them, as in
     * /api/documents/d/{documentId}.
     */
    public static final String API_PATH_DOCUMENTS = "documents";
    public static final String API_PATH_DOCUMENTS_SHORT = "d";
    public static final String API_PATH_FOLDERS = "folders";
    public static final String API_PATH_FOLDERS_SHORT = "f";

    // The adapter used in making REST calls
    private static Retrofit REST_ADAPTER;
    /**
     * Endpoint parsed on the last setEndpointURL call, or null before it and after onLoggedOut.
     * Both cookie interceptors treat null as a signal not to write cookies into the WebView store
     * or preferences.
     */
    private static Uri uri_;
    /**
     * Non-null only for an enterprise login: setLoggedIn keeps the passed info only when
     * isEnterpriseLogin is true, and loadLoginInfo rebuilds it from preferences only when the
     * saved enterprise flag is set.
     */
    private static BTEnterpriseInfo enterpriseInfo_;
    /**
     * Always true, so getHttpClient always replaces OkHttp's default connection specs through
     * enableTLS12.
     */
    private static final boolean ENABLE_TLS_V12 = true;

    /**
     * Built once at class load from the device Build fields, giving a value of the form
     * name/version (maker | model; Android release). BTRequestCookiesInterceptor adds it to every
     * outgoing request.
     */
    public static final String USER_AGENT_HEADER = "Onshape/1.212.7539" +
            " (" + Build.MANUFACTURER +
            " | " + Build.MODEL +
            "; Android " + Build.VERSION.RELEASE + ")";

    /**
     * Instance used by the static helpers setLoggingIn, clearCookies, mergeCookies and
     * onLoggedOut. getHttpClient installs a different instance on the client, but every instance
     * reads and writes the same static cookies_, so both act on one cookie set.
     */
    public static BTRequestCookiesInterceptor interceptor = new BTRequestCookiesInterceptor();

    /**
     * Path suffix of the session (login) request
     */
    private static final String SESSION_REQUEST_IDENTIFIER = "/api/users/session";
    /**
     * Prefix of the XSRF cookie as stored, for example XSRF-TOKEN=value; Path=/. The response
     * interceptor matches it with startsWith, and the request interceptor checks the same literal
     * text to choose the cookie it turns into a header.
     */
    private static final String XSRF_COOKIE_TOKEN_START = "XSRF-TOKEN";
    /**
     * Recognises the session cookie by its leading text; matches() must cover the whole string,
     * which the trailing .* allows. on=abc; Path=/ passes through the first alternative,
     * web1-on3=abc through the second (letters or digits, a hyphen, on, optional digits), while
     * XSRF-TOKEN=abc and tt=abc match none. Without a flag, \p{Alnum} covers ASCII letters and
     * digits only.
     */
    private static final Pattern SESSION_COOKIE_PATTERN = Pattern.compile("^(on|([\\p{Alnum}]+-)on(\\p{Digit}+)?|on-[a-zA-Z0-9]{24}).*");

    // If login is currently in progress
    private static boolean loggingIn = false;
    // If the app is currently logged in
    private static boolean loggedIn = false;
    // If is enterprise logged in
    private static boolean isEnterpriseLogin_ = false;

    /**
     * Set by setIsAnonymous and cleared by every setLoggedIn call. Together with loggedIn and
     * loggingIn it decides whether ReceivedCookiesInterceptor vets XSRF and session cookies and
     * stores response cookies at all.
     */
    private static boolean isAnonymous = false;

    /**
     * In-memory cookie set, each entry a whole cookie string as received or built, attributes
     * included. The wrapper makes single calls atomic, but iteration must hold the lock on
     * cookies_ itself, which is why every loop over it sits inside synchronized (cookies_).
     * restoreCookies swaps in a new wrapper, so a reference taken before that call keeps the old
     * collection.
     */
    private static Collection<String> cookies_ = Collections.synchronizedCollection(new HashSet<>());

    /**
     * With val true the enterprise flag is kept, the info is stored only for an enterprise login,
     * and the pinger is started. With val false both are cleared, but the pinger is not stopped
     * here; onLoggedOut does that. Either way anonymous mode ends and both flags are written to
     * preferences. Example: setLoggedIn(true, false, info) leaves enterpriseInfo_ null even though
     * info was passed.
     */
    public static void setLoggedIn(boolean val, boolean isEnterpriseLogin, BTEnterpriseInfo enterpriseInfo) {
        loggedIn = val;

        if (val) {
            isEnterpriseLogin_ = isEnterpriseLogin;
            enterpriseInfo_ = isEnterpriseLogin ? enterpriseInfo : null;
            BTPinger.getInstance().start();
        } else {
            isEnterpriseLogin_ = false;
            enterpriseInfo_ = null;
        }
        // Any explicit login change leaves anonymous mode, so from here on only loggedIn or
        // loggingIn keep the response interceptor storing cookies.
        isAnonymous = false;
        // Saves loggedIn and isEnterpriseLogin_ so loadLoginInfo can restore them after a restart;
        // the enterprise details themselves are not written here.
        persistLoginInfo();
    }

    /**
     * Only setLoggedIn clears this flag again. While it is set, ReceivedCookiesInterceptor stores
     * response cookies even though no login has happened.
     */
    public static void setIsAnonymous() {
        isAnonymous = true;
    }

    public static boolean isEnterpriseLogin() {
        return isEnterpriseLogin_;
    }

    public static BTEnterpriseInfo getEnterpriseInfo() {
        return enterpriseInfo_;
    }

    public static boolean isLoggedIn() {
        return loggedIn;
    }

    /**
     * Starting a login first trims cookies_ to the first tt cookie and rewrites the saved cookies,
     * so no old session or XSRF cookie is left to be sent with the session request. The flag is
     * raised only after the trim. Passing false just lowers the flag and leaves cookies as they
     * are.
     */
    public static void setLoggingIn(boolean val) {

        if (val) {
            interceptor.clearCookiesForLogin();
        }

        loggingIn = val;
    }

    public static boolean isLoggingIn() {
        return loggingIn;
    }

    /**
     * Drops every in-memory cookie and the cookies_e preference. Unlike clearCookiesForLogin it
     * keeps no tt cookie and saves nothing afterwards; the WebView cookie store is not touched
     * here.
     */
    public static void clearCookies() {
        if (interceptor != null) {
            interceptor.clearCookies();
        }
    }

    /**
     * Null before the first setEndpointURL call and again after onLoggedOut.
     */
    public static Uri getEndpoint() {
        return uri_;
    }

    /**
     * Sets the client's connection specs to three choices: a MODERN_TLS variant limited to TLS
     * 1.2, OkHttp's broader COMPATIBLE_TLS, and CLEARTEXT. It mutates and returns the same
     * builder, so the return value can be ignored.
     */
    public static OkHttpClient.Builder enableTLS12(OkHttpClient.Builder client) {
        // Keeps MODERN_TLS cipher suites but allows TLS 1.2 as the only protocol version for this
        // spec.
        ConnectionSpec cs = new ConnectionSpec
                .Builder(ConnectionSpec.MODERN_TLS)
                .tlsVersions(TlsVersion.TLS_1_2)
                .build();

        // The order of this list is the order in which OkHttp considers the specs for a
        // connection.
        List<ConnectionSpec> specs = new ArrayList<>();
        specs.add(cs);
        specs.add(ConnectionSpec.COMPATIBLE_TLS);
        specs.add(ConnectionSpec.CLEARTEXT);

        // Replaces OkHttp's default spec list entirely rather than adding to it.
        client.connectionSpecs(specs);
        return client;
    }

    /**
     * Builds a new client on each call; only the connection pool, taken from
     * RESTConnectionPoolManager, is shared between clients. setEndpointURL is its caller here.
     */
    public static OkHttpClient getHttpClient()
    {
        OkHttpClient.Builder okhttpClientBuilder = new OkHttpClient.Builder();
        // Limits the client to HTTP/1.1, so HTTP/2 is never negotiated even if the server offers
        // it.
        okhttpClientBuilder.protocols(Arrays.asList(Protocol.HTTP_1_1));
        // In OkHttp a value of zero means no timeout, so large uploads and downloads are never cut
        // off, but a stalled connect, read or write waits indefinitely.
        okhttpClientBuilder.connectTimeout(0, TimeUnit.SECONDS);
        okhttpClientBuilder.readTimeout(0, TimeUnit.SECONDS);
        okhttpClientBuilder.writeTimeout(0, TimeUnit.SECONDS);
        // Lets OkHttp retry silently on certain connection failures, such as a stale pooled
        // connection, before the caller sees an error.
        okhttpClientBuilder.retryOnConnectionFailure(true);
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        // Only the request line and status are logged, so cookies, tokens and credentials stay out of the log
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);

        // A fresh request-cookie interceptor; it holds no state of its own, so it sends the same
        // static cookies_ the shared interceptor field manages.
        BTRequestCookiesInterceptor cookieRequestInterceptor = new BTRequestCookiesInterceptor();
        ReceivedCookiesInterceptor cookieResponseInterceptor = new ReceivedCookiesInterceptor();

        // Application interceptors run in the order added on the way out and in reverse on the way
        // back. The version segment is added first, so cookies, logging and the response cookie
        // handler all see the versioned URL; that is why ReceivedCookiesInterceptor removes the
        // version before comparing paths.
        okhttpClientBuilder.addInterceptor(new ApiVersionInterceptor());
        okhttpClientBuilder.addInterceptor(cookieRequestInterceptor);
        // Sits after the request-cookie interceptor, so it sees the request with cookies already
        // attached. It handles each response before that interceptor returns, and the two
        // interceptors added after it sit closer to the network.
        okhttpClientBuilder.addInterceptor(cookieResponseInterceptor);
        okhttpClientBuilder.addInterceptor(loggingInterceptor);
        okhttpClientBuilder.addInterceptor(new Okhttp3ErrorAndLoggingInterceptor());

        if (ENABLE_TLS_V12) {
            okhttpClientBuilder = enableTLS12(okhttpClientBuilder);
        }

        // Clients rebuilt by setEndpointURL share this pool, so open connections survive an
        // endpoint change when the host is the same.
        okhttpClientBuilder.connectionPool(RESTConnectionPoolManager.getInstance().getConnectionPool());
        return okhttpClientBuilder.build();
    }

    /**
     * Initialization method. Should be invoked before first web request.
     *
     */
    public static void setEndpointURL(String endpointUrl) throws IllegalArgumentException {

        uri_ = Uri.parse(endpointUrl);

        OkHttpClient okHttpClient = getHttpClient();

        ObjectMapper objectMapper = new ObjectMapper();
        // New or unknown JSON fields in server responses are skipped instead of failing the whole
        // parse.
        objectMapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        // Retrofit uses the first converter factory that accepts a type. Scalars therefore handles
        // String and primitive bodies and parts: getMicroversion reads raw text, and a @Body
        // String or @Part String is sent as plain text rather than as a quoted JSON string.
        // Jackson, with the lenient mapper, handles the other model types. The RxJava2 adapter
        // lets interface methods return Single as well as Call.
        REST_ADAPTER = new Retrofit.Builder()
                .baseUrl(endpointUrl)
                .client(okHttpClient)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(JacksonConverterFactory.create(objectMapper))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();


        // The service is created before the event is posted, so subscribers reacting to
        // BTRestClientCreatedEvent can call getService() and get the new proxy.
        restService_ = REST_ADAPTER.create(RESTService.class);
        BTApplication.bus.post(new BTRestClientCreatedEvent());
    }

    /**
     * Merges one cookie by name into the saved set through updateCookies, replacing any saved
     * cookie with the same name. For example, passing a=2 while a=1; Path=/ is saved leaves only
     * a=2.
     */
    public static void mergeCookies(String cookie) {
        interceptor.updateCookies(Collections.singleton(cookie));
    }

    /**
     * With forLogin true only the tt cookie survives; otherwise every cookie and the
     * advanced-search query history are cleared. The steps then mark the app logged out and save
     * that, stop the pinger, clear help update keys, drop the saved document_descriptor and null
     * the endpoint.
     */
    public static void onLoggedOut(boolean forLogin) {
        Timber.i("Api manager logging out");
        if (forLogin) {
            interceptor.clearCookiesForLogin();
        } else {
            interceptor.clearCookies();
            BTASDialogFragment.linkedHashMapQueryDisplay.clear();
        }
        setLoggedIn(false, false, null);
        // The pinger is stopped here because setLoggedIn(false) only starts it on login and never
        // stops it.
        BTPinger.getInstance().stop();
        VersionCheckerUtils.clearHelpUpdateKeys();
        PreferenceUtils.getDefaultPreference().edit().remove("document_descriptor").apply();
        // Cleared last. From here on ReceivedCookiesInterceptor stores no cookies and
        // updateCookies only warns, while getService() keeps returning the old proxy until
        // setEndpointURL runs again.
        uri_ = null;
    }

    private static void persistLoginInfo() {
        SharedPreferences.Editor editor = PreferenceUtils.getDefaultPreference().edit();
        editor.putBoolean("save_logged_in", loggedIn).putBoolean("save_enterprise_login", isEnterpriseLogin_);
        // commit() writes synchronously, so both flags are on disk before setLoggedIn returns;
        // elsewhere in this file preference edits use apply().
        editor.commit();
    }

    /**
     * Restores the saved flags, rebuilds the enterprise info when the saved login was an
     * enterprise one, works out the endpoint URL and ends by calling setEndpointURL. It therefore
     * also rebuilds the HTTP client and can throw IllegalArgumentException for an unusable saved
     * URL. Missing keys give false flags and null strings.
     */
    public static void loadLoginInfo() {
        SharedPreferences prefs = PreferenceUtils.getDefaultPreference();
        loggedIn = prefs.getBoolean("save_logged_in", false);
        isEnterpriseLogin_ = prefs.getBoolean("save_enterprise_login", false);
        // Each preference key feeds one field; a key that was never written gives null for strings
        // and false for sso_signed_in.
        if (isEnterpriseLogin()) {
            enterpriseInfo_ = new BTEnterpriseInfo();
            enterpriseInfo_.setDomainPrefix(prefs.getString("domain_prefix", null));
            enterpriseInfo_.setCompanyName(prefs.getString("enterprise_name", null));
            enterpriseInfo_.setIdmRedirectUrl(prefs.getString("redirect_url", null));
            enterpriseInfo_.setSsoSignedIn(prefs.getBoolean("sso_signed_in", false));
        }
        // Falls back to the default URL from resources when no url has been saved.
        String url = prefs.getString("url",
                BTApplication.getContext().getString(R.string.login_activity_default_url));
        // For an enterprise login the saved URL is combined with the domain prefix by
        // BTLoginCredentials.getDomainUrl(), and that combined URL becomes the endpoint.
        if (isEnterpriseLogin()) {
            BTLoginCredentials credentials = new BTLoginCredentials();
            credentials.setUrl(url);
            credentials.setDomainPrefix(enterpriseInfo_.getDomainPrefix());
            url = credentials.getDomainUrl();
        }
        setEndpointURL(url);
    }

    /**
     * Expands the filter into the positional query arguments of RESTService.getInsertables; the
     * order here must match the interface exactly, since Java binds arguments by position. The
     * call is queued asynchronously, and on Android Retrofit delivers the callback on the main
     * thread. A null filter throws NullPointerException before any request is made.
     */
    public static void getInsertables(String documentId, String versionId, BTInsertablesFilter filter,
                                      Callback<BTInsertableResponse> callback) {
        getService().getInsertables(documentId, versionId,
                filter.getIncludeParts(), filter.getIncludeCompositeParts(),
                filter.getIncludeSurfaces(), filter.getIncludeSketches(), filter.getIncludeReferenceFeatures(),
                filter.getIncludeAssemblies(), filter.getIncludeFeatures(), filter.getIncludeBlobs(),
                filter.getIncludeMeshes(), BTUtils.listToString(filter.getAllowedBlobMimeTypes()),
                filter.getIncludeApplications(), BTUtils.listToString(filter.getAllowedApplicationMimeTypes()),
                filter.getExcludeNewerFSVersions(), filter.getMaxFeatureScriptVersion(), filter.getIncludePartStudios(),
                filter.getIncludeFlattenedBodies(), filter.getIncludeWires(), filter.getIncludeSketchesOnFlat())
                .enqueue(callback);
    }

    /**
     * Same expansion for the latest-version endpoint, which takes no version id and no
     * sketches-on-flat flag. Its interface declares wires before flattened bodies and the
     * application MIME types before includeApplications, the reverse of getInsertables, so the
     * arguments here follow that order.
     */
    public static void getLatestInsertables(String documentId, BTInsertablesFilter filter,
                                            Callback<BTInsertableResponse> callback) {
        getService().getLatestInsertables(documentId,
                filter.getIncludeParts(), filter.getIncludeCompositeParts(),
                filter.getIncludeSurfaces(), filter.getIncludeSketches(), filter.getIncludeReferenceFeatures(),
                filter.getIncludeAssemblies(), filter.getIncludeFeatures(), filter.getIncludeBlobs(),
                filter.getIncludeMeshes(), BTUtils.listToString(filter.getAllowedBlobMimeTypes()),
                filter.getExcludeNewerFSVersions(), filter.getMaxFeatureScriptVersion(), filter.getIncludePartStudios(),
                filter.getIncludeWires(), filter.getIncludeFlattenedBodies(),
                BTUtils.listToString(filter.getAllowedApplicationMimeTypes()), filter.getIncludeApplications())
                .enqueue(callback);
    }

    /**
     * Unpacks filter type, owner id and tag from the document filter; the tag is sent as the q
     * query parameter.
     */
    public static void getInsertableDocuments(BTDocumentFilter documentFilter, int offset, int limit,
                                              BTInsertablesFilter filter,
                                              Callback<BTInsertableDocumentResponse> callback) {
        getInsertableDocuments(documentFilter.getFilterType(), documentFilter.getOwnerId(), documentFilter.getTag(),
                offset, limit, filter, callback);
    }

    /**
     * Sends only the part, surface, sketch, reference, assembly, feature, blob, mesh, part studio
     * and flattened-body flags plus blob MIME types; the application and wire settings of the
     * filter are not passed to this endpoint.
     */
    public static void getInsertableDocuments(int filterType, String owner, String query, int offset, int limit,
                                              BTInsertablesFilter filter,
                                              Callback<BTInsertableDocumentResponse> callback) {
        getService().getInsertableDocuments(filterType, owner, query, offset, limit,
                filter.getIncludeParts(), filter.getIncludeCompositeParts(),
                filter.getIncludeSurfaces(), filter.getIncludeSketches(), filter.getIncludeReferenceFeatures(),
                filter.getIncludeAssemblies(), filter.getIncludeFeatures(), filter.getIncludeBlobs(),
                filter.getIncludeMeshes(), BTUtils.listToString(filter.getAllowedBlobMimeTypes()),
                filter.getIncludePartStudios(), filter.getIncludeFlattenedBodies()).enqueue(callback);
    }

    /**
     * Null until setEndpointURL has run; after a later setEndpointURL it returns the new proxy.
     */
    public static RESTService getService() {
        return restService_;
    }

    /**
     * Creates a new proxy for the given interface on every call, bound to the current adapter;
     * before setEndpointURL, REST_ADAPTER is null and this throws NullPointerException.
     */
    public static <T> T getService(Class<T> svcClass) {
        return REST_ADAPTER.create(svcClass);
    }

    /**
     * Null until setEndpointURL has run.
     */
    public static Retrofit getRestAdapter() {
        return REST_ADAPTER;
    }

    /**
     * Null-safe: a null cookie is never treated as a session cookie.
     */
    private static boolean isOnshapeSessionCookie(String cookie) {
        return cookie != null && SESSION_COOKIE_PATTERN.matcher(cookie).matches();
    }

    /**
     * Reads Set-Cookie headers from each response and, while an endpoint is set and the app is
     * logged in, logging in or anonymous, merges them into the saved cookie set. It then writes
     * the merged set into cookies_, the WebView cookie store and preferences. XSRF and session
     * cookies are queued only when they differ from the stored ones, and a change that did not
     * come from the session path is recorded as a non-fatal crash report.
     */
    public static class ReceivedCookiesInterceptor implements Interceptor  {

        @Override
        public okhttp3.Response intercept(Chain chain) throws IOException {
            // The request goes out unchanged; cookie handling happens only after the response has
            // arrived.
            okhttp3.Response originalResponse = chain.proceed(chain.request());
            // Only the path is compared, with any version segment after the api segment removed,
            // against SESSION_REQUEST_IDENTIFIER. The flag only decides whether a change gets
            // reported; the cookie is queued either way.
            boolean isSessionRequest = chain.request().url().encodedPath()
                    .replaceFirst("/api/v\\d{1,2}/", "/api/").endsWith(SESSION_REQUEST_IDENTIFIER);
            // Cookies accepted from this response, merged by name over the stored set further
            // down.
            HashSet<String> newCookies = new HashSet<>();
            // Read once per response, so a logout that nulls the endpoint mid-request affects only
            // later responses.
            Uri endpoint = BTApiManager.getEndpoint();
            // With no Set-Cookie header newCookies stays empty, but the block below still rebuilds
            // cookies_ from the stored set and rewrites the WebView store and preferences whenever
            // the login condition holds.
            if (!originalResponse.headers("Set-Cookie").isEmpty()) {
                // When we receive cookies, merge them with what's in the system.
                Set<String> existingCookies = PreferenceUtils.getExistingCookies();

                // A response can set several cookies; each goes through one of three branches, and
                // when logged out or with no endpoint every cookie takes the last branch unvetted.
                for (String newCookie : originalResponse.headers("Set-Cookie")) {
                    // XSRF and ON cookies are only taken when they differ from the stored ones;
                    // updates that don't come from the session request are reported.
                    if (endpoint != null && (BTApiManager.loggedIn || BTApiManager.loggingIn || BTApiManager.isAnonymous)
                            && newCookie.startsWith(XSRF_COOKIE_TOKEN_START)) {
                        // Only include this cookie if it is different from the existing cookie.
                        handleXSRFCookie(newCookie, existingCookies, newCookies, isSessionRequest, chain.request().url().toString());
                    } else if (endpoint != null && (BTApiManager.loggedIn || BTApiManager.loggingIn || BTApiManager.isAnonymous)
                            && isOnshapeSessionCookie(newCookie)) {
                        // Example: with a stored on=a, a new on=b from /api/v12/documents is
                        // queued and reported, while on=a again is ignored.
                        handleOnCookie(newCookie, existingCookies, newCookies, isSessionRequest, chain.request().url().toString());
                    } else {
                        // Other cookies, and XSRF or session cookies arriving while logged out or
                        // without an endpoint, are queued as they are.
                        newCookies.add(newCookie);
                    }
                }
            }
            // Same condition as the branches above, so outside a login nothing is saved and the
            // queued cookies are discarded.
            if (endpoint != null && (BTApiManager.loggedIn || BTApiManager.loggingIn || BTApiManager.isAnonymous)) {
                // Continue to process cookies if any network calls are made while logged in or attempting to log in.
                Set<String> existingCookies = PreferenceUtils.getExistingCookies();
                // Cookies are registered for the endpoint URL, not for the URL of this request, so
                // a response from another host is still stored under the endpoint.
                String urlString = endpoint.toString();
                CookieManager cookieManager = CookieManager.getInstance();
                // Merging is done under the lock on cookies_.
                synchronized (cookies_) {
                    // cookies_ is rebuilt as the saved set plus this response's cookies, so an
                    // entry that exists only in memory and was never saved is dropped here.
                    mergeCookies(existingCookies, newCookies, cookies_);
                    // Set all the cookies in the cookie manager.
                    for (String cookieToSet : cookies_) {
                        // Pushes every cookie, not just the new ones, so the WebView store stays
                        // in step with cookies_ after each response.
                        cookieManager.setCookie(urlString, cookieToSet);
                    }
                    // Save the current blob of cookies.
                    PreferenceUtils.saveCookies(cookies_);
                }
            }
            return originalResponse;
        }

        /**
         * Compares against the last stored XSRF cookie met while iterating and queues the new one
         * only when the whole strings differ. Example: stored XSRF-TOKEN=a, received XSRF-TOKEN=b
         * from /api/v12/documents/search; the request is not a session request, so a non-fatal
         * report with that URL is recorded and XSRF-TOKEN=b is queued. An unchanged cookie is not
         * queued, and the merge keeps the stored copy.
         */
        private static void handleXSRFCookie(String newCookie, Set<String> existingCookies, HashSet<String> newCookies, boolean isSessionRequest, String url) {
            String existingXsrfCookie = null;
            for (String existingCookie : existingCookies) {
                // The last stored XSRF cookie is compared against
                if (existingCookie.startsWith(XSRF_COOKIE_TOKEN_START)) {
                    existingXsrfCookie = existingCookie;
                }
            }
            if (!TextUtils.equals(existingXsrfCookie, newCookie)) {
                if (!isSessionRequest) {
                    String errorMessage = String.format("Unexpected XSRF cookie update: %s", url);
                    FirebaseCrashlytics.getInstance().recordException(new CrashTrackerException(errorMessage));
                }
                newCookies.add(newCookie);
            }
        }

        /**
         * Works like the XSRF handler but for session cookies. Before queuing a changed one it
         * removes any session cookie already queued from the same response, so at most one is
         * queued per response. Merging is by name, so a new session cookie with a different name
         * from the stored one is added beside it rather than replacing it.
         */
        private static void handleOnCookie(String newCookie, Set<String> existingCookies, HashSet<String> newCookies, boolean isSessionRequest, String url) {
            String existingOnCookie = null;
            for (String existingCookie : existingCookies) {
                if (isOnshapeSessionCookie(existingCookie)) {
                    existingOnCookie = existingCookie;
                }
            }
            if (!TextUtils.equals(existingOnCookie, newCookie)) {
                // Without this removal two session cookies from one response with different names
                // would both be queued and both end up in the merged set.
                String newCookieToRemove = null;
                for (String newCookieCheck : newCookies) {
                    if (isOnshapeSessionCookie(newCookieCheck)) {
                        newCookieToRemove = newCookieCheck;
                    }
                }
                if (newCookieToRemove != null) {
                    newCookies.remove(newCookieToRemove);
                }
                // The session path itself (login, SSO login, logout) is expected to change the
                // cookie, so only changes elsewhere are reported.
                if (!isSessionRequest) {
                    String errorMessage = String.format("Unexpected ON cookie update: %s", url);
                    FirebaseCrashlytics.getInstance().recordException(new CrashTrackerException(errorMessage));
                }
                newCookies.add(newCookie);
            }
        }

        /**
         * Keys each cookie by the text before its first =, so a=1; Path=/ gets key a. Cookies
         * without = all share one key, so only one of them survives; a cookie whose first = is its
         * last character, such as a=, is skipped entirely and so drops out of the merged set.
         */
        private static HashMap<String, String> convertCookieSetToMap(Set<String> cookieSet) {
            HashMap<String, String> cookieMap = new HashMap<>();
            for(String cookie : cookieSet) {
                int eqPos = cookie.indexOf('=');
                if(eqPos == -1) {
                    Timber.w("Rest handling. Got a cookie without an =. See AND-8574");
                    cookieMap.put("", cookie);
                } else if (cookie.indexOf('=') == cookie.length() || cookie.indexOf('=') == cookie.length() - 1) {
                    Timber.w("Rest handling. Got a cookie with a = at the end. See AND-8574");
                } else {
                    cookieMap.put(cookie.substring(0, cookie.indexOf("=")), cookie);
                }
            }
            return cookieMap;
        }

        /**
         * Later entries win by name: existing {a=1, b=2} and new {a=3} give {a=3, b=2}. The result
         * is written into cookiesOut, and the caller holds the lock on cookies_ while it is
         * cleared and refilled.
         */
        private static void mergeCookies(Set<String> existingCookies, Set<String> newCookies, Collection<String> cookiesOut) {

            HashMap<String, String> cookieMap = convertCookieSetToMap(existingCookies);
            cookieMap.putAll(convertCookieSetToMap(newCookies));

            // Because the caller holds the wrapper's own lock, no other synchronized reader can
            // observe the empty set between clear and addAll.
            cookiesOut.clear();
            cookiesOut.addAll(cookieMap.values());
        }
    }

    /**
     * Interceptor implementation which adds cookies_ to HTTP requests.
     */
    public static class BTRequestCookiesInterceptor implements Interceptor {
        /**
         * Holds no fields; every instance works on the outer static cookies_, so the copy in the
         * client and the shared field behave the same.
         */
        public BTRequestCookiesInterceptor() {
        }

        /**
         * Replaces cookies_ with a new synchronized wrapper around the saved set. It does not
         * touch the WebView store, and code holding the previous collection, for example from
         * getCookies, keeps seeing the old contents.
         */
        public void restoreCookies() {
            cookies_ = Collections.synchronizedCollection(PreferenceUtils.getExistingCookies());
        }
        /**
         * Clearing under the lock keeps the request interceptor from iterating while the set
         * empties.
         */
        void clearCookies() {
            synchronized (cookies_) {
                cookies_.clear();
            }

            // Removes the cookies_e preference entry so a restart does not bring the cleared
            // cookies back; the preferences may be null, in which case only memory is cleared.
            final SharedPreferences globalPrefs = PreferenceUtils.getDefaultPreference();
            if (globalPrefs != null)
                globalPrefs.edit().remove("cookies_e").apply();
        }

        /**
         * Unlike the response-side version, a cookie ending in = is kept under its name, so
         * updateCookies stores a= while a response containing it would drop it.
         */
        private static HashMap<String, String> convertCookieSetToMap(Set<String> cookieSet)
        {
            HashMap<String, String> cookieMap = new HashMap<>();
            for(String cookie : cookieSet) {
                int eqPos = cookie.indexOf('=');
                cookieMap.put(eqPos == -1 ? "" : cookie.substring(0, eqPos), cookie);
            }
            return cookieMap;
        }

        /**
         * Same name-keyed merge as in ReceivedCookiesInterceptor, using this class's lenient key
         * rule.
         */
        private static void mergeCookies(Set<String> existingCookies, Set<String> newCookies, Collection<String> cookiesOut) {

            HashMap<String, String> cookieMap = convertCookieSetToMap(existingCookies);
            cookieMap.putAll(convertCookieSetToMap(newCookies));

            cookiesOut.clear();
            cookiesOut.addAll(cookieMap.values());
        }

        /**
         * Merges the given cookies over the saved set, not over the in-memory one, so unsaved
         * in-memory cookies are dropped. The result replaces cookies_ right away; it is pushed
         * into the WebView store and saved only when an endpoint is set.
         */
        public void updateCookies(Set<String> cookies) {
            // When merging new cookies, use existing cookies from the app_preferences.
            Set<String> existingCookies = PreferenceUtils.getExistingCookies();

            synchronized (cookies_) {
                mergeCookies(existingCookies, cookies, cookies_);
            }

            // Read after the merge, so with a null endpoint cookies_ has already changed while
            // nothing is written to the WebView store or preferences.
            Uri endpoint = BTApiManager.getEndpoint();
            if (endpoint != null) {
                String urlString = endpoint.toString();
                CookieManager cookieManager = CookieManager.getInstance();

                synchronized (cookies_) {
                    for (String cookie : cookies_) {

                        cookieManager.setCookie(urlString, cookie);
                    }

                    PreferenceUtils.saveCookies(cookies_);
                }
            } else {
                // Logs a warning with a stack trace; in debug builds
                // DebugUtils.crashIfOnDebugBuild() then stops the app so the call order can be
                // found.
                Timber.w(new Throwable(), "Trying to set cookies_ while endpoint is null");
                DebugUtils.crashIfOnDebugBuild();
            }
        }

        /**
         * Keeps at most one cookie starting with tt, the first one met in iteration order, clears
         * the rest and the cookies_e preference, then saves the reduced set. After it runs, both
         * memory and saved storage hold only that tt cookie, or nothing.
         */
        void clearCookiesForLogin(){
            Set<String> treeCookieOnly = new HashSet<>();
            // Keep only the first "tt" cookie
            synchronized (cookies_) {
                for(String currentCookie : cookies_){
                    if(currentCookie.startsWith("tt")){
                        treeCookieOnly.add(currentCookie);
                        break;
                    }
                }
                // Clear and refill happen under one lock, so a concurrent request sees either the
                // old set or the reduced one, never an empty set followed by the tt cookie.
                cookies_.clear();
                cookies_.addAll(treeCookieOnly);
            }

            final SharedPreferences globalPrefs = PreferenceUtils.getDefaultPreference();
            if (globalPrefs != null)
                globalPrefs.edit().remove("cookies_e").apply();

            // Saved after the cookies_e removal, so the stored cookies end up as the reduced set
            // rather than empty.
            synchronized (cookies_) {
                PreferenceUtils.saveCookies(cookies_);
            }
        }

        /**
         * Returns the live shared collection, not a copy; callers that iterate it must synchronize
         * on it as this class does.
         */
        public Collection<String> getCookies() {
            return cookies_;
        }

        @Override
        public okhttp3.Response intercept(Chain chain) throws IOException {
            // Steps in order: refresh the WAF token cookie if enabled, copy every cookie into a
            // Cookie header, add the XSRF header, User-Agent and Accept-Language, note network
            // activity for the pinger, and send the rebuilt request.
            Request originalRequest = chain.request();
            okhttp3.Headers.Builder headerBuilder = originalRequest.headers().newBuilder();

            // Stays empty when no XSRF cookie is present, and then no XSRF header is added.
            String xsrfCookie = "";

            // Runs only when the aws_waf_enabled preference is set and a token provider exists;
            // otherwise any WAF cookie already in cookies_ is sent unchanged.
            if (PreferenceUtils.getDefaultPreference().getBoolean("aws_waf_enabled", false) &&
                    BTApplication.tokenProvider != null) {
                try {
                    // getToken() is evaluated before the lock, so if it throws, the old WAF cookie
                    // is neither removed nor replaced and the request continues with it.
                    String wafCookie = "aws-waf-token=" + BTApplication.tokenProvider.getToken().getValue();
                    synchronized (cookies_) {
                        // Removing first keeps exactly one WAF token cookie in the set, whatever
                        // value the previous request left.
                        cookies_.removeIf(c -> c.startsWith("aws-waf-token="));
                        cookies_.add(wafCookie);
                    }
                }
                catch (Exception e) {
                    // A token failure is reported as an analytics event with the request URL,
                    // integration URL and domain name; the exception is not rethrown, so the
                    // request still goes out.
                    Bundle bundle = new Bundle();
                    bundle.putString("request_url", originalRequest.url().toString());
                    bundle.putString("application_integration_url", String.valueOf(BTApplication.applicationIntegrationURL));
                    bundle.putString("domain_name", BTApplication.domainName);
                    BTApplication.getFirebaseAnalytics().logEvent("aws_waf_token_configuration", bundle);
                }
            }

            // One Cookie header per entry rather than a single joined header. If several entries
            // start with XSRF-TOKEN, the last one iterated becomes the header source.
            synchronized (cookies_) {
                for(String cookie : cookies_) {
                    headerBuilder.add("Cookie", cookie);
                    if(cookie.startsWith("XSRF-TOKEN")) {
                        xsrfCookie = cookie;
                    }
                }
            }

            // Set the XSRF token header if needed
            if (!TextUtils.isEmpty(xsrfCookie)) {
                // The header name and value are both derived from the cookie string by
                // RequestHeaderUtils.
                headerBuilder.add(RequestHeaderUtils.getXSRFHeader(xsrfCookie), RequestHeaderUtils.getXSRFValue(xsrfCookie));
            }

            // add() appends, so these sit alongside any headers the request already carried.
            headerBuilder.add("User-Agent", USER_AGENT_HEADER);
            headerBuilder.add("Accept-Language", BTUtils.getLocaleString());

            // This interceptor will be called if there's any network activity.
            BTPinger.getInstance().onNetworkActivity();
            // headers() replaces the whole header set, but the builder started from the original
            // headers, so @Headers values such as Content-Type are kept.
            Request.Builder requestBuilder = originalRequest.newBuilder().headers(headerBuilder.build());

            Request newRequest = requestBuilder.build();
            return chain.proceed(newRequest);
        }
    }

    public static class ApiVersionInterceptor implements Interceptor {
        /**
         * Inserted only where a path lacks a version; a path that already carries one between v0
         * and v99 keeps it.
         */
        private static final String API_VERSION = "v12";

        @Override
        public okhttp3.Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            HttpUrl url = request.url();
            // Encoded segments are used so percent-escapes in ids pass through without being
            // decoded and encoded again.
            List<String> pathSegments = url.encodedPathSegments();
            List<String> versionedSegments = new ArrayList<>();
            // Example: /api/documents/d/abc gives segments [api, documents, d, abc] and becomes
            // /api/v12/documents/d/abc, while /api/v5/build has v5 after api and stays as it is.
            for (int i = 0; i < pathSegments.size(); i++) {
                String segment = pathSegments.get(i);
                versionedSegments.add(segment);

                // The bounds check covers a path that ends in api: /api becomes /api/v12. Only a
                // segment equal to api triggers the insertion, so /apis/x is left alone.
                if ("api".equals(segment) &&
                        (i + 1 >= pathSegments.size() ||
                                !pathSegments.get(i + 1).matches("v\\d{1,2}"))) {
                    versionedSegments.add(API_VERSION);
                }
            }

            // Joining keeps an empty last segment, so a trailing slash survives: /api/users/42/
            // becomes /api/v12/users/42/.
            HttpUrl modifiedUrl = url.newBuilder()
                    .encodedPath("/" + String.join("/", versionedSegments))
                    .build();

            // Only the URL changes; method, headers and body are carried over from the original
            // request.
            Request modifiedRequest = request.newBuilder().url(modifiedUrl).build();
            return chain.proceed(modifiedRequest);
        }
    }

  public interface RESTService {
        /**
         * No parameters; the version segment is added by ApiVersionInterceptor like every other
         * api path.
         */
        @GET("/api/build")
        @Headers("Content-Type: application/json")
        Call<BTServerInfo> getServerInfo();

        /**
         * Both getHistory overloads hit the same URL; the second adds mvId, and since null queries
         * are dropped, passing null there sends the same request as this one.
         */
        @GET("/api/documents/d/{documentId}/w/{workspaceId}/documenthistory")
        @Headers("Content-Type: application/json")
        Call<List<BTHistoryDescriptor>> getHistory(@Path("documentId") final String did, @Path("workspaceId") final String wid);

        @GET("/api/documents/d/{documentId}/w/{workspaceId}/documenthistory")
        @Headers("Content-Type: application/json")
        Call<List<BTHistoryDescriptor>> getHistory(@Path("documentId") final String did, @Path("workspaceId") final String wid, @Query("mvId") final String mvId);

        /**
         * The two search methods share one path and differ only in the body type, which Jackson
         * serializes with that type's own fields.
         */
        @POST("/api/documents/search")
        @Headers("Content-Type: application/json")
        Call<BTGlobalTreeListResponse> searchDocuments(@Body BTDocumentSearchRequest documentSearchRequest);

        @Headers("Content-Type: application/json")
        @POST("/api/documents/search")
        Call<BTGlobalTreeListResponse> searchOwnerDocuments(@Body BTDocumentOwnerSearchRequest documentOwnerSearchRequest);

        /**
         * The document id travels as a query parameter; a null did is left out of the URL.
         */
        @Headers("Content-Type: application/json")
        @POST("/api/capabilities/check")
        Call<BTBulkCapabilityResponse> checkCapabilities(@Body BTBulkCapabilityRequest bulkCapabilityRequest, @Query("documentId") String did);

        /**
         * The capability name is a path segment, so Retrofit percent-encodes characters such as a
         * slash or space inside it. The web and modeling variants differ only in that segment.
         */
        @GET("/api/capabilities/check/web/{capability}")
        @Headers("Content-Type: application/json")
        Call<BTCapabilityResponse> checkWebCapability(@Path("capability") String capability, @Query("documentId") String did);

        @GET("/api/capabilities/check/modeling/{capability}")
        @Headers("Content-Type: application/json")
        Call<BTCapabilityResponse> checkModelingCapability(@Path("capability") String capability, @Query("documentId") String did);

        /**
         * No Content-Type header is declared, but the Jackson converter labels the JSON body
         * itself.
         */
        @POST("/api/documents/{documentId}/checkReaderAccess")
        Call<BTCheckReaderAccessResponse> checkReaderAccessRequest(@Path("documentId") String documentId,
                                                                   @Body BTCheckReaderAccessRequest request);

        /**
         * The body is a ready-made RequestBody sent exactly as given, so its media type comes from
         * the caller. elementType is an int and always sent, even as 0; this overload has no part
         * segment, unlike the next one.
         */
        @Headers("Content-Type: application/json")
        @POST("/api/exportrules/d/{did}/w/{wid}/e/{eid}/")
        Call<BTExportRuleResponse> getExportRules(@Path("did") String did, @Path("wid") String wid,
                                                  @Path("eid") String eid,
                                                  @Query("configuration") String configuration,
                                                  @Query("elementType") int elementType,
                                                  @Query("linkDocumentId") String linkDocumentId,
                                                  @Body RequestBody deepDependencyTraversal);



        @Headers("Content-Type: application/json")
        @POST("/api/exportrules/d/{did}/w/{wid}/e/{eid}/p/{pid}")
        Call<BTExportRuleResponse> getExportRules(@Path("did") String did, @Path("wid") String wid,
                                                  @Path("eid") String eid,
                                                  @Path("pid") String pid,
                                                  @Query("configuration") String configuration,
                                                  @Query("elementType") int elementType,
                                                  @Query("linkDocumentId") String linkDocumentId,
                                                  @Body RequestBody deepDependencyTraversal);

        @GET("/api/documents/{documentId}")
        @Headers("Content-Type: application/json")
        Call<BTDocumentDescriptorImpl> getDocumentDescriptor(@Path("documentId") String documentId);

        /**
         * Same endpoint as getDocumentDescriptor but wrapped in a Single for RxJava callers; the
         * request starts only when the Single is subscribed.
         */
        @GET("/api/documents/{documentId}")
        @Headers("Content-Type: application/json")
        Single<BTDocumentDescriptorImpl> getDocumentDescriptorObservable(@Path("documentId") String documentId);

        @GET("/api/documents/tags")
        @Headers("Content-Type: application/json")
        Call<DocumentTagsResponse> getDocumentTags();

        /**
         * Folder, classroom and project descriptors are all read by id; the classroom one is
         * decoded as a document descriptor.
         */
        @GET("/api/folders/{fid}")
        @Headers("Content-Type: application/json")
        Call<BTGlobalTreeResponse> getFolderDescriptor(@Path("fid") String fid);

        @GET("/api/classrooms/{id}")
        @Headers("Content-Type: application/json")
        Call<BTDocumentDescriptorImpl> getClassDescriptor(@Path("id") String id);

        @GET("/api/projects/{pid}")
        @Headers("Content-Type: application/json")
        Call<BTGlobalTreeResponse> getProjectDescriptor(@Path("pid") String pid);

        @GET("/api/projects")
        @Headers("Content-Type: application/json")
        Call<BTProjectsResponse> getProjects();

        @GET("/api/classrooms/access")
        @Headers("Content-Type: application/json")
        Call<BTClassroomAccess> getClassroomAccess();

        /**
         * Root listing with no parameters; the children methods below list inside one container.
         */
        @GET("/api/globaltreenodes")
        @Headers("Content-Type: application/json")
        Call<BTGlobalTreeListResponse> getGlobalTreeNodes();

        /**
         * Same URL as getChildrenOfContainer plus a limit; as a primitive int it is always sent,
         * so 0 goes out as limit=0.
         */
        @GET("/api/globaltreenodes/{resourceType}/{id}")
        @Headers("Content-Type: application/json")
        Call<BTGlobalTreeListResponse> getChildrenOfClasses(@Path("id") String id, @Path("resourceType") String resourceType, @Query("getPathToRoot") boolean getPathToRoot, @Query("sortColumn") String sortColumn, @Query("sortOrder") String sortOrder, @Query("limit") int limit);


        /**
         * The resource type fills the first path segment; getPathToRoot is always sent as true or
         * false.
         */
        @GET("/api/globaltreenodes/{resourceType}/{id}")
        @Headers("Content-Type: application/json")
        Call<BTGlobalTreeListResponse> getChildrenOfContainer(@Path("id") String id, @Path("resourceType") String resourceType, @Query("getPathToRoot") boolean getPathToRoot, @Query("sortColumn") String sortColumn, @Query("sortOrder") String sortOrder);

        /**
         * The parentInfo suffix gives a single tree response rather than a list.
         */
        @GET("/api/globaltreenodes/{resourceType}/{id}/parentInfo")
        @Headers("Content-Type: application/json")
        Call<BTGlobalTreeResponse> getParentInfo(@Path("id") String id, @Path("resourceType") String resourceType);

        /**
         * The full URL comes from the caller. An absolute URL replaces the base entirely, a
         * relative one resolves against it, and either way the version interceptor still adds a
         * version segment if the path lacks one.
         */
        @GET
        @Headers("Content-Type: application/json")
        Call<BTGlobalTreeListResponse> getNextGlobalTreeNodesPage(@Url String url);

        @GET
        @Headers("Content-Type: application/json")
        Call<BTProductStructureListResponse> getChildrenOfProductStructureItem(@Url String url);

        @Headers("Content-Type: application/json")
        @POST
        Call<BTProductStructureListResponse> getNextProductStructureItemsPage(@Url String url, @Body BTProductStructureItemsRequest productStructureItemsRequest);

        @GET
        @Headers("Content-Type: application/json")
        Call<BTDocumentListResponse> getNextDocumentsPage(@Url String url);

        /**
         * offset and the boolean are primitives and always sent; pass 0 for the first page.
         */
        @GET("/api/documents/d/{documentId}/versions")
        @Headers("Content-Type: application/json")
        Call<List<BTVersionInfo>> getVersions(@Path("documentId") String did, @Query("offset") int offset, @Query("showOnlyVersionsWithWorkspaces") boolean showOnlyVersionsWithWorkspaces);

        /**
         * Creates a version of the document from the request body and returns the created
         * version's info.
         */
        @Headers("Content-Type: application/json")
        @POST("/api/documents/d/{id}/versions")
        Call<BTVersionInfo> createVersion(@Path("id") String did, @Body BTVersionRequest versionRequest);

        /**
         * Returns a Single. elementId and linkDocumentId are optional, since nulls are dropped
         * from the query.
         */
        @GET("/api/documents/d/{documentId}/v/{v}/elements")
        @Headers("Content-Type: application/json")
        Single<List<ElementInfo>> getElementInfoList(@Path("documentId") String documentId, @Path("v") String v, @Query("elementId") String elementId, @Query("linkDocumentId") String linkDocumentId);

        @GET("/api/documents/d/{documentId}/versions/{versionId}")
        @Headers("Content-Type: application/json")
        Call<BTVersionInfo> getVersion(@Path("documentId") String did, @Path("versionId") String vid);

        /**
         * withThumbnails is a String here, so null leaves it out, unlike getElements where a
         * boolean is always sent.
         */
        @GET("/api/documents/{documentId}/workspace/{workspaceId}/elements")
        @Headers("Content-Type: application/json")
        Call<List<BTVersionElementDescriptor>> getWorkspaceElements(@Path("documentId") String did, @Path("workspaceId") String wid, @Query("withThumbnails") String withThumbnails);

        @GET("/api/documents/d/{documentId}/v/{versionId}/elements")
        @Headers("Content-Type: application/json")
        Call<List<BTVersionElementDescriptor>> getVersionElements(@Path("documentId") String did, @Path("versionId") String vid, @Query("withThumbnails") String withThumbnails);


        /**
         * The branch ids are passed as one string; each flag and the limit are primitives and
         * always sent.
         */
        @GET("/api/documents/d/{documentId}/versiongraph")
        @Headers("Content-Type: application/json")
        Call<BTVersionGraphModel> getVersionGraphData(
                @Path("documentId") String did,
                @Query("branchIds") final String branch,
                @Query("includeAutoVersions") boolean autoVersions,
                @Query("includeMerges") boolean merges,
                @Query("includeNonWorkspaceBranches") boolean nonWorkspaceBranches,
                @Query("includeParentBranches") boolean parentBranches,
                @Query("limit") int limit);

        @GET("/api/documents/d/{documentId}/{wm}/{microversionId}/documenthistory")
        @Headers("Content-Type: application/json")
        Call<List<BTVersionHistoryModel>> getVersionHistory(@Path("documentId") String did, @Path("microversionId") String mId, @Path("wm") String wm);

        /**
         * The template ends in a slash, which the version interceptor keeps: /api/v12/users/{id}/.
         */
        @GET("/api/users/{id}/")
        @Headers("Content-Type: application/json")
        Call<BTUserInfo> getUserInfo(@Path("id") String id);

        /**
         * The email goes into the query string, where Retrofit percent-encodes characters such as
         * + and @.
         */
        @GET("/api/users/email")
        @Headers("Content-Type: application/json")
        Call<BTUserInfo> getUserInfoByEmail(@Query("email") String email);

        /**
         * Uses the session path, so ReceivedCookiesInterceptor treats its cookie changes as
         * expected and does not report them.
         */
        @GET("/api/users/session")
        @Headers("Content-Type: application/json")
        Call<BTUserInfo> ssoLogin();

        /**
         * Both login overloads post to the session path; the body type chooses the JSON shape, and
         * the caller is expected to set the logging-in flag first so the response cookies are
         * kept.
         */
        @Headers("Content-Type: application/json")
        @POST("/api/users/session")
        Call<BTUserInfo> login(@Body BTLoginRequest req);

        @Headers("Content-Type: application/json")
        @POST("/api/users/session")
        Call<BTUserInfo> login(@Body BTLoginOtpRequest req);

        /**
         * Also a session request, so cookie changes in its response are not reported.
         */
        @DELETE("/api/users/session")
        @Headers("Content-Type: application/json")
        Call<ResponseBody> logout();

        @Headers("Content-Type: application/json")
        @POST("/api/signup/forgotPassword")
        Call<ResponseBody> requestPasswordReset(@Body BTResetPasswordRequest req);

        /**
         * Same path as inviteFriend; only the body type differs.
         */
        @Headers("Content-Type: application/json")
        @POST("/api/signup/invite")
        Call<ResponseBody> sendInvite(@Body BTInviteInfo req);

        @Headers("Content-Type: application/json")
        @POST("/api/signup/invite")
        Call<ResponseBody> inviteFriend(@Body BTInviteFriendRequest req);

        @GET("/api/signup/invite/{id}")
        @Headers("Content-Type: application/json")
        Call<BTInviteInfo> getInviteInfo(@Path("id") String id);

        @Headers("Content-Type: application/json")
        @POST("/api/signup/activate")
        Call<ResponseBody> activateAccount(@Body BTActivateAccountRequest req);

        /**
         * Registers the device push token given in the body.
         */
        @Headers("Content-Type: application/json")
        @POST("/api/users/deviceToken")
        Call<ResponseBody> registerGcm(@Body BTTokenRequest req);

        @GET("/api/companies/user/domains")
        @Headers("Content-Type: application/json")
        Call<BTCompanySummaryInfoList> getEnterpriseDomains();

        /**
         * GET returns enterprise login info for the current session; the POST overload below sends
         * a request body to a user endpoint and returns a different response type.
         */
        @GET("/api/companies/enterprise/loginInfo")
        @Headers("Content-Type: application/json")
        Call<BTEnterpriseInfo> getEnterpriseInfo();

        @Headers("Content-Type: application/json")
        @POST("/api/users/logininfo")
        Call<EnterpriseInfoResponse> getEnterpriseInfo(@Body EnterpriseInfoRequest req);

        /**
         * The fixed includematerials=false query is part of the path template and is sent on every
         * call.
         */
        @GET("/api/users/{id}/settings?includematerials=false")
        @Headers("Content-Type: application/json")
        Call<BTUserSettingsModel> getUserSettings(@Path("id") String id);

        /**
         * Same settings endpoint without a user id; used when there is no id to place in the path.
         */
        @GET("/api/users/settings?includematerials=false")
        @Headers("Content-Type: application/json")
        Call<BTUserSettingsModel> getAnonymousUserSettings();

        /**
         * The body carries the new settings and the response returns the updated model.
         */
        @Headers("Content-Type: application/json")
        @POST("/api/users/{id}/settings")
        Call<BTUserSettingsModel> setUserSettings(@Path("id") String id,
                                                  @Body BTUserUnitsRequest requestBody);

        @Headers("Content-Type: application/json")
        @POST("/api/users/{id}/")
        Call<BTUserInfo> setUserInfo(@Path("id") String id, @Body BTUserProfileInfo userProfileInfo);

        /**
         * Get list of companies associated with logged in user.
         */
        @GET("/api/companies")
        @Headers("Content-Type: application/json")
        Call<BTCompanyListResponse> getCompanies();

        /**
         * Same response type as getCompanies, from a separate path.
         */
        @GET("/api/companies/enterprises")
        @Headers("Content-Type: application/json")
        Call<BTCompanyListResponse> getEnterprises();

        /**
         * The boolean flags are always sent; only allowedBlobMimeTypes can be left out by passing
         * null. offset and limit page the result.
         */
        @GET("/api/globaltreenodes/insertable/{resourceType}/{fid}")
        @Headers("Content-Type: application/json")
        Call<BTGlobalTreeListResponse> getContainerInsertables(@Path("resourceType") String resourceType,
                                                               @Path("fid") String fid,
                                                              @Query("includeApplications") boolean isIncludeApplications,
                                                              @Query("includeAssemblies") boolean isIncludeAssembly,
                                                              @Query("includeBlobs") boolean isIncludeBlob,
                                                              @Query("allowedBlobMimeTypes") String allowedBlobMimeTypes,
                                                              @Query("includeFeatureStudios") boolean isIncludeFeatureStudio,
                                                              @Query("includeFeatures") boolean isIncludeFeatures,
                                                              @Query("includeFlattenedBodies") boolean isIncludeFlattenedBodies,
                                                              @Query("includePartStudios") boolean isIncludePartStudio,
                                                              @Query("includeParts") boolean isIncludeParts,
                                                              @Query("includeCompositeParts") boolean isIncludeCompositeParts,
                                                              @Query("includeReferenceFeatures") boolean isIncludeReferenceFeatures,
                                                              @Query("includeSketches") boolean isIncludeSketches,
                                                              @Query("includeSurfaces") boolean isIncludeSurfaces,
                                                              @Query("offset") int offset,
                                                              @Query("limit") int limit);

        /**
         * Same flags as getContainerInsertables for the magic path; mid is the only path value.
         */
        @GET("/api/globaltreenodes/insertable/magic/{mid}")
        @Headers("Content-Type: application/json")
        Call<BTGlobalTreeListResponse> getMagicInsertables(@Path("mid") String mid,
                                                           @Query("includeApplications") boolean isIncludeApplications,
                                                           @Query("includeAssemblies") boolean isIncludeAssembly,
                                                           @Query("includeBlobs") boolean isIncludeBlob,
                                                           @Query("allowedBlobMimeTypes") String allowedBlobMimeTypes,
                                                           @Query("includeFeatureStudios") boolean isIncludeFeatureStudio,
                                                           @Query("includeFeatures") boolean isIncludeFeatures,
                                                           @Query("includeFlattenedBodies") boolean isIncludeFlattenedBodies,
                                                           @Query("includePartStudios") boolean isIncludePartStudio,
                                                           @Query("includeParts") boolean isIncludeParts,
                                                           @Query("includeCompositeParts") boolean isIncludeCompositeParts,
                                                           @Query("includeReferenceFeatures") boolean isIncludeReferenceFeatures,
                                                           @Query("includeSketches") boolean isIncludeSketches,
                                                           @Query("includeSurfaces") boolean isIncludeSurfaces,
                                                           @Query("offset") int offset,
                                                           @Query("limit") int limit);

        /**
         * Get list of company policies associated with logged in user.
         */
        @GET("/api/companies/{cid}/policies")
        @Headers("Content-Type: application/json")
        Call<BTCompanyPolicy> loadCompanyPolicy(@Path("cid") String companyId);


        /**
         * Get the auto obsoletions of a document.
         */
        @GET("/api/revisions/d/{documentId}/autoobsoletions")
        @Headers("Content-Type: application/json")
        Call<BTPartReleasePackageListResponse> getAutoObsoletionsByDocumentId(@Path("documentId") String documentId);


        /**
         * Get the revisions of a document version.
         */
        @GET("/api/revisions/d/{documentId}/v/{versionId}")
        @Headers("Content-Type: application/json")
        Call<BTPartReleasePackageListResponse> getRevisionsByDocumentIdAndVersionId(@Path("documentId") String documentId,
                                                                                    @Path("versionId") String versionId);

        /**
         * Get revisions (release packages) for a part.
         */
        @GET("/api/revisions/companies/{companyId}/partnumber/{partNumber}")
        @Headers("Content-Type: application/json")
        Call<BTPartReleasePackageListResponse> getRevisionsByPartId(@Path("companyId") String companyId,
                                                                    @Path("partNumber") String partNumber,
                                                                    @Query("elementType") int elementType);
        /**
         * Get release package (containing revision) for a part at a specific revision.
         */
        @GET("/api/releasepackages/{releasePackageId}")
        @Headers("Content-Type: application/json")
        Call<BTReleasePackageInfo> getReleasePackage(@Path("releasePackageId") String releasePackageId,
                                                     @Query("detailed") boolean detailed);

        /**
         * Get list of release packages for a document.
         */
        @GET("/api/releasepackages/d/{documentId}?detailed=false")
        @Headers("Content-Type: application/json")
        Call<BTReleasePackageSummaryInfoListResponse> getReleasePackagesByDocumentId(@Path("documentId") String documentId);

        /**
         * Update release package.
         */
        @Headers("Content-Type: application/json")
        @POST("/api/releasepackages/{releasePackageId}")
        Call<BTReleasePackageInfo> updateReleasePackage(@Path("releasePackageId") String releasePackageId,
                                                        @Query("wfaction") String workflowAction,
                                                        @Query("action") String action,
                                                        @Body BTUpdateReleasePackageParams params);
        /**
         * Get active release workflow information.
         */
        @GET("/api/workflow/active")
        @Headers("Content-Type: application/json")
        Call<BTCompanyReleaseWorkflowInfo> getCompanyReleaseWorkflowInfo(@Query("documentId") String documentId);

        /*
        * Get users for user picker.
        */
        @GET("/api/workflow/obj/{releasePackageId}/prop/{propertyId}/allowed")
        @Headers("Content-Type: application/json")
        Call<BTReleasePackageUsersListResponse> getReleasePackageUsers(@Path("releasePackageId") String releasePackageId,
                                                                       @Path("propertyId") String propertyId,
                                                                       @Query("q") String searchTerm);


        /**
         * Get list of active enterprise connections.
         */
        @Headers("Content-Type: application/json")
        @GET("/api/externalConnections?activeOnly=true&memberOnly=true")
        Call<BTEnterpriseConnectionInfo> getConnections();

        /**
         * The fixed query restricts the listing to external members; only the connection id
         * varies.
         */
        @GET("/api/externalConnections/{id}/members?includeExternalMembersOnly=true")
        @Headers("Content-Type: application/json")
        Call<BTEnterpriseConnectionMemberInfo> getExternalConnectionMembers(@Path("id") String connectionId);

        /**
         * Get the elements of a document workspace or version.
         *
         */
        @GET("/api/elements/{documentId}/{pathType}/{workspaceId}")
        @Headers("Content-Type: application/json")
        Call<List<BTElementResponse>> getElements(@Path("documentId") String did, @Path("pathType") String pathType, @Path("workspaceId") String wid, @Query("withThumbnails") boolean withThumbnails);

        /**
         * workspaceId is a query value here, not a path segment, and null leaves it out.
         */
        @GET("/api/elements/info/{documentId}/{elementId}")
        @Headers("Content-Type: application/json")
        Call<BTElementExtraInfoResponse> getElementExtraInfo(@Path("documentId") String did, @Path("elementId") String elementId, @Query("workspaceId") String workspaceId);

        /**
         * The body is passed through unconverted, so the caller's RequestBody media type is used.
         */
        @POST("/api/elements/d/{documentId}/e/{elementId}/configurationencodings")
        Call<BTEncodedConfigurationResponse> getEncodedConfiguration(@Path("documentId") String did,
                                                                     @Path("elementId") String elementId,
                                                                     @Body RequestBody body);

        /**
         * CAD file uploader
         *
         */
        @Multipart
        @POST("/api/documents/upload")
        Call<BTDocumentDescriptorImpl> uploadFile1(@Part("public") RequestBody isPublic,
                                  @Part("allowFaultyParts") RequestBody allowFaultyParts,
                                  @Part("ownerId") RequestBody ownerId,
                                  @Part("ownerType") RequestBody ownerType,
                                  @Part("unit") String unit,
                                  @Part("parentId") RequestBody parentId,
                                  @Part("fileContentLength") RequestBody fileLength,
                                  @Part("encodedFilename") RequestBody encodedFilename,
                                  @Part("flattenAssemblies") RequestBody flattenAssemblies,
                                  @Part("yAxisIsUp") RequestBody yAxisIsUp,
                                  @Part("splitAssembliesIntoMultipleDocuments") RequestBody splitAssembliesIntoMultipleDocuments,
                                  @Part MultipartBody.Part multipartFile,
                                  @Part("createComposite") RequestBody createComposite);

        /**
         * CAD file uploader
         *
         */
        @Multipart
        @POST("/api/documents/upload")
        Call<BTDocumentDescriptorImpl> uploadFile2(@Part("public") RequestBody isPublic,
                                                   @Part("allowFaultyParts") RequestBody allowFaultyParts,
                                                   @Part("ownerId") RequestBody ownerId,
                                                   @Part("ownerType") RequestBody ownerType,
                                                   @Part("unit") String unit,
                                                   @Part("fileContentLength") RequestBody fileLength,
                                                   @Part("encodedFilename") RequestBody encodedFilename,
                                                   @Part("flattenAssemblies") RequestBody flattenAssemblies,
                                                   @Part("yAxisIsUp") RequestBody yAxisIsUp,
                                                   @Part("joinAdjacentSurfaces") RequestBody joinAdjacentSurfaces,
                                                   @Part("splitAssembliesIntoMultipleDocuments") RequestBody splitAssembliesIntoMultipleDocuments,
                                                   @Part MultipartBody.Part multipartFile,
                                                   @Part("createComposite") RequestBody createComposite);


        /**
         * CAD file uploader
         *
         */
        @Multipart
        @POST("/api/documents/upload")
        Call<BTDocumentDescriptorImpl> uploadFile4(@Part("public") RequestBody isPublic,
                                                   @Part("allowFaultyParts") RequestBody allowFaultyParts,
                                                   @Part("ownerId") RequestBody ownerId,
                                                   @Part("ownerType") RequestBody ownerType,
                                                   @Part("unit") String unit,
                                                   @Part("parentId") RequestBody parentId,
                                                   @Part("fileContentLength") RequestBody fileLength,
                                                   @Part("encodedFilename") RequestBody encodedFilename,
                                                   @Part("flattenAssemblies") RequestBody flattenAssemblies,
                                                   @Part("yAxisIsUp") RequestBody yAxisIsUp,
                                                   @Part("splitAssembliesIntoMultipleDocuments") RequestBody splitAssembliesIntoMultipleDocuments,
                                                   @Part MultipartBody.Part multipartFile,
                                                   @Part("createComposite") RequestBody createComposite,
                                                   @Part("splitAssembliesIntoMultipleDocuments") RequestBody splitAssembliesIntoMultipleDocuments2,
                                                   @Part("splitAssembliesIntoElements") RequestBody splitAssembliesIntoElements,
                                                   @Part("onePartPerDoc") RequestBody onePartPerDoc,
                                                   @Part("joinAdjacentSurfaces") RequestBody joinAdjacentSurfaces);


        @Multipart
        @POST("/api/documents/upload")
        Call<BTDocumentDescriptorImpl> uploadFile5(@Part("public") RequestBody isPublic,
                                                   @Part("allowFaultyParts") RequestBody allowFaultyParts,
                                                   @Part("ownerId") RequestBody ownerId,
                                                   @Part("ownerType") RequestBody ownerType,
                                                   @Part("unit") String unit,
                                                   @Part("fileContentLength") RequestBody fileLength,
                                                   @Part("encodedFilename") RequestBody encodedFilename,
                                                   @Part("flattenAssemblies") RequestBody flattenAssemblies,
                                                   @Part("yAxisIsUp") RequestBody yAxisIsUp,
                                                   @Part("splitAssembliesIntoMultipleDocuments") RequestBody splitAssembliesIntoMultipleDocuments,
                                                   @Part MultipartBody.Part multipartFile,
                                                   @Part("createComposite") RequestBody createComposite,
                                                   @Part("splitAssembliesIntoMultipleDocuments") RequestBody splitAssembliesIntoMultipleDocuments2,
                                                   @Part("splitAssembliesIntoElements") RequestBody splitAssembliesIntoElements,
                                                   @Part("onePartPerDoc") RequestBody onePartPerDoc,
                                                   @Part("joinAdjacentSurfaces") RequestBody joinAdjacentSurfaces);

        /**
         * Posts to the document and workspace without an element segment. Compare
         * updateFileRepalceWithElementId, which targets one element and carries locationElementId
         * and fileContentLength but no unit or joinAdjacentSurfaces part.
         */
        @Multipart
        @POST("/api/blobelements/d/{did}/w/{wid}")
        Call<BTDocumentDescriptorImpl> updateFile(@Path("did") String did,
                                   @Path("wid") String wid,
                                   @Part MultipartBody.Part multipartFile,
                                   @Part("unit") String unit,
                                   @Part("encodedFilename") RequestBody encodedFilename,
                                   @Part("translate") RequestBody translate,
                                   @Part("flattenAssemblies") RequestBody flattenAssemblies,
                                   @Part("yAxisIsUp") RequestBody yAxisIsUp,
                                   @Part("joinAdjacentSurfaces") RequestBody joinAdjacentSurfaces);

        /**
         * Adds an element segment to the blob element path, so the upload is aimed at that
         * element.
         */
        @Multipart
        @POST("/api/blobelements/d/{did}/w/{wid}/e/{eid}")
        Call<BTDocumentDescriptorImpl> updateFileRepalceWithElementId(@Path("did") String did,
                                                   @Path("wid") String wid,
                                                   @Path("eid") String eid,
                                                   @Part MultipartBody.Part multipartFile,
                                                   @Part("encodedFilename") RequestBody encodedFilename,
                                                   @Part("translate") RequestBody translate,
                                                   @Part("flattenAssemblies") RequestBody flattenAssemblies,
                                                   @Part("yAxisIsUp") RequestBody yAxisIsUp,
                                                   @Part("locationElementId") RequestBody locationElementId,
                                                   @Part("fileContentLength") RequestBody fileLength);


        /**
         * forever is a primitive and always sent, so the server receives an explicit choice
         * between trash and permanent deletion.
         */
        @DELETE("/api/documents/{id}")
        @Headers("Content-Type: application/json")
        Call<ResponseBody> trash(@Path("id") String id, @Query("forever") boolean permanentDelete);

        /**
         * Written without a leading slash, so it resolves under the base URL's path rather than
         * from the host root like the document variant above.
         */
        @DELETE("api/folders/{fid}")
        @Headers("Content-Type: application/json")
        Call<ResponseBody> trashFolder(@Path("fid") String id, @Query("forever") boolean permanentDelete);

        /**
         * Relative path as well; the type is an int formatted into the path.
         */
        @POST("api/globaltreenodes/magic/{type}")
        @Headers("Content-Type: application/json")
        Call<ResponseBody> trashProject(@Path("type") int type, @Body ItemsToMoveRequest body);

        /**
         * The resource type and id name the destination container; the body lists the items to
         * move.
         */
        @POST("/api/globaltreenodes/{resourceType}/{id}")
        @Headers("Content-Type: application/json")
        Call<ResponseBody> moveItem(@Path("resourceType") String resourceType, @Path("id") String documentId, @Body ItemsToMoveRequest body);

        @POST("/api/globaltreenodes/emptyTrash")
        @Headers("Content-Type: application/json")
        Call<ResponseBody> emptyTrash();

        /**
         * The string body goes through the scalar converter and is sent as plain text, unchanged.
         */
        @Headers("Content-Type: application/json")
        @POST("/api/documents/emptyTrash")
        Call<ResponseBody> emptyTrash(@Body String ignore);

        /**
         * Restores the items listed in the body.
         */
        @Headers("Content-Type: application/json")
        @POST("/api/globaltreenodes/restore")
        Call<ResponseBody> restoreFolderDocProject(@Body ItemsToMoveRequest body);

        /**
         * Relative path, resolved under the base URL's path.
         */
        @Headers("Content-Type: application/json")
        @POST("api/globaltreenodes/delete")
        Call<ResponseBody> deleteProject(@Body ItemsToMoveRequest body);

        /**
         * Public access and link sharing are separate ACL sub-paths, each taking its own request
         * type.
         */
        @Headers("Content-Type: application/json")
        @POST("/api/documents/{id}/acl/public")
        Call<ResponseBody> makePublic(@Path("id") String id, @Body BTMakePublicRequest req);

        @Headers("Content-Type: application/json")
        @POST("/api/documents/{id}/acl/anonymousAccess")
        Call<ResponseBody> allowLinkShare(@Path("id") String id, @Body BTAllowLinkShareRequest req);

        /**
         * Same path as renameDocument; only the body type differs, so each call sends just its own
         * fields.
         */
        @Headers("Content-Type: application/json")
        @POST("/api/documents/{id}")
        Call<ResponseBody> editDescription(@Path("id") String id, @Body BTEditDocumentDescription body);

        @Headers("Content-Type: application/json")
        @POST("/api/folders/{id}")
        Call<ResponseBody> editDescriptionFolder(@Path("id") String id, @Body BTEditFolderDescription body);

        /**
         * Shares the POST path with editDescription; the rename body sets the name.
         */
        @Headers("Content-Type: application/json")
        @POST("/api/documents/{id}")
        Call<ResponseBody> renameDocument(@Path("id") String id, @Body BTRenameDocumentRequest body);

        @Headers("Content-Type: application/json")
        @POST("/api/folders/{id}")
        Call<ResponseBody> renameFolder(@Path("id") String id, @Body BTRenameFolderRequest body);

        /**
         * Document and folder sharing use parallel paths with different body types.
         */
        @Headers("Content-Type: application/json")
        @POST("/api/documents/{id}/share")
        Call<ResponseBody> shareDocument(@Path("id") String id, @Body BTDocumentShareRequest body);

        @Headers("Content-Type: application/json")
        @POST("/api/folders/{id}/share")
        Call<ResponseBody> shareFolder(@Path("id") String id, @Body BTFolderShareRequest body);

        /**
         * The body is a raw string sent as plain text through the scalar converter, so the caller
         * must supply its exact content.
         */
        @Headers("Content-Type: application/json")
        @POST("/api/documents/{id}/shareWithSupport")
        Call<ResponseBody> shareWithSupport(@Path("id") String id, @Body String shareData);

        /**
         * Removes the support share added by shareWithSupport; no body.
         */
        @DELETE("/api/documents/{id}/shareWithSupport")
        @Headers("Content-Type: application/json")
        Call<ResponseBody> unshareWithSupport(@Path("id") String id);

        /**
         * The sharable type is the first path segment after api, so one method serves several
         * kinds of shared item.
         */
        @GET("/api/{sharableType}/{id}/acl")
        @Headers("Content-Type: application/json")
        Call<BTShareResponse> getShareList(@Path("sharableType") String sharableType, @Path("id") String eid);

        /**
         * Only this variant sends excludeConnectionUsers; a null prefix is left out of the query.
         */
        @GET("/api/friends")
        @Headers("Content-Type: application/json")
        Call<BTFriendListResponse> getFriends(@Query("includeSelf") boolean selfIncluded,
                                              @Query("prefix") String prefix,
                                              @Query("excludeConnectionUsers") boolean excludeConnectionUsers);

        /**
         * Same endpoint as getFriends, without the connection-user flag.
         */
        @GET("/api/friends")
        @Headers("Content-Type: application/json")
        Call<BTFriendListResponse> getApprovers(@Query("includeSelf") boolean selfIncluded,
                                                @Query("prefix") String prefix);

        @GET("/api/friends")
        @Headers("Content-Type: application/json")
        Call<BTFriendListResponse> getCommentFriends(@Query("includeSelf") boolean selfIncluded,
                                                     @Query("prefix") String prefix);

        /**
         * entryType is always sent, so 0 goes out as entryType=0.
         */
        @DELETE("/api/{sharableType}/{id}/share/{entryId}")
        @Headers("Content-Type: application/json")
        Call<ResponseBody> unshare(@Path("sharableType") String sharableType,
                                   @Path("id") String id,
                                   @Path("entryId") String entryId,
                                   @Query("entryType") int entryType);

        @GET("/api/documents/d/{documentId}/foreigndata/{fileId}")
        @Streaming
        Call<ResponseBody> getFile(@Path("documentId") String did, @Path("fileId") String fileId);

        /**
         * Streams from any URL; an absolute URL bypasses the base, but this client's cookies and
         * headers are still attached.
         */
        @GET
        @Streaming
        Call<ResponseBody> getFileFromURL(@Url String fileUrl);

        /**
         * Streams the file; the workspace id is an optional query value.
         */
        @GET("/api/elements/download/{documentId}/{elementId}")
        @Streaming
        Call<ResponseBody> getPDFFile(@Path("documentId") String did, @Path("elementId") String elementId, @Query("workspaceId") String workspaceId);

        @GET("/api/companies/{companyId}/lui")
        @Headers("Content-Type: application/json")
        Call<BTLightUI> loadLightUI(@Path("companyId") String companyId);

        /**
         * Multipart: the file part carries its own form name, while fileContentLength and isMarkup
         * are named parts whose media types come from the caller.
         */
        @POST("/api/comments/{id}/attachment")
        @Multipart
        Call<BTCommentDescriptor> addAttachment(@Path("id") String id, @Part("fileContentLength") RequestBody fileLength,
                                                @Part MultipartBody.Part multipartFile, @Part("isMarkup") RequestBody isMarkup);

        /**
         * Creates a comment from the request body and returns its descriptor.
         */
        @Headers("Content-Type: application/json")
        @POST("/api/comments")
        Call<BTCommentDescriptor> createComment(@Body BTCreateCommentRequest request);

        @Headers("Content-Type: application/json")
        @POST("/api/comments/{commentId}")
        Call<ResponseBody> editComment(@Path("commentId") String commentId, @Body BTEditCommentRequest request);

        /**
         * Resolve and reopen post with no body; Retrofit sends an empty one.
         */
        @Headers("Content-Type: application/json")
        @POST("/api/comments/{commentId}/resolve")
        Call<ResponseBody> resolveComment(@Path("commentId") String commentId);


        @Headers("Content-Type: application/json")
        @POST("/api/comments/{commentId}/reopen")
        Call<ResponseBody> reopenComment(@Path("commentId") String commentId);

        /**
         * filter, limit and offset are always sent; a null pid is left out.
         */
        @GET("/api/comments")
        @Headers("Content-Type: application/json")
        Call<BTCommentListResponse> getComments(@Query("did") String did, @Query("filter") int filter,
                                                @Query("pid") String pid, @Query("limit") int limit,
                                                @Query("offset") int offset);

        /**
         * Shorter overload for the same path without filter or pid.
         */
        @GET("/api/comments")
        @Headers("Content-Type: application/json")
        Call<BTCommentListResponse> getComments(@Query("did") String did, @Query("limit") int limit,
                                                @Query("offset") int offset);

        @GET("/api/comments/{commentId}")
        @Headers("Content-Type: application/json")
        Call<BTCommentDescriptor> getCommentDescriptor(@Path("commentId") String commentId);

        @DELETE("/api/comments/{commentId}")
        @Headers("Content-Type: application/json")
        Call<ResponseBody> deleteComment(@Path("commentId") String commentId);

        /**
         * The body names what to subscribe to; checkCommentSubscription reads the state back by
         * id.
         */
        @POST("/api/comments/subscription")
        @Headers("Content-Type: application/json")
        Call<ResponseBody> subscribeComment(@Body BTSubscribeCommentRequest request);

        @GET("/api/comments/subscription/{id}")
        @Headers("Content-Type: application/json")
        Call<BTCommentSubscriptionResponse> checkCommentSubscription(@Path("id") String id);

        /**
         * Deletes one notification and returns a typed response rather than a raw body.
         */
        @DELETE("/api/notifications/{id}")
        Call<BTDeleteNotificationResponse> deleteNotification(
                                 @Path("id") String notificationId
                                 );

        /**
         * Returns translation notifications; the mobile notification methods below use separate
         * paths.
         */
        @GET("/api/notifications")
        Call<BTTranslationNotificationListResponse> getNotifications();

        @GET("/api/notifications/summary")
        Call<BTNotificationSummaryResponse> fetchNotificationSummary();

        /**
         * A List query value is sent as repeated parameters, e.g. eventTypes=1&eventTypes=4; an
         * empty list sends none.
         */
        @GET("/api/notifications/mobile")
        @Headers("Content-Type: application/json")
        Call<BTNotificationsListResponse> getMobileNotifications(@Query("showAll") boolean showAll,
                                                                 @Query("acknowledge") boolean acknowledge,
                                                                 @Query("eventTypes") List<Integer> eventTypes,
                                                                 @Query("limit") int limit,
                                                                 @Query("offset") int offset);

        @GET
        @Headers("Content-Type: application/json")
        Call<BTNotificationsListResponse> getNextMobileNotificationsPage(@Url String url);

        /**
         * Combines a JSON body with the acknowledge query value, which is always sent.
         */
        @Headers("Content-Type: application/json")
        @POST("/api/notifications/mobile")
        Call<ResponseBody> markMobileNotifications(@Body BTNotificationsRequest request, @Query("acknowledge") boolean acknowledge);

        @DELETE("/api/notifications/mobile/{notificationId}")
        @Headers("Content-Type: application/json")
        Call<ResponseBody> deleteMobileNotification(@Path("notificationId") String notificationId);

        /**
         * Bulk delete by POST, since the ids travel in the request body.
         */
        @Headers("Content-Type: application/json")
        @POST("/api/notifications/mobile/bulkdelete")
        Call<ResponseBody> deleteMobileNotifications(@Body BTNotificationsRequest request);

        /**
         * The cms endpoints each return a list of link entries rather than a single object.
         */
        @GET("/api/cms/feedback")
        @Headers("Content-Type: application/json")
        Call<List<BTLinkResponse>> getFeedbackLink();

        @GET("/api/cms/welcome")
        @Headers("Content-Type: application/json")
        Call<List<BTLinkResponse>> getWelcomeLink();

        @GET("/api/cms/contactus")
        @Headers("Content-Type: application/json")
        Call<List<BTLinkResponse>> getContactusLink();

        @GET("/api/cms/help")
        @Headers("Content-Type: application/json")
        Call<List<BTLinkResponse>> getHelpLinks();

        /**
         * Returns a list of URL models.
         */
        @GET("/api/cms/onboarding/docUrl")
        @Headers("Content-Type: application/json")
        Call<List<CMSURLModel>> getOnboardingUrl();

        /**
         * Both ids are path segments and no body is sent, so the POST carries an empty body.
         */
        @Headers("Content-Type: application/json")
        @POST("/api/users/{userid}/eula/{eulaid}")
        Call<ResponseBody> acceptEula(@Path("userid") String userId, @Path("eulaid") String eulaId);

        /**
         * Reads the terms content by id.
         */
        @GET("/api/users/eula/{id}")
        @Headers("Content-Type: application/json")
        Call<BTEulaInfo> getEula(@Path("id") String id);

        /**
         * The fixed query asks only for features; every other filter is left to the server's
         * defaults.
         */
        @GET("/api/documents/d/{documentId}/v/{versionId}/insertables?includeFeatures=true")
        Call<BTInsertableResponse> getInsertableFeatures(@Path("documentId") String documentId,
                                                         @Path("versionId") String versionId);

        /**
         * Called through BTApiManager.getInsertables, which must pass arguments in this exact
         * order; all flags and the int are always sent, while the two MIME-type strings are left
         * out when null.
         */
        @GET("/api/documents/d/{documentId}/v/{versionId}/insertables")
        Call<BTInsertableResponse> getInsertables(@Path("documentId") String documentId,
                                                  @Path("versionId") String versionId,
                                                  @Query("includeParts") boolean isIncludeParts,
                                                  @Query("includeCompositeParts") boolean isIncludeCompositeParts,
                                                  @Query("includeSurfaces") boolean isIncludeSurfaces,
                                                  @Query("includeSketches") boolean isIncludeSketches,
                                                  @Query("includeReferenceFeatures") boolean isIncludeReferenceFeatures,
                                                  @Query("includeAssemblies") boolean isIncludeAssemblies,
                                                  @Query("includeFeatures") boolean isIncludeFeatures,
                                                  @Query("includeBlobs") boolean isIncludeBlobs,
                                                  @Query("includeMeshes") boolean isIncludeMeshes,
                                                  @Query("allowedBlobMimeTypes") String allowedBlobMimeTypes,
                                                  @Query("includeApplications") boolean isIncludeApplications,
                                                  @Query("allowedApplicationMimeTypes") String allowedApplicationMimeTypes,
                                                  @Query("excludeNewerFSVersions") boolean isExcludeNewerFSVersions,
                                                  @Query("maxFeatureScriptVersion") int maxFeatureScriptVersion,
                                                  @Query("includePartStudios") boolean isIncludePartStudios,
                                                  @Query("includeFlattenedBodies") boolean isIncludeFlattenedBodies,
                                                  @Query("includeWires") boolean isIncludeWires,
                                                  @Query("includeSketchesOnFlat") boolean isIncludeSketchesOnFlat);

        /**
         * Path ends in latest and has no version segment; note the parameter order differs from
         * getInsertables.
         */
        @GET("/api/insertables/d/{documentId}/latest")
        Call<BTInsertableResponse> getLatestInsertables(@Path("documentId") String documentId,
                                                        @Query("includeParts") boolean isIncludeParts,
                                                        @Query("includeCompositeParts") boolean isIncludeCompositeParts,
                                                        @Query("includeSurfaces") boolean isIncludeSurfaces,
                                                        @Query("includeSketches") boolean isIncludeSketches,
                                                        @Query("includeReferenceFeatures") boolean isIncludeReferenceFeatures,
                                                        @Query("includeAssemblies") boolean isIncludeAssemblies,
                                                        @Query("includeFeatures") boolean isIncludeFeatures,
                                                        @Query("includeBlobs") boolean isIncludeBlobs,
                                                        @Query("includeMeshes") boolean isIncludeMeshes,
                                                        @Query("allowedBlobMimeTypes") String allowedBlobMimeTypes,
                                                        @Query("excludeNewerFSVersions") boolean isExcludeNewerFSVersions,
                                                        @Query("maxFeatureScriptVersion") int maxFeatureScriptVersion,
                                                        @Query("includePartStudios") boolean isIncludePartStudios,
                                                        @Query("includeWires") boolean isIncludeWires,
                                                        @Query("includeFlattenedBodies") boolean isIncludeFlattened,
                                                        @Query("allowedApplicationMimeTypes") String allowedApplicationMimeTypes,
                                                        @Query("includeApplications") boolean isIncludeApplications);

        /**
         * filter, offset and limit are always sent; owner and q are left out when null.
         */
        @GET("/api/documents/insertables")
        @Headers("Content-Type: application/json")
        Call<BTInsertableDocumentResponse> getInsertableDocuments(@Query("filter") int filter,
                                                                  @Query("owner") String owner,
                                                                  @Query("q") String q,
                                                                  @Query("offset") int offset,
                                                                  @Query("limit") int limit,
                                                                  @Query("includeParts") boolean isIncludeParts,
                                                                  @Query("includeCompositeParts") boolean isIncludeCompositeParts,
                                                                  @Query("includeSurfaces") boolean isIncludeSurfaces,
                                                                  @Query("includeSketches") boolean isIncludeSketches,
                                                                  @Query("includeReferenceFeatures") boolean isIncludeReferenceFeatures,
                                                                  @Query("includeAssemblies") boolean isIncludeAssemblies,
                                                                  @Query("includeFeatures") boolean isIncludeFeatures,
                                                                  @Query("includeBlobs") boolean isIncludeBlobs,
                                                                  @Query("includeMeshes") boolean isIncludeMeshes,
                                                                  @Query("allowedBlobMimeTypes") String allowedBlobMimeTypes,
                                                                  @Query("includePartStudios") boolean isIncludePartStudios,
                                                                  @Query("includeFlattenedBodies") boolean isIncludeFlattenedBodies);

        /**
         * The recursive variant adds topLevelOnly, which is always sent.
         */
        @GET("/api/documents/d/{did}/w/{wid}/externalreferences")
        @Headers("Content-Type: application/json")
        Call<BTExternalReferences> getExternalReferences(@Path("did") String did, @Path("wid") String wid);

        @GET("/api/documents/d/{did}/w/{wid}/recursiveexternalreferences")
        @Headers("Content-Type: application/json")
        Call<BTRecursiveExternalReferences> getRecursiveExternalReferences(@Path("did") String did, @Path("wid") String wid, @Query("topLevelOnly") boolean topLevelOnly);

        /**
         * Uses the element-level path with a workspace, under a separate name for its callers.
         */
        @GET("/api/elements/d/{did}/w/{wid}/e/{eid}/externalreferences")
        @Headers("Content-Type: application/json")
        Call<BTRecursiveExternalReferences> getAnonymousDrawingExternalReferences(@Path("did") String did, @Path("wid") String wid, @Path("eid") String eid);

        /**
         * Keyed by user id; updateSpecs posts the chosen versions back for the same user.
         */
        @GET("/api/users/{uid}/specexternalreferences")
        @Headers("Content-Type: application/json")
        Call<SpecExternalReferences> getSpecExternalReferences(@Path("uid") String uid);

        @Headers("Content-Type: application/json")
        @POST("/api/users/{uid}/updateSpecs")
        Call<BTSpecUpdateResponse> updateSpecs(@Path("uid") String uid, @Body SpecSignatureToVersionMap request);

        /**
         * Export and translate share this path; the body type decides which request is sent.
         */
        @POST("/api/documents/d/{documentId}/{wv}/{workspaceVersionId}/translate")
        @Headers("Content-Type: application/json")
        Call<BTTranslateResponse> sendExportDrawingsRequest(@Path("documentId") String documentId,
                                                            @Path("wv") String wvType,
                                                            @Path("workspaceVersionId") String workspaceVersionId,
                                                            @Body BTDrawingExportRequest request);

        /**
         * Publication variant; it adds an element segment after the wv segment.
         */
        @POST("/api/publications/d/{documentId}/{wv}/{workspaceVersionId}/e/{elementId}/translate")
        @Headers("Content-Type: application/json")
        Call<BTTranslateResponse> sendExportPublicationDrawingsRequest(@Path("documentId") String documentId,
                                                            @Path("wv") String wvType,
                                                            @Path("workspaceVersionId") String workspaceVersionId,
                                                            @Path("elementId") String elementId,
                                                            @Body BTDrawingExportRequest request);

        /**
         * Four sendTranslateRequest overloads exist. Java picks one by argument types, and each
         * body class is serialized with its own fields.
         */
        @POST("/api/documents/d/{documentId}/{wv}/{workspaceVersionId}/translate")
        @Headers("Content-Type: application/json")
        Call<BTTranslateResponse> sendTranslateRequest(@Path("documentId") String documentId,
                                                       @Path("wv") String wvType,
                                                       @Path("workspaceVersionId") String workspaceVersionId,
                                                       @Body BTSTLTranslateRequest request);

        @POST("/api/documents/d/{documentId}/{wv}/{workspaceVersionId}/translate")
        @Headers("Content-Type: application/json")
        Call<BTTranslateResponse> sendTranslateRequest(@Path("documentId") String documentId,
                                                       @Path("wv") String wvType,
                                                       @Path("workspaceVersionId") String workspaceVersionId,
                                                       @Body BTTranslateRequest request);

        /**
         * Version-only overloads with a fixed v segment, so the caller passes no wv value.
         */
        @POST("/api/documents/d/{documentId}/v/{versionId}/translate")
        @Headers("Content-Type: application/json")
        Call<BTTranslateResponse> sendTranslateRequest(@Path("documentId") String documentId,
                                                       @Path("versionId") String versionId,
                                                       @Body BTTranslateRequest request);

        @POST("/api/documents/d/{documentId}/v/{versionId}/translate")
        @Headers("Content-Type: application/json")
        Call<BTTranslateResponse> sendTranslateRequest(@Path("documentId") String documentId,
                                                       @Path("versionId") String versionId,
                                                       @Body BTSTLTranslateRequest request);

        /**
         * Relative path, unlike the other translate methods, so it resolves under the base URL's
         * path.
         */
        @POST("api/publications/d/{documentId}/{wv}/{wvId}/e/{elementId}/translate")
        @Headers("Content-Type: application/json")
        Call<BTTranslateResponse> sendTranslateRequest(@Path("documentId") String did, @Path("wv") String wvType, @Path("wvId") String wvid, @Path("elementId") String elementId, @Body BTTranslateRequest translateRequest);

        /**
         * A streaming GET: boolean flags are always sent, string options only when non-null. This
         * method sends minFaceWidth, while exportRequest and exportExternalRequest send
         * minFacetWidth; the two query names must be kept as they are.
         */
        @GET("/api/documents/d/{documentId}/v/{versionId}/e/{elementId}/export")
        @Streaming
        Call<ResponseBody> sendExportRequest(@Path("documentId") String documentId,
                                             @Path("versionId") String versionId,
                                             @Path("elementId") String elementId,
                                             @Query("format") String format,
                                             @Query("destinationName") String destinationName,
                                             @Query("mode") String mode,
                                             @Query("scale") String scale,
                                             @Query("resolution") String resolution,
                                             @Query("units") String units,
                                             @Query("grouping") boolean grouping,
                                             @Query("angleTolerance") String angleTolerance,
                                             @Query("chordTolerance") String chordTolerance,
                                             @Query("minFaceWidth") String minFaceWidth,
                                             @Query("triggerAutoDownload") boolean triggerAutoDownload,
                                             @Query("storeInDocument") boolean storeInDocument,
                                             @Query("linkDocumentId") String linkDocumentId,
                                             @Query("linkDocumentWorkspaceId") String linkDocumentWorkspaceId,
                                             @Query("configuration") String configuration,
                                             @Query("partIds") String partIds);

        /**
         * A streaming POST with no body, so an empty one is sent. It adds microversion, flatten,
         * featureIds, version, view, splinesAsPolylines and useYAxisAsUp over the GET form.
         */
        @POST("/api/documents/d/{documentId}/{wv}/{workspaceId}/e/{elementId}/export")
        @Streaming
        Call<ResponseBody> sendExportRequest(@Path("documentId") String documentId,
                                             @Path("wv") String wvType,
                                             @Path("workspaceId") String workspaceId,
                                             @Path("elementId") String elementId,
                                             @Query("angleTolerance") String angleTolerance,
                                             @Query("chordTolerance") String chordTolerance,
                                             @Query("destinationName") String destinationName,
                                             @Query("format") String format,
                                             @Query("grouping") boolean grouping,
                                             @Query("microversion") String microversion,
                                             @Query("minFaceWidth") String minFaceWidth,
                                             @Query("units") String units,
                                             @Query("mode") String mode,
                                             @Query("resolution") String resolution,
                                             @Query("scale") String scale,
                                             @Query("storeInDocument") boolean storeInDocument,
                                             @Query("triggerAutoDownload") boolean triggerAutoDownload,
                                             @Query("flatten") boolean flatten,
                                             @Query("partIds") String partIds,
                                             @Query("featureIds") String featureIds,
                                             @Query("version") String version,
                                             @Query("view") String view,
                                             @Query("splinesAsPolylines") boolean splinesAsPolylines,
                                             @Query("configuration") String configuration,
                                             @Query("useYAxisAsUp") boolean useYAxisAsUp);

        /**
         * Sends options as a JSON body to the exportinternal path instead of query parameters.
         */
        @POST("/api/documents/d/{documentId}/{wv}/{workspaceId}/e/{elementId}/exportinternal")
        Call<ResponseBody> exportRequest(@Path("documentId") String documentId,
                                          @Path("wv") String wvType,
                                          @Path("workspaceId") String workspaceId,
                                          @Path("elementId") String elementId,
                                          @Body BTExportInternalRequestBody m);

        /**
         * Every option is a String, so each one, including grouping and the two boolean-like
         * flags, is left out when null rather than sent as false.
         */
        @POST("/api/documents/d/{documentId}/{wv}/{workspaceId}/e/{elementId}/export")
        Call<ResponseBody> exportRequest(@Path("documentId") String documentId,
                                         @Path("wv") String wvType,
                                         @Path("workspaceId") String workspaceId,
                                         @Path("elementId") String elementId,
                                         @Query("format") String format,
                                         @Query("microversion") String microversion,
                                         @Query("destinationName") String destinationName,
                                         @Query("mode") String mode,
                                         @Query("resolution") String resolution,
                                         @Query("scale") String scale,
                                         @Query("units") String units,
                                         @Query("grouping") String grouping,
                                         @Query("angleTolerance") String angleTolerance,
                                         @Query("chordTolerance") String chordTolerance,
                                         @Query("minFacetWidth") String minFacetWidth,
                                         @Query("triggerAutoDownload") String triggerAutoDownload,
                                         @Query("storeInDocument") String storeInDocument,
                                         @Query("partIds") String partIds,
                                         @Query("configuration") String configuration);

        /**
         * Version-based export with optional link document ids, which are left out when null.
         */
        @POST("/api/documents/d/{documentId}/v/{versionId}/e/{elementId}/export")
        Call<ResponseBody> exportExternalRequest(@Path("documentId") String documentId,
                                                 @Path("versionId") String versionId,
                                                 @Path("elementId") String elementId,
                                                 @Query("format") String format,
                                                 @Query("destinationName") String destinationName,
                                                 @Query("mode") String mode,
                                                 @Query("resolution") String resolution,
                                                 @Query("scale") String scale,
                                                 @Query("units") String units,
                                                 @Query("grouping") String grouping,
                                                 @Query("angleTolerance") String angleTolerance,
                                                 @Query("chordTolerance") String chordTolerance,
                                                 @Query("minFacetWidth") String minFacetWidth,
                                                 @Query("triggerAutoDownload") String triggerAutoDownload,
                                                 @Query("storeInDocument") String storeInDocument,
                                                 @Query("partIds") String partIds,
                                                 @Query("configuration") String configuration,
                                                 @Query("linkDocumentId") String linkDocumentId,
                                                 @Query("linkDocumentWorkspaceId") String linkDocumentWorkspaceId);

        @GET("/api/documents/d/{documentId}/workspaces")
        @Headers("Content-Type: application/json")
        Call<List<BTWorkspaceInfo>> getWorkspaces(@Path("documentId") String documentId);

        /**
         * The branch variant below adds a versionId query to the same path.
         */
        @Headers("Content-Type: application/json")
        @POST("/api/documents/d/{id}/workspaces")
        Call<BTWorkspaceInfo> createWorkSpace(@Path("id") String documentId, @Body BTWorkspaceRequest workspaceRequest);

        @Headers("Content-Type: application/json")
        @POST("/api/documents/d/{id}/workspaces")
        Call<BTWorkspaceInfo> createWorkSpaceForBranch(@Path("id") String documentId,
                                                       @Query("versionId") String versionId,
                                                       @Body BTWorkspaceRequest workspaceRequest);

        /**
         * readonly is always sent; the path names the workspace to create when needed.
         */
        @Headers("Content-Type: application/json")
        @POST("/api/documents/d/{id}/workspaces/{workspaceId}/createIfNecessary")
        Call<BTWorkspaceInfo> createWorkSpaceIfNecessary(@Path("id") String documentId,
                                                         @Path("workspaceId") String workspaceId,
                                                         @Query("readonly") boolean readonly,
                                                         @Body BTWorkspaceRequest workspaceRequest);

        /**
         * This path has no d segment and matches makeWorkspaceDefault's path; only the return type
         * differs.
         */
        @Headers("Content-Type: application/json")
        @POST("/api/documents/{id}/workspaces/{workspaceId}/default")
        Call<BTWorkspaceInfo> createWorkSpaceIfNecessaryDefault(@Path("id") String documentId,
                                                                @Path("workspaceId") String workspaceId,
                                                                @Body BTWorkspaceRequest workspaceRequest);

        /**
         * Posts the body to the document to get a workspace for a version.
         */
        @Headers("Content-Type: application/json")
        @POST("/api/documents/d/{id}/createWorkspaceForVersionIfNecessary")
        Call<BTWorkspaceInfo> createReadOnlyWorkSpaceIfNeeded(@Path("id") String documentId,
                                                              @Body BTWorkspaceRequest workspaceRequest);

        /**
         * Same URL as createWorkSpaceIfNecessaryDefault, with the response left as a raw body.
         */
        @Headers("Content-Type: application/json")
        @POST("/api/documents/{documentId}/workspaces/{workspaceId}/default")
        Call<ResponseBody> makeWorkspaceDefault(@Path("documentId") String documentId,
                                                @Path("workspaceId") String workspaceId,
                                                @Body BTWorkspaceRequest workspaceRequest);

        /**
         * Deletes the workspace; no body.
         */
        @DELETE("/api/documents/d/{documentId}/workspaces/{workspaceId}")
        @Headers("Content-Type: application/json")
        Call<ResponseBody> deleteWorkspace(@Path("documentId") String documentId, @Path("workspaceId") String workspaceId);

        /**
         * Two overloads with different body types; Java chooses one by the request class passed.
         */
        @POST("/api/documents/{did}/workspaces/{wid}/copy")
        Call<BTCopyWorkspaceResponse> copyWorkspace(@Path("did") String did, @Path("wid") String wid,
                                                    @Body BTCopyWorkspaceRequest request);

        @POST("/api/documents/{did}/workspaces/{wid}/copy")
        Call<BTCopyWorkspaceResponse> copyWorkspaceFolder(@Path("did") String did, @Path("wid") String wid,
                                                          @Body BTCopyWorkspaceRequestFolder request);

        /**
         * Call<String> goes through the scalar converter, so the caller receives the raw response
         * text.
         */
        @GET("/api/documents/d/{documentId}/w/{workspaceId}/microversion")
        Call<String> getMicroversion(@Path("documentId") String documentId, @Path("workspaceId") String workspaceId);

        /**
         * Three overloads differ only in body class; the path and response type are shared.
         */
        @Headers("Content-Type: application/json")
        @POST("/api/documents")
        Call<BTDocumentDescriptorImpl> createDocument(@Body BTCreateDocumentRequest request);

        @Headers("Content-Type: application/json")
        @POST("/api/documents")
        Call<BTDocumentDescriptorImpl> createDocument(@Body BTCreateDocumentRequestFolder request);

        @Headers("Content-Type: application/json")
        @POST("/api/documents")
        Call<BTDocumentDescriptorImpl> createDocument(@Body BTCreateDocumentRequestProject request);

        /**
         * Two folder creation overloads, again chosen by body class.
         */
        @Headers("Content-Type: application/json")
        @POST("/api/folders")
        Call<BTFolderDescriptorImpl> createFolder(@Body BTCreateFolderRequest request);

        @Headers("Content-Type: application/json")
        @POST("/api/folders")
        Call<BTFolderDescriptorImpl> createFolder(@Body BTCreateFolderRequestProject request);

        /**
         * The response is decoded into nested string maps, so any JSON value under the
         * second-level keys must be text for decoding to succeed.
         */
        @GET("/api/keyboardshortcuts")
        Call<Map<String, Map<String, String>>> getKeyboardShortcutKeys();

        /**
         * This and the conflicts call below use relative paths, resolved under the base URL's
         * path.
         */
        @GET("api/keyboardshortcuts/users/{userId}")
        Call<Map<String, Map<String, String>>> getUserSpecificKeyboardShortcutKeys(@Path("userId") String userId);

        @GET("api/keyboardshortcuts/users/{userId}/conflicts")
        Call<Map<String, Map<String, String>>> getKeyboardShortcutKeysConflicts(@Path("userId") String userId);

        /**
         * The workspace path has a fixed w segment; configuration is optional and checkContent is
         * always sent.
         */
        @GET("/api/elements/translatorFormats/{documentId}/w/{workspaceId}/{elementId}")
        @Headers("Content-Type: application/json")
        Call<List<BTTranslatorFormat>> getElementTranslatorFormats(@Path("documentId") String documentId,
                                                                   @Path("workspaceId") String workspaceId,
                                                                   @Path("elementId") String elementId,
                                                                   @Query("checkContent") boolean isCheckContent,
                                                                   @Query("configuration") String configuration);

        /**
         * The version identifier fills a path segment, so the caller chooses the segment as well
         * as the id.
         */
        @GET("/api/elements/translatorFormats/{documentId}/{versionIdentifier}/{versionId}/{elementId}")
        @Headers("Content-Type: application/json")
        Call<List<BTTranslatorFormat>> getExternalElementTranslatorFormats(@Path("documentId") String documentId,
                                                                           @Path("versionIdentifier") String versionIdentifier,
                                                                           @Path("versionId") String versionId,
                                                                           @Path("elementId") String elementId,
                                                                           @Query("checkContent") boolean isCheckContent);

        // Merge preview API.
        @Headers("Content-Type: application/json")
        @GET("/api/documents/{documentId}/w/{workspaceId}/mergePreview")
        Call<BTMergePreviewDataModel> getMergePreview(@Path("documentId")String documentId, @Path("workspaceId")String workspaceId, @Query("sourceType") String sourceType, @Query("sourceId") String sourceId);

        /**
         * Source type and id are query values; nulls are dropped.
         */
        @GET("/api/documents/{documentId}/w/{workspaceId}/restorePreview")
        @Headers("Content-Type: application/json")
        Call<BTRestoreDialogModel> getRestorePreview(@Path("documentId") String documentId, @Path("workspaceId") String workspaceId,
                                                     @Query("sourceType") String sourceType, @Query("sourceId") String sourceId);

        /**
         * As in getVersionHistory, microversionId and vm are bound by name, so their swapped order
         * relative to the URL is harmless.
         */
        @Headers("Content-Type: application/json")
        @POST("/api/documents/{documentId}/w/{workspaceId}/restore/{vm}/{microversionId}")
        Call<ResponseBody> restore(@Path("documentId") String documentId, @Path("workspaceId") String workspaceId,
                                   @Path("microversionId") String microversionId, @Path("vm") String vm,
                                   @Body BTDefaultRestoreStrategy restoreStrategy);

        /**
         * Same URL as restore, but the body is a raw string sent through the scalar converter, so
         * the caller supplies the exact JSON text.
         */
        @Headers("Content-Type: application/json")
        @POST("/api/documents/{documentId}/w/{workspaceId}/restore/{vm}/{microversionId}")
        Call<ResponseBody> restoreHistory(@Path("documentId") String documentId, @Path("workspaceId") String workspaceId,
                                          @Path("microversionId") String microversionId, @Path("vm") String vm,
                                          @Body String body);

        /**
         * Posts a query body for one element and decodes the typed response.
         */
        @Headers("Content-Type: application/json")
        @POST("/api/documents/d/{documentId}/w/{workspaceId}/e/{elementId}/querychangetorevisions")
        Call<ChangeToRevisionsResponse> queryChangeToRevisions(@Path("documentId") String documentId, @Path("workspaceId") String workspaceId, @Path("elementId") String elementId, @Body ChangeToRevisionsRequest queryChangeToRevisionsRequest);


        /**
         * Merge version workspace API
         *
         */
        @Headers("Content-Type: application/json")
        @POST("/api/documents/{documentId}/workspaces/{workspaceId}/merge")
        Call<ResponseBody> mergeVersionWorkspace(@Path("documentId") String documentId,
                                                 @Path("workspaceId") String workspaceId,
                                                 @Body MergePayloadRequest mergePayloadRequest);

        /**
         * Same path as getReports plus filterType; both primitives are always sent.
         */
        @GET("/api/reports")
        Call<BTReportsResponse> getRecentlyOpenedReports(@Query("showDrillDown") final boolean showDrillDownReports,
                                                         @Query("filterType") final int filterType);

        @GET("/api/reports")
        Call<BTReportsResponse> getReports(@Query("showDrillDown") final boolean showDrillDownReports);

        /**
         * A null theme is left out of the query.
         */
        @GET("/api/reports/{reportId}")
        Call<BTReportItem> getSSOURLForReports(@Path("reportId") String reportId, @Query("theme") String theme);

        /**
         * Shares the whereused path with whereused() but sends partNumber only, plus
         * includeDocumentSummaryInfo and limitToTypes, and decodes a different response type.
         */
        @GET("/api/productstructure/whereused")
        Call<BTProductStructureDrawingsResponse> getProductStructureDrawings(@Query("documentId") String did,
                                                                             @Query("elementId") String eid,
                                                                             @Query("versionId") String vid,
                                                                             @Query("workspaceId") String wid,
                                                                             @Query("partNumber") String pid,
                                                                             @Query("includeProperties") boolean includeProperties,
                                                                             @Query("filter") int filter,
                                                                             @Query("includeVersionInfo") boolean includeVersionInfo,
                                                                             @Query("useLatestVersion") boolean useLatestVersion,
                                                                             @Query("includeDocumentSummaryInfo") boolean includeDocumentSummaryInfo,
                                                                             @Query("configuration") String configuration,
                                                                             @Query("limitToTypes") int limitToTypes);

        /**
         * Sends both partId and partNumber; null ones are dropped, while the flags and filter are
         * always sent.
         */
        @GET("/api/productstructure/whereused")
        Call<BTWhereUsedResponse> whereused(@Query("documentId") String did,
                                            @Query("elementId") String eid,
                                            @Query("versionId") String vid,
                                            @Query("workspaceId") String wid,
                                            @Query("partId") String pid,
                                            @Query("partNumber") String partNumber,
                                            @Query("includeProperties") boolean includeProperties,
                                            @Query("filter") int filter,
                                            @Query("includeVersionInfo") boolean includeVersionInfo,
                                            @Query("useLatestVersion") boolean useLatestVersion,
                                            @Query("configuration") String configuration);


        /**
         * Posts the item request and decodes the list response; paging continues through
         * getNextProductStructureItemsPage.
         */
        @POST("/api/productstructure/items")
        @Headers("Content-Type: application/json")
        Call<BTProductStructureListResponse>
        getProductStructureItems(@Body BTProductStructureItemsRequest request);

        /**
         * The fixed query string, including an empty configuration parameter, is part of the
         * template; only the three ids vary.
         */
        @GET("/api/metadata/d/{documentId}/w/{versionId}/e/{elementId}/?depth=1&thumbnail=false&configuration=")
        @Headers("Content-Type: application/json")
        Call<BTAssemblyMetaDataInfo> getMetaDataInfoForAssemblyMass(@Path("documentId") String did, @Path("versionId") String vid, @Path("elementId") String eid);

        /**
         * Reads part metadata for an element; the p suffix in the path selects parts.
         */
        @GET("/api/metadata/d/{documentId}/w/{versionId}/e/{elementId}/p")
        @Headers("Content-Type: application/json")
        Call<BTPartMetadataInfo> getPartMaterials(@Path("documentId") String did, @Path("versionId") String vid, @Path("elementId") String eid);

        /**
         * Depth, detail and offset are fixed in the template and cannot be changed through this
         * method.
         */
        @GET("/api/metadata/d/{documentId}/{wv}/{versionId}/e/{elementId}/p?depth=2&detail=5&offset=0&thumbnail=false")
        @Headers("Content-Type: application/json")
        Call<BTPartMetadataInfo> getPartMetadata(@Path("documentId") String did, @Path("wv") String wvType, @Path("versionId") String versionId, @Path("elementId") String eId);

        @GET("/api/metadata/d/{documentId}/{wv}/{versionId}/e/{elementId}/p?depth=1&detail=5&includeComputedProperties=false&offset=0&thumbnail=true")
        @Headers("Content-Type: application/json")
        Call<BTPartMetadataInfo> getPartMetadataForVersionPropertiesDialog(@Path("documentId") String did, @Path("wv") String wvType, @Path("versionId") String versionId, @Path("elementId") String eId);

        /**
         * The fixed query turns off computed properties and thumbnails.
         */
        @GET("/api/metadata/d/{documentId}/{wv}/{versionId}/e/{elementId}?configuration=&depth=1&includeComputedAssemblyProperties=false&includeComputedProperties=false&thumbnail=false")
        @Headers("Content-Type: application/json")
        Call<BTPartMetadata> getElementData(@Path("documentId") String did, @Path("wv") String wvType, @Path("versionId") String versionId, @Path("elementId") String eId);

        /**
         * The e-limit and p-limit values are Strings, so null leaves either limit out.
         */
        @GET("/api/metadata/d/{documentId}/{wv}/{versionId}/?depth=1&detail=5&e-offset=0&includeComputedAssemblyProperties=false&includeComputedProperties=false&p-offset=0&thumbnail=true")
        @Headers("Content-Type: application/json")
        Call<BTPartMetadata> getTopNodeDataForVersionWorkspacePropertiesDialog(@Path("documentId") String did, @Path("wv") String wvType, @Path("versionId") String versionId, @Query("e-limit") String entityLimit, @Query("p-limit") String partLimit);

        /**
         * No parameters; returns the searchable property list.
         */
        @GET("/api/metadata/searchable")
        @Headers("Content-Type: application/json")
        Call<BTFilterPropertyResult> getProperties();

        // Sets the material of parts.
        @Headers("Content-Type: application/json")
        @POST("/api/metadata/d/{documentId}/w/{workspaceId}/e/{elementId}")
        Call<ResponseBody> setPartMaterial(@Path("documentId") String documentId, @Path("workspaceId") String workspaceId,
                                           @Path("elementId") String elementId, @Body BTBulkUpdatePartsMaterialInfo bulkUpdatePartsMaterialInfo);

        /**
         * Posts the mass-properties request for a workspace and decodes the typed response.
         */
        @Headers("Content-Type: application/json")
        @POST("/api/metadata/d/{documentId}/w/{workspaceId}")
        Call<BTMassPropertiesResponseInfo> sendMassProperiesMetadata(@Path("documentId") String did, @Path("workspaceId") String wid, @Body BTMassPropertiesInfoRequest metaDataInfoRequestBody);

        /**
         * Posts the filter request and returns the matching properties.
         */
        @Headers("Content-Type: application/json")
        @POST("/api/productstructure/filterproperties")
        Call<BTPSFilterPropertiesResponse> filterProperties(@Body BTProductStructureFilterItemsRequest request);

        /**
         * documentId is optional; null leaves it out.
         */
        @GET("/api/materials/libraries")
        @Headers("Content-Type: application/json")
        Call<List<MaterialLibrary>> getMaterialsLibrary(@Query("documentId") String documentId);

        /**
         * Reads one library's materials through a version path.
         */
        @GET("/api/materials/libraries/d/{documentId}/v/{versionId}/e/{elementId}")
        @Headers("Content-Type: application/json")
        Call<BTMaterialLibraryDescriptor> getMaterialsForLibrary(@Path("documentId") String documentId,
                                                                 @Path("versionId") String versionId,
                                                                 @Path("elementId") String elementId);

        /**
         * Looks up one translation by the id given.
         */
        @GET("/api/translations/{translationId}")
        Call<BTTranslationStatusResponse> getTranslationStatus(@Path("translationId") String translationId);

        /**
         * Create and delete share a body type and differ only in the last path segment.
         */
        @Headers("Content-Type: application/json")
        @POST("/api/toolbar/tools/{featureType}/{ownerId}/create")
        Call<ResponseBody> createToolbarFeature(@Path("featureType") String featureType, @Path("ownerId") String ownerId,
                                                @Body BTJsonToolsMain body);

        @Headers("Content-Type: application/json")
        @POST("/api/toolbar/tools/{featureType}/{ownerId}/delete")
        Call<ResponseBody> deleteToolbarFeature(@Path("featureType") String featureType, @Path("ownerId") String ownerId,
                                                @Body BTJsonToolsMain body);

        /**
         * Update uses its own request and response types.
         */
        @Headers("Content-Type: application/json")
        @POST("/api/toolbar/tools/{featureType}/{ownerId}/update")
        Call<BTCustomToolsUpdateResponse> updateTools(@Path("featureType") String featureType, @Path("ownerId") String ownerId,
                                                      @Body BTCustomToolsUpdateRequest updateRequest);

        /**
         * No parameters; the whole toolbar set comes back as one object.
         */
        @GET("/api/toolbar/toolbars")
        @Headers("Content-Type: application/json")
        Call<BTToolbarNew> getToolbars();

        /**
         * Posts a request body to the user's state path and returns the raw response.
         */
        @Headers("Content-Type: application/json")
        @POST("/api/users/{id}/state")
        Call<ResponseBody> deleteAccount(@Path("id") String id, @Body BTUserDeleteAccountRequest deleteAccountRequest);

        /**
         * The response is left raw, so the caller must read and close the body.
         */
        @GET("/api/documents/{id}/modelingServiceRequest")
        @Headers("Content-Type: application/json")
        Call<ResponseBody> getWebsocketURL(@Path("id") String uid);

        /**
         * Both an id path and a classroomId query are sent; the next-page variant adds limit and
         * offset, which are always sent.
         */
        @GET("/api/classrooms/{id}/assignments")
        @Headers("Content-Type: application/json")
        Call<BTAssignmentModel> getAssignments(@Path("id") String id, @Query("classroomId") String classroomId,
                                               @Query("sortColumn") String sortColumn,
                                               @Query("sortOrder") String sortOrder);

        /**
         * Paged form of getAssignments; limit and offset are primitives, so 0 is sent as a value.
         */
        @GET("/api/classrooms/{id}/assignments")
        @Headers("Content-Type: application/json")
        Call<BTAssignmentModel> getNextAssignments(@Path("id") String id, @Query("classroomId") String classroomId,
                                                   @Query("sortColumn") String sortColumn,
                                                   @Query("sortOrder") String sortOrder, @Query("limit") int limit,
                                                   @Query("offset") int offset);

        /**
         * Members follow the same id and classroomId pattern, with the paged variant below.
         */
        @GET("/api/classrooms/{id}/members")
        @Headers("Content-Type: application/json")
        Call<BTMemberModel> getMembers(@Path("id") String id, @Query("classroomId") String classroomId,
                                       @Query("sortColumn") String sortColumn,
                                       @Query("sortOrder") String sortOrder);

        @GET("/api/classrooms/{id}/members")
        @Headers("Content-Type: application/json")
        Call<BTMemberModel> loadNextMemberCells(@Path("id") String id, @Query("classroomId") String classroomId,
                                                @Query("sortColumn") String sortColumn,
                                                @Query("sortOrder") String sortOrder, @Query("limit") int limit,
                                                @Query("offset") int offset);

        /**
         * Returns the counts for one classroom.
         */
        @GET("/api/classrooms/{classroomId}/count")
        @Headers("Content-Type: application/json")
        Call<BTStudentEducatorCount> getStudentEducatorCount(@Path("classroomId") String classroomId);

        /**
         * Lists submissions for a document id.
         */
        @GET("/api/classrooms/document/{documentId}/submissions")
        @Headers("Content-Type: application/json")
        Call<BTSubmissionDescriptorModel> getSubmissionsByDocument(@Path("documentId") String did);

        /**
         * Both ids are path segments, so neither may be null.
         */
        @GET("/api/classrooms/{classroomId}/submissions/{submissionId}")
        @Headers("Content-Type: application/json")
        Call<BTSubmissionDescriptor> getSubmission(@Path("classroomId") String classroomId,
                                                   @Path("submissionId") String submissionId);


        /**
         * The body is a model class nested in the submission fragment, serialized by Jackson like
         * any other.
         */
        @POST("/api/classrooms/{classroomId}/assignments/{assignmentId}/submissions/{submissionId}/documents")
        @Headers("Content-Type: application/json")
        Call<BTDocument> attachDocument(@Path("classroomId") String classroomId,
                                                   @Path("assignmentId") String assignmentId,
                                                   @Path("submissionId") String submissionId,
                                                    @Body BTAssignmentSubmissionFragment.AttachmentModel attachmentModel);

        /**
         * All four ids are path segments; no body.
         */
        @DELETE("/api/classrooms/{classroomId}/assignments/{assignmentId}/submissions/{submissionId}/documents/{documentId}")
        @Headers("Content-Type: application/json")
        Call<ResponseBody> removeAttachedDocument(@Path("classroomId") String classroomId,
                                                  @Path("assignmentId") String assignmentId,
                                                  @Path("submissionId") String submissionId,
                                                  @Path("documentId") String documentId);


        /**
         * Deletes one submission; no body.
         */
        @DELETE("/api/classrooms/{classroomId}/assignments/{assignmentId}/submissions/{submissionId}")
        @Headers("Content-Type: application/json")
        Call<ResponseBody> deleteSubmission(@Path("classroomId") String classroomId, @Path("assignmentId") String assignmentId,
                                            @Path("submissionId") String submissionId);


        /**
         * The transition name is a path segment chosen by the caller, so one method covers every
         * transition.
         */
        @POST("/api/classrooms/{classroomId}/assignments/{assignmentId}/submissions/{submissionId}/{transitionName}")
        @Headers("Content-Type: application/json")
        Call<BTSubmissionDescriptor> transitionSubmission(
                @Path("classroomId") String classroomId,
                @Path("assignmentId") String assignmentId,
                @Path("submissionId") String submissionId,
                @Path("transitionName") String transitionName,
                @Body BTAssignmentSubmissionFragment.FinalTransition finalTransition);

        /**
         * Creates a submission under an assignment and returns its descriptor.
         */
        @POST("/api/classrooms/{classroomId}/assignments/{assignmentId}/submissions")
        @Headers("Content-Type: application/json")
        Call<BTSubmissionDescriptor> createSubmissionCall(@Path("classroomId") String classroomId,
                                                          @Path("assignmentId") String assignmentId,
                                                          @Body BTAssignmentSubmissionFragment.AssignmentModel body);

        /**
         * This and getSubmissionAfterDeleteSubmission resolve to the same URL; only the
         * placeholder names differ.
         */
        @GET("/api/classrooms/{classroom_id}/assignments/{assignment_id}")
        @Headers("Content-Type: application/json")
        Call<BTAssignmentDescriptor> getAssignmentForSubmission(@Path("classroom_id") String classroomId,
                                                                @Path("assignment_id") String assignmentId);

        @GET("/api/classrooms/{classroomId}/assignments/{assignmentId}")
        @Headers("Content-Type: application/json")
        Call<BTAssignmentDescriptor> getSubmissionAfterDeleteSubmission(@Path("classroomId") String classroomId,
                                                                        @Path("assignmentId") String assignmentId);

        /**
         * Get list of teams associated with logged in user.
         */
        @GET("/api/teams")
        @Headers("Content-Type: application/json")
        Call<BTTeamListResponse> getTeams();

        /**
         * The fixed all=true query is part of the template.
         */
        @GET("/api/labels/users/{userId}?all=true")
        @Headers("Content-Type: application/json")
        Call<BTLabelListResponse> getLabels(@Path("userId") String userId);

        /**
         * Returns a list of insertables for one revision id.
         */
        @GET("/api/insertables/rev/{revisionId}")
        @Headers("Content-Type: application/json")
        Call<List<BTInsertable>> getRevisionById(@Path("revisionId") String revisionId);

        /**
         * Read and add share a path; the POST body carries the item ids.
         */
        @GET("/api/publications/{documentId}/items")
        @Headers("Content-Type: application/json")
        Call<BTPublicationDescriptor> getPublicationItems(@Path("documentId") String documentId);

        @Headers("Content-Type: application/json")
        @POST("/api/publications/{documentId}/items")
        Call<BTPublicationDescriptor> addPublicationItems(@Path("documentId") String documentId, @Body BTPublicationItemRequest ids);

        /**
         * Two createPublication overloads, chosen by the body class passed.
         */
        @POST("/api/publications")
        @Headers("Content-Type: application/json")
        Call<BTPublicationDescriptor> createPublication(@Body BTCreatePublicationRequestProject createPublicationRequest);

        @POST("/api/publications")
        @Headers("Content-Type: application/json")
        Call<BTPublicationDescriptor> createPublication(@Body BTCreatePublicationRequest createPublicationRequest);

        /**
         * Posts the notes body to the publication path.
         */
        @Headers("Content-Type: application/json")
        @POST("/api/publications/{documentId}")
        Call<ResponseBody> saveNotes(@Path("documentId") String documentId, @Body BTSavePublicationNotes notes);

        /**
         * No Content-Type header is declared; the request has no body, and the response is still
         * decoded as JSON.
         */
        @GET("/api/permissions/{sharableType}/{documentId}")
        Call<BTPermissionDisplayListResponse> getPermissionDisplayTypes(@Path("sharableType") String sharableType,
                                                                        @Path("documentId") String documentId);

        /**
         * Posts a part definition and returns the hierarchy.
         */
        @Headers("Content-Type: application/json")
        @POST("/api/standardcontent/hierarchy")
        Call<BTStandardPartHierarchy> postStandardContentPartDefinition(@Body BTStandardContentPartDefinition partDefinition);

        /**
         * setCustomProperties is a String, so null leaves it out of the query.
         */
        @Headers("Content-Type: application/json")
        @POST("/api/standardcontent/{componentDocumentId}/custom")
        Call<BTStandardPartConfig> postStandardContentConfigProperties(@Path("componentDocumentId") String componentDocumentId,
                                                                       @Query("setCustomProperties") String setCustomProperties,
                                                                       @Body BTStandardPartConfig partConfig);

        /**
         * Same config body as the custom call, posted to the component path without the custom
         * suffix.
         */
        @Headers("Content-Type: application/json")
        @POST("/api/standardcontent/{componentDocumentId}")
        Call<BTStandardPartInstance> finalizeStandardContentProperties(@Path("componentDocumentId") String componentDocumentId,
                                                                       @Body BTStandardPartConfig partConfig);

        /**
         * The template ends in a slash, which the version interceptor keeps.
         */
        @GET("/api/users/mobileappupdateinfo/")
        @Headers("Content-Type: application/json")
        Call<BTMobileAppUpdateInfo> getMobileAppUpdateInfo();
    }

    
}
