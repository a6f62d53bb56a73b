/*
 * Holds one notes string; the field is package-private, so code in the same package can reach it
 * directly.
 */
package com.ixbetor.app.rest.messages;

public class BTSavePublicationNotes {
    String notes;

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }
}
