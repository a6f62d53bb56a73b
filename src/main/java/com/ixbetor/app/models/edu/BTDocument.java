/*
 * Describes a document attached to a submission. It extends BTSubmissionDescriptor, so it carries
 * the same submission fields, and adds a link, a view reference, a numeric type, a starter flag
 * and a nested Metadata record. BTAssignmentDescriptor keeps a list of these as its documents.
 */
package com.ixbetor.app.models.edu;

import java.io.Serializable;

public class BTDocument extends BTSubmissionDescriptor implements Serializable{
    String href;
    String studentSubmissionId;
    String viewRef;
    /**
     * getType returns this numeric type from the class's own field, in place of the inherited
     * getType.
     */
    int type;
    Metadata metadata;
    boolean starterDocument;

    @Override
    public int getType() {
        return type;
    }
    public void setType(int type) {
        this.type = type;
    }

    public String getStudentSubmissionId() {
        return studentSubmissionId;
    }

    public void setStudentSubmissionId(String studentSubmissionId) {
        this.studentSubmissionId = studentSubmissionId;
    }

    public Metadata getMetadata() {
        return metadata;
    }

    public void setMetadata(Metadata metadata) {
        this.metadata = metadata;
    }

    /**
     * These overrides read and write the classroomId and assignmentId fields declared in
     * BTSubmissionDescriptor. Those fields are reachable here because both classes share a
     * package, so the overrides behave as the inherited methods do.
     */
    @Override
    public String getClassroomId() {
        return classroomId;
    }

    @Override
    public void setClassroomId(String classroomId) {
        this.classroomId = classroomId;
    }

    @Override
    public String getAssignmentId() {
        return assignmentId;
    }

    @Override
    public void setAssignmentId(String assignmentId) {
        this.assignmentId = assignmentId;
    }

    public boolean isStarterDocument() {
        return starterDocument;
    }

    public void setStarterDocument(boolean starterDocument) {
        this.starterDocument = starterDocument;
    }

    public String getViewRef() {
        return viewRef;
    }

    public void setViewRef(String viewRef) {
        this.viewRef = viewRef;
    }

    public String getHref() {
        return href;
    }

    public void setHref(String href) {
        this.href = href;
    }

    /**
     * Metadata is a non-static inner class, so each instance holds a reference to its enclosing
     * BTDocument. It must be created through a document instance, as doc.new Metadata(), and
     * serializing it also serializes that document.
     */
    public class Metadata implements Serializable{
        String dei; // Element id
        String dvi; // VersionId
        String dvn; // VersionName

        public String getDei() {
            return dei;
        }

        public void setDei(String dei) {
            this.dei = dei;
        }

        public String getDvi() {
            return dvi;
        }

        public void setDvi(String dvi) {
            this.dvi = dvi;
        }

        public String getDvn() {
            return dvn;
        }

        public void setDvn(String dvn) {
            this.dvn = dvn;
        }

        /**
         * Further metadata strings, kept and returned exactly as set, with no checks or
         * conversion.
         */
        String dc;
        String did;
        String dn;
        String dst;
        String dwi;

        public String getDc() {
            return dc;
        }

        public void setDc(String dc) {
            this.dc = dc;
        }

        public String getDid() {
            return did;
        }

        public void setDid(String did) {
            this.did = did;
        }

        public String getDn() {
            return dn;
        }

        public void setDn(String dn) {
            this.dn = dn;
        }

        public String getDst() {
            return dst;
        }

        public void setDst(String dst) {
            this.dst = dst;
        }

        public String getDwi() {
            return dwi;
        }

        public void setDwi(String dwi) {
            this.dwi = dwi;
        }
    }
}
