package com.ixbetor.app.rest.data;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 *
 * Information after applying export rules.
 */
public class BTExportRuleResponse {
    /**
     * The name convention after applying export rules.
     */
    @JsonProperty("nameConventionExternal")
    private String nameConventionExternal;

    /**
     * The export file name, apply export rule actions if they exist.
     */
    @JsonProperty("exportFileName")
    private String exportFileName;

    /**
     * Both fields stay null until a setter runs or Jackson fills them. The JsonProperty names fix
     * the JSON keys, so renaming a field keeps the wire format.
     */
    public String getNameConventionExternal() {
        return nameConventionExternal;
    }

    public void setNameConventionExternal(String nameConventionExternal) {
        this.nameConventionExternal = nameConventionExternal;
    }

    public String getExportFileName() {
        return exportFileName;
    }

    public void setExportFileName(String exportFileName) {
        this.exportFileName = exportFileName;
    }
}
