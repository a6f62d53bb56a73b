/*
 * Builds a report group. The constructor sets the inherited name and magic flag through setters
 * and keeps the given list itself, so later changes to that list show in this node.
 */
package com.ixbetor.app.rest.data;

import java.util.List;

/**
 * A group of reports in the analytics menu.
 */
public class BTReportsNode extends BTBaseReportInfo {
    private String group;
    private List<BTReportItem> subitem;

    public BTReportsNode(String name, boolean isMagic, String group, List<BTReportItem> subitem) {
        setName(name);
        setIsMagic(isMagic);
        this.group = group;
        this.subitem = subitem;
    }

    public String getGroup() {
        return group;
    }

    public List<BTReportItem> getSubitem() {
        return subitem;
    }

    public void setSubitem(List<BTReportItem> subitem) {
        this.subitem = subitem;
    }
}
