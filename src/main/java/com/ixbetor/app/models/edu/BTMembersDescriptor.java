package com.ixbetor.app.models.edu;

import com.ixbetor.app.application.BTApplication;
import com.ixbetor.app.rest.data.BTBaseInfo;
import com.pelratia.app.R;

import java.util.List;

/**
 * A member of a class: name, email, role (ROLE_EDUCATOR or ROLE_STUDENT) and the documents the
 * member handed in (see BTSubmissionDescriptor).
 */
public class BTMembersDescriptor extends BTBaseInfo {
    public static final int ROLE_STUDENT = 0;
    public static final int ROLE_EDUCATOR = 1;

    private String memberId;
    private String email;
    private int role;
    private int type;
    private List<BTDocument> documents;

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public String getEmail() {
        return email;
    }

    public int getRole() {
        return role;
    }

    public int getType() {
        return type;
    }

    public List<BTDocument> getDocuments() {
        return documents;
    }

    /**
     * The localized name of the role: educator or student.
     */
    public String getUserType(int role) {
        return BTApplication.getContext().getString(role == ROLE_EDUCATOR ? R.string.educator : R.string.student, "");
    }
}
