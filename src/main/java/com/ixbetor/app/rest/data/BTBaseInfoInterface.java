/*
 * Serializable contract for records that carry an id, a name, and creation and modification times,
 * all kept as strings.
 */
package com.ixbetor.app.rest.data;

import java.io.Serializable;

public interface BTBaseInfoInterface extends Serializable {
    String getId();
    void setId(String id);
    String getName();
    void setName(String name);
    String getCreatedAt();
    void setCreatedAt(String createdAt);
    String getModifiedAt();
    void setModifiedAt(String modifiedAt);
}
