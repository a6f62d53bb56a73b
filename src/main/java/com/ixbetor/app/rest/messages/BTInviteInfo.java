package com.ixbetor.app.rest.messages;

public class BTInviteInfo {

    /**
     * Constructors store ordinals of these constants, so new constants belong at the end and
     * existing ones must keep their order.
     */
    public enum BTUserSource
    {
        BTUserSourceUnknown,
        BTUserSourceSignup,
        BTUserSourceIosApp,
        BTUserSourceAndroidApp,
        BTUserSourceShareInvite,
        BTUserSourceCompanyInvite,
        BTUserSourceTeamInvite,
        BTUserSourceCadOnshapeCom,
        BTUserSourceAdmin,
        BTUserSourceInviteFriend
    }

    /**
     * The state field is a plain int set through setState; nothing shown maps it to these
     * constants.
     */
    public enum BTUserState
    {
        BTUserStateDeleted,
        BTUserStateActive,
        BTUserStateInactive,
        BTUserStateRequested,
        BTUserStateApproved,
        BTUserStateRequestExpired,
        BTUserStateAll
    }

    private String firstName;

    private String lastName;

    private String email;

    private String hearAboutUs;

    private String schoolLevel;

    private int role;

    private int intendedUse;

    private String planId;

    private boolean firstNameRequired;

    private boolean inviteFriendRequest;

    /**
     * Defaults to 0 because no constructor sets it.
     */
    private int state;

    private int source;

    private boolean privacyConsentAccepted;

    /**
     * Private, so outside callers must use a constructor that sets a user source.
     */
    private BTInviteInfo() {}

    /**
     * Leaves role at 0 and schoolLevel and planId at null. Throws if btUserSource is null.
     */
    public BTInviteInfo(String first, String last, String emailId, String hear, int intended,
            boolean firstName, boolean inviteFriend, boolean isAcceptedPrivacyConsent, BTUserSource btUserSource){
        this.firstName = first;
        lastName = last;
        email = emailId;
        hearAboutUs = hear;
        intendedUse = intended;
        firstNameRequired = firstName;
        inviteFriendRequest = inviteFriend;
        privacyConsentAccepted = isAcceptedPrivacyConsent;
        // Sends the ordinal, for example BTUserSourceSignup becomes 1.
        source = btUserSource.ordinal();
    }

    /**
     * The usage argument is stored as planId, and level is stored as schoolLevel.
     */
    public BTInviteInfo(String first, String last, String emailId, String hear, int role,
            String level, String usage, int intended,
            boolean firstName, boolean inviteFriend, boolean isAcceptedPrivacyConsent,
            BTUserSource btUserSource){
        this.firstName = first;
        lastName = last;
        email = emailId;
        hearAboutUs = hear;
        this.role = role;
        schoolLevel = level;
        planId = usage;
        intendedUse = intended;
        firstNameRequired = firstName;
        inviteFriendRequest = inviteFriend;
        privacyConsentAccepted = isAcceptedPrivacyConsent;
        source = btUserSource.ordinal();
    }

    /**
     * Takes the source as a raw int with no range check. privacyConsentAccepted stays false, and
     * intendedUse and role stay 0.
     */
    public BTInviteInfo(String first, String last, String emailId, String hear, boolean firstName,
            boolean inviteFriend, int userSource){
        this.firstName = first;
        lastName = last;
        email = emailId;
        hearAboutUs = hear;
        firstNameRequired = firstName;
        inviteFriendRequest = inviteFriend;
        source = userSource;
    }

    /**
     * Gets the first name of the invited user.
     *
     * @return the first name.
     */
    public String getFirstName() {
        return firstName;
    }

    /**
     * Sets the first name of the invited user.
     */
    public void setFirstName(String firstname) {
        this.firstName = firstname;
    }

    /**
     * Gets the last name of the invited user.
     *
     * @return the last name.
     */
    public String getLastName() {
        return lastName;
    }

    /**
     * Sets the last name of the invited user.
     */
    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    /**
     * Gets the email ID of the invited user.
     *
     * @return the email.
     */
    public String getEmail() {
        return email;
    }

    /**
     * Sets the email ID of invited user.
     */
    public void setEmail(String email) {
        this.email = email;
    }

    /**
     * Gets the hearAboutUs.
     *
     * @return the hearAboutUs.
     */
    public String getHearAboutUs() {
        return hearAboutUs;
    }

    /**
     * Sets the hearAboutUs.
     */
    public void setHearAboutUs(String hearaboutus) {
        this.hearAboutUs = hearaboutus;
    }

    /**
     * Gets the role of user signing in. For student from PK-12 users,
     * role for grade level is sent.
     *
     * @return the role.
     */
    public int getRole() {
        return role;
    }

    /**
     * Sets the role of user signing in.
     */
    public void setRole(int role) {
        this.role = role;
    }

    /**
     * Gets the grade or level of school if the user signing in was
     * student from PK-12 schools, null otherwise.
     *
     * @return the level.
     */
    public String getSchoolLevel() {
        return schoolLevel;
    }

    /**
     * Sets the grade or level of school in case the user signing in
     * was student from PK-12 schools, null otherwise.
     */
    @SuppressWarnings("unused")
    public void setSchoolLevel(String level) {
        schoolLevel = level;
    }

    /**
     * Gets the intendedUse of user signing in.
     *
     * @return the intendedUse.
     */
    public int getIntendedUse() {
        return intendedUse;
    }

    /**
     * Sets the intendedUse of user signing in.
     */
    @SuppressWarnings("unused")
    public void setIntendedUse(String intendedUse) {
        this.intendedUse = Integer.parseInt(intendedUse);
    }

    /**
     * Gets the planId where user signed up from.
     *
     * @return the planId.
     */
    public String getPlanId() {
        return planId;
    }

    /**
     * Sets the plan Id of user signing in.
     */
    public void setPlanId(String planId) {
        this.planId = planId;
    }

    public boolean isInviteFriendRequest() {
        return inviteFriendRequest;
    }

    public boolean isFirstNameRequired() { return firstNameRequired; }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public boolean isPrivacyConsentAccepted() {
        return privacyConsentAccepted;
    }

    public void setPrivacyConsentAccepted(boolean privacyConsentAccepted) {
        this.privacyConsentAccepted = privacyConsentAccepted;
    }
}
