/*
 * Collects values shared across the program as public static fields: region names, HTTP header
 * names and authorization prefixes, regexes for ids and comment mentions, short database field and
 * map keys, fixed account emails, app and workflow ids, size limits, format templates and
 * configuration keys. A String or primitive field set from a constant expression is a compile-time
 * constant that javac copies into every class reading it, so changing one means recompiling its
 * readers. The remaining fields are built once when the class initializes: the charset and its
 * name, the Range limits, the unmodifiable set of internal app ids (a HashSet wrapped so add or
 * remove throws UnsupportedOperationException), the case-insensitive Pattern and the email array.
 * No method reads or writes shared state, and no call order is required.
 */
package com.ixbetor.util;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Set;
import java.util.regex.Pattern;

import org.apache.commons.collections4.SetUtils;
import org.apache.commons.lang3.Range;

/**
 * Final and method-free, so it only groups constants and cannot be subclassed.
 */
public final class BTConstants {

    /**
     * As the only constructor and private, it stops code outside the class from creating an
     * instance, and nothing inside calls it.
     */
    private BTConstants() {
    }

    /**
     * Placeholder region names.
     */
    public static final String LOCAL_REGION = "myregion";

    /**
     * Second placeholder, distinct from LOCAL_REGION, so two different region values are
     * available.
     */
    public static final String OTHER_REGION = "otherregion";

    /**
     * Uses the lowercase, dash-separated form of a real region id, unlike the two placeholder
     * names above.
     */
    public static final String US_WEST_2 = "us-west-2";

    public static final String WWW_ONSHAPE_GOOGLE_TRANSLATE_URL = "https://www-company-example.translate.example";

    /**
     * Has no trailing slash, so a path that starts with '/', such as WWW_SSO_REDIRECT_URL, can be
     * appended directly to form a full URL.
     */
    public static final String WWW_ONSHAPE_URL = "https://www.company.example";

    /*
     * WWW SSO App Constants
     */

    public static final String WWW_SSO_APP_ID = "61dd95ed971ab5360d2ad733";

    /**
     * Format value in slash-separated form, the same shape as the other *_APP_FORMAT constants
     * below.
     */
    public static final String WWW_SSO_APP_FORMAT = "onshape/wwwsso";

    public static final String WWW_SSO_APP_NAME = "Onshape WWW SSO";

    /**
     * Root base href: relative links resolve from the site root.
     */
    public static final String WWW_SSO_BASE_HREF = "/";

    /**
     * Path only, starting with '/', so it has to be joined to a host such as WWW_ONSHAPE_URL.
     */
    public static final String WWW_SSO_REDIRECT_URL = "/ssoRedirect";

    /**
     * Regex matching a MongoDB id string
     */
    public final static String MONGO_ID_REGEX = "[0-9a-fA-F]{24}";

    /**
     * Allows letters, digits, underscore, percent, slash, backslash and hyphen; the trailing '*'
     * means the empty string also matches. In the Java source "\\\\-" becomes the regex "\\-", a
     * literal backslash followed by a literal hyphen at the end of the class. There are no
     * anchors, so whole-string checks need Matcher.matches().
     */
    public final static String PART_ID_REGEX = "[a-zA-Z0-9_%/\\\\-]*";

    /**
     * Regexes matching user mentions in comments.
     */
    public static final String COMMENT_USER_MENTIONS_PATTERN = "(\\[\\~[a-zA-Z0-9]{24})\\:";

    /**
     * Extends the pattern above: after "[~", 24 letters or digits and ':', it also consumes
     * everything up to the closing ']'. For example "[~" + 24 chars + ":Name]" matches whole, and
     * group 1 is still "[~" plus the 24 chars.
     */
    public static final String COMMENT_USER_MENTIONS_PATTERN_FULL = "(\\[\\~[a-zA-Z0-9]{24})\\:[^\\]]*\\]";

    /**
     * Standard WebSocket subprotocol header; HTTP header names match case-insensitively, so this
     * capitalization does not affect lookup.
     */
    public final static String MOD_SVC_TRANSPORT_VERSION_HEADER = "Sec-Websocket-Protocol";

    /**
     * Subprotocol token carried in that header; tokens are compared as exact strings, so both ends
     * must use this value.
     */
    public final static String MOD_SVC_TRANSPORT_PROTOCOL_CHUNKED_V1 = "v1.chunked.company.example";

    public static final int MIN_NONCE_LENGTH = 16;

    public static final String ON_VERSION_HEADER = "On-Version";

    public static final String ON_NONCE_HEADER = "On-Nonce";

    /**
     * Standard JCA algorithm name accepted by javax.crypto.Mac.getInstance, giving HMAC-SHA256
     * with a 32-byte tag.
     */
    public static final String API_AUTH_ALGORITHM = "HmacSHA256";

    public static final String REQUEST_ID_HEADER = "X-Request-ID";

    /**
     * Primary and secondary signatures use separate header names, so both can be sent on one
     * request.
     */
    public static final String ONSHAPE_WEBHOOK_PRIMARY_SIGNATURE_HEADER = "X-onshape-webhook-signature-primary";

    public static final String ONSHAPE_WEBHOOK_SECONDARY_SIGNATURE_HEADER = "X-onshape-webhook-signature-secondary";

    public static final String ONSHAPE_WEBHOOK_TIMESTAMP_HEADER = "X-onshape-webhook-timestamp";

    /**
     * Uses the standard Authorization header name rather than a custom one.
     */
    public static final String ONSHAPE_WEBHOOK_AUTHORIZATION_HEADER = "Authorization";

    /**
     * Same algorithm string as API_AUTH_ALGORITHM but a separate constant, so one can change
     * without the other.
     */
    public static final String ONSHAPE_WEBHOOK_SIGNATURE_ALGORITHM = "HmacSHA256";

    /**
     * Authorization prefix for Onshape tokens.
     */
    public static final String AUTHZ_PREFIX = "On ";

    /**
     * Authorization prefix for internal sessions.
     */
    public static final String AUTHZ_INTERNAL_PREFIX = "On-Internal ";

    /**
     * Unlike the prefixes around it, has no trailing space, so it is not a "scheme plus space"
     * prefix that a token can be appended to.
     */
    public static final String AUTHZ_INTERNAL_DELEGATED_SESSION = "On-Delegated";

    /**
     * Basic Authorization prefix.
     */
    public static final String AUTHZ_BASIC = "Basic ";

    /**
     * Header carrying an external session id.
     */
    public static final String EXTERNAL_SESSION_ID_HEADER = "X-Session-ID";

    /**
     * Header used to identify the application client ID.
     */
    public static final String ONSHAPE_APP_ID_HEADER = "X-Onshape-App-Id";

    /**
     * Used by clients to prevent caching of server responses.
     */
    public static final String CLIENT_NO_CACHE_HEADER = "must-revalidate,no-cache,no-store";

    /**
     * Header for tests to indicate their ID
     */
    public static final String AUTOMATION_TEST_ID_HEADER = "X-Automation-TestId";

    /**
     * Cookie used to enable per request early tracing
     */
    public static final String BTREQUESTSETUPFILTER_TRACE_COOKIE_NAME = "early-tracing-enabled";

    /**
     * Span tag name that marks spans started in the BTRequestSetupFilter class.
     */
    public static final String BTREQUESTSETUPFILTER_ORIGIN_TAG_NAME = "root-span-origin";

    /**
     * Value to indicate that the span started in the BTRequestSetupFilter class.
     */
    public static final String BTREQUESTSETUPFILTER_ORIGIN_TAG_VALUE = "made-in-btrequestsetupfilter";

    /**
     * MongoTemplate prefix
     */
    public static final String SERIALIZE_MONGO_TEMPLATE_PREFIX = "serMongoTemplate";

    /**
     * GridFS prefix
     */
    public static final String SERIALIZE_GRID_FS_PREFIX = "gridFs";

    /**
     * Matches the field GridFS uses for a file's name in its files collection.
     */
    public static final String GRIDFS_FILENAME = "filename";

    /**
     * UTF-8 encoding.
     */
    public static final Charset DEFAULT_CHARSET = StandardCharsets.UTF_8;

    /**
     * Evaluates to "UTF-8" through name(). Because a method call sets it, it is not a compile-time
     * constant: it is read at run time, not inlined into callers.
     */
    public static final String DEFAULT_ENCODING = DEFAULT_CHARSET.name();

    /**
     * Same Charset object as DEFAULT_CHARSET, so changing the default also changes the file
     * charset.
     */
    public static final Charset FILE_CHARSET = DEFAULT_CHARSET;

    /**
     * Also follows DEFAULT_ENCODING rather than holding its own literal.
     */
    public static final String FILE_ENCODING = DEFAULT_ENCODING;

    /**
     * The single-letter key values declared from here down (p, u, r, e, d, i, b, f) are all
     * distinct, which matters wherever several are used as keys together.
     */
    public static final String PROVENANCE_KEY = "p";

    /**
     * A char, not a String: string concatenation appends one newline, while char arithmetic would
     * add its numeric value.
     */
    public static final char NL = '\n';

    public static final String USER_KEY = "u";

    public static final String REGION_KEY = "r";

    public static final String ETAG_KEY = "e";

    public static final String DOCUMENT_KEY = "d";

    public static final String IF_NONE_MATCH_KEY = "i";
    /**
     * Full HTTP conditional-request header name; IF_NONE_MATCH_KEY above is only the short key.
     */
    public static final String IF_NONE_MATCH_HTTP_HEADER = "If-None-Match";
    public static final String BUCKET_KEY = "b";
    public static final String FULLPATH_KEY = "f";
    public static final String BT_TYPE_KEY = "btType";
    public static final String JSON_TYPE_KEY = "jsonType";
    public static final String APPLY_TO_ALL_CONFIGS_KEY = "applyToAllConfigs";
    /**
     * Scheme names carry no ":" or "://", so building a URI means adding the separator.
     */
    public final static String MAIL_TO = "mailto";
    public final static String HTTP = "http";
    public final static String HTTPS = "https";
    public final static String WSS = "wss";
    /**
     * HTTP Retry-After header name.
     */
    public static final String RETRY_AFTER = "Retry-After";
    public final static String LOCALHOST = "localhost";
    public final static String SAML_METADATA_MIME_TYPE = "application/samlmetadata+xml";
    public static final String ONSHAPE_MOBILE_URI_SCHEME = "onshape";
    /**
     * Holds one %s slot: String.format(ONSHAPE_MOBILE_URI_SSO_PATH_TEMPLATE, "abc") gives
     * "ssoConnect/abc".
     */
    public static final String ONSHAPE_MOBILE_URI_SSO_PATH_TEMPLATE = "ssoConnect/%s";
    /**
     * Host prefixes are single labels with no dot, so a caller joins them to a domain with '.'.
     */
    public static final String DEFAULT_HOST_PREFIX = "cad";
    public static final String SSO_HOST_PREFIX = "sso";
    public static final String OAUTH_HOST_PREFIX = "oauth";
    /**
     * Standard proxy header that carries the host the client originally requested.
     */
    public static final String X_FORWARDED_HOST = "X-Forwarded-Host";
    /**
     * Database field names.
     **/
    public static final String DB_FIELD_ID = "_id";
    /**
     * Only the values, not the constant names, reach stored records: renaming a constant is
     * harmless, but changing a value changes which field is read or written.
     */
    public static final String DB_FIELD_CLIENT_ID = "cli";
    public static final String DB_FIELD_COMPANY_ID = "ci";
    public static final String DB_FIELD_DOCUMENT_ID = "di";
    public static final String DB_FIELD_ELEMENT_ID = "ei";
    public static final String DB_FIELD_NAME = "n";
    public static final String DB_FIELD_SHARD_KEY = "sk";
    public static final String DB_FIELD_USER_COMPANY_CLIENTS = "ucc";
    public static final String DB_FIELD_USER_ID = "ui";
    public static final String DB_FIELD_VERSION_ID = "vi";
    public static final String DB_FIELD_WORKSPACE_ID = "wi";
    /**
     * "TP" and "VE" are uppercase, and field names are case-sensitive, so they stay distinct from
     * any lowercase key.
     */
    public static final String DB_FIELD_TYPE_KEY = "TP";
    public static final String DB_FIELD_VERSION_KEY = "VE";

    /**
     * Reused below to build ONSHAPE_USER_EMAIL, so changing it changes that address too.
     */
    public static final String ONSHAPE_USER_NAME = "onshape";

    public static final String SUPPORT_USER_NAME = "support";

    /**
     * Concatenating two constants is still a constant expression, so the full address is inlined
     * into callers.
     */
    public static final String ONSHAPE_USER_EMAIL = ONSHAPE_USER_NAME + "@company.example";

    /**
     * User that has administrative access to the entire system.
     */
    public static final String ADMIN_USER_EMAIL = "btadmin@company.example";


    /**
     * Built from SUPPORT_USER_NAME in the same way as ONSHAPE_USER_EMAIL.
     */
    public static final String SUPPORT_USER_EMAIL = SUPPORT_USER_NAME + "@company.example";
    /**
     * User representing everyone.
     */
    public static final String EVERYONE_USER_EMAIL = "everyone@company.example";

    /**
     * Workflow ids here and below are 24 hex characters, the shape MONGO_ID_REGEX accepts.
     */
    public static final String ONSHAPE_ARENA_RELEASE_WORKFLOW_ID = "59fb015cbd51842cc4706f70";

    public static final String MANUAL_WORKFLOW_ID = "3522143203cbbdc0fcc61c26";

    /**
     * Six addresses in a plain array: checking membership means scanning it, for example
     * Arrays.asList(PERFTESTER_USER_EMAILS).contains(email), which compares case-sensitively.
     */
    public static final String[] PERFTESTER_USER_EMAILS = {"perftester-master@company.example",
            "perftester-aps1@company.example",
            "perftester2-aps1@company.example",
            "perftester@company.example",
            "retrieval@company.example",
            "perftester2@company.example"};
    /**
     * User that has content admin access to the entire system.
     */
    public static final String CONTENT_USER_EMAIL = "contentadmin@company.example";
    /**
     * These addresses are full literals rather than built from ONSHAPE_EMAIL_SUFFIX, so changing
     * that suffix does not change them.
     */
    public static final String MARKETING_USER_EMAIL = "marketing@company.example";
    public static final String ONSHAPE_LEARNING_CENTER_USER_EMAIL = "learningcenteradmin@company.example";
    public static final String SALES_TRANSACTIONS_EMAIL = "salestransactions@company.example";
    /**
     * User used by the system to perform actions that should not be associated with a user
     */
    public static final String SYSTEM_USER_EMAIL = "sysuser@company.example";
    /**
     * This is the magic email-address for Onshape's anonymous user.
     */
    public final static String ANONYMOUS_USER_EMAIL = "anonymous@anonymous.example";
    /**
     * Uppercase value; String.equals is case-sensitive, so "free" does not match.
     */
    public static final String APPLICATION_FREE_PLAN_NAME = "FREE";
    public static final String ONSHAPE_API_SUPPORT_EMAIL = "api-support@company.example";
    public final static String ONSHAPE_COMPANY_NAME = "Onshape";

    public static final String ONSHAPE_STANDARD_CONTENT_COMPANY_NAME = "Onshape Standard Content";
    public static final String ONSHAPE_LEARNING_CENTER_COMPANY_NAME = "Onshape Learning Center";
    public final static int EMAIL_MAX_LEN = 256;
    /**
     * A short, unlike EMAIL_MAX_LEN; it widens to int in comparisons.
     */
    public final static short USER_NAME_MAX_LEN = 64;
    /**
     * 1000 * 60 * 60 = 3,600,000, computed in int and well below Integer.MAX_VALUE.
     */
    public final static int ONE_HOUR_MILLISECONDS = 1000 * 60 * 60;
    /**
     * Legacy default database cluster name.
     */
    public final static String LEGACY_DEFAULT_BELCAD_DB_CLUSTER = "default_belcad_cluster";
    public final static int STANDARD_NAME_MIN_CHARS = 1;
    public final static int STANDARD_NAME_MAX_CHARS = 256;
    public final static int STANDARD_DESCRIPTION_MAX_CHARS = 10000;
    public final static int STANDARD_TITLE_MAX_CHARS = 1000;
    public final static int STANDARD_NOTES_MAX_CHARS = 50000;
    /**
     * Range.between includes both ends: contains(1) and contains(256) are true, contains(0) is
     * false, so an empty name falls outside.
     */
    public final static Range<Integer> STANDARD_NAME_SIZE_RANGE
            = Range.between(STANDARD_NAME_MIN_CHARS, STANDARD_NAME_MAX_CHARS);
    /**
     * Starts at 0, so an empty description is inside the range, up to 10000 characters.
     */
    public final static Range<Integer> STANDARD_DESCRIPTION_SIZE_RANGE
            = Range.between(0, STANDARD_DESCRIPTION_MAX_CHARS);
    /**
     * Same shape as the description range: 0 to 1000 characters inclusive.
     */
    public final static Range<Integer> STANDARD_TITLE_SIZE_RANGE
            = Range.between(0, STANDARD_TITLE_MAX_CHARS);
    public final static int MULTIPLE_KEYS_SIZE_LIMIT = 10000;
    public final static int MAX_PLAN_SEATS = 500;
    /**
     * A long while MAX_PLAN_SEATS is an int; comparing a long seat count with both promotes the
     * int.
     */
    public final static long MIN_PLAN_SEATS = 1;
    public final static String RATE_LIMIT_USER_ENDPOINT_DASHBOARD_PROPERTY_KEY = "ratelimit.dashboard.user.endpoint";
    /**
     * RATE_LIMIT_USER_ENDPOINT_DASHBOARD_PROPERTY_KEY is this key plus ".endpoint".
     */
    public final static String RATE_LIMIT_USER_DASHBOARD_PROPERTY_KEY = "ratelimit.dashboard.user";

    /*
     * AppStore related Constants
     */
    public final static String ONSHAPE_APP_NAME = "Onshape";
    public static final String APPSTORE_DEFAULT_CAM_CATEGORY = "CAM";
    public static final String APPSTORE_DEFAULT_RENDERING_CATEGORY = "Rendering";

    /**
     * Relative paths starting with '/', joined to a base URL by the caller.
     */
    public static final String APPSTORE_STORE_ENTRY_DETAIL_URL = "/storeentries";
    public static final String APPSTORE_ADMIN_PORTAL_STORE_ENTRY_VISIBILITIES_URL = "/storeEntriesVisibility";
    public static final String APPSTORE_ADMIN_PORTAL_URL = "";

    public static final String TEST_RELEASEABLE_APP_NAME = "Onshape Releaseable App";

    /*
     * PCB Studio and CAM Studio app constants
     */
    public static final String PCB_STUDIO_IMAGE_KEY = "5bc631dff685d524fc16b77ee76b6aff0222e867938a65db2fb423a2cf572f37.svg";
    public static final String PCB_STUDIO_APP_ID = "621eda69de80c52cbb057c36";
    public static final String PCB_STUDIO_APP_NAME = "PCB Studio";
    public static final String PCB_STUDIO_APP_FORMAT = "onshape/pcbstudio";

    /**
     * Same value as PCB_STUDIO_IMAGE_KEY; both end with SVG_EXTENSION_TYPE.
     */
    public static final String CAM_STUDIO_IMAGE_KEY = "5bc631dff685d524fc16b77ee76b6aff0222e867938a65db2fb423a2cf572f37.svg";
    public static final String CAM_STUDIO_APP_ID = "339427cdf701f779fa76cb33";
    public static final String CAM_STUDIO_APP_NAME = "CAM Studio";
    public static final String CAM_STUDIO_APP_FORMAT = "onshape/camstudio";

    // Slack and Teams integration app constants
    public static final String ONSHAPE_SLACK_INTEGRATION_APP_ID = "6773760a252c230d25d0e174";
    public static final String ONSHAPE_SLACK_INTEGRATION_APP_NAME = "Onshape Slack Integration";
    public static final String ONSHAPE_SLACK_INTEGRATION_APP_FORMAT = "onshape/slack/integration";
    /**
     * Same value as RENDER_STUDIO_IMAGE_KEY below.
     */
    public static final String ONSHAPE_SLACK_INTEGRATION_APP_IMAGE_KEY = "ee59193525c1a19caa1e89a7c9877e8a8f2b58aa463b004e57bd2a915174ae6c.svg";
    public static final String ONSHAPE_TEAMS_INTEGRATION_APP_ID = "6924afefcacc2dc58c815b78";
    public static final String ONSHAPE_TEAMS_INTEGRATION_APP_NAME = "Onshape Teams Integration";
    public static final String ONSHAPE_TEAMS_INTEGRATION_APP_FORMAT = "onshape/teams/integration";

    /*
     * Onshape Render Studio App
     */
    public final static String RENDER_STUDIO_IMAGE_KEY = "ee59193525c1a19caa1e89a7c9877e8a8f2b58aa463b004e57bd2a915174ae6c.svg";
    public final static String RENDER_STUDIO_APP_ID = "65577a161069ca258262c980";
    public final static String RENDER_STUDIO_APP_NAME = "Render Studio";
    public final static String RENDER_STUDIO_APP_FORMAT = "onshape/renderstudio_odm";

    /*
     * Onshape Drawings App
     */
    public static final String DRAWINGS_APP_NAME = "Onshape Drawings";

    /*
     * Aha app constants
     */
    public final static String AHA_APP_NAME = "Aha App";
    
    public final static String AHA_APP_ID = "60c8356cdb1606071c8bdbc8";
    
    public final static String AHA_APP_FORMAT = "onshape/aha-app";
    
    /**
     * Same value as PCB_STUDIO_IMAGE_KEY and CAM_STUDIO_IMAGE_KEY.
     */
    public final static String AHA_APP_EXTENSION_IMAGE_KEY = "5bc631dff685d524fc16b77ee76b6aff0222e867938a65db2fb423a2cf572f37.svg";
    
    public final static String AHA_APP_EXTENSION_NAME = "Explore Onshape";

    /*
     * Onshape-Windchill Integration App
     */
    public final static String ONSHAPE_WINDCHILL_RELEASE_WORKFLOW_ID = "6839d0a376bb472da84b2edd";

    /**
     * Internal app ids that do not use SSO.
     */
    public final static Set<String> INTERNAL_NON_SSO_APP_IDS = Collections.unmodifiableSet(
            SetUtils.hashSet(
                    RENDER_STUDIO_APP_ID,
                    PCB_STUDIO_APP_ID,
                    CAM_STUDIO_APP_ID
            ));

    public final static String ATLAS_ORDER_SERVICE_APP_NAME = "atlas-order-service";

    /**
     * 1000 * 60 * 60 * 4 = 14,400,000, four times ONE_HOUR_MILLISECONDS. It is computed in int,
     * which it fits, then widened to long.
     */
    public static final long TRANSLATION_WARNING_DELAY_MS = 1000 * 60 * 60 * 4;

    /**
     * Both default redirect values are paths starting with '/', with no host.
     */
    public static final String DEFAULT_COMPANY_REDIRECT_PATH = "/c/activity";

    public static final String DEFAULT_REDIRECT_PATH = "/documents";

    /**
     * Users created by release management systems for plm/rm integration.
     */
    public final static String PRODUCT_LIFECYCLE_SYSTEM_USER_FIRST_NAME = "PLM";
    /**
     * The '+' is escaped because in a regex it is a quantifier; the next constant is the literal
     * form for building addresses.
     */
    public final static String PRODUCT_LIFECYCLE_SYSTEM_USER_PREFIX_REGEX = "plmuser\\+";
    public final static String PRODUCT_LIFECYCLE_SYSTEM_USER_EMAIL_PREFIX = "plmuser+";
    /**
     * The qualified forward reference to ONSHAPE_EMAIL_SUFFIX, declared further down, compiles and
     * gets the right value because that field is a compile-time constant. String.format(pattern,
     * id) gives the prefix, the id, then the suffix.
     */
    public final static String PRODUCT_LIFECYCLE_SYSTEM_USER_EMAIL_PATTERN = PRODUCT_LIFECYCLE_SYSTEM_USER_EMAIL_PREFIX + "%s" + BTConstants.ONSHAPE_EMAIL_SUFFIX;
    public final static String RELEASE_MANAGEMENT_SYSTEM_USER_REGEX_PREFIX = "rmsuser\\+";
    public final static String RELEASE_MANAGEMENT_SYSTEM_USER_EMAIL_PREFIX = "rmsuser+";
    public final static String RELEASE_MANAGEMENT_SYSTEM_USER_EMAIL_SUFFIX = "@company.example";
    /**
     * Same shape as the pattern above, but uses its own suffix constant, which holds the same
     * value as ONSHAPE_EMAIL_SUFFIX.
     */
    public final static String RELEASE_MANAGEMENT_SYSTEM_USER_EMAIL_PATTERN = RELEASE_MANAGEMENT_SYSTEM_USER_EMAIL_PREFIX + "%s" +
            RELEASE_MANAGEMENT_SYSTEM_USER_EMAIL_SUFFIX;
    public final static String ONSHAPE_EMAIL_SUFFIX = "@company.example";
    public final static String PTC_EMAIL_SUFFIX = "@parent-company.example";
    public final static String RELEASE_MANAGEMENT_SYSTEM_USER_FIRST_NAME = "Release Management system";
    /**
     * String.format(RELEASE_MANAGEMENT_SYSTEM_USER_NAME_PATTERN, "X") gives "Release Management
     * system X".
     */
    public final static String RELEASE_MANAGEMENT_SYSTEM_USER_NAME_PATTERN = RELEASE_MANAGEMENT_SYSTEM_USER_FIRST_NAME + " %s";

    /**
     * Needs either prefix, '+', exactly 24 letters or digits, then the domain. '^' anchors only
     * the start: Matcher.matches() requires the whole string to fit, while find() accepts any
     * string that begins this way. CASE_INSENSITIVE also lets [a-z0-9] accept uppercase. It is
     * written out rather than built from the prefix constants above, so changes there must be
     * mirrored here.
     */
    public final static Pattern RM_USERS_EMAIL_PATTERN = Pattern.compile(
            "^(plmuser|rmsuser)\\+[a-z0-9]{24}@company.example", Pattern.CASE_INSENSITIVE);

    public final static String DEFAULT_MANUAL_NUMBERING_SCHEME_ID = "5a7b21d4d486400fb32c7399";
    public final static String DEFAULT_AUTO_NUMBERING_SCHEME_ID = "5a74932a2875980fb99de0e1";

    /**
     * Auto numbering scheme for Windchill.
     */
    public static final String WINDCHILL_AUTO_NUMBERING_SCHEME_ID = "68262f687806a5e51c618a73";

    /**
     * Auto numbering scheme for Arena.
     */
    public static final String ARENA_AUTO_NUMBERING_SCHEME_ID = "624efbd7354ed749fcd9a9fa";

    /**
     * Name of the default managed obsoletion workflow.
     */
    public static final String DEFAULT_MANAGED_OBSOLETION_WORKFLOW_NAME = "onshape-default-obsoletion";

    /**
     * Name of the default managed release workflow.
     */
    public static final String DEFAULT_MANAGED_RELEASE_WORKFLOW_NAME = "onshape-default-release";

    /**
     * Default Onshape managed release workflow id.
     */
    public static final String DEFAULT_MANAGED_RELEASE_WORKFLOW_ID = "59b944bcd71eb79518f2176c";

    /**
     * Default Onshape obsoletion workflow id.
     */
    public static final String DEFAULT_OBSOLETION_WORKFLOW_ID = "59fb015cbd51842cc4706f59";

    /**
     * Assignment workflow id.
     */
    public static final String ASSIGNMENT_WORKFLOW_ID = "cd0b6076c7e611be099b98ba";

    /**
     * Onshape Classroom Workflow
     * This is custom workflow for Classroom.
     */
    public static final String CLASSROOM_WORKFLOW_ID = "cd0b6076c7e611be099b98bb";

    /**
     * Student submission workflow id.
     */
    public static final String STUDENT_SUBMISSION_WORKFLOW_ID = "154fdcb7de5b1c64ccf3ea8d";


    /**
     * Student submission workflow id, with grade.
     */
    public static final String STUDENT_SUBMISSION_WORKFLOW_ID_WITH_GRADE = "154fdcb7de5b1c64ccf3ea8e";

    /**
     * Implicit obsoletion workflow id.
     */
    public static final String CHANGE_IMPLICIT_OBSOLETION_WORKFLOW_ID = "2fb26b6a6645b21a08943c48";

    /**
     * Implicit release workflow id.
     */
    public static final String CHANGE_IMPLICIT_RELEASE_WORKFLOW_ID = "2fb26b6a6645b21a08943c47";

    /**
     * Default Onshape change Vuforia Sequential workflow id.
     * This is custom workflow.
     */
    public static final String VUFORIA_SEQUENTIAL_WORKFLOW_ID = "2fb26b6a6645b21a08943c49";

    /**
     * Onshape task workflow id.
     */
    public static final String ONSHAPE_TASK_WORKFLOW_ID ="59fb015cbd51842cc4706f60";

    /**
     * Ends with '-', so appending a value yields "headless-drawings-" followed by that value.
     */
    public final static String HEADLESS_DRAWING_ID = "headless-drawings-";

    public static final int FGS_DEFAULT_LEVEL_OF_DETAIL = 5;

    /**
     * Length in years of the Onshape EDU plan.
     */
    public static final int ONSHAPE_EDU_PLAN_PERIOD_YEARS = 1;


    public static final int ONSHAPE_DEFAULT_TRIAL_PERIOD_DAYS = 14;
    public static final int ONSHAPE_DEFAULT_PRO_DISCOVERY_TRIAL_PERIOD_DAYS = 180; // ~6 months

    /**
     * The underscore is only a digit separator; the value is 1000.
     */
    public final static int MAX_ASYNC_SHARDING_CONCURRENCY = 1_000;


    /**
     * Seconds, not milliseconds: TimeUnit.SECONDS.toMillis gives 10,000 for this and 180,000 for
     * API_LONG_TIMEOUT_SECS.
     */
    public final static int API_SHORT_TIMEOUT_SECS = 10;
    public final static int API_LONG_TIMEOUT_SECS = 180;

    public final static String DEV_ENV_DEV_AGREEMENT_NAME = "Default Developer Agreement";
    /**
     * The literal pieces are joined at compile time into one string. It contains HTML <br> tags
     * and curly quotation marks, so the source must be compiled as UTF-8 for those characters to
     * survive.
     */
    public final static String DEV_ENV_DEV_AGREEMENT_CONTENT = "Eff. 20151026<br><br><br>API AGREEMENT<br><br><br>BY " +
            "SIGNING " +
            "BELOW, " +
            "CLICKING " +
            "THE " +
            "“ACCEPT” BUTTON OR ACCESSING OR USING THE API PROVIDED BY ONSHAPE, INC. (“ONSHAPE” OR “WE”), THE " +
            "INDIVIDUAL " +
            "OR " +
            "ENTITY ACCESSING OR USING THE API (“YOU”) AGREES TO BE BOUND BY, AND " +
            "BECOMES A PARTY TO, THIS AGREEMENT (“AGREEMENT”).";
    public final static String DEV_ENV_DEV_AGREEMENT_ID = "677b22bf0763ee54ff97248f";
    /**
     * Begins with a space and embeds escaped double quotes, so the text appears inside quotation
     * marks.
     */
    public final static String DEV_ENV_DEV_AGREEMENT_OPTION = " \"I have read and agree to the terms of the Onshape API Agreement\"";

    /**
     * Prefix of Arena test user names.
     */
    public static final String ARENA_TEST_USER_PREFIX = "os_arena";
    /**
     * One string, not a list: splitting on "," leaves leading spaces unless each part is trimmed,
     * giving three entries here and one for ARENA_GOV_STACK_URLS.
     */
    public static final String ARENA_COMMERCIAL_STACK_URLS = "arenaplm.com, arenasolutions.com, bom.com";
    public static final String ARENA_GOV_STACK_URLS = "arenagov.com";
    /**
     * The pieces join at compile time into a single URL with no breaks.
     */
    public static final String ZENDESK_COMMERCIAL_STACK = "https://company" +
            ".helpdesk.example/hc/en-us/requests" +
            "/new";
    public static final String ZENDESK_GOV_STACK = "https://company-gov.helpdesk.example/hc/en-us/requests/new";

    /**
     * Dotted keys looked up in configuration, not the values themselves; this and OPS_DOMAIN_KEY
     * share the "dns." prefix.
     */
    public static final String DNS_DOMAIN_KEY = "dns.registration.domain";

    public static final String OPS_DOMAIN_KEY = "dns.ops.domain";

    public static final String ROUTE_53_ZONE_KEY = "route53.zone.id";

    public static final String MAX_LENGTH_OF_HOST_URL_KEY = "max.length.host.url";

    public static final String REQUEST_CONTEXT_ALLOWED_HOSTS_SUFFIXES_KEY = "request.context.allowed.hosts";

    public static final String JWT_SESSION_ENDPOINT = "/api/users/session/jwt";

    /**
     * The extensions include the leading dot, so a name plus the extension gives, for example,
     * "name.svg".
     */
    public static final String SVG_EXTENSION_TYPE = ".svg";

    public static final String PNG_EXTENSION_TYPE = ".png";

    public static final String THUMBNAIL_BINARY_PATH_CONFIG_KEY = "thumbnail.binary.path";

    /**
     * Has no leading slash, unlike JWT_SESSION_ENDPOINT, so joining it to a base needs a
     * separator.
     */
    public static final String SAML_LOGIN_PATH = "saml2/authenticate";

    public static final int AI_ADVISOR_KNOWLEDGE_BASE_K_VALUE = 10;
    public static final int AI_ADVISOR_QUERY_MAX_CHARS = 1000;

    /**
     * Begins with '.', so a host label plus the suffix forms a full host name.
     */
    public static final String DEV_DNS_SUFFIX = ".company-dev.example";


    /**
     * Length of TOTP_SEP.
     */
    public static final int TOTP_SEP_LENGTH = 4;

    public static final String WWW_MOMENTUM_LIVE_ONSHAPE_URL = "https://www-momentum-live.dev.company.example";
    public static final String WWW_MOMENTUM_STAGE_ONSHAPE_URL = "https://www-momentum-stage.dev.company.example";
    public static final String WWW_MOMENTUM_DEV_ONSHAPE_URL = "https://www-momentum-dev.dev.company.example";
    /**
     * The split literals join at compile time into one URL with no trailing slash, like the other
     * URLs in this group.
     */
    public static final String WWW_MOMENTUM_SANDBOX_ONSHAPE_URL = "https://www-momentum-sandbox.dev.company" +
            ".example";
    public static final String WWW_SPIN_LIVE_ONSHAPE_URL = "https://www-spin-live" +
            ".dev.company.example";
    public static final String WWW_SPIN_DEV_ONSHAPE_URL = "https://www-spin-dev" +
            ".dev.company.example";
    /**
     * Contains non-ASCII characters, so the source must compile as UTF-8. TOTP_SEP_LENGTH is a
     * separate literal and not TOTP_SEP.length(), so the two must be changed together.
     */
    public static final String TOTP_SEP = "అఆఇఈ";
    /**
     * A property key under which the cookie name is looked up, not the cookie name itself.
     */
    public static final String PROP_TOTP_COOKIE_NAME = "totp.rememberMe.cookieName";

    public static final String ATLAS_AUTH0_APP_NAME = "Atlas Auth0";
    /**
     * Same string as ATLAS_AUTH0_APP_NAME but a separate constant, so either can change alone.
     */
    public static final String AUTH0_ISSUER_NAME = "Atlas Auth0";
    /**
     * Uppercase; matching a lowercase "default" needs equalsIgnoreCase.
     */
    public static final String DEFAULT_UPPER_CASE = "DEFAULT";
    public static final String AUTH0_APP_NAME = "Onshape Auth0";
    public static final String AUTH0_APP_FORMAT = "Onshape/Auth0";
    public static final double SCORE_PUBLISHER_MINIMUM_SCORE_CRITICAL_DEFAULT = 0.1;
    public static final String SCORE_PUBLISHER_MINIMUM_SCORE_CRITICAL_KEY = "scorePublisher.minimumScoreCpuCritical";

    public static final String DB_SERVER_TASKS_GROUP_NAME = "dbServerTasks";

    /*
        Service users
     */
    public static final String SERVICE_USER_EMAIL_PATTERN = "service-%s@company.example";
    /**
     * Pairs with SERVICE_USER_EMAIL_PATTERN above, whose single %s slot String.format fills with
     * the service's name.
     */
    public static final String SERVICE_USER_LAST_NAME = "Service Account";

    /*
     * System tags and their display names
     */
    public static final String SYSTEM_TAG_ANDROID_TUTORIALS = "Android Tutorials";
    /**
     * Each tag string has its own display name; the Android and iOS tutorial tags both display as
     * "Tutorials", so a display name cannot be mapped back to one tag.
     */
    public static final String SYSTEM_TAG_ANDROID_TUTORIALS_DISPLAY_NAME = "Tutorials";
    public static final String SYSTEM_TAG_COMMUNITY_SPOTLIGHT = "Community spotlight";
    public static final String SYSTEM_TAG_COMMUNITY_SPOTLIGHT_DISPLAY_NAME = "Community spotlight";
    public static final String SYSTEM_TAG_CUSTOM_TABLE_SAMPLES = "Custom table samples";
    public static final String SYSTEM_TAG_CUSTOM_TABLE_SAMPLES_DISPLAY_NAME = "Custom table samples";
    public static final String SYSTEM_TAG_FEATURE_SCRIPT_SAMPLES = "FeatureScript samples";
    public static final String SYSTEM_TAG_FEATURE_SCRIPT_SAMPLES_DISPLAY_NAME = "FeatureScript samples";
    public static final String SYSTEM_TAG_IOS_TUTORIALS = "iOS Tutorials";
    public static final String SYSTEM_TAG_IOS_TUTORIALS_DISPLAY_NAME = "Tutorials";
    public static final String SYSTEM_TAG_TUTORIALS_SAMPLES = "Tutorials & Samples";
    public static final String SYSTEM_TAG_TUTORIALS_SAMPLES_DISPLAY_NAME = "Tutorials & Samples";

    @Deprecated
    public static final String DEFAULT_CHANGE_ORDER_WORKFLOW_ID = "06006f19471eb79518f4576e";
    @Deprecated
    public static final String DEFAULT_CHANGE_REQUEST_WORKFLOW_ID = "06006f19471eb79518f4576d";
    @Deprecated
    public static final String DEFAULT_CHANGE_TASK_WORKFLOW_ID = "06006f19471eb79518f4576f";
}
