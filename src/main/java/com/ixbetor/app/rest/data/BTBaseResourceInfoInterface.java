/*
 * Extends the base record contract with a string resource type, an integer subtype, an
 * edu-enterprise flag and a class check. It groups the string and int constants used to tell
 * resource kinds apart. Resource types are lowercase, element types uppercase and icons hyphenated
 * lowercase, so string comparisons against them are case-sensitive.
 */
package com.ixbetor.app.rest.data;

public interface BTBaseResourceInfoInterface extends BTBaseInfoInterface {

    // Constants used for identifying the resource type in list ...

    // Resource type resource
    final static String RESOURCE_TYPE_COMPANYOWNER = "resourcecompanyowner";
    /**
     * The two owner types differ only in their middle word, so a prefix or substring test cannot
     * tell them apart; compare whole values.
     */
    final static String RESOURCE_TYPE_USEROWNER = "resourceuserowner";
    final static String RESOURCE_TYPE_PROJECT = "project";
    final static String RESOURCE_TYPE_PUBLICATION = "publication";
    final static String RESOURCE_TYPE_LABEL = "label";
    final static String RESOURCE_TYPE_TEAM = "team";
    final static String RESOURCE_TYPE_ELEMENT = "element";
    final static String RESOURCE_TYPE_FOLDER = "folder";
    final static String RESOURCE_TYPE_PART = "part";
    final static String RESOURCE_TYPE_DOCUMENT = "document";
    final static String RESOURCE_TYPE_MAGIC = "magic";
    final static String RESOURCE_TYPE_CLASSROOM = "classroom";

    // Element Type
    final static String ELEMENT_TYPE_APPLICATION = "APPLICATION";
    /**
     * Element type values are uppercase, so a lowercase value from elsewhere will not equal them
     * without case folding.
     */
    final static String ELEMENT_TYPE_ASSEMBLY = "ASSEMBLY";
    final static String ELEMENT_TYPE_PARTSTUDIO = "PARTSTUDIO";
    final static String ELEMENT_TYPE_BLOB = "BLOB";
    final static String ELEMENT_TYPE_DRAWING = "DRAWING";

    // Constants used for resource type company
    // Classroom icon
    final static String ICON_CLASSROOM = "classroom";
    // Enterprise icon
    final static String ICON_ENTERPRISE = "enterprise";
    // Company icon
    final static String ICON_COMPANY = "company";
    // icon for the Edu enterprise
    final static String ICON_EDU_ENTERPRISE = "edu-enterprise";
    // icon for the external connection enterprise.
    final static String ICON_EXTERNAL_CONNECTION_ENTERPRISE = "external-connection-enterprise";

    // Resource sub types
    final static int SUBTYPE_LABELS = 10;
    /**
     * Subtype codes are distinct but not contiguous: 13 has no constant, LABELS (10) is declared
     * first and CLASSES (15) comes after CUSTOM_TABLE_SAMPLES (14). Check the whole set for
     * clashes before adding a value.
     */
    final static int SUBTYPE_RECENTLY_OPENED = 0;
    final static int SUBTYPE_MY_ONSHAPE = 1;
    final static int SUBTYPE_CREATED_BY_ME = 2;
    final static int SUBTYPE_PUBLIC = 3;
    final static int SUBTYPE_TRASH = 4;
    final static int SUBTYPE_TUTORIALS_SAMPLES = 5;
    final static int SUBTYPE_FEATURE_SCRIPT = 6;
    final static int SUBTYPE_COMMUNITY_SPOTLIGHT = 7;
    final static int SUBTYPE_TUTORIALS_IOS = 8;
    final static int SUBTYPE_TUTORIALS_ANDROID = 9;
    final static int SUBTYPE_TEAMS = 11;
    final static int SUBTYPE_SHARED_WITH_ME = 12;
    final static int SUBTYPE_CLASSES = 15;
    final static int SUBTYPE_CUSTOM_TABLE_SAMPLES = 14;

    /**
     * Nothing in the interface restricts this string to the RESOURCE_TYPE_ constants, so
     * implementations decide what is accepted.
     */
    String getResourceType();

    void setResourceType(String resourceType);

    int getSubType();

    void setSubType(int subType);

    /**
     * The getter and its setIsEnterpriseEdu setter use get/setIs names rather than the usual
     * is/set pair, so the exact names must be kept.
     */
    boolean getIsEnterpriseEdu();

    void setIsEnterpriseEdu(boolean enterpriseEdu);

    boolean isClass();
}
