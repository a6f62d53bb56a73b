/*
 * Holds one filter value string with a temporary selection flag, which starts as false and changes
 * only through setSelectedTemp.
 */
package com.ixbetor.app.rest.data;

import java.io.Serializable;

public class BTValueFilter implements Serializable {

    public boolean isSelectedTemp() {
        return isSelectedTemp;
    }

    public void setSelectedTemp(boolean isSelectedTemp) {
        this.isSelectedTemp = isSelectedTemp;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    private String value;

    private boolean isSelectedTemp;
}
