/*
 * Describes one assignment on top of the class descriptor it extends, storing dates, counts, the
 * company id, documents and submissions. It also turns the assignment's state into a localized
 * status label. getStatus picks its input in order: the inherited educator flag first, then the
 * state name of the first stored submission, and last the numeric studentSubmissionState. Each
 * path maps known state strings to string resources taken from the passed Resources.
 */
package com.ixbetor.app.models.edu;

import android.content.res.Resources;

import com.pelratia.app.R;

import java.io.Serializable;
import java.util.ArrayList;

public class BTAssignmentDescriptor extends BTClassDescriptorImpl implements Serializable{
    private boolean isClosed;
    private String publishedDate;
    private String modifiedDate;
    private String category;
    private String startDate;
    private String endDate;
    private String companyId;
    private int submissionOption;
    private int numberOfStudents;
    private int numberOfSubmissions;
    private int numberOfSubmissionsInProgress;
    private int numberOfSubmissionsNotStarted;
    /**
     * getStatus uses this numeric submission state only when submissions is null or empty. There,
     * 0 maps to not started, 1 to in progress, and every other value to submitted.
     */
    private int studentSubmissionState;
    private String parentClassName;
    /**
     * Both lists are null until set. getStatus treats a null submissions list and an empty one
     * alike and then falls back to studentSubmissionState.
     */
    ArrayList<BTDocument> documents;
    ArrayList<BTSubmissionDescriptor> submissions;

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public ArrayList<BTDocument> getDocuments() {
        return documents;
    }

    public void setDocuments(ArrayList<BTDocument> documents) {
        this.documents = documents;
    }

    public String getCompanyId() {
        return companyId;
    }

    /**
     * Second setter for companyId that writes the same field as setCompanyId, so either spelling
     * gives the same result.
     */
    public void setCompanyID(String companyId) {
        this.companyId = companyId;
    }

    public String getParentClassName() {return  parentClassName; }

    public void setParentClassName(String name) {parentClassName = name;}

    public ArrayList<BTSubmissionDescriptor> getSubmissions() {
        return submissions;
    }

    public void setSubmissions(ArrayList<BTSubmissionDescriptor> submissions) {
        this.submissions = submissions;
    }

    public int getNumberOfStudents() {
        return numberOfStudents;
    }

    public void setNumberOfStudents(int numberOfStudents) {
        this.numberOfStudents = numberOfStudents;
    }

    public int getSubmissionOption() {
        return submissionOption;
    }

    public void setSubmissionOption(int submissionOption) {
        this.submissionOption = submissionOption;
    }

    public String getPublishedDate() {
        return publishedDate;
    }

    public void setPublishedDate(String publishedDate) {
        this.publishedDate = publishedDate;
    }

    public String getModifiedDate() {
        return modifiedDate;
    }

    public void setModifiedDate(String modifiedDate) {
        this.modifiedDate = modifiedDate;
    }

    public int getNumberOfSubmissions() {
        return numberOfSubmissions;
    }

    public void setNumberOfSubmissions(int numberOfSubmissions) {
        this.numberOfSubmissions = numberOfSubmissions;
    }

    public int getStudentSubmissionState() {
        return studentSubmissionState;
    }

    public void setStudentSubmissionState(int studentSubmissionState) {
        this.studentSubmissionState = studentSubmissionState;
    }
    public int getNumberOfSubmissionsInProgress() {
        return numberOfSubmissionsInProgress;
    }

    public void setNumberOfSubmissionsInProgress(int numberOfSubmissionsInProgress) {
        this.numberOfSubmissionsInProgress = numberOfSubmissionsInProgress;
    }

    public int getNumberOfSubmissionsNotStarted() {
        return numberOfSubmissionsNotStarted;
    }

    public void setNumberOfSubmissionsNotStarted(int numberOfSubmissionsNotStarted) {
        this.numberOfSubmissionsNotStarted = numberOfSubmissionsNotStarted;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    /**
     * Overrides the inherited category accessors so they use the category field declared in this
     * class.
     */
    @Override
    public String getCategory() {
        return category;
    }

    @Override
    public void setCategory(String category) {
        this.category = category;
    }

    public boolean isClosed() {
        return isClosed;
    }

    public void setClosed(boolean closed) {
        isClosed = closed;
    }

    /**
     * The passed Resources supplies the localized text, so the result follows the device language.
     * The one exception is an unknown submission state name, which is returned unchanged.
     */
    public String getStatus(Resources resources){
        // If educator do not check for submission state
        if(isEducator())
        {
            // Matches getState() exactly and case-sensitively. "In progress" and "Draft" get their
            // own labels, and any other value, such as "Closed" or "in progress", is shown as
            // closed.
            switch (getState()){
                case "In progress":
                    return resources.getString(R.string.release_state_in_progress);
                case "Draft":
                    return resources.getString(R.string.toolbar_draft);
                default:
                    return resources.getString(R.string.assignment_status_closed);
            }
        }
        // Only the submission at index 0 is looked at, so later entries in the list never affect
        // the label.
        if(submissions != null && submissions.size() > 0)
        {
            // Five known state names map to resources, and an unknown name is returned as it is,
            // untranslated.
            switch (submissions.get(0).getStateName()){
                case "Not started":
                    return resources.getString(R.string.assignment_status_not_started);
                case "In progress":
                    return resources.getString(R.string.release_state_in_progress);
                case "Submitted":
                    return resources.getString(R.string.assignment_status_submitted);
                case "Needs revision":
                    return resources.getString(R.string.needs_revison);
                case "Graded":
                    return resources.getString(R.string.graded);
                default:
                    return submissions.get(0).getStateName();
            }
        }
        else
        {
            // The int is turned into its decimal string before matching. So 0 gives "0" and reads
            // as not started, 1 reads as in progress, and 2 or -1 fall to the default and read as
            // submitted.
            switch (Integer.toString(studentSubmissionState)){
                case "0":
                    return resources.getString(R.string.assignment_status_not_started);
                case "1":
                    return resources.getString(R.string.release_state_in_progress);
                default:
                    return resources.getString(R.string.assignment_status_submitted);
            }
        }
    }
}
