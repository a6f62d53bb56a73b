package com.ixbetor.app.export;

import java.io.Serializable;

/**
 * This enumeration describes the export types available through the app.
 */
public enum BTExportType implements Serializable{
    /**
     * Java serializes enum constants by name, so renaming one changes its serialized form.
     */
    PARTSTUDIO,
    ASSEMBLY,
    PLANAR_PART,
    PLANAR_FEATURE,
    DRAWING,
    BLOB,
    MESH,
    PARAMETRIC_PS
}
