/*
 * Keeps the signed-in user's profile as one process-wide object. The object is restored lazily
 * from the default preferences under the key "user_info". updateInstance writes it back under that
 * key, and clearInstance drops both the cached copy and the stored entry. Static predicates sort
 * the user's plan into account kinds by comparing a plan id with the constants below, and each one
 * fetches the object through getInstance, so the first call may trigger the restore. When the user
 * or plan id is missing, the predicates log or send a non-fatal report to crash reporting and
 * return a fixed answer instead of throwing. Nested types hold the plan, trial, purchase, company
 * and permission details stored with the user, and the trial helpers combine the trial list with
 * the current date.
 */
package com.ixbetor.app.models.singletons;

import com.ixbetor.app.rest.data.BTBaseInfo;
import com.ixbetor.app.rest.data.BTCompanyInfo;
import com.ixbetor.app.rest.messages.BTDeviceInfo;
import com.ixbetor.app.utils.BTUtils;
import com.ixbetor.app.utils.CrashlyticsUtils;
import com.ixbetor.app.utils.JsonUtils;
import com.ixbetor.app.utils.PreferenceUtils;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.Days;

import timber.log.Timber;

// Holds the current user info, persisted in preferences.
public class BTUserInfo extends BTBaseInfo {

    /**
     * Plan ids used by isAccountTypeEnterprise and isStandardAccount with exact, case-sensitive
     * equals. BTPurchase.isStandardYearly uses STANDARD_YEARLY only as a prefix, so purchase ids
     * that merely start with it also count.
     */
    public static final String BUSINESS_MONTHLY = "BUSINESS_MONTHLY";
    public static final String BUSINESS_YEARLY = "BUSINESS_YEARLY";
    public static final String STANDARD_YEARLY = "STANDARD_YEARLY";

    /**
     * Account-type ids matched by exact equals against the user's plan id. Changing a value here
     * changes which predicates return true for a stored user, because stored ids are not
     * rewritten.
     */
    public static final String ACCOUNT_TYPE_PRO_DISCOVERY = "PRO_DISCOVERY";
    public static final String ACCOUNT_TYPE_PUBLIC_ONLY_FREE = "FREE_2016";
    public static final String ACCOUNT_TYPE_PRO_TRIAL = "PRO_TRIAL";
    public static final String ACCOUNT_TYPE_COMPANY_PRO_TRIAL = "PRO_COMPANY_TRIAL";  // trial for company
    public static final String ACCOUNT_TYPE_EDU_YEARLY = "EDU_YEARLY";
    public static final String ACCOUNT_TYPE_EDU_EDUCATOR = "EDU_EDUCATOR";
    public static final String ACCOUNT_TYPE_BUSINESS_EDU = "BUSINESS_EDU";

    /**
     * Whole days past a trial's end date before lastPlanExpiryThresholdCrossed reports true. The
     * test is strictly greater, so day 10 after the end still answers false and day 11 answers
     * true.
     */
    public static final int HIDE_BANNER_X_DAYS_AFTER_TRIAL_FINISHES = 10;

    private String forumId;
    private String firstName;
    private String lastName;
    private String description;
    private BTCompanySummaryInfo company;
    private String email;
    /**
     * Plan id read by most predicates. isAccountTypeProTrial and isAccountTypeProDiscovery read
     * activePlan's id instead, so the two fields must hold the same id for all predicates to
     * agree.
     */
    private String activePlanId;
    private BTActivePlan activePlan;
    private BTDeviceInfo deviceInfo;
    /**
     * Read only by getTrialDaysRemaining, which returns 0 when this is null.
     */
    private BTTrialInfo activeTrialInfo;
    private BTTrialInfo lastTrialInfo;
    private GlobalPermissions globalPermissions;
    private List<BTPurchase> activePurchases;
    private List<BTCompanySummaryInfo> enterpriseCompanies_;
    // Information about all the companies this user is registered for.
    private List<BTCompanyInfo> enterprises_;
    /**
     * Scanned in list order by hasAPreviousPlanExpired and getLastTrialPlan; the order decides
     * which entry counts as the last.
     */
    private List<BTTrialInfo> trialInfos;
    private BTPurchase ownPurchase;

    private String eulaId;
    private boolean eulaRequired;

    /**
     * Cached singleton. Null means it was never restored or was cleared, so the next getInstance
     * reads the preference again.
     */
    private static BTUserInfo instance = null;

    /**
     * Returns the cached object, or deserializes it from the "user_info" preference on first use.
     * If the restore yields null, an error is logged and null is returned. Because instance then
     * stays null, every later call retries the restore, and each caller must handle a null result.
     */
    public static BTUserInfo getInstance() {
        if (instance == null) {
            instance = JsonUtils.restoreFromPreference("user_info",
                    BTUserInfo.class);
            if (instance == null) {
                Timber.e("BTUserInfo is null after restore from preferences");
            }
        }
        return instance;
    }

    /**
     * Replaces the cached object and writes it under the same key, so getInstance sees it after a
     * restart. The object is kept by reference: changes made later through its setters are not
     * stored until updateInstance is called again.
     */
    public static void updateInstance(BTUserInfo updatedUserInfo) {
        instance = updatedUserInfo;
        JsonUtils.writeToPreference("user_info", instance);
    }

    /**
     * After this, getInstance returns null until updateInstance runs again. apply() queues the
     * preference removal in the background rather than blocking the caller.
     */
    public static void clearInstance() {
        instance = null;
        PreferenceUtils.getDefaultPreference().edit().
                remove("user_info").apply();
    }

    /**
     * Unlike the other predicates, missing data answers true here, so an unknown user is treated
     * as the public-only free kind. A null user is only logged, while a null plan id is sent to
     * crash reporting.
     */
    public static boolean isAccountTypePublicOnlyFree() {
        BTUserInfo userInfo = BTUserInfo.getInstance();
        if (userInfo == null) {
            Timber.e("User info is null when checking if account type is public only free");
            return true;
        }
        String activePlanId = userInfo.getActivePlanId();
        if (activePlanId == null) {
            CrashlyticsUtils.logException(new NullPointerException("Active plan id is null"));
            return true;
        }

        return activePlanId.equals(ACCOUNT_TYPE_PUBLIC_ONLY_FREE);

    }

    /**
     * Reads the id from activePlan rather than activePlanId and accepts either trial constant. For
     * example, "PRO_COMPANY_TRIAL" and "PRO_TRIAL" both give true, and "PRO_DISCOVERY" gives
     * false. Missing data answers false.
     */
    public static boolean isAccountTypeProTrial() {
        BTUserInfo userInfo = BTUserInfo.getInstance();
        if (userInfo == null) {
            CrashlyticsUtils.logException(new NullPointerException("User info is null when checking if account type is free"));
            return false;
        }
        String activePlanId = userInfo.activePlan.id;
        if (activePlanId == null) {
            CrashlyticsUtils.logException(new NullPointerException("Active plan id is null"));
            return false;
        }
        return activePlanId.equals(BTUserInfo.ACCOUNT_TYPE_PRO_TRIAL) ||
                activePlanId.equals(BTUserInfo.ACCOUNT_TYPE_COMPANY_PRO_TRIAL);
    }

    /**
     * Same lookup through activePlan as isAccountTypeProTrial, but only ACCOUNT_TYPE_PRO_DISCOVERY
     * matches.
     */
    public static boolean isAccountTypeProDiscovery() {
        BTUserInfo userInfo = BTUserInfo.getInstance();
        if (userInfo == null) {
            CrashlyticsUtils.logException(new NullPointerException("User info is null when checking if account type is free"));
            return false;
        }
        String activePlanId = userInfo.activePlan.id;
        if (activePlanId == null) {
            CrashlyticsUtils.logException(new NullPointerException("Active plan id is null"));
            return false;
        }
        return activePlanId.equals(BTUserInfo.ACCOUNT_TYPE_PRO_DISCOVERY);
    }

    /**
     * True for the public-only free id or EDU_YEARLY, so an EDU_YEARLY user also satisfies
     * isEducatorDomainAccount. A missing user or plan id answers false, the opposite of
     * isAccountTypePublicOnlyFree.
     */
    public static boolean isFreeOrEduAccount() {
        BTUserInfo userInfo = BTUserInfo.getInstance();
        if (userInfo == null) {
            CrashlyticsUtils.logException(new NullPointerException("User info is null when checking if account type is free"));
            return false;
        }
        String activePlanId = userInfo.getActivePlanId();
        if (activePlanId == null) {
            CrashlyticsUtils.logException(new NullPointerException("Active plan id is null"));
            return false;
        }
        return activePlanId.equals(BTUserInfo.ACCOUNT_TYPE_PUBLIC_ONLY_FREE)
                || activePlanId.equals(BTUserInfo.ACCOUNT_TYPE_EDU_YEARLY);
    }

    /**
     * Only EDU_EDUCATOR matches. That id is also accepted by isEducatorDomainAccount, so callers
     * testing both get true from each.
     */
    public static boolean isEduEducatorAccount() {
        BTUserInfo userInfo = BTUserInfo.getInstance();
        if (userInfo == null) {
            CrashlyticsUtils.logException(new NullPointerException("User info is null when checking if account type is free"));
            return false;
        }
        String activePlanId = userInfo.getActivePlanId();
        if (activePlanId == null) {
            CrashlyticsUtils.logException(new NullPointerException("Active plan id is null"));
            return false;
        }
        return activePlanId.equals(BTUserInfo.ACCOUNT_TYPE_EDU_EDUCATOR);
    }

    /**
     * Only BUSINESS_EDU matches, using the activePlanId field. A missing user or plan id is
     * reported and answers false.
     */
    public static boolean isBusinessEduAccount() {
        BTUserInfo userInfo = BTUserInfo.getInstance();
        if (userInfo == null) {
            CrashlyticsUtils.logException(new NullPointerException("User info is null when checking if account type is free"));
            return false;
        }
        String activePlanId = userInfo.getActivePlanId();
        if (activePlanId == null) {
            CrashlyticsUtils.logException(new NullPointerException("Active plan id is null"));
            return false;
        }
        return activePlanId.equals(BTUserInfo.ACCOUNT_TYPE_BUSINESS_EDU);
    }

    /**
     * Union of three ids. For example, "EDU_YEARLY" gives true here and in isFreeOrEduAccount, but
     * false in isEduEducatorAccount and isBusinessEduAccount.
     */
    public static boolean isEducatorDomainAccount() {
        BTUserInfo userInfo = BTUserInfo.getInstance();
        if (userInfo == null) {
            CrashlyticsUtils.logException(new NullPointerException("User info is null when checking if account type is free"));
            return false;
        }
        String activePlanId = userInfo.getActivePlanId();
        if (activePlanId == null) {
            CrashlyticsUtils.logException(new NullPointerException("Active plan id is null"));
            return false;
        }
        return activePlanId.equals(BTUserInfo.ACCOUNT_TYPE_BUSINESS_EDU)
                || activePlanId.equals(BTUserInfo.ACCOUNT_TYPE_EDU_EDUCATOR)
                || activePlanId.equals(BTUserInfo.ACCOUNT_TYPE_EDU_YEARLY);
    }

    /**
     * Exact match only. For example, a plan id "STANDARD_YEARLY_X" is false here, even though a
     * purchase with that id passes BTPurchase.isStandardYearly.
     */
    public static boolean isStandardAccount() {
        BTUserInfo userInfo = BTUserInfo.getInstance();
        if (userInfo == null) {
            CrashlyticsUtils.logException(new NullPointerException("User info is null when checking if account type is free"));
            return false;
        }
        String activePlanId = userInfo.getActivePlanId();
        if (activePlanId == null) {
            CrashlyticsUtils.logException(new NullPointerException("Active plan id is null"));
            return false;
        }
        return activePlanId.equals(BTUserInfo.STANDARD_YEARLY);
    }

    /**
     * Checks a caller-supplied id without touching the singleton. The argument must be non-null
     * because equals is called on it. For example, "BUSINESS_MONTHLY" gives true and
     * "STANDARD_YEARLY" gives false.
     */
    public static boolean isAccountTypeEnterprise(String activePlanId){
        return activePlanId.equals(BTUserInfo.BUSINESS_YEARLY)
                || activePlanId.equals(BTUserInfo.BUSINESS_MONTHLY);
    }

    /**
     * Looks only at activePurchases, not at activePlanId, and returns true at the first purchase
     * whose id starts with STANDARD_YEARLY. A null or empty list, or no matching purchase, returns
     * false.
     */
    public static boolean hasActiveStandardPlanPurchase(){
        BTUserInfo userInfo = BTUserInfo.getInstance();
        if (userInfo == null) {
            CrashlyticsUtils.logException(new NullPointerException("User info is null when checking if account type is free"));
            return false;
        }
        List<BTPurchase> activePurchases = userInfo.activePurchases;
        if(activePurchases != null && activePurchases.size() > 0){
            for(BTUserInfo.BTPurchase purchase : userInfo.activePurchases){
                if(purchase.isStandardYearly()){
                    return true;
                }
            }
            return false;
        } else{
            return false;
        }
    }

    /**
     * Returns the day count stored in the active trial as it was saved; it is not recalculated
     * from the end date. With no active trial it logs and returns 0.
     */
    public static int getTrialDaysRemaining() {
        if (BTUserInfo.getInstance().getActiveTrialInfo() == null) {
            Timber.e("We have a pro trial plan without any active trial info");
            return 0;
        }
        return BTUserInfo.getInstance().getActiveTrialInfo().getTrialDaysRemaining();
    }

    /**
     * True as soon as any trial entry carries a plan id, whatever its dates. A null list, or
     * entries that all lack a plan id, gives false.
     */
    public static boolean hasAPreviousPlanExpired() {
        List<BTTrialInfo> btTrialInfos = BTUserInfo.getInstance().getTrialInfos();
        if (btTrialInfos != null) {
            for (BTTrialInfo btTrialInfo : btTrialInfos) {
                if (btTrialInfo.getPlanId() != null) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Walks the whole list and keeps the last entry that has a plan id, so "last" means position
     * in the list, not latest date. For example, entries [A(plan x), B(no plan), C(plan y)] return
     * C, and a list with no plan ids returns null.
     */
    public static BTTrialInfo getLastTrialPlan() {
        BTTrialInfo lastTrialPlan = null;
        List<BTTrialInfo> btTrialInfos = BTUserInfo.getInstance().getTrialInfos();
        for (BTTrialInfo btTrialInfo : btTrialInfos) {
            if (btTrialInfo.getPlanId() != null) {
                lastTrialPlan = btTrialInfo;
            }
        }
        return lastTrialPlan;
    }

    /**
     * A null trial gives false and a null end date gives true. Otherwise the end date string is
     * parsed with BTUtils.getDate, and the whole days from it to now in the device's default zone
     * are compared with the threshold. For example, an end 11 days ago gives 11 > 10, so true. An
     * end 10 days ago gives false, and a future end gives a negative count, so false.
     */
    public static boolean lastPlanExpiryThresholdCrossed(BTTrialInfo lastTrialPlan) {
        if(lastTrialPlan != null) {
            String trialEndDate = lastTrialPlan.getTrialEndDate();
            if(trialEndDate == null) {
                return true;
            }
            // Days.daysBetween counts only complete days, so an end date 10 days and 23 hours ago
            // still counts as 10.
            if (Days.daysBetween(BTUtils.getDate(trialEndDate),
                    new DateTime(DateTimeZone.getDefault())).getDays() > HIDE_BANNER_X_DAYS_AFTER_TRIAL_FINISHES) {
                return true;
            }
        }
        return false;
    }


    /**
     * The setters below only change this object in memory. They reach the stored preference only
     * when the object is passed to updateInstance.
     */
    public String getForumId() {
        return forumId;
    }

    public void setForumId(String forumId) {
        this.forumId = forumId;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public BTCompanySummaryInfo getCompany() {
        return company;
    }

    public void setCompany(BTCompanySummaryInfo company) {
        this.company = company;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getActivePlanId() {
        return activePlanId;
    }

    public void setActivePlanId(String activePlanId) {
        this.activePlanId = activePlanId;
    }

    public BTActivePlan getActivePlan() {
        return activePlan;
    }

    public void setActivePlan(BTActivePlan activePlan) {
        this.activePlan = activePlan;
    }

    public BTDeviceInfo getDeviceInfo() {
        return deviceInfo;
    }

    /**
     * Consulted by getTrialDaysRemaining; null makes that helper return 0.
     */
    public BTTrialInfo getActiveTrialInfo() {
        return activeTrialInfo;
    }

    public void setActiveTrialInfo(BTTrialInfo activeTrialInfo) {
        this.activeTrialInfo = activeTrialInfo;
    }

    public BTTrialInfo getLastTrialInfo() {
        return lastTrialInfo;
    }

    public void setLastTrialInfo(BTTrialInfo lastTrialInfo) {
        this.lastTrialInfo = lastTrialInfo;
    }

    public GlobalPermissions getGlobalPermissions() {
        return globalPermissions;
    }
    public void setGlobalPermissions(GlobalPermissions globalPermissions) {
        this.globalPermissions = globalPermissions;
    }

    public List<BTPurchase> getActivePurchases() {
        return activePurchases;
    }

    public void setActivePurchases(List<BTPurchase> activePurchases) {
        this.activePurchases = activePurchases;
    }
    public List<BTCompanySummaryInfo> getEnterpriseCompanies() {
        return enterpriseCompanies_;
    }

    public void setEnterpriseCompanies(List<BTCompanySummaryInfo> enterpriseCompanies_) {
        this.enterpriseCompanies_ = enterpriseCompanies_;
    }


    public List<BTCompanyInfo> getEnterprises() {
        return enterprises_;
    }
    public void setEnterprises(List<BTCompanyInfo> enterprises_) {
        this.enterprises_ = enterprises_;
    }

    public String getEulaId() {
        return eulaId;
    }

    public void setEulaId(String eulaId) {
        this.eulaId = eulaId;
    }

    public boolean isEulaRequired() {
        return eulaRequired;
    }

    public void setEulaRequired(boolean eulaRequired) {
        this.eulaRequired = eulaRequired;
    }

    /**
     * Entries without a plan id are skipped by the static trial helpers, but they still occupy
     * list positions.
     */
    public List<BTTrialInfo> getTrialInfos() {
        return trialInfos;
    }

    public void setTrialInfos(List<BTTrialInfo> trialInfos) {
        this.trialInfos = trialInfos;
    }

    /**
     * Set by deserialization or setOwnPurchase. None of the predicates here read it, unlike
     * activePurchases.
     */
    public BTPurchase getOwnPurchase() {
        return ownPurchase;
    }

    public void setOwnPurchase(BTPurchase ownPurchase) {
        this.ownPurchase = ownPurchase;
    }

    /**
     * Company summary stored with the user, both as the single company field and inside the
     * enterpriseCompanies_ list. It backs the inherited name and id accessors with its own fields,
     * so values set here are read back from these fields.
     */
    public static class BTCompanySummaryInfo extends BTBaseInfo implements Serializable {
        private String name;
        private String id;
        private boolean isEnterprise;
        private boolean isCurrent;
        private String domainUrl;
        private String href;
        private boolean admin;
        private String domainPrefix;
        private String image;

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getDomainPrefix() {
            return domainPrefix;
        }

        public void setDomainPrefix(String domainPrefix) {
            this.domainPrefix = domainPrefix;
        }

        @Override
        public String getName() {
            return name;
        }

        @Override
        public void setName(String name) {
            this.name = name;
        }

        @Override
        public String getId() {
            return id;
        }

        @Override
        public void setId(String id) {
            this.id = id;
        }

        /**
         * The flag field is isEnterprise while the accessors are isEnterprise and setEnterprise,
         * so renaming either side can change how the flag is bound when the user is saved and
         * restored.
         */
        public boolean isEnterprise() {
            return isEnterprise;
        }

        public void setEnterprise(boolean enterprise) {
            isEnterprise = enterprise;
        }

        public boolean isCurrent() {
            return isCurrent;
        }

        public void setCurrent(boolean current) {
            isCurrent = current;
        }

        public String getDomainUrl() {
            return domainUrl;
        }

        public void setDomainUrl(String domainUrl) {
            this.domainUrl = domainUrl;
        }

        public String getHref() {
            return href;
        }

        public void setHref(String href) {
            this.href = href;
        }

        public boolean isAdmin() {
            return admin;
        }

        public void setAdmin(boolean admin) {
            this.admin = admin;
        }
    }

    /**
     * Plan details stored with the user. Its id is the value isAccountTypeProTrial and
     * isAccountTypeProDiscovery compare, separately from the outer activePlanId field.
     */
    public static class BTActivePlan implements Serializable {
        private boolean deprecated;
        private boolean hidden;
        private String description;
        private String name;
        private String id;
        private String href;

        private String applicationId;
        private boolean onshapePlan;
        private boolean companyPlan;
        private int planType;
        private int amountCents;
        private String interval;
        private int consumableQuantity;
            private String discountInfo;

        private int trialPeriodDays;

        private String clientId;

        private String group;

        public String getDiscountInfo() {
            return discountInfo;
        }

        public void setDiscountInfo(String discountInfo) {
            this.discountInfo = discountInfo;
        }

        public String getGroup() {
            return group;
        }

        public void setGroup(String group) {
            this.group = group;
        }

        public String getClientId(){
            return clientId;
        }

        public void setClientId(String clientId){
            this.clientId = clientId;
        }

        public int getTrialPeriodDays(){
            return trialPeriodDays;
        }

        public void setTrialPeriodDays(int trialPeriodDays) {
            this.trialPeriodDays = trialPeriodDays;
        }

        public boolean isDeprecated() {
            return deprecated;
        }

        public void setDeprecated(boolean deprecated) {
            this.deprecated = deprecated;
        }

        public boolean isHidden() {
            return hidden;
        }

        public void setHidden(boolean hidden) {
            this.hidden = hidden;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getApplicationId() {
            return applicationId;
        }

        public void setApplicationId(String applicationId) {
            this.applicationId = applicationId;
        }

        public boolean isOnshapePlan() {
            return onshapePlan;
        }

        public void setOnshapePlan(boolean onshapePlan) {
            this.onshapePlan = onshapePlan;
        }

        public boolean isCompanyPlan() {
            return companyPlan;
        }

        public void setCompanyPlan(boolean companyPlan) {
            this.companyPlan = companyPlan;
        }

        public int getPlanType() {
            return planType;
        }

        public void setPlanType(int planType) {
            this.planType = planType;
        }

        public int getAmountCents() {
            return amountCents;
        }

        public void setAmountCents(int amountCents) {
            this.amountCents = amountCents;
        }

        public String getInterval() {
            return interval;
        }

        public void setInterval(String interval) {
            this.interval = interval;
        }

        public int getConsumableQuantity() {
            return consumableQuantity;
        }

        public void setConsumableQuantity(int consumableQuantity) {
            this.consumableQuantity = consumableQuantity;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getHref() {
            return href;
        }

        public void setHref(String href) {
            this.href = href;
        }
    }

    /**
     * One trial entry. The end date is kept as a string and parsed only when
     * lastPlanExpiryThresholdCrossed runs, and the remaining-day count is a stored number, not
     * derived from that date.
     */
    public static class BTTrialInfo implements Serializable {
        private int trialDaysRemaining;
        private String trialEndDate;
        private String planId;

        public int getTrialDaysRemaining() {
            return trialDaysRemaining;
        }

        public void setTrialDaysRemaining(int trialDaysRemaining) {
            this.trialDaysRemaining = trialDaysRemaining;
        }

        public String getTrialEndDate() {
            return trialEndDate;
        }

        public void setTrialEndDate(String trialEndDate) {
            this.trialEndDate = trialEndDate;
        }

        public String getPlanId() {
            return planId;
        }

        public void setPlanId(String planId) {
            this.planId = planId;
        }
    }

    /**
     * One purchase from the user's activePurchases list. Only its plan id is examined by this
     * class, through isStandardYearly.
     */
    public static class BTPurchase implements Serializable {
        private int state;
        private String planName;
        private String planId;

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public String getPlanName() {
            return planName;
        }

        public void setPlanName(String planName) {
            this.planName = planName;
        }

        public String getPlanId() {
            return planId;
        }

        public void setPlanId(String planId) {
            this.planId = planId;
        }

        /**
         * Prefix test, so "STANDARD_YEARLY" and any longer id starting with it match. A null plan
         * id answers false instead of throwing.
         */
        public boolean isStandardYearly(){
            return planId != null && planId.startsWith(BTUserInfo.STANDARD_YEARLY);
        }
    }

    /**
     * Account-wide permission flags stored with the user. Each flag defaults to false when absent
     * from the stored data, because it is a primitive boolean.
     */
    public static class GlobalPermissions implements Serializable {
        private boolean exportFiles;
        private boolean importFiles;

        public boolean isExportFiles() {
            return exportFiles;
        }
        public void setExportFiles(boolean exportFiles) {
            this.exportFiles = exportFiles;
        }

        private boolean accessReports;

        public boolean isAccessReports() {
            return accessReports;
        }
        public void setAccessReports(boolean accessReports) {
            this.accessReports = accessReports;
        }

        private boolean deletePermanently;
        public boolean isDeletePermanently() {
            return deletePermanently;
        }
        public void setDeletePermanently(boolean deletePermanently) {
            this.deletePermanently = deletePermanently;
        }

        /**
         * Tells Jackson to bind the JSON key with a trailing underscore to this field. The other
         * flags here use their plain field names as keys.
         */
        @JsonProperty("allowPublicDocumentsAccess_")
        private boolean allowPublicDocumentsAccess;
        public boolean isAllowPublicDocumentsAccess() {
            return allowPublicDocumentsAccess;
        }
        public void setAllowPublicDocumentsAccess(boolean allowPublicDocumentsAccess) {
            this.allowPublicDocumentsAccess = allowPublicDocumentsAccess;
        }

        /**
         * Plain flag like the others, stored and restored under its field name.
         */
        private boolean createDocumentsInRoot;
        public boolean isCreateDocumentsInRoot() {
            return createDocumentsInRoot;
        }
        public void setCreateDocumentsInRoot(boolean createDocumentsInRoot) {
            this.createDocumentsInRoot = createDocumentsInRoot;
        }

        public boolean isImportFiles() {
            return importFiles;
        }

        /**
         * Setter for the import flag declared near the top of the class, kept in one line.
         */
        public void setImportFiles(boolean importFiles) { this.importFiles = importFiles; }
    }
}
