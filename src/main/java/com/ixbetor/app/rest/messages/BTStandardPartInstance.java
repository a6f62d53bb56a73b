/*
 * Describes an inserted standard part: a component version name, an InsertableComponent holding
 * document, element, version and microversion ids, and insertable data that Jackson builds through
 * BTStandardContentInsertableDataDeserializer instead of its default binding.
 */
package com.ixbetor.app.rest.messages;

import com.ixbetor.app.BTStandardContentInsertableDataDeserializer;
import com.ixbetor.serialize.standardcontent.BTStandardContentInsertableData;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

public class BTStandardPartInstance {

    public class InsertableComponent {
        public String documentId;
        public String id;
        public String dataType;
        public String classType;
        public String elementId;
        public String elementName;
        public String versionId;
        public String microversionId;
    }

    public String componentVersionName;
    public InsertableComponent insertableComponent;
    
    /**
     * The custom deserializer builds this field, so the JSON shape accepted here is decided by
     * that deserializer class.
     */
    @JsonDeserialize(using = BTStandardContentInsertableDataDeserializer.class)
    private BTStandardContentInsertableData insertableData;

    public BTStandardContentInsertableData getInsertableData() {
        return insertableData;
    }

    public void setInsertableData(BTStandardContentInsertableData insertableData) {
        this.insertableData = insertableData;
    }
}
