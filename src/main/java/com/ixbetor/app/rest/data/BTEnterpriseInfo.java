package com.ixbetor.app.rest.data;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

/**
 * POJO containing Enterprise information
 */
public class BTEnterpriseInfo implements Parcelable {
    /**
     * The name of this company
     */
    private String companyName;
    /**
     * Enterprise prefix associated with the company
     */
    private String domainPrefix;
    /**
     * URL to redirect upon sign in
     */
    private String idmRedirectUrl;
    /**
     * URL to the logo
     */
    private String idmLogo;
    /**
     * URL to the base cad site of this company
     */
    private String baseCadUrl;
    /**
     * Enum for the type of Identity Provider being used.
     */
    private int providerType;
    /**
     * Endpoint for local login; when set, the enterprise counts as SSO.
     */
    private String idmLocalLoginUrl;

    private String idmlocalLoginUrl;

    /**
     * Specifies whether or not this enterprise/provider is an education enterprise
     */
    private boolean isEduEnterprise;

    /**
     * The name to show for this identity provider
     */
    private String idmName;

    /**
     * Record of whether SSO sign in was enabled for this enterprise
     */
    private boolean ssoSignedIn;

    /**
     * The host name of the base cad site of this company
     */
    private String baseCadHostName;

    /**
     * True when the password sign in should be disabled (in favor of using the SSO workflow).
     */
    private boolean disablePasswordSignIn;

    /**
     * The remote href for the logo
     */
    private String logoUrl;
    /**
     * Order of the provider
     */
    private int order;

    /**
     * Tells whether this belongs to a free account
     */
    private boolean isFreeAccount;

    /**
     * Tells whether this belongs to Okta
     */
    private boolean isOkta;

    /**
     * All fields start as null, 0 or false until set.
     */
    public BTEnterpriseInfo() {}

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getDomainPrefix() {
        return domainPrefix;
    }

    public void setDomainPrefix(String domainPrefix) {
        this.domainPrefix = domainPrefix;
    }

    public String getIdmRedirectUrl() {
        return idmRedirectUrl;
    }

    public void setIdmRedirectUrl(String idmRedirectUrl) {
        this.idmRedirectUrl = idmRedirectUrl;
    }

    public int getProviderType() {
        return providerType;
    }

    public void setProviderType(int providerType) {
        this.providerType = providerType;
    }

    public String getIdmLogo() {
        return idmLogo;
    }

    public void setIdmLogo(final String idmLogo) {
        this.idmLogo = idmLogo;
    }

    public String getBaseCadUrl() {
        return baseCadUrl;
    }

    public void setBaseCadUrl(final String baseCadUrl) {
        this.baseCadUrl = baseCadUrl;
    }

    public String getIdmName() {
        return idmName;
    }

    public void setIdmName(String idmName) {
        this.idmName = idmName;
    }

    public String getIdmLocalLoginUrl() {
        return idmLocalLoginUrl;
    }

    public void setIdmLocalLoginUrl(String idmLocalLoginUrl) {
        this.idmLocalLoginUrl = idmLocalLoginUrl;
    }

    public boolean isEduEnterprise() {
        return isEduEnterprise;
    }

    public void setEduEnterprise(boolean eduEnterprise) {
        isEduEnterprise = eduEnterprise;
    }

    /**
     * TextUtils.isEmpty treats null and "" alike, so SSO needs a non-empty idmLocalLoginUrl. The
     * idmlocalLoginUrl field is not consulted.
     */
    public boolean isSSO() {
        return !TextUtils.isEmpty(idmLocalLoginUrl);
    }

    public boolean isSsoSignedIn() {
        return ssoSignedIn;
    }

    public void setSsoSignedIn(boolean ssoSignedIn) {
        this.ssoSignedIn = ssoSignedIn;
    }

    public String getIdmlocalLoginUrl() {
        return idmlocalLoginUrl;
    }

    public void setIdmlocalLoginUrl(String idmlocalLoginUrl) {
        this.idmlocalLoginUrl = idmlocalLoginUrl;
    }

    public String getBaseCadHostName() {
        return baseCadHostName;
    }

    public void setBaseCadHostName(String baseCadHostName) {
        this.baseCadHostName = baseCadHostName;
    }

    public boolean isDisablePasswordSignIn() {
        return disablePasswordSignIn;
    }

    public void setDisablePasswordSignIn(boolean disablePasswordSignIn) {
        this.disablePasswordSignIn = disablePasswordSignIn;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public boolean isFreeAccount() {
        return isFreeAccount;
    }

    public void setFreeAccount(boolean freeAccount) {
        isFreeAccount = freeAccount;
    }

    public boolean isOkta() {
        return isOkta;
    }

    public void setOkta(boolean okta) {
        isOkta = okta;
    }

    /**
     * Parcels are positional: the Parcel constructor must read fields in exactly this order and
     * with the same types. Adding a field means adding it at the same position in both places.
     */
    @Override
    public void writeToParcel(Parcel out, int arg1) {
        out.writeString(companyName);
        out.writeString(domainPrefix);
        out.writeString(idmRedirectUrl);
        out.writeString(idmLogo);
        out.writeString(baseCadUrl);
        out.writeInt(providerType);
        out.writeString(idmLocalLoginUrl);
        // Booleans travel as ints, 1 for true and 0 for false.
        out.writeInt(ssoSignedIn?1:0);
        out.writeString(baseCadHostName);
        out.writeInt(disablePasswordSignIn?1:0);
        out.writeString(logoUrl);
        out.writeInt(order);
        out.writeInt(isFreeAccount?1:0);
        out.writeInt(isOkta?1:0);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are set.
        return 0;
    }

    /**
     * Reached only through CREATOR. Any field not read here keeps its default after unparceling.
     */
    private BTEnterpriseInfo(Parcel in) {
        companyName = in.readString();
        domainPrefix = in.readString();
        idmRedirectUrl = in.readString();
        idmLogo = in.readString();
        baseCadUrl = in.readString();
        providerType = in.readInt();
        idmLocalLoginUrl = in.readString();
        // Any value other than 1 reads back as false.
        ssoSignedIn = (in.readInt() == 1);
        baseCadHostName = in.readString();
        disablePasswordSignIn = (in.readInt() == 1);
        logoUrl = in.readString();
        order = in.readInt();
        isFreeAccount = (in.readInt() == 1);
        isOkta = (in.readInt() == 1);
    }

    /**
     * Android requires this static CREATOR field to rebuild the object. Renaming it or making it
     * non-static breaks unparceling.
     */
    public static final Parcelable.Creator<BTEnterpriseInfo> CREATOR
            = new Parcelable.Creator<BTEnterpriseInfo>() {
        @Override
        public BTEnterpriseInfo createFromParcel(Parcel in) {
            return new BTEnterpriseInfo(in);
        }

        @Override
        public BTEnterpriseInfo[] newArray(int size) {
            // Allocates an empty array of the given size for typed array reads; the elements start
            // null.
            return new BTEnterpriseInfo[size];
        }
    };
}
