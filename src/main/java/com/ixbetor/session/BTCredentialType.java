/*
 * Maps each kind of credential to an integer ID and a display name, with the IDs chosen as
 * single-bit flags. A lookup table is built once, when the class loads, so that a stored ID can be
 * turned back into its constant.
 */
package com.ixbetor.session;

import com.google.common.collect.ImmutableMap;

import java.util.Map;

public enum BTCredentialType {
    // The SCOPED_CREDS is all the scoped credential types combined.
    ANONYMOUS_CRED(0, "anonymous"),
    FORM_CRED(1, "form"),
    OAUTH_CRED(2, "oauth"),
    API_KEY_CRED(4, "apikey"),
    API_KEY_INTERNAL_CRED(8, "apikey"),
    DEVICE_CRED(16, "device"),
    FORM_OTP_CRED(32, "form/otp"),
    GOOGLE_OAUTH_CRED(64, "oauth"),
    EXTERNAL_IDM_CRED(128, "saml2"),
    EXTERNAL_JWT_CRED(256, "jwt"),
    /**
     * Its ID is 4 | 2 = 6, which is a separate key in the lookup, so fromId(6) returns this
     * constant.
     */
    SCOPED_CREDS(API_KEY_CRED.getId() | OAUTH_CRED.getId(), "scopedCred")
    ;

    private static final Map<Integer, BTCredentialType> CREDENTIAL_TYPE_BY_ID;

    static {
        ImmutableMap.Builder<Integer, BTCredentialType> builder = new ImmutableMap.Builder();
        for (BTCredentialType credentialType : BTCredentialType.values()) {
            // Guava's build() throws on duplicate keys, so every ID must be unique, even though
            // display names such as "apikey" repeat.
            builder.put(credentialType.getId(), credentialType);
        }
        CREDENTIAL_TYPE_BY_ID = builder.build();
    }

    private final int id_;
    private final String displayName_;

    BTCredentialType(int id, String displayName) {
        this.id_ = id;
        this.displayName_ = displayName;
    }

    public static BTCredentialType fromId(int id) {
        BTCredentialType credType = CREDENTIAL_TYPE_BY_ID.get(id);
        // An unlisted ID, such as 3, throws here rather than returning null.
        if (credType == null) {
            throw new IllegalArgumentException(String.format("Unknown credential ID %s", id));
        }
        return CREDENTIAL_TYPE_BY_ID.get(id);
    }

    public int getId() {
        return id_;
    }

    public String getDisplayName() {
        return displayName_;
    }
}
