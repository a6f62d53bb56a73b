/*
 * Describes one student submission to an assignment: its ids, the member, the submission time, the
 * state name, the attempt count, a comment flag, and its workflow together with that workflow's
 * id. BTAssignmentDescriptor.getStatus reads the state name of the first submission to pick a
 * status label. BTDocument extends this class to reuse these fields.
 */
package com.ixbetor.app.models.edu;

import java.io.Serializable;

public class BTSubmissionDescriptor extends BTMembersDescriptor implements Serializable{
    String documentId;
    String classroomId;
    String assignmentId;
    String memberId;
    String memberName;
    String submittedOn;
    /**
     * getStateName returns this field to BTAssignmentDescriptor.getStatus, which matches it
     * exactly against names such as "Graded" and "Submitted".
     */
    String stateName;
    /**
     * The boxed Integer and Boolean are null when not set, and unboxing a null throws
     * NullPointerException.
     */
    Integer numberOfAttempts;
    Boolean hasComments;
    BTWorkflow workflow;
    BTWorkflowId workflowId;

    public BTWorkflow getWorkflow() {
        return workflow;
    }

    public void setWorkflow(BTWorkflow workflow) {
        this.workflow = workflow;
    }

    public BTWorkflowId getWorkflowId() {
        return workflowId;
    }

    public void setWorkflowId(BTWorkflowId workflowId) {
        this.workflowId = workflowId;
    }

    public String getDocumentId() {
        return documentId;
    }

    public void setDocumentId(String documentId) {
        this.documentId = documentId;
    }

    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public Integer getNumberOfAttempts() {
        return numberOfAttempts;
    }

    public void setNumberOfAttempts(Integer numberOfAttempts) {
        this.numberOfAttempts = numberOfAttempts;
    }

    public Boolean getHasComments() {
        return hasComments;
    }

    public void setHasComments(Boolean hasComments) {
        this.hasComments = hasComments;
    }

    public String getClassroomId() {
        return classroomId;
    }

    public void setClassroomId(String classroomId) {
        this.classroomId = classroomId;
    }

    public String getAssignmentId() {
        return assignmentId;
    }

    public void setAssignmentId(String assignmentId) {
        this.assignmentId = assignmentId;
    }

    /**
     * These overrides make the member-id accessors use the memberId field declared in this class.
     */
    @Override
    public String getMemberId() {
        return memberId;
    }

    @Override
    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public String getSubmittedOn() {
        return submittedOn;
    }

    public void setSubmittedOn(String submittedOn) {
        this.submittedOn = submittedOn;
    }

    public String getStateName() {
        return stateName;
    }
}
