/*
 * An email contact that starts with an empty email and name, lets the email be changed, and
 * validates it with BTUtils.isValidEmail.
 */
package com.ixbetor.app.models;

import com.ixbetor.app.utils.BTUtils;

public class EditableCustomEmailContact extends EmailContact {

    public EditableCustomEmailContact()
    {
        super("", "");
    }

    /** Mutator */
    public void setEmail(String email) {
        this.email = email;
    }

    public boolean isValid()
    {
        return BTUtils.isValidEmail(email);
    }
}
