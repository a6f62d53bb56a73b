package com.ixbetor.session;

import com.google.common.cache.Cache;
import com.google.common.cache.CacheBuilder;
import com.google.common.cache.RemovalCause;
import com.google.common.cache.RemovalNotification;
import com.google.common.collect.ImmutableSet;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.time.Duration;
import java.util.Collections;
import java.util.Locale;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.collections4.SetUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Identity, credential and role data for a request. Instances are made through Build, which
 * applies the enterprise role limits. setProducts is the only public setter.
 */
public class BTSession implements Serializable {

    /**
     * Credential kinds are single bits. A session is expected to carry exactly one of them, or
     * zero for anonymous, and setSessionCred warns on anything else.
     */
    public static final int ANONYMOUS_CRED = 0;

    public static final int FORM_CRED = 1; // 00000001

    public static final int OAUTH_CRED = 2; // 00000010

    public static final int API_KEY_CRED = 4; // 00000100

    public static final int API_KEY_INTERNAL_CRED = 8; // 00001000

    public static final int DEVICE_CRED = 16; // 00010000

    public static final int FORM_OTP_CRED = 32; // 00100000

    public static final int GOOGLE_OAUTH_CRED = 64; // 01000000

    public static final int EXTERNAL_IDM_CRED = 128; // 10000000

    public static final int EXTERNAL_JWT_CRED = 256; // 100000000

    /**
     * This is a mask, 2 | 4 = 6, not a credential value. It matches OAuth and API key sessions
     * when tested with &.
     */
    public static final int SCOPED_CREDS = OAUTH_CRED | API_KEY_CRED;

    private static final long serialVersionUID = -8142146795183305165L;

    private static final Logger LOG = LoggerFactory.getLogger(BTSession.class);

    private static final Set<BTRole> EMPTY_BTROLES = ImmutableSet.of();
    private static final Set<String> EMPTY_ADMIN_ROLES = ImmutableSet.of();

    /**
     * Per-session scratch cache that keeps at most 100 entries, each expiring one minute after it
     * is written. Only size evictions are logged. The field is transient, so a session restored
     * by Java deserialization gets a new empty cache in readObject. Clones get a new
     * empty cache.
     */
    private transient Cache<String, Optional<Object>> cache_ = newCache();

    private static Cache<String, Optional<Object>> newCache() {
        return CacheBuilder.newBuilder().expireAfterWrite(Duration.ofMinutes(1))
            .maximumSize(100).removalListener((RemovalNotification<String, Optional<Object>> notification) -> {
                if (notification.getCause() == RemovalCause.SIZE)
                    LOG.trace("Removed key {} from session cache due to size constraint", notification.getKey());
            }).build();
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        cache_ = newCache();
    }
    private String userId_;
    private String totpUserId_;
    private String clientId_;
    private String objectId_;
    private String hostHeader_;
    private Locale locale_;
    private int sessionCred_ = 0;
    private long sessionScopes_ = 0;
    private String sessionId_;
    private Set<BTRole> roles_;
    private String companyId_; // Should be null if user is onshape user
    private String domainPrefix_;
    private Set<String> adminRoles_;
    private String connectionId_;
    private Set<String> products_;
    private int apiVersion_;
    private boolean internalGrantOnDemand_;
    private boolean isDrawings_;

    private BTSession() {
    }

    /**
     * The products set is kept by reference, not copied. Roles and admin roles go through the
     * enterprise filters below.
     */
    private BTSession(Build builder) {
        this();
        userId_ = builder.userId_;
        totpUserId_ = builder.totpUserId_;
        clientId_ = builder.clientId_;
        objectId_ = builder.objectId_;
        hostHeader_ = builder.hostHeader_;
        locale_ = builder.locale_;
        sessionCred_ = builder.sessionCred_;
        sessionScopes_ = builder.sessionScopes_;
        sessionId_ = builder.sessionId_;
        roles_ = getRolesSafely(builder);
        companyId_ = builder.companyId_;
        domainPrefix_ = builder.domainPrefix_;
        adminRoles_ = getAdminRolesSafely(builder);
        connectionId_ = builder.connectionId_;
        products_ = builder.products_;
        apiVersion_ = builder.apiVersion_;
        internalGrantOnDemand_ = builder.internalGrantOnDemand_;
        isDrawings_ = builder.isDrawings_;
    }

    /**
     * Keeps enterprise users from ending up with more roles than they should.
     *
     * @param builder
     * @return All roles or only roles up to DEVELOPER if it's an enterprise user.
     */
    private Set<BTRole> getRolesSafely(Build builder) {
        // Example: companyId set with roles {USER, ADMIN, SERVICE} gives {USER}, since only ids up
        // to 10 pass. A null set stays null, and a non-enterprise set is kept as given.
        final Set<BTRole> roles_ = builder.roles_;
        return roles_ != null && builder.isEnterprise() ? roles_.stream().filter(role -> role.getId() <= BTRole.DEVELOPER.getId()).collect(Collectors.toSet()) : roles_;
    }

    /**
     * To prevent enterprise user accidentally having admin roles they shouldn't
     *
     * @param builder
     * @return Admin roles if it's not an enterprise user, empty set otherwise
     */
    private Set<String> getAdminRolesSafely(Build builder) {
        final Set<String> adminRoles_ = builder.adminRoles_;
        // Any non-null admin role set of an enterprise user becomes empty. Null stays null either
        // way.
        return adminRoles_ != null && builder.isEnterprise() ? Collections.emptySet() : adminRoles_;
    }

    /**
     * @return The cache
     */
    public Cache<String, Optional<Object>> getCache() {
        return cache_;
    }

    /**
     * @return The user Id of the onshape user or null.
     */
    public String getUserId() {
        return userId_;
    }

    /**
     * @return The totp user Id associated with this session or null.
     */
    public String getTotpUserId() {
        return totpUserId_;
    }

    /**
     * @return True if {@code BTSession} is populated with a userId. False otherwise.
     */
    public boolean isPopulated() {
        // A blank or whitespace-only userId counts as unpopulated. Build starts with a blank
        // userId, so a session built without setUserId is unpopulated.
        return StringUtils.isNotBlank(userId_);
    }

    /**
     * @return The OAuth 2 client Id or null.
     */
    public String getClientId() {
        return clientId_;
    }

    public boolean getInternalGrantOnDemand() {
        return internalGrantOnDemand_;
    }

    /**
     * @return True if the request is from a Onshape Drawings client.
     */
    public boolean isDrawings() {
        return isDrawings_;
    }

    /**
     * @return The Onshape object ID or null. Note that this can refer to multiple object types depending on the service.
     */
    public String getObjectId() {
        return objectId_;
    }

    /**
     * @return The host header associated with the session.
     */
    public String getHostHeader() {
        return hostHeader_;
    }

    /**
     * @return The locale associated with the session.
     */
    public Locale getLocale() {
        return locale_;
    }

    /**
     * @return The credentials used to authenticate the session.
     */
    public int getSessionCred() {
        return sessionCred_;
    }

    /**
     * @return The scopes that need to be checked for this session, as a bit mask.
     */
    public long getSessionScopes() {
        return sessionScopes_;
    }

    /**
     * @return The session Id of the current session
     */
    public String getSessionId() {
        return sessionId_;
    }

    /**
     * @return The BT roles of the current session.
     */
    public Set<BTRole> getRoles() {
        return roles_;
    }

    /**
     * @return The companyId the user is in. Should be null if they are a onshape user only.
     */
    public String getCompanyId() {
        return companyId_;
    }

    /**
     * @return The domain prefix of the company the user is in.
     */
    public String getDomainPrefix() {
        return domainPrefix_;
    }

    /**
     * Admin roles (not BTRoles) of the current session.
     *
     * @return The admin roles of the current session.
     */
    public Set<String> getAdminRoles() {
        return adminRoles_;
    }

    /**
     * A null role set is treated as empty, so the static checks accept null.
     */
    private static boolean hasRole(Set<BTRole> roles, BTRole role) {
        return SetUtils.emptyIfNull(roles).contains(role);
    }

    /**
     * @return True if the current session is an onshape admin.
     */
    public boolean isOnshapeAdmin() {
        return isOnshapeAdmin(roles_);
    }

    public static boolean isOnshapeAdmin(Set<BTRole> roles) {
        return hasRole(roles, BTRole.ADMIN);
    }

    /**
     * @return True if the current session has the ONSHAPECOMPANYUSER role.
     */
    public boolean isOnshapeCompanyUser() {
        return isOnshapeCompanyUser(roles_);
    }

    public static boolean isOnshapeCompanyUser(Set<BTRole> roles) {
        return hasRole(roles, BTRole.ONSHAPECOMPANYUSER);
    }

    /**
     * @return True if the current session has the TOTPPENDINGUSER role.
     */
    public boolean isTotpPending() {
        return hasRole(roles_, BTRole.TOTPPENDINGUSER);
    }

    /**
     * @return True if current session is onshape admin, service, OR ONSHAPECOMPANYUSER with at least one admin role.
     */
    public boolean isAdminConsoleUser() {
        return isAdminConsoleUser(roles_, adminRoles_);
    }

    public static boolean isAdminConsoleUser(Set<BTRole> roles, Set<String> adminRoles) {
        // Admin roles count only together with ONSHAPECOMPANYUSER. A session built with a
        // companyId loses ADMIN, SERVICE, ONSHAPECOMPANYUSER and its admin roles, so the instance
        // check is always false for it.
        return isOnshapeAdmin(roles) || isService(roles) || (isOnshapeCompanyUser(roles) && CollectionUtils.isNotEmpty(adminRoles));
    }

    /**
     * @return True if the current session is of an Onshape service.
     */
    public boolean isService() {
        return isService(getRoles());
    }

    public static boolean isService(Set<BTRole> roles) {
        return hasRole(roles, BTRole.SERVICE);
    }

    /**
     * @return True if the current session is a CreoGDX session.
     */
    public boolean isCreoGDX() {
        return SetUtils.emptyIfNull(products_).contains("CREO_GDX");
    }

    /**
     * @return True if the current session is a onshape session.
     */
    public boolean isOnshape() {
        return SetUtils.emptyIfNull(products_).contains("ONSHAPE");
    }

    /**
     * @return The REST API version number if requesting a versioned API, or 0 for the unversioned API.
     */
    public int getApiVersion() {
        return apiVersion_;
    }

    /**
     * @return The connection Id of the current session.
     */
    public String getConnectionId() {
        return connectionId_;
    }

    /**
     * @return The credential provider of the current session.
     */
    public String getCredentialProvider() {
        // Matches exact values only. A combined value such as SCOPED_CREDS (6) falls to the
        // default, logs a warning and returns "unknown".
        switch (sessionCred_) {
            case DEVICE_CRED:
            case API_KEY_CRED:
            case API_KEY_INTERNAL_CRED:
            case FORM_CRED:
            case OAUTH_CRED:
            case FORM_OTP_CRED:
                return "onshape";
            case GOOGLE_OAUTH_CRED:
                return "google";
            case EXTERNAL_IDM_CRED:
            case EXTERNAL_JWT_CRED:
                return "external";
            case ANONYMOUS_CRED:
                return "anonymous";
            default:
                LOG.warn("Unknown credential provider for type {}", sessionCred_);
                return "unknown";
        }
    }

    /**
     * @return The credential type of the current session.
     */
    public BTCredentialType getCredentialType() {
        return BTCredentialType.fromId(sessionCred_);
    }

    /**
     * @return The products associated with the current session.
     */
    public Set<String> getProducts() {
        return products_;
    }

    /**
     * Replaces the products after construction. Products take no part in equals or hashCode.
     */
    public void setProducts(Set<String> products) {
        products_ = products;
    }

    /**
     * Returns a builder initialized from this session.
     */
    public Build builder() {
        // setUserId throws on null, so this fails for a session whose userId is null; sessions
        // made by Build never have one. Roles and admin roles are copied into immutable sets, with
        // null becoming empty. Products are passed by reference.
        final Build build = new Build().setUserId(userId_).setTotpUserId(totpUserId_).setCompanyId(companyId_).setDomainPrefix(domainPrefix_).setClientId(clientId_)
                .setInternalGrantOnDemand(internalGrantOnDemand_).setDrawings(isDrawings_).setObjectId(objectId_).setSessionCred(sessionCred_).setSessionScopes(sessionScopes_)
                .setSessionId(sessionId_).setConnectionId(connectionId_).setProducts(products_).setApiVersion(apiVersion_);
        if (hostHeader_ != null)
            build.setHostHeader(hostHeader_);
        if (locale_ != null)
            build.setLocale(locale_);
        if (roles_ == null)
            build.setRoles(EMPTY_BTROLES);
        else
            build.setRoles(ImmutableSet.copyOf(roles_));
        if (adminRoles_ == null)
            build.setAdminRoles(EMPTY_ADMIN_ROLES);
        else
            build.setAdminRoles(ImmutableSet.copyOf(adminRoles_));
        return build;
    }

    /**
     * Copies this session through its builder.
     *
     * @see java.lang.Object#clone()
     */
    @Override
    public BTSession clone() {
        // Goes through the builder, so the copy has a fresh cache and the enterprise filters run
        // again, which leaves already filtered roles unchanged. Object.clone is not used.
        return builder().build();
    }

    private void setUserId(String userId) {
        userId_ = userId;
    }

    private void setTotpUserId(String totpUserId) {
        totpUserId_ = totpUserId;
    }

    private void setCompanyId(String companyId) {
        companyId_ = companyId;
    }

    private void setDomainPrefix(String domainPrefix) {
        domainPrefix_ = domainPrefix;
    }

    private void setClientId(String clientId) {
        clientId_ = clientId;
    }

    private void setObjectId(String objectId) {
        objectId_ = objectId;
    }

    private void setHostHeader(String hostHeader) {
        hostHeader_ = hostHeader;
    }

    private void setLocale(Locale locale) {
        locale_ = locale;
    }

    private void setSessionCred(int sessionCred) {
        // Same power-of-two check as Build.setSessionCred. The value is stored even when it warns.
        if (sessionCred < 0 || (sessionCred > 0 && (sessionCred - 1 & sessionCred) != 0)) {
            LOG.warn("Unexpected sessionCred value: {}", sessionCred);
        }
        sessionCred_ = sessionCred;
    }

    private void setSessionScopes(long sessionScopes) {
        sessionScopes_ = sessionScopes;
    }

    private void setSessionId(String sessionId) {
        sessionId_ = sessionId;
    }

    private void setRoles(Set<BTRole> roles) {
        roles_ = roles;
    }

    private void setAdminRoles(Set<String> adminRoles) {
        adminRoles_ = adminRoles;
    }

    private void setConnectionId(String connectionId) {
        connectionId_ = connectionId;
    }

    /**
     * @return True is it is enterprise user (not onshape user).
     */
    public boolean isEnterprise() {
        return companyId_ != null;
    }

    /**
     * products_ and apiVersion_ take no part here or in equals.
     */
    @Override
    public int hashCode() {
        return Objects.hash(userId_, totpUserId_, clientId_, objectId_, hostHeader_, locale_, sessionCred_, sessionScopes_, sessionId_, roles_, adminRoles_, companyId_, domainPrefix_,
                connectionId_);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        BTSession other = (BTSession) obj;
        return !(!Objects.equals(userId_, other.userId_) || !Objects.equals(totpUserId_, other.totpUserId_) || !Objects.equals(clientId_, other.clientId_)
                || !Objects.equals(objectId_, other.objectId_) || !Objects.equals(hostHeader_, other.hostHeader_) || !Objects.equals(locale_, other.locale_)
                || sessionCred_ != other.sessionCred_ || sessionScopes_ != other.sessionScopes_ || !Objects.equals(sessionId_, other.sessionId_)
                || !Objects.equals(roles_, other.roles_)
                || !Objects.equals(adminRoles_, other.adminRoles_) || !Objects.equals(companyId_, other.companyId_) || !Objects.equals(domainPrefix_, other.domainPrefix_) || !
                Objects.equals(connectionId_, other.connectionId_) || !Objects.equals(internalGrantOnDemand_, other.internalGrantOnDemand_) || !Objects.equals(isDrawings_, other.isDrawings_));
    }

    @Override
    public String toString() {
        // Prints only the user id.
        return "BTSession [userId=" + userId_ + "]";
    }

    public static class Build {

        /**
         * Starts blank rather than null, so build() succeeds without setUserId.
         */
        private String userId_ = "";
        private String totpUserId_;
        private String clientId_;
        private String objectId_;
        private String hostHeader_;
        private Locale locale_;
        private int sessionCred_ = 0;
        private long sessionScopes_ = 0;
        private String sessionId_;
        private Set<BTRole> roles_;
        private String companyId_;
        private String domainPrefix_;
        private Set<String> adminRoles_;
        private String connectionId_;
        private Set<String> products_;
        private int apiVersion_;
        private boolean internalGrantOnDemand_;
        private boolean isDrawings_;

        public Build() {
        }

        /**
         * @return True is it is enterprise user (not onshape user).
         */
        public boolean isEnterprise() {
            return companyId_ != null;
        }

        public Build setApiVersion(int apiVersion) {
            apiVersion_ = apiVersion;
            return this;
        }

        public Build setUserId(String userId) {
            checkNullOrEmpty(userId, "User ID");
            userId_ = userId;
            return this;
        }

        public Build setTotpUserId(String totpUserId) {
            totpUserId_ = totpUserId;
            return this;
        }

        public Build setClientId(String clientId) {
            clientId_ = clientId;
            return this;
        }

        public Build setInternalGrantOnDemand(boolean internalGrantOnDemand) {
            internalGrantOnDemand_ = internalGrantOnDemand;
            return this;
        }

        public Build setObjectId(String objectId) {
            objectId_ = objectId;
            return this;
        }

        public Build setHostHeader(String hostHeader) {
            hostHeader_ = hostHeader;
            return this;
        }

        public Build setLocale(Locale locale) {
            locale_ = locale;
            return this;
        }

        public Build setSessionCred(int sessionCred) {
            // (n - 1) & n is zero only for powers of two: 4 gives 3 & 4 = 0, while 6 gives 5 & 6 =
            // 4 and warns. Zero passes as anonymous. The value is stored even after a warning.
            if (sessionCred < 0 || (sessionCred > 0 && (sessionCred - 1 & sessionCred) != 0)) {
                LOG.warn("Unexpected sessionCred value: {}", sessionCred);
            }
            sessionCred_ = sessionCred;
            return this;
        }

        public Build setSessionScopes(long sessionScopes) {
            sessionScopes_ = sessionScopes;
            return this;
        }

        public Build setSessionId(String sessionId) {
            sessionId_ = sessionId;
            return this;
        }

        public Build setRoles(Set<BTRole> roles) {
            // Null is ignored and keeps any earlier roles, unlike setAdminRoles, which stores
            // null.
            if (roles != null)
                roles_ = roles;
            return this;
        }

        /**
         * A non-null companyId makes build() strip the admin roles and any role above DEVELOPER.
         * Filtering happens in build(), so setter order does not matter.
         */
        public Build setCompanyId(String companyId) {
            companyId_ = companyId;
            return this;
        }

        public Build setDomainPrefix(String domainPrefix) {
            domainPrefix_ = domainPrefix;
            return this;
        }

        public Build setAdminRoles(Set<String> adminRoles) {
            adminRoles_ = adminRoles;
            return this;
        }

        public Build setConnectionId(String connectionId) {
            connectionId_ = connectionId;
            return this;
        }

        public Build setProducts(Set<String> products) {
            products_ = products;
            return this;
        }

        public Build setDrawings(boolean isDrawings) {
            isDrawings_ = isDrawings;
            return this;
        }

        /**
         * Generate a new {@code BTSession} for this {@link com.ixbetor.session.BTSession.Build} . Use the components of this {@link com.ixbetor.session.BTSession.Build} to
         * determine the properties of the {@code BTSession}.
         *
         * @return a newly created {@code BTSession}
         */
        public BTSession build() {
            return new BTSession(this);
        }

        /**
         * Throws if the string is null; only logs a warning if it is empty.
         *
         */
        private void checkNullOrEmpty(String value, String attrName) throws IllegalArgumentException {
            // Only null throws. An empty value is logged, and a whitespace-only value passes
            // silently.
            if (value == null) {
                throw new IllegalArgumentException(attrName + " should never be null");
            }
            else if (value.isEmpty()) {
                LOG.warn(attrName + " is empty");
            }
        }

    }
}
