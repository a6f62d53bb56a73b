/*
 * Holds one translator format entry as a plain serializable bean: a translator name, a display
 * name and a flag for whether the format could be an assembly, each read and written through
 * paired accessors.
 */
package com.ixbetor.app.rest.data;

import java.io.Serializable;

public class BTTranslatorFormat implements Serializable {
    private String translatorName;
    private boolean couldBeAssembly;
    private String name;

    public String getTranslatorName() {
        return translatorName;
    }

    public void setTranslatorName(String translatorName) {
        this.translatorName = translatorName;
    }

    public boolean isCouldBeAssembly() {
        return couldBeAssembly;
    }

    public void setCouldBeAssembly(boolean couldBeAssembly) {
        this.couldBeAssembly = couldBeAssembly;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
