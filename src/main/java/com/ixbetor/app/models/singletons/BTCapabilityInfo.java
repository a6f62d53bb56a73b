/*
 * Answers whether a named server capability is enabled, caching each answer in a static map. A
 * name starting with WEB. or MODELING. picks the endpoint and is sent with that prefix removed.
 * Two public entry points share the cache: performCapabilityAction binds the request to the
 * caller's cancel context, while performCapabilityActionAsync uses a plain callback and always
 * refetches the WAF capability. On success or a cache hit, a BTCapabilityReceivedEvent is posted
 * before the callback runs, and clearInstance empties the cache.
 */
package com.ixbetor.app.models.singletons;

import android.text.TextUtils;

import com.ixbetor.app.application.BTApplication;
import com.ixbetor.app.events.BTCapabilityReceivedEvent;
import com.ixbetor.app.interfaces.AsyncCapabilityCallback;
import com.ixbetor.app.interfaces.CapabilityCallback;
import com.ixbetor.app.rest.BTApiManager;
import com.ixbetor.app.rest.BTCallback;
import com.ixbetor.app.rest.BTCancelableCallback;
import com.ixbetor.app.rest.RetrofitError;
import com.ixbetor.app.rest.data.BTCapabilityResponse;

import java.util.HashMap;

import retrofit2.Response;

import timber.log.Timber;

public class BTCapabilityInfo {

    /**
     * Names must begin with one of these prefixes; a name with neither sends no request and the
     * callback is never called.
     */
    private static final String MODELING_PREFIX = "MODELING.";
    private static final String WEB_PREFIX = "WEB.";
    public static final String MBD_CAPABILITY = "WEB.ENABLE_MBD";
    public static final String CAPABILITY_SSO = "WEB.enterprise_user_management";
    public static final String CAPABILITY_MIXED_MODELING = "WEB.MIXED_MODELING";
    public static final String CAPABILITY_DEBUG = "WEB.debug";
    public static final String CAPABILITY_UNIT_SELECTOR_FOR_DWG_DXF = "WEB.UNIT_SELECTOR_FOR_DWG_DXF";
    public static final String CAPABILITY_IMPLICIT_IMPORT_DERIVED = "MODELING.IMPLICIT_IMPORTS_FOR_DERIVED_AND_IMAGE_CPP_SERVER";
    public static final String CAPABILITY_PUBLIC_DOCUMENT = "WEB.ACCESS_PUBLIC_DOCS_IN_ENT";
    public static final String CAPABILITY_EXTERNAL_CONNECTION = "WEB.EXTERNAL_CONNECTIONS";
    public static final String CAPABILITY_UNIFY_VERSION_AND_REVISION_REFERENCES = "WEB.UNIFY_VERSION_AND_REVISION_REFERENCES";
    public static final String CAPABILITY_SIMULATION = "WEB.FGS_SIMULATION";
    public static final String CAPABILITY_SHARE_REPORTS = "WEB.SHARE_REPORTS";
    public static final String CAPABILITY_RELEASE_MANAGEMENT = "WEB.COMPANY_RELEASE_PROCESS";
    public static final String PRODUCT_STRUCTURE_TREE_VIEW = "WEB.PRODUCT_STRUCTURE_TREE_VIEW";
    public static final String AWS_WAF_INTEGRATION_CAPABILITY = "WEB.AWS_WAF_INTEGRATION";
    public static final String PUBLICATIONS_SINGLE_REVISIONED_PART = "WEB.PUBLICATIONS_SINGLE_REVISIONED_PART";

    /**
     * Caches fetched capability results, keyed by capability and optional id.
     */
    private static HashMap<String, Boolean> capabilitiesMap = new HashMap<String, Boolean>();

    /**
     * Public calls always pass a null id, so the cache key is the capability name itself.
     */
    public static void performCapabilityAction(String capability, final CapabilityCallback callback) {
        performCapabilityAction(capability, null, callback);
    }

    private static void performCapabilityAction(String capability, String versionOrWorkspaceId, final CapabilityCallback callback) {
        // Use the cached result if the capability has already been fetched
        String capabilityKey = generateMapKey(capability, versionOrWorkspaceId);
        // A hit answers synchronously on the calling thread, and a miss answers later from the
        // network callback. Failures are not stored, so the next call asks the server again.
        if (capabilitiesMap.containsKey(capabilityKey)) {
            BTApplication.bus.post(new BTCapabilityReceivedEvent());
            callback.onCapability(capabilitiesMap.get(capabilityKey));
        } else {
            updateCapability(capability, versionOrWorkspaceId, callback);
        }
    }

    private static void updateCapability(final String capability, final String versionOrWorkspaceId,
                                         final CapabilityCallback callback) {
        // Bound to the caller's cancel context
        final BTCancelableCallback<BTCapabilityResponse> cancelableCallback =
                new BTCancelableCallback<BTCapabilityResponse>(callback.getCancelContext()) {
                    @Override
                    public void onSuccess(BTCapabilityResponse capabilityResponse, Response response) {
                        // The result is cached before notifying, so a callback that asks again for
                        // the same capability gets a cache hit.
                        boolean capable = capabilityResponse.isCapable();
                        String capabilityKey = generateMapKey(capability, versionOrWorkspaceId);
                        capabilitiesMap.put(capabilityKey, capable);
                        BTApplication.bus.post(new BTCapabilityReceivedEvent());
                        callback.onCapability(capable);
                    }

                    @Override
                    public void onFailure(RetrofitError error) {
                        // The error goes to the caller without touching the cache, then is logged
                        // as a warning.
                        callback.onFailure(error);
                        Timber.w(error, "Error fetching capability " + capability);
                    }
                };

        // String.replace removes every occurrence of the text, not only the leading prefix;
        // WEB.ENABLE_MBD is sent as ENABLE_MBD.
        if (capability.startsWith(WEB_PREFIX)) {
            BTApiManager.getService().checkWebCapability(capability.replace(WEB_PREFIX, ""), versionOrWorkspaceId)
                    .enqueue(cancelableCallback);
        } else if (capability.startsWith(MODELING_PREFIX)) {
            BTApiManager.getService().checkModelingCapability(capability.replace(MODELING_PREFIX, ""), versionOrWorkspaceId)
                    .enqueue(cancelableCallback);
        }
    }

    public static void performCapabilityActionAsync(String capability, final AsyncCapabilityCallback callback) {
        performCapabilityActionAsync(capability, null, callback);
    }

    private static void performCapabilityActionAsync(String capability, String versionOrWorkspaceId, final AsyncCapabilityCallback callback) {
        // Use the cached result if the capability has already been fetched,
        // except for the WAF integration capability which is always fetched again
        String capabilityKey = generateMapKey(capability, versionOrWorkspaceId);
        // The WAF check skips the cache read, but its fresh result is still written back in
        // onSuccess, so the map stays current for the other entry point.
        if (capabilitiesMap.containsKey(capabilityKey) &&
                !capability.equals(AWS_WAF_INTEGRATION_CAPABILITY)) {
            BTApplication.bus.post(new BTCapabilityReceivedEvent());
            callback.onCapability(capabilitiesMap.get(capabilityKey));
        } else {
            updateAsyncCapability(capability, versionOrWorkspaceId, callback);
        }
    }

    private static void updateAsyncCapability(final String capability, final String versionOrWorkspaceId,
                                              final AsyncCapabilityCallback callback) {
        // This is a plain BTCallback with no cancel context, unlike in updateCapability; the
        // caching, event, logging and prefix routing otherwise match it.
        BTCallback<BTCapabilityResponse> cancelableCallback =
                new BTCallback<BTCapabilityResponse>() {
                    @Override
                    public void onSuccess(BTCapabilityResponse capabilityResponse, Response response) {
                        boolean capable = capabilityResponse.isCapable();
                        String capabilityKey = generateMapKey(capability, versionOrWorkspaceId);
                        capabilitiesMap.put(capabilityKey, capable);
                        BTApplication.bus.post(new BTCapabilityReceivedEvent());
                        callback.onCapability(capable);
                    }

                    @Override
                    public void onFailure(RetrofitError error) {
                        callback.onFailure(error);
                        Timber.w(error, "Error fetching capability " + capability);
                    }
                };

        if (capability.startsWith(WEB_PREFIX)) {
            BTApiManager.getService().checkWebCapability(capability.replace(WEB_PREFIX, ""), versionOrWorkspaceId)
                    .enqueue(cancelableCallback);
        } else if (capability.startsWith(MODELING_PREFIX)) {
            BTApiManager.getService().checkModelingCapability(capability.replace(MODELING_PREFIX, ""), versionOrWorkspaceId)
                    .enqueue(cancelableCallback);
        }
    }

    /**
     * Empties every cached answer, so the next request for each capability goes to the server.
     */
    public static void clearInstance() {
        capabilitiesMap.clear();
    }

    /**
     * Joins a non-empty id with an underscore: (WEB.debug, abc) gives WEB.debug_abc, while a null
     * or empty id gives WEB.debug.
     */
    private static String generateMapKey(String capability, String versionOrWorkspaceId) {

        String capabilityKey = capability;
        if (!TextUtils.isEmpty(versionOrWorkspaceId)) {
            capabilityKey += "_" + versionOrWorkspaceId;
        }
        return capabilityKey;
    }
}
