/*
 * Mutable holder for one enterprise's sign-in and branding settings: eight strings, three booleans
 * and two ints, each read and written through a plain getter and setter with no validation,
 * defaults or derived values. Every field keeps its Java default (null, false or 0) until its
 * setter runs.
 */
package com.ixbetor.app.rest.messages;

public class EnterpriseInfo {

    /**
     * Fields have package access, so code in this package can read or write them directly without
     * going through the accessors.
     */
    String domainPrefix;
    String idmRedirectUrl;
    String idmlocalLoginUrl;
    String companyName;
    String baseCadHostName;
    boolean disablePasswordSignIn;
    boolean isFreeAccount;
    boolean isOkta;
    /**
     * No range is enforced here; an instance whose setProviderType was never called reports 0.
     */
    int providerType;
    /**
     * Also unchecked, and 0 until setOrder is called.
     */
    int order;
    String idmName;
    String logoUrl;
    String idmLogo;
    String baseCadUrl;


    public String getDomainPrefix() {
        return domainPrefix;
    }

    public void setDomainPrefix (String domainPrefix) { this.domainPrefix = domainPrefix; }

    public String getIdmRedirectUrl() {
        return idmRedirectUrl;
    }

    public void setIdmRedirectUrl (String idmUrl) { this.idmRedirectUrl = idmUrl; }

    public String getIdmlocalLoginUrl() {
        return idmlocalLoginUrl;
    }

    public void setIdmlocalLoginUrl(String idmlocalLoginUrl) { this.idmlocalLoginUrl = idmlocalLoginUrl; }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getBaseCadHostName() {
        return baseCadHostName;
    }

    public void setBaseCadHostName(String eName) {
        this.baseCadHostName = eName;
    }

    public boolean isDisablePasswordSignIn() {
        return disablePasswordSignIn;
    }

    public void setDisablePasswordSignIn(boolean disablePasswdSignIn) {
        this.disablePasswordSignIn = disablePasswdSignIn;
    }

    public String getIdmName() { return idmName; }

    public void setIdmName(String idmName) {this.idmName = idmName;}

    public String getLogoUrl() {
        return logoUrl;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public String getIdmLogo() {
        return idmLogo;
    }

    public void setIdmLogo(String idmLogo) {
        this.idmLogo = idmLogo;
    }


    public String getBaseCadUrl() {
        return baseCadUrl;
    }

    public void setBaseCadUrl(String baseCadUrl) {
        this.baseCadUrl = baseCadUrl;
    }

    public int getProviderType() {
        return providerType;
    }

    public void setProviderType(int providerType) {
        this.providerType = providerType;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    /**
     * Under JavaBeans naming this accessor pair exposes the property as freeAccount, not
     * isFreeAccount, even though the field keeps the is prefix.
     */
    public boolean isFreeAccount() {
        return isFreeAccount;
    }

    public void setFreeAccount(boolean freeAccount) {
        isFreeAccount = freeAccount;
    }

    /**
     * Same pattern as isFreeAccount: the bean property name is okta.
     */
    public boolean isOkta() {
        return isOkta;
    }

    public void setOkta(boolean okta) {
        isOkta = okta;
    }
}
