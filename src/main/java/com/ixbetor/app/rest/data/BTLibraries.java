/*
 * Groups material libraries into two lists, general libraries and company libraries, each reached
 * through a plain getter and setter. Both lists stay null until they are set.
 */
package com.ixbetor.app.rest.data;

import java.util.List;

public class BTLibraries {
    private List<MaterialLibrary> libraries;
    private List<MaterialLibrary> companyLibraries;

    public List<MaterialLibrary> getLibraries() {
        return libraries;
    }

    public void setLibraries(List<MaterialLibrary> libraries) {
        this.libraries = libraries;
    }

    public List<MaterialLibrary> getCompanyLibraries() {
        return companyLibraries;
    }

    public void setCompanyLibraries(List<MaterialLibrary> companyLibraries) {
        this.companyLibraries = companyLibraries;
    }
}
