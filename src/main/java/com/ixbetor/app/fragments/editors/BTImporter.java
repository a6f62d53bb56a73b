/*
 * Base class for import pop-over fragments. Subclasses supply the commit, cancel and close hooks,
 * and the base hides the soft keyboard when the fragment stops. Static helpers walk up the
 * parent-fragment chain, starting at the given fragment itself, and return the first one that
 * implements BTAbstractImportEditorContainer as a BTBaseEditor. When none is found, the caller can
 * choose to have a ClassCastException logged to crash reporting.
 */
package com.ixbetor.app.fragments.editors;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.ixbetor.app.fragments.BTBaseFragment;
import com.ixbetor.app.utils.AndroidUtils;
import com.ixbetor.app.utils.CrashlyticsUtils;

/**
 * Base class for all the import menu pop overs.
 */
abstract public class BTImporter extends BTBaseFragment
{

    abstract public void onCommit();

    abstract public void onCancel();

    abstract public void onEditorClose();

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onStop()
    {
        // getView() still returns the fragment's view during onStop, so the keyboard can be hidden
        // before the superclass stops the fragment.
        AndroidUtils.hideKeyboard(getView());
        super.onStop();
    }

    @Nullable
    protected BTBaseEditor getImportEditorContainer()
    {
        return getImportEditorContainer(this);
    }

    @Nullable
    public static BTBaseEditor getImportEditorContainer(Fragment startFragment) {
        if (startFragment != null && startFragment.getParentFragment() != null) {
            // The parent's simple class name is captured only for the crash-report message. The
            // search itself begins at startFragment, so a fragment that is itself a container is
            // returned as-is.
            return getImportEditorContainer(startFragment, startFragment.getParentFragment().getClass().getSimpleName(), true);
        }
        return null;
    }

    public static boolean hasImportContainerFragment(Fragment startFragment) {
        // This is the non-fatal variant, so a missing container only yields false and nothing is
        // logged.
        return getImportEditorContainer(startFragment, startFragment.getParentFragment().getClass().getSimpleName(), false) != null;
    }
    @Nullable
    private static BTBaseEditor getImportEditorContainer(Fragment startFragment,
                                                         String directParent, boolean fatal)
    {
        // The recursion ends here once it climbs past the top-most fragment. This is the point
        // where no container was found anywhere in the chain.
        if (startFragment == null) {
            if (fatal) {
                CrashlyticsUtils.logException(new ClassCastException(
                    "A fragment containing BTImporter must implement BTAbstractImportEditorContainer. Direct parent was: " +
                     directParent));
            }
            return null;
        } else if (startFragment instanceof BTAbstractImportEditorContainer) {
            // The cast requires any fragment that implements the container interface to also be a
            // BTBaseEditor.
            return (BTBaseEditor)startFragment;
        }
        return getImportEditorContainer(startFragment.getParentFragment(), directParent, fatal);
    }

}
