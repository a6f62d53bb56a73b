/*
 * Stores login details, feature flags, cached lists, crash markers and cookies in the app's
 * default SharedPreferences through static methods, and encrypts the most sensitive values before
 * writing them. initDefaultPreference must run before any other method, because every accessor
 * reads the one shared static field. Cookies and the random token go through encrypt and decrypt:
 * a 256-bit AES key is generated once, wrapped with an RSA key pair held in the Android key store,
 * and kept Base64-encoded in the same preferences. Each value is then sealed with AES-GCM and
 * stored as Base64 of the IV followed by the ciphertext. When any step of that chain fails, the
 * value is returned and stored unchanged instead of throwing; only empty input throws. Clearing
 * credentials also resets in-memory singleton caches through clearSessionCache.
 */
package com.ixbetor.app.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.security.KeyPairGeneratorSpec;
import android.text.TextUtils;
import android.util.Base64;

import com.ixbetor.app.application.BTApplication;
import com.ixbetor.app.models.assembly.BTLoginCredentials;
import com.ixbetor.app.models.singletons.BTCapabilityInfo;
import com.ixbetor.app.models.singletons.BTCompanyList;
import com.ixbetor.app.models.singletons.BTCurrentDocumentFilter;
import com.ixbetor.app.models.singletons.BTDocumentFilterList;
import com.ixbetor.app.models.singletons.BTLabelList;
import com.ixbetor.app.models.singletons.BTProjectList;
import com.ixbetor.app.models.singletons.BTTeamList;
import com.ixbetor.app.models.singletons.BTUserInfo;
import com.ixbetor.app.models.singletons.BTUserSettings;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.math.BigInteger;
import java.security.Key;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.PublicKey;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.security.auth.x500.X500Principal;

import timber.log.Timber;

/**
 * All members are static, and the only mutable state is the defaultPreference field, so every
 * caller shares one preferences file.
 */
public class PreferenceUtils {

    // ** Any new keys should be added to this class in alphabetical order. **
    public static class Keys{
        /**
         * These strings are the names actually written to disk. Renaming one leaves existing data
         * under the old name unread, and the new name starts empty or at its default.
         */
        public static final String AWS_WAF_ENABLED = "aws_waf_enabled";
        public static final String BASE_CAD_URL = "base_cad_url";
        public static final String COMPANY_LIST = "company_list";
        public static final String CONNECTION_LIST = "connection_list";
        /**
         * COOKIES holds the encrypted cookie set. COOKIES_OLD is only read by getExistingCookies,
         * which moves its plaintext values into COOKIES and then deletes it.
         */
        public static final String COOKIES = "cookies_e";
        public static final String COOKIES_OLD = "cookies";
        public static final String CREATE_OR_COPY_LAST_USED_OWNERID = "create_or_copy_last_used_ownerid";
        public static final String CRITERIA_LIST = "criteria_list";
        public static final String CURRENT_DOCUMENT_FILTER = "current_document_filter";
        public static final String CURRENT_NAVIGATION_STACK = "current_navigation_stack";
        public static final String DOCLIST_SORT_COLUMN = "doclist_sort_column";
        public static final String DOCLIST_SORT_ORDER = "doclist_sort_order";
        public static final String DOCUMENT_FILTERS_LIST = "document_filters_list";
        public static final String LABEL_LIST = "label_list";
        public static final String DOMAIN_PREFIX = "domain_prefix";
        public static final String EMAIL = "email";
        /**
         * Holds the AES key wrapped with the RSA public key, Base64-encoded. If it is absent,
         * getSecretAESKey generates and stores a fresh key, and values encrypted under an earlier
         * key can no longer be decrypted.
         */
        public static final String ENCRYPTION_KEY = "encryption_key";
        public static final String ENTERPRISE_NAME = "enterprise_name";
        public static final String EXPLORE_THE_BASICS_FLAG = "explore_the_basics_flag";
        public static final String EXTERNAL_CONNECTION_ENABLED = "external_connection_enabled";
        public static final String IDM_LOGO = "idm_logo";
        public static final String IDM_NAME = "idm_name";
        public static final String LAST_LOGGED_IN_USER_EMAIL = "last_logged_in_user_email";
        public static final String LAST_SUCCESSFUL_ENTEPRISE_LOGIN_DOMAIN = "last enterprise_domain";
        public static final String LAST_SUCCESSFUL_ENTEPRISE_LOGIN_EMAIL = "last_enterprise_email";
        public static final String LAST_SUCCESSFUL_NON_ENTEPRISE_LOGIN_EMAIL = "last_non_enterprise_email";
        public static final String MBD_ENABLED = "mbd_enabled";
        public static final String MIXED_MODELING_ENABLED = "mixed_modeling_enabled";
        @Deprecated
        public static final String ORGANIZATIONS_LIST = "organizations_list";
        public static final String PRODUCT_STRUCTURE_TREE_VIEW = "product_structure_tree_view";
        public static final String PROJECT_LIST = "project_list";
        public static final String PROVIDER_TYPE = "provider_type";
        public static final String PUBLIC_DOCUMENTS_VISIBLE = "public_documents_visible";
        /**
         * RANDOM_TOKEN holds the encrypted token. RANDOM_TOKEN_OLD is only read by getRandomToken
         * to move a plaintext token into RANDOM_TOKEN.
         */
        public static final String RANDOM_TOKEN = "random_id_e";
        public static final String RANDOM_TOKEN_OLD = "random_id";
        public static final String REDIRECT_URL = "redirect_url";
        public static final String REGISTRATION_ID = "reg_id";
        public static final String SAVE_ENTERPRISE_LOGIN = "save_enterprise_login";
        public static final String SAVE_LOGGED_IN = "save_logged_in";
        public static final String SHOULD_ENABLE_EXPORT_SPLINES = "should_enable_export_splines";
        public static final String SHOULD_ENABLE_RELEASE_MANAGEMENT = "should_enable_release_management";
        public static final String SHOULD_ENABLE_WEB_PER_USER_CURRENT_CONFIG = "should_enable_web_per_user_current_config";
        public static final String SHOULD_SHOW_DEBUG_MENU = "should_show_debug_menu";
        public static final String SIMULATION_ENABLED = "simulation_enabled";
        public static final String SINGLE_REVISIONED_PART_PUBLICATION = "single_revisioned_part_publication";
        public static final String SSO_SIGNED_IN = "sso_signed_in";
        public static final String SUPPORT_LINKS = "support_links";
        public static final String TEAM_LIST = "team_list";
        public static final String UNIFY_VERSION_AND_REVISION_REFERENCES = "unify_version_and_revision_references";
        public static final String USER_ID = "user_id";
        public static final String USER_INFO = "user_info";
        public static final String USER_METRICS = "user_metrics";
        public static final String USER_SETTINGS = "user_settings";
        public static final String URL = "url";
    }

    /**
     * Alias of the RSA key pair in the Android key store. encrypt creates the pair when this alias
     * is missing, and decrypt treats a missing alias as meaning nothing was ever encrypted.
     */
    private static final String ENCRYPTION_ALIAS = "Onshape_encryption";
    /**
     * GCM with no padding. decrypt rebuilds the parameters from a 12-byte IV and a 128-bit tag, so
     * encrypt's output must follow that layout.
     */
    private static final String AES_ALGORITHM = "AES/GCM/NoPadding";
    private static final String AES_ALGORITHM_PRE_M = "AES/ECB/PKCS7Padding";
    /**
     * Used only to wrap and unwrap the 32-byte AES key, never for the stored values themselves.
     */
    private static final String RSA_ALGORITHM = "RSA/ECB/PKCS1Padding";


    /**
     * Stays null until initDefaultPreference runs. Only clearUserCredentials checks for null;
     * every other method dereferences it directly and throws NullPointerException if it is called
     * first.
     */
    private static SharedPreferences defaultPreference = null;

    /**
     * Must be called once, before any other method here, typically with an application-wide
     * context.
     */
    public static void initDefaultPreference(Context context) {
        defaultPreference = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static SharedPreferences getDefaultPreference() {
        return defaultPreference;
    }

    /**
     * Writes every field through one editor that is applied once at the end. The random token is
     * the exception: saveRandomToken uses its own editor and applies before this one does.
     */
    public static void storeUserCredentials(BTLoginCredentials loginCredentials) {
        SharedPreferences.Editor editor = getDefaultPreference().edit();
        editor.putString(Keys.USER_ID, loginCredentials.getUserId());
        editor.putString(Keys.URL, loginCredentials.getUrl());
        editor.putString(Keys.EMAIL, loginCredentials.getEmail());
        editor.putString(Keys.DOMAIN_PREFIX, loginCredentials.getDomainPrefix());
        // With enterprise info present, all of its fields are copied. Without it, the enterprise
        // name and redirect URL are blanked and the SSO flag is set to false.
        if (loginCredentials.getEnterpriseInfo() != null) {
            editor.putString(Keys.ENTERPRISE_NAME, loginCredentials.getEnterpriseInfo().getCompanyName());
            editor.putString(Keys.REDIRECT_URL, loginCredentials.getEnterpriseInfo().getIdmRedirectUrl());
            editor.putString(Keys.IDM_LOGO, loginCredentials.getEnterpriseInfo().getIdmLogo());
            editor.putString(Keys.IDM_NAME, loginCredentials.getEnterpriseInfo().getIdmName());
            editor.putString(Keys.BASE_CAD_URL, loginCredentials.getEnterpriseInfo().getBaseCadUrl());
            editor.putInt(Keys.PROVIDER_TYPE, loginCredentials.getEnterpriseInfo().getProviderType());
            editor.putBoolean(Keys.SSO_SIGNED_IN, loginCredentials.getEnterpriseInfo().isSsoSignedIn());
        } else {
            editor.putString(Keys.ENTERPRISE_NAME, "");
            editor.putString(Keys.REDIRECT_URL, "");
            editor.putBoolean(Keys.SSO_SIGNED_IN, false);
        }

        // A non-null token is encrypted and saved immediately. A null token removes the encrypted
        // key in this edit. An empty token would make encrypt throw IllegalArgumentException.
        if (loginCredentials.getRandomToken() != null) {
            saveRandomToken(loginCredentials.getRandomToken());
        } else {
            editor.remove(Keys.RANDOM_TOKEN);
        }

        // Enterprise logins also record the domain prefix. They record the email under the
        // enterprise key only when the login is not SSO.
        if (loginCredentials.isEnterpriseLogin()) {
            editor.putString(Keys.LAST_SUCCESSFUL_ENTEPRISE_LOGIN_DOMAIN, loginCredentials.getDomainPrefix());
            if (!loginCredentials.getEnterpriseInfo().isSSO()) {
                editor.putString(Keys.LAST_SUCCESSFUL_ENTEPRISE_LOGIN_EMAIL, loginCredentials.getEmail());
            }
            editor.putString(Keys.LAST_SUCCESSFUL_NON_ENTEPRISE_LOGIN_EMAIL, loginCredentials.getEmail());
        } else {
            editor.putString(Keys.LAST_SUCCESSFUL_NON_ENTEPRISE_LOGIN_EMAIL, loginCredentials.getEmail());
        }

        // apply writes asynchronously, so readers in this process see the new values at once, even
        // before they reach disk.
        editor.apply();
    }

    /**
     * Removes the session and identity entries but keeps email, URL and the last-login entries, so
     * these can still be read after sign-out.
     */
    public static void clearUserCredentials() {
        SharedPreferences defaultPreference = PreferenceUtils.getDefaultPreference();
        Timber.i("Clearing user credentials");
        // Guards the case where initDefaultPreference has not yet run. It returns before the
        // in-memory caches are touched.
        if (defaultPreference == null) {
            Timber.e("Couldn't get default preferences!");
            return;
        }
        // The in-memory singletons are reset before the stored values are removed. Both are then
        // empty for the next login.
        clearSessionCache();
        PreferenceUtils.getDefaultPreference().edit()
                .remove(Keys.USER_ID)
                .remove(Keys.RANDOM_TOKEN)
                .remove(Keys.DOMAIN_PREFIX)
                .remove(Keys.ENTERPRISE_NAME)
                .remove(Keys.REDIRECT_URL)
                .remove(Keys.SSO_SIGNED_IN)
                .remove(Keys.CREATE_OR_COPY_LAST_USED_OWNERID)
                .remove(Keys.REGISTRATION_ID)
                .remove(Keys.COOKIES)
                .apply();
    }

    /**
     * Removes every entry, including ENCRYPTION_KEY and any crash markers. The next encrypt call
     * then wraps a newly generated AES key with the existing RSA pair.
     */
    public static void clearPreferences() {
        PreferenceUtils.getDefaultPreference().edit().clear().apply();
    }

    /**
     * Saved as a Gson JSON array string. For example, a list of "a" and "b" is stored as
     * ["a","b"].
     */
    public static void saveCriteriaList(ArrayList<String> criteriaList) {
        SharedPreferences.Editor editor = getDefaultPreference().edit();
        Gson gson = new Gson();
        String criteriaListJSON = gson.toJson(criteriaList);
        editor.putString(Keys.CRITERIA_LIST, criteriaListJSON);
        editor.apply();
    }

    /**
     * An absent entry yields an empty list rather than null. Otherwise Gson rebuilds the
     * ArrayList<String> from the stored JSON using the TypeToken.
     */
    public static ArrayList<String> getCriteriaList() {
        String result = getDefaultPreference().getString(Keys.CRITERIA_LIST, null);
        if (result == null) {
            return new ArrayList<>();
        }
        Type type = new TypeToken<ArrayList<String>>() {}.getType();
        Gson gson = new Gson();
        return gson.fromJson(result, type);
    }

    /**
     * Replaces the whole stored set; it does not merge with it. Each cookie must be non-empty,
     * because encrypt throws on empty input.
     */
    public static void saveCookies(Collection<String> rawCookies) {
        SharedPreferences.Editor editor = getDefaultPreference().edit();
        // Always encrypt new cookies.
        Set<String> encryptedCookies = new HashSet<String>();
        // encrypt draws a fresh random IV on each call, so two equal cookies produce different
        // ciphertexts and both survive in the HashSet. decryption later collapses them back into
        // one.
        for (String encryptMe : rawCookies) {
            encryptedCookies.add(PreferenceUtils.encrypt(encryptMe));
        }
        // If encryption fails, encrypt returns the plaintext, so the set can mix encrypted and
        // plain entries.
        editor.putStringSet(Keys.COOKIES, encryptedCookies);
        editor.apply();
    }

    /**
     * Returns the plaintext cookies. Migration happens at most once, because the old key is
     * removed before the cookies are re-saved in encrypted form.
     */
    public static Set<String> getExistingCookies() {
        // Cookies stored unencrypted by older app versions are moved over to the encrypted key.
        if (getDefaultPreference().contains(Keys.COOKIES_OLD)) {
            // The old set is returned as read, not round-tripped through decryption.
            Set<String> cookieSet = getDefaultPreference().getStringSet(Keys.COOKIES_OLD, new HashSet<String>());
            PreferenceUtils.getDefaultPreference().edit().remove(Keys.COOKIES_OLD).apply();
            PreferenceUtils.saveCookies(cookieSet);
            return cookieSet;
        } else {
            // Defaults to an empty set when nothing is stored. decrypt returns any entry it cannot
            // decrypt unchanged, so plaintext entries pass through as they are.
            Set<String> cookieSet = getDefaultPreference().getStringSet(Keys.COOKIES, new HashSet<String>());
            Set<String> decryptedCookies = new HashSet<String>();
            for (String decryptMe : cookieSet) {
                decryptedCookies.add(PreferenceUtils.decrypt(decryptMe));
            }
            return decryptedCookies;
        }
    }

    /**
     * Joins the cookies with semicolons and no spaces. For example, a=1 and b=2 give "a=1;b=2" or
     * "b=2;a=1", since the set has no fixed order.
     */
    public static String getExistingCookiesAsString() {
        Set<String> cookies = PreferenceUtils.getExistingCookies();
        ArrayList<String> cookieList = new ArrayList<String>(cookies);
        return TextUtils.join(";", cookieList);
    }

    /**
     * encrypt throws IllegalArgumentException for a null or empty token, so callers must pass a
     * non-empty value.
     */
    public static void saveRandomToken(String randomToken) {
        PreferenceUtils.getDefaultPreference().edit().putString(Keys.RANDOM_TOKEN, PreferenceUtils.encrypt(randomToken)).apply();
    }

    /**
     * Returns the plaintext token, or null when none is stored.
     */
    public static String getRandomToken() {
        // A token stored unencrypted by older app versions is moved over to the encrypted key.
        if (getDefaultPreference().contains(Keys.RANDOM_TOKEN_OLD)) {
            String randomToken = getDefaultPreference().getString(Keys.RANDOM_TOKEN_OLD, null);
            PreferenceUtils.getDefaultPreference().edit().remove(Keys.RANDOM_TOKEN_OLD).apply();
            PreferenceUtils.saveRandomToken(randomToken);
            return randomToken;
        } else {
            String encryptedRandomToken = getDefaultPreference().getString(Keys.RANDOM_TOKEN, null);
            // A null or empty stored value is returned as is, which skips decrypt, since decrypt
            // throws on empty input.
            return TextUtils.isEmpty(encryptedRandomToken) ? encryptedRandomToken : PreferenceUtils.decrypt(encryptedRandomToken);
        }
    }

    /**
     * Returns the empty string rather than null when no ID has been confirmed.
     */
    public static String getLastConfirmedRegId() {
        return getDefaultPreference().getString(Keys.REGISTRATION_ID, "");
    }

    public static void setLastConfirmedRegId(String regId) {
        PreferenceUtils.getDefaultPreference().edit().putString(Keys.REGISTRATION_ID, regId).apply();
    }

    /**
     * Clears the cached session state. General pattern is that when a value is
     * computed over a set of calls we clear that value here.
     */
    public static void clearSessionCache() {
        Timber.i("Clearing session cache");
        // String caches go first, then the user and capability singletons, and finally the
        // copy-paste state.
        clearStringCaches();

        BTUserInfo.clearInstance();
        BTCapabilityInfo.clearInstance();
        BTCopyPasteManager.getInstance().setHasCopyData(false);
    }

    /**
     * Clears all the singletons that are just string caches
     */
    public static void clearStringCaches() {
        // Each filter, list and settings singleton is reset so the next session reloads it. The
        // permission caches are cleared as well.
        BTCurrentDocumentFilter.clearInstance();
        BTDocumentFilterList.clearInstance();
        BTCompanyList.clearInstance();
        BTTeamList.clearInstance();
        BTLabelList.clearInstance();
        BTProjectList.clearInstance();
        BTUserSettings.getInstance().clearModel();
        BTPermissionUtils.clearCaches();
    }

    /**
     * Returns null when no owner has been chosen. clearUserCredentials removes this entry.
     */
    public static String getLastUsedOwnerId() {
        return PreferenceUtils.getDefaultPreference().getString(Keys.CREATE_OR_COPY_LAST_USED_OWNERID, null);
    }

    public static void setLastUsedOwnerId(String lastUsedOwnerId) {
        SharedPreferences.Editor editor = getDefaultPreference().edit();
        editor.putString(Keys.CREATE_OR_COPY_LAST_USED_OWNERID, lastUsedOwnerId);
        editor.apply();
    }

    /**
     * The document ID itself is used as the preference key, in the same file as the Keys entries,
     * and the crashing element ID is the value.
     */
    public static void setDocumentDescriptorInformationOnCrash(final String crashingDocumentId,
                                                               final String crashingElementId) {
        SharedPreferences.Editor editor = getDefaultPreference().edit();
        editor.putString(crashingDocumentId, crashingElementId);
        // commit writes synchronously and returns only after the write finishes, unlike apply, so
        // the marker is on disk before this method returns.
        editor.commit();
    }

    /**
     * The feature-flag setters from here on all use commit, so each write completes before the
     * call returns. Each matching getter defaults to false when nothing is stored.
     */
    public static void putShouldEnableReleaseManagement(final boolean value) {
        SharedPreferences.Editor editor = getDefaultPreference().edit();
        editor.putBoolean(Keys.SHOULD_ENABLE_RELEASE_MANAGEMENT, value);
        editor.commit();
    }

    public static boolean getShouldEnableReleaseManagement() {
        return getDefaultPreference().getBoolean(Keys.SHOULD_ENABLE_RELEASE_MANAGEMENT, false);
    }

    public static void putPublicDocumentsVisible(final boolean value) {
        SharedPreferences.Editor editor = getDefaultPreference().edit();
        editor.putBoolean(Keys.PUBLIC_DOCUMENTS_VISIBLE, value);
        editor.commit();
    }

    public static boolean getPublicDocumentsVisible() {
        return getDefaultPreference().getBoolean(Keys.PUBLIC_DOCUMENTS_VISIBLE, false);
    }

    public static void putSingleRevisionedPartPublication(final boolean value) {
        SharedPreferences.Editor editor = getDefaultPreference().edit();
        editor.putBoolean(Keys.SINGLE_REVISIONED_PART_PUBLICATION, value);
        editor.commit();
    }

    public static boolean getSingleRevisionedPartPublication() {
        return getDefaultPreference().getBoolean(Keys.SINGLE_REVISIONED_PART_PUBLICATION, false);
    }

    public static void putSimulationEnabled(final boolean value) {
        SharedPreferences.Editor editor = getDefaultPreference().edit();
        editor.putBoolean(Keys.SIMULATION_ENABLED, value);
        editor.commit();
    }

    public static boolean getSimulationEnabled() {
        return getDefaultPreference().getBoolean(Keys.SIMULATION_ENABLED, false);
    }

    public static void putProductStructureTreeViewEnabled(final boolean value) {
        SharedPreferences.Editor editor = getDefaultPreference().edit();
        editor.putBoolean(Keys.PRODUCT_STRUCTURE_TREE_VIEW, value);
        editor.commit();
    }

    /**
     * Store if we should enable external connection feature.
     *
     * @param value the boolean indicating if this feature is enabled.
     */
    public static void putExternalConnectionEnabled(final boolean value) {
        SharedPreferences.Editor editor = getDefaultPreference().edit();
        editor.putBoolean(Keys.EXTERNAL_CONNECTION_ENABLED, value);
        editor.commit();
    }

    /**
     * Store if we should use unified reference between version and revision.
     *
     * @param value the value for the unified reference feature.
     */
    public static void putUnifyVersionAndRevisionReferenceEnabled(final boolean value) {
        SharedPreferences.Editor editor = getDefaultPreference().edit();
        editor.putBoolean(Keys.UNIFY_VERSION_AND_REVISION_REFERENCES, value);
        editor.commit();
    }

    /**
     * Uses the same synchronous commit pattern as the other feature-flag setters.
     */
    public static void putAwsWafEnabled(final boolean value) {
        SharedPreferences.Editor editor = getDefaultPreference().edit();
        editor.putBoolean(Keys.AWS_WAF_ENABLED, value);
        editor.commit();
    }

    /**
     * Stored under MBD_ENABLED and read back by getMBDEnabled, which defaults to false.
     */
    public static void putMBDEnabled(final boolean value) {
        SharedPreferences.Editor editor = getDefaultPreference().edit();
        editor.putBoolean(Keys.MBD_ENABLED, value);
        editor.commit();
    }

    public static boolean getMBDEnabled() {
        return getDefaultPreference().getBoolean(Keys.MBD_ENABLED, false);
    }

    /**
     * Reads the flag written by putProductStructureTreeViewEnabled, and defaults to false when it
     * has never been stored.
     */
    public static boolean getProductStructureTreeViewEnabled() {
        return getDefaultPreference().getBoolean(Keys.PRODUCT_STRUCTURE_TREE_VIEW, false);
    }

    /**
     * A boolean indicating whether external connection feature is enabled or not.
     * @return the boolean indicating whether external connection feature is enabled or not.
     */
    public static boolean getExternalConnectionEnabled() {
        return getDefaultPreference().getBoolean(Keys.EXTERNAL_CONNECTION_ENABLED, false);
    }

    /**
     * A boolean indicating whether unified reference between version and revision is enabled or not.
     *
     * @return the boolean indicating whether unified reference between version and revision is enabled or not.
     */
    public static boolean getUnifyVersionAndRevisionReferenceEnabled() {
        return getDefaultPreference().getBoolean(Keys.UNIFY_VERSION_AND_REVISION_REFERENCES, false);
    }

    /**
     * Store if we should enable mixed modeling feature.
     * @param value the boolean indicating if this feature is enabled.
     */
    public static void putMixedModelingEnabled(final boolean value) {
        SharedPreferences.Editor editor = getDefaultPreference().edit();
        editor.putBoolean(Keys.MIXED_MODELING_ENABLED, value);
        editor.commit();
    }

    /**
     * A boolean indicating whether mixed modeling feature is enabled or not.
     * @return the boolean indicating whether mixed modeling feature is enabled or not.
     */
    public static boolean getMixedModelingEnabled() {
        return getDefaultPreference().getBoolean(Keys.MIXED_MODELING_ENABLED, false);
    }

    /**
     * Synchronous commit, as with the other feature flags. Its getter below also defaults to
     * false.
     */
    public static void putShouldEnableWebPerUserCurrentConfig(final boolean value) {
        SharedPreferences.Editor editor = getDefaultPreference().edit();
        editor.putBoolean(Keys.SHOULD_ENABLE_WEB_PER_USER_CURRENT_CONFIG, value);
        editor.commit();
    }

    public static boolean getShouldEnableWebPerUserCurrentConfig() {
        return getDefaultPreference().getBoolean(Keys.SHOULD_ENABLE_WEB_PER_USER_CURRENT_CONFIG, false);
    }

    public static void putShouldEnableExportSplines(final boolean value) {
        SharedPreferences.Editor editor = getDefaultPreference().edit();
        editor.putBoolean(Keys.SHOULD_ENABLE_EXPORT_SPLINES, value);
        editor.commit();
    }

    public static boolean getShouldEnableExportSplines() {
        return getDefaultPreference().getBoolean(Keys.SHOULD_ENABLE_EXPORT_SPLINES, false);
    }

    /**
     * Controls the value that getShowDebugMenu returns, and defaults to false until set.
     */
    public static void putShowDebugMenu(final boolean value) {
        SharedPreferences.Editor editor = getDefaultPreference().edit();
        editor.putBoolean(Keys.SHOULD_SHOW_DEBUG_MENU, value);
        editor.commit();
    }

    public static boolean getShowDebugMenu() {
        return getDefaultPreference().getBoolean(Keys.SHOULD_SHOW_DEBUG_MENU, false);
    }

    /**
     * Returns the element id that crashed for the document specified by documentId
     * or null if there was no element that previously crashed
     * @param documentId the id of the document to check fo a crash.
     * @return the elementId that caused a crash in {@code documentId} <br> null if no crash information
     * has been recorded.
     */
    public static String getCrashedElementIdForADocument(String documentId) {
        // Reads the entry written by setDocumentDescriptorInformationOnCrash under this document
        // ID.
        return getDefaultPreference().getString(documentId, null);
    }

    /**
     * Removes the marker with apply, so the removal is asynchronous, unlike the synchronous commit
     * used when the marker is written.
     */
    public static void clearAnyPreviousCrashInfoOnThisElement(final String documentId) {
        getDefaultPreference().edit().remove(documentId).apply();
    }

    /**
     * Returns the loaded Android key store, or null if loading fails. encrypt and decrypt both
     * treat null as a reason to return their input unchanged.
     */
    private static KeyStore getKeyStore() {
        KeyStore keyStore = null;
        try {
            keyStore = KeyStore.getInstance("AndroidKeyStore");
            // The Android key store must be loaded before any alias or key lookup. It takes no
            // input stream, hence the null.
            keyStore.load(null);
        } catch (Exception e) {
            Timber.e(e, "Unable to fetch the keystore");
        }

        return keyStore;
    }

    /**
     * Generates an RSA pair under ENCRYPTION_ALIAS with a self-signed certificate valid from now
     * for 100 years. Failures are only logged, and the next certificate lookup in getSecretAESKey
     * then fails and yields null.
     */
    private static void createNewEncryptedRSAKey() {
        try {
            Calendar start = Calendar.getInstance();
            Calendar end = Calendar.getInstance();
            end.add(Calendar.YEAR, 100);

            KeyPairGeneratorSpec spec;
            // The spec uses the application context, so BTApplication must already be initialised.
            spec = new KeyPairGeneratorSpec.Builder(BTApplication.getContext())
                    .setAlias(ENCRYPTION_ALIAS)
                    .setSubject(new X500Principal("CN=Onshape, O=Android Authority"))
                    .setSerialNumber(BigInteger.ONE)
                    .setStartDate(start.getTime())
                    .setEndDate(end.getTime())
                    .build();

            // The key store provider stores the generated pair under the alias. That is why the
            // returned KeyPair is discarded.
            KeyPairGenerator kpg = KeyPairGenerator.getInstance("RSA", "AndroidKeyStore");
            kpg.initialize(spec);
            kpg.generateKeyPair();
        } catch (Exception e) {
            Timber.e(e, "Unable to create an RSA encryption key");
        }
    }

    /**
     * Returns the AES key, or null on any failure. The null makes encrypt and decrypt return their
     * input unchanged.
     */
    private static SecretKey getSecretAESKey(KeyStore keyStore) {
        // If we don't have an encryption key in our shared preferences, then create one.
        if (PreferenceUtils.getDefaultPreference().getString(Keys.ENCRYPTION_KEY, null) == null) {
            try {
                // Use key generator to create a raw AES secret key. We'll use RSA to encrypt it then store that.
                // The raw key will never be stored on the phone.
                KeyGenerator keyGen = KeyGenerator.getInstance("AES");
                // Produces a 256-bit key, which is 32 bytes before RSA wrapping.
                keyGen.init(256);
                SecretKey secretKey = keyGen.generateKey();

                // Get our RSA key from the KeyStore
                PublicKey publicKey = keyStore.getCertificate(ENCRYPTION_ALIAS).getPublicKey();

                // Encrypt the AES key to a string with our RSA key.
                Cipher cipher = Cipher.getInstance(RSA_ALGORITHM);
                cipher.init(Cipher.ENCRYPT_MODE, publicKey);
                // NO_WRAP keeps the Base64 text on a single line, matching the NO_WRAP decode in
                // getDecryptedKeyFromPreferences.
                String encryptedKeyBase64 = Base64.encodeToString(cipher.doFinal(secretKey.getEncoded()), Base64.NO_WRAP);

                // Store the encrypted AES key in our preferences, simplifies future loading.
                PreferenceUtils.getDefaultPreference().edit().putString(Keys.ENCRYPTION_KEY, encryptedKeyBase64).apply();

                // Lastly call this to load it.
                return getDecryptedKeyFromPreferences(keyStore);

            } catch (Exception e) {
                // If the RSA certificate is missing, for example because createNewEncryptedRSAKey
                // failed, the code ends up here and nothing is stored.
                Timber.e(e, "Unable to create or encrypt the AES key");
                return null;
            }
        } else {
            try {
                // Fails, and therefore returns null, when the stored key was wrapped by an RSA
                // pair other than the one now under the alias.
                return getDecryptedKeyFromPreferences(keyStore);
            } catch (Exception e) {
                Timber.e(e, "Unable to fetch or encrypt the AES key");
                return null;
            }
        }
    }

    /**
     * Throws if the preference is absent, the private key is missing or unwrapping fails. Both
     * callers catch the exception and turn it into null.
     */
    private static SecretKey getDecryptedKeyFromPreferences(KeyStore keyStore) throws Exception {
        // Load the previously created AES key that was encrypted by our RSA key.
        String encryptedKeyBase64 = getDefaultPreference().getString(Keys.ENCRYPTION_KEY, null);

        // Load the RSA key to decrypt the AES key with.
        Key myPrivateKey = keyStore.getKey(ENCRYPTION_ALIAS, null);
        // Unwraps with the private key using the same RSA transformation that wrapped the key, so
        // the two must stay identical.
        Cipher output = Cipher.getInstance(RSA_ALGORITHM);
        output.init(Cipher.DECRYPT_MODE, myPrivateKey);

        // Do the actual decrypt of the AES key.
        byte[] encryptedKey = Base64.decode(encryptedKeyBase64.getBytes(), Base64.NO_WRAP);
        // The decrypted bytes are the raw 32-byte AES key, and SecretKeySpec wraps them without
        // copying any other data.
        byte[] key = (output.doFinal(encryptedKey));

        // Re-create the AES key from the decrypted bytes
        return new SecretKeySpec(key, 0, key.length, "AES");
    }

    /**
     * Returns Base64 of IV followed by ciphertext, or the unchanged input when the key store, the
     * keys or the cipher fail. Callers cannot tell which of the two they got.
     */
    public static String encrypt(String input) {
        // Null and empty input both throw here, so callers must check before encrypting optional
        // values.
        if (TextUtils.isEmpty(input)) {
            throw new IllegalArgumentException("Cannot encrypt an empty value");
        }

        // The key store is loaded on every call, and the AES key is unwrapped again on every call.
        KeyStore keyStore = PreferenceUtils.getKeyStore();
        if (keyStore == null) {
            Timber.w("Returning unencrypted value because we were unable to fetch the keystore");
            return input;
        }

        try {
            // If we don't have an RSA key, then create one.
            if (!keyStore.containsAlias(PreferenceUtils.ENCRYPTION_ALIAS)) {
                createNewEncryptedRSAKey();
            }

            // On first use, this call also generates and stores the wrapped AES key.
            SecretKey secretKey = getSecretAESKey(keyStore);
            if (secretKey == null) {
                Timber.w("Unable to encrypt the input value. Returning as is.");
                return input;
            }

            // Create a cipher used to encrypt our value with the cached AES key.
            Cipher cipher = Cipher.getInstance(AES_ALGORITHM);
            // No IV is passed, so the cipher generates a random one. That value must be read back
            // through getIV and stored.
            cipher.init(Cipher.ENCRYPT_MODE, secretKey);
            // Uses the platform default charset, the same one decrypt uses when building the
            // String.
            byte[] encrypted = cipher.doFinal(input.getBytes());
            byte[] iv = cipher.getIV();

            // Create a byte array used to store this value.
            final byte AES_GCM_IV_SIZE = 12;
            // For example, a 20-byte input gives 20 ciphertext bytes plus a 16-byte tag, which is
            // 36 bytes. The 12-byte IV brings the array to 48 bytes, and NO_WRAP Base64 turns that
            // into 64 characters.
            byte[] encoded = new byte[AES_GCM_IV_SIZE + encrypted.length];

            // Copy the initialization vector into our array.
            System.arraycopy(iv, 0, encoded, 0, AES_GCM_IV_SIZE);

            // Copy the encrypted value, which ends with the GCM tag, into our array immediately after the initialization vector.
            System.arraycopy(encrypted, 0, encoded, AES_GCM_IV_SIZE, encrypted.length);

            // NO_WRAP avoids line breaks, so the result fits in a single preference string and
            // matches decrypt's NO_WRAP decode.
            return Base64.encodeToString(encoded, Base64.NO_WRAP);

        } catch (Exception e) {
            Timber.e(e, "Unable to encrypt the input value. Returning as is.");
        }

        // Reached only after an exception, and returns the plaintext.
        return input;
    }

    /**
     * Reverses encrypt. Any failure, including input that was never encrypted, returns the input
     * unchanged, so plaintext values written during an encryption failure still read back
     * correctly.
     */
    public static String decrypt(String input) {
        // Null and empty input both throw, which is why getRandomToken checks for an empty value
        // before calling this.
        if (TextUtils.isEmpty(input)) {
            throw new IllegalArgumentException("Cannot decrypt an empty value");
        }

        KeyStore keyStore = PreferenceUtils.getKeyStore();
        if (keyStore == null) {
            Timber.w("Returning undecrypted value because we were unable to fetch the keystore");
            return input;
        }

        try {
            // If we don't have an RSA key, then we have nothing to decrypt.
            if (!keyStore.containsAlias(PreferenceUtils.ENCRYPTION_ALIAS)) {
                // Without the RSA pair no AES key can have been wrapped, so the input is assumed
                // to be plaintext.
                return input;
            }

            // If ENCRYPTION_KEY is absent, this call generates a new key. That key cannot open
            // values sealed under a previous one, and the decryption below then fails into the
            // fallback.
            SecretKey secretKey = getSecretAESKey(keyStore);
            if (secretKey == null) {
                Timber.w("Unable to decrypt the input value. Returning as is.");
                return input;
            }

            // Plaintext that is not valid Base64 throws here and falls through to the return of
            // the unchanged input.
            byte[] encoded = Base64.decode(input.getBytes(), Base64.NO_WRAP);

            // The stored value is the initialization vector followed by the encrypted value.
            final byte AES_GCM_IV_SIZE = 12;
            Cipher cipher = Cipher.getInstance(AES_ALGORITHM);
            // 8 * 16 is a 128-bit tag. The IV is taken from the first 12 bytes of the decoded
            // array.
            cipher.init(Cipher.DECRYPT_MODE, secretKey, new GCMParameterSpec(8 * 16, encoded, 0, AES_GCM_IV_SIZE));

            // Decrypts everything after the IV. The tag check fails, and the input is returned
            // unchanged, if the data or the key does not match.
            byte[] decrypted = cipher.doFinal(encoded, AES_GCM_IV_SIZE, encoded.length - AES_GCM_IV_SIZE);
            return new String(decrypted);

        } catch (Exception e) {
            Timber.e(e, "Unable to decrypt the input value. Returning as is.");
        }

        return input;
    }

    /**
     * The three states of the explore-the-basics flag. State 0 is also the default returned when
     * nothing has been stored.
     */
    public static final int STATE_INITIAL_EXLPORE_BASICS_FLAG = 0;
    public static final int STATE_CLICKED_EXLPORE_BASICS_FLAG = 1;
    public static final int STATE_DO_NOT_SHOW_EXLPORE_BASICS_FLAG = 2;

    /**
     * Accepts any int and does not check it against the three states. It writes synchronously with
     * commit.
     */
    public static void putExploreBasicsFlag(int exploreBasicsFlag) {
        SharedPreferences.Editor editor = getDefaultPreference().edit();
        editor.putInt(Keys.EXPLORE_THE_BASICS_FLAG, exploreBasicsFlag);
        editor.commit();
    }

    /**
     * Returns STATE_INITIAL_EXLPORE_BASICS_FLAG, which is 0, until a value has been put.
     */
    public static int getExploreBasicsFlag() {
        return getDefaultPreference().getInt(Keys.EXPLORE_THE_BASICS_FLAG, STATE_INITIAL_EXLPORE_BASICS_FLAG);
    }
}
