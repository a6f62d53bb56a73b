/*
 * Holds a row id and an expand flag as a mutable event payload.
 */
package com.ixbetor.app.events.table;

public class BTTableRowExpandEvent {
  String rowId = "";
  /**
   * The only constructor overwrites both defaults; as a boxed Boolean, expand may also be set to
   * null through the setter.
   */
  Boolean expand = false;

  public BTTableRowExpandEvent(String rowId, Boolean expand) {
      this.rowId = rowId;
      this.expand = expand;
  }

  public void setRowId(String rowId) {
      this.rowId = rowId;
  }

  public void setExpand(Boolean expand) {
      this.expand = expand;
  }

  public Boolean getExpand() {
      return expand;
  }

  public String getRowId() {
    return rowId;
  }
}
