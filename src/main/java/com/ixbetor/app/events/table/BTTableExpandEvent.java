/*
 * Holds a table id and an expand flag as a mutable event payload.
 */
package com.ixbetor.app.events.table;

public class BTTableExpandEvent {
    String tableId = "";
    /**
     * The empty-string and false defaults never survive, because the only constructor overwrites
     * both; being a boxed Boolean, expand can also be set to null.
     */
    Boolean expand = false;

    public BTTableExpandEvent(String tableId, Boolean expand) {
        this.tableId = tableId;
        this.expand = expand;
    }

    public void setTableId(String tableId) {
      this.tableId = tableId;
    }

    public void setExpand(Boolean expand) {
      this.expand = expand;
    }

    public Boolean getExpand() {
      return expand;
    }

    public String getTableId() {
      return tableId;
    }
}
