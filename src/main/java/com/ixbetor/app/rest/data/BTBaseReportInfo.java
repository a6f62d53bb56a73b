package com.ixbetor.app.rest.data;

import java.io.Serializable;

/**
 * An entry of the analytics breadcrumbs: a report group node or a report. Magic entries are the
 * fixed groups of the side menu.
 */
public class BTBaseReportInfo implements Serializable {
    private String name;
    private boolean isMagic;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean getIsMagic() {
        return isMagic;
    }

    public void setIsMagic(boolean isMagic) {
        this.isMagic = isMagic;
    }
}
