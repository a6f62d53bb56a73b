/*
 * Holds a user's classroom access flags and the ids of companies where creating a classroom is
 * allowed, as plain fields with getters and setters. Unlike the other models here, it is not
 * Serializable.
 */
package com.ixbetor.app.models.edu;

import java.util.ArrayList;

public class BTClassroomAccess {
    private boolean isEduAdmin;
    private boolean isEducatorsTeamMember;
    private boolean hasClassroomAccess;
    /**
     * The list is null until set. The getter returns this stored list itself, so edits made
     * through it change this object.
     */
    private ArrayList<String> companyIdsWithCreateClassroomAccess;

    public boolean isEduAdmin() {
        return isEduAdmin;
    }

    public void setEduAdmin(boolean eduAdmin) {
        isEduAdmin = eduAdmin;
    }

    public boolean isEducatorsTeamMember() {
        return isEducatorsTeamMember;
    }

    public void setEducatorsTeamMember(boolean educatorsTeamMember) {
        isEducatorsTeamMember = educatorsTeamMember;
    }

    public boolean isHasClassroomAccess() {
        return hasClassroomAccess;
    }

    public void setHasClassroomAccess(boolean hasClassroomAccess) {
        this.hasClassroomAccess = hasClassroomAccess;
    }

    public ArrayList<String> getCompanyIdsWithCreateClassroomAccess() {
        return companyIdsWithCreateClassroomAccess;
    }

    public void setCompanyIdsWithCreateClassroomAccess(ArrayList<String> companyIdsWithCreateClassroomAccess) {
        this.companyIdsWithCreateClassroomAccess = companyIdsWithCreateClassroomAccess;
    }
}
