package com.ixbetor.app.rest.data;

import java.io.Serializable;
import java.util.List;

/**
 * An end user license agreement: its text and the options the user has to tick. acceptances is
 * kept on the client, one flag per option.
 */
public class BTEulaInfo implements Serializable {
    private String id;
    private String content;
    private List<String> options;
    private List<Boolean> acceptances;

    public String getId() {
        return id;
    }

    public String getContent() {
        return content;
    }

    public List<String> getOptions() {
        return options;
    }

    public List<Boolean> getAcceptances() {
        return acceptances;
    }

    public void setAcceptances(List<Boolean> acceptances) {
        this.acceptances = acceptances;
    }

    /**
     * True when every option is ticked (also when there are none).
     */
    public boolean allAccepted() {
        if (acceptances == null) {
            return options == null || options.isEmpty();
        }
        for (Boolean accepted : acceptances) {
            if (accepted == null || !accepted) {
                return false;
            }
        }
        return true;
    }
}
