/*
 * Shared constants and mutable static state for the education screens. The constants are key
 * strings, status labels and numeric codes stored as strings or boxed Integers. The static fields
 * are flags and pagination values that any class can read and overwrite. The two helper methods
 * read the device's tablet flag and request a screen orientation.
 */
package com.ixbetor.app.utils;

import android.app.Activity;

import com.ixbetor.app.application.BTApplication;
import com.pelratia.app.R;

import java.util.Collections;
import java.util.List;

public class BTEduUtils {

    public static final String CELLITEM_MODEL           = "cellitem_model";

    public static final String ATTACHED_DOCUMENT        = "attached_document";

    public static final String CLASS_DESCRIPTOR         = "class_descriptor";

    public static final String ASSIGNMENT_DESCRIPTOR    = "assignment_descriptor";

    public static final String SUBMISSION_DESCRIPTOR    = "submission_descriptor";

    public static final String SOURCE_ITEM_OWNER        = "source_item_owner";

    public static final String IS_ASSIGNMENT_VIEW_OPEN = "is_assignment_view_open";

    public static final String IS_ASSIGNMENT_SUBMISSSION_VIEW_OPEN = "is_assignment_submission_view_open";

    //currently selected spinner index
    public static final String SELECTED_POSITION         = "selected_position";

    //currently selected student status name
    public static final String STATUS_IN_PROGRESS        = "In progress";
    public static final String STUDENT_STATUS_GRADED         = "Graded";
    public static final String STUDENT_STATUS_NOT_STARTED    = "Not started";
    public static final String STUDENT_STATUS_SUBMITTED      = "Submitted";
    public static final String STUDENT_STATUS_NEEDS_REVISION = "Needs revision";

    //currently selected educator status name
    public static final String EDUCATOR_STATUS_CLOSED        = "Closed";
    public static final String EDUCATOR_STATUS_DRAFT         = "Draft";

    public static final String IS_SELECT_DOCUMENT_DIALOG_OPEN = "is_select_document_dialog";

    /**
     * Publication states and the numeric codes below them are Strings, so compare them with
     * equals. STATE_PUBLISHED and ONE hold the same text, as do STATE_UNPUBLISHED and ZERO.
     */
    public static final String    STATE_PUBLISHED = "1";
    public static final String    STATE_UNPUBLISHED = "0";

    public static final String    ZERO = "0";
    public static final String    ONE = "1";
    public static final String    TWO = "2";
    public static final String    THREE = "3";

    public static final String    HAS_SUBMISSION            = "has_submission";
    public static final String    IS_DOCUMENT_ATTACHED      = "is_document_attached";
    public static final String    IS_ROTATED                = "is_rotated";
    public static final String    HAS_CLASSROOM_ACCESS      = "has_classroom_access";

    public static final String    PUBLISHED_CLASSES_CATEGORY      = "Classes";
    public static final String    UNPUBLISHED_CLASSES_CATEGORY    = "Unpublished classes";

    public static final String IS_INFO_PANEL_OPEN_FOR_ASSIGNMENT = "is_info_panel_open";

    public static final String IS_MEMBERS_VIEW_OPEN  = "is_members_view_open";

    //check this variable is true if any company override classroom access feature
    public static boolean hasClassroomAccess_;

    /**
     * Starts as Collections.emptyList(), which rejects add, so assign a new list rather than
     * adding to this one.
     */
    public static List<String> companyIdsWithCreateClassroomAccess = Collections.emptyList();

    public static boolean isAssignmentInfoPanelOpen_ = false;

    public static boolean isAssignmentTab_ = false;

    public static boolean isMembersTab_ = false;

    /**
     * Reads a boolean resource through the application context, so Android's resource qualifiers
     * choose the value for the current device configuration.
     */
    public static boolean isTablet(){
        return BTApplication.getContext().getResources().getBoolean(R.bool.isTablet);
    }

    /**
     * A null activity makes the call a no-op instead of failing.
     */
    public static void setOrientation(int orientation, Activity activity){
        if(activity != null){
            activity.setRequestedOrientation(orientation);
        }
    }

    /**
     * Process-wide mutable state shared by every caller; it starts as an empty string and false,
     * and stays as last set until something reassigns it.
     */
    public static String nextUrl = "";
    public static boolean  isPaginationBlocked = false;

    public static String START_ASSIGNMENT_TEXT = "start_assignment_text";

    public static final String RESOURCE_TYPE   = "resource_type";
    public static final String PARENT_ID       = "parent_id";

    public static final String NEXT_QUERRY     = "next_querry";
    public static final String PARENT          = "BTAssignmentSubmissionFragment";


    //set the category state of the submissions list
    public static String    SUBMISSION_DELETED = "0";
    public static String    SUBMISSION_TRASH   = "1";
    public static String    SUBMISSION_ACTIVE  = "2";

    //select the type of assignment view. Type One Assignment is when the user can view all the submissions on the assignment
    //Type two Assignment is when the student has correspoding submission object.
    public static Integer    TYPE_ONE_ASSIGNMENT = 0;
    /**
     * These assignment types, the default limit and the submission states below are non-final
     * Integer objects. Compare them with equals or after unboxing, and note that they cannot serve
     * as switch case labels.
     */
    public static Integer    TYPE_TWO_ASSIGNMENT = 1;
    public static Integer    TYPE_THREE_ASSIGNMENT = 2;

    public static Integer API_CALL_DEFAULT_LIMIT = 20;

    //submission state when submission is graded by professor
    public static Integer   STUDENT_SUBMISSION_STATE_GRADED = 6;

    //submission state when submission does neeeded revision for professor
    public static Integer   STUDENT_SUBMISSION_STATE_NEEDS_REVISION = 7;

    public static String RESOURCE_TYPE_ASSIGNMENT = "resourceassignment";
    public static String RESOURCE_TYPE_MEMBER = "resourcemember";


    /**
     * The user types are final int constants, so unlike the Integer fields above they can be
     * compared with == and used as switch case labels.
     */
    public static final int USER_TYPE_EDUCATOR = 0;
    public static final int USER_TYPE_STUDENT = 1;
}
