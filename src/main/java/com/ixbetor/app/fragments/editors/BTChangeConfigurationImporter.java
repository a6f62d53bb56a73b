/*
 * Finds the nearest enclosing BTChangeConfigurationEditorContainer for an importer fragment by
 * walking up its parent fragments. The private overload recurses until it finds a match or runs
 * out of parents, then returns null. When exception is true, it logs a ClassCastException that
 * names the direct parent.
 */
package com.ixbetor.app.fragments.editors;

import androidx.fragment.app.Fragment;

import com.ixbetor.app.utils.CrashlyticsUtils;

public abstract class BTChangeConfigurationImporter extends BTImporter
{
    /**
     * {@inheritDoc}
     */
    @Override
    protected BTBaseEditor getImportEditorContainer() {
        return getImportEditorContainer(this);
    }

    /**
     * @return - The BTChangeConfigurationEditorContainer that contains this Fragment or null if none exists.
     */
    public static BTBaseEditor getImportEditorContainer(Fragment thisFragment) {
        // The direct parent's simple name is captured once here so the log message can name it
        // even after the walk has moved further up.
        return getImportEditorContainer(thisFragment, thisFragment.getParentFragment().getClass().getSimpleName(), true);
    }

    /**
     * @return - True if this is managed by a BTChangeConfigurationEditorContainer nested at any level.
     */
    public static boolean hasImportContainerFragment(Fragment thisFragment) {
        return getImportEditorContainer(thisFragment, thisFragment.getParentFragment().getClass().getSimpleName(), false) != null;
    }

    /**
     * The check starts at thisFragment itself, so a fragment that is itself a container is
     * returned as is.
     */
    private static BTBaseEditor getImportEditorContainer(Fragment thisFragment, String parentName, boolean exception) {
        if (thisFragment == null) {
            // hasImportContainerFragment passes false, so checking for a container never logs
            // anything.
            if (exception) {
                RuntimeException castException = new ClassCastException("A fragment containing BTChangeConfigurationImporter must implement BTChangeConfigurationEditorContainer. Direct parent was: " + parentName);
                CrashlyticsUtils.logException(castException);
            }
            return null;
        } else if (thisFragment instanceof BTChangeConfigurationEditorContainer)
            return (BTChangeConfigurationEditorContainer) thisFragment;
        else {
            return getImportEditorContainer(thisFragment.getParentFragment(), parentName, exception);
        }
    }
}
