/*
 * Holds the identifiers that locate a part (element, microversion, part query and part id) plus
 * its name, connection id and material, as a Serializable bean with a field-by-field copy method.
 */
package com.ixbetor.app.rest.messages;

import java.io.Serializable;

public class BTPartDescriptor implements Serializable {
    private String elementId;
    private String microversionId;
    private String partQuery;
    private String partId;
    private BTMaterialDescriptor material;
    private String name;
    private String connectionId;

    public String getElementId() {
        return elementId;
    }

    public void setElementId(String elementId) {
        this.elementId = elementId;
    }

    public String getMicroversionId() {
        return microversionId;
    }

    public void setMicroversionId(String microversionId) {
        this.microversionId = microversionId;
    }

    public String getPartQuery() {
        return partQuery;
    }

    public void setPartQuery(String partQuery) {
        this.partQuery = partQuery;
    }

    public String getPartId() {
        return partId;
    }

    public void setPartId(String partId) {
        this.partId = partId;
    }

    public BTMaterialDescriptor getMaterial() {
        return material;
    }

    public void setMaterial(BTMaterialDescriptor material) {
        this.material = material;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getConnectionId() {
        return connectionId;
    }

    public void setConnectionId(String connectionId) {
        this.connectionId = connectionId;
    }

    /**
     * Builds a new instance and copies every field by reference. The strings are immutable, but
     * material is the same object in both copies, so changing its contents through one changes the
     * other. The copy is made with new rather than super.clone(), so no CloneNotSupportedException
     * can arise.
     */
    public BTPartDescriptor clone() {
        BTPartDescriptor cloned = new BTPartDescriptor();
        cloned.elementId = this.elementId;
        cloned.microversionId = this.microversionId;
        cloned.partQuery = this.partQuery;
        cloned.partId = this.partId;
        cloned.material = this.material;
        cloned.name = this.name;
        cloned.connectionId = this.connectionId;
        return cloned;
    }
}
