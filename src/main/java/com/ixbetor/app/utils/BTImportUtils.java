package com.ixbetor.app.utils;

import android.app.Activity;

import com.ixbetor.app.models.singletons.BTCompanyList;
import com.ixbetor.app.models.singletons.BTUserInfo;
import com.ixbetor.app.rest.BTApiManager;
import com.ixbetor.app.rest.data.BTBaseInfo;
import com.ixbetor.app.rest.data.BTCompanyInfo;
import com.pelratia.app.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Holds file extension lists for import and the owner choices used before showing import screens.
 */
public class BTImportUtils {

    // ***************************************************************************
    // Private Static Members.
    // ***************************************************************************

    private static List<String> cadFormats_;
    private static List<String> partFormats_;
    private static List<String> nonGeomatricFormats_;

    static private BTBaseInfo me_;
    private static BTCompanyInfo enterprise_;

    // ***************************************************************************
    // Static Constructor
    // ***************************************************************************

    static {
        // Extensions are lowercase and have no leading dot, so callers must normalize a file's
        // extension the same way before looking it up.
        cadFormats_ = new ArrayList<>();
        cadFormats_.add("3dm");
        cadFormats_.add("catpart");
        cadFormats_.add("csv");
        cadFormats_.add("dae");
        cadFormats_.add("dwt");
        cadFormats_.add("dwg");
        cadFormats_.add("dxf");
        cadFormats_.add("gltf");
        cadFormats_.add("iges");
        cadFormats_.add("igs");
        cadFormats_.add("ipt");
        cadFormats_.add("jpeg");
        cadFormats_.add("jpg");
        cadFormats_.add("jt");
        cadFormats_.add("onshape");
        cadFormats_.add("obj");
        cadFormats_.add("mtl");
        cadFormats_.add("mp4");
        cadFormats_.add("3mf");
        cadFormats_.add("par");
        cadFormats_.add("pdf");
        cadFormats_.add("png");
        cadFormats_.add("psm");
        cadFormats_.add("prt");
        cadFormats_.add("pvz");
        cadFormats_.add("sat");
        cadFormats_.add("sldprt");
        cadFormats_.add("step");
        cadFormats_.add("stl");
        cadFormats_.add("stp");
        cadFormats_.add("svg");
        cadFormats_.add("x_b");
        cadFormats_.add("x_t");
        cadFormats_.add("xmm");
        cadFormats_.add("xmm_bin");
        cadFormats_.add("xmm_txt");
        cadFormats_.add("xmt_bin");
        cadFormats_.add("xmt_txt");
        cadFormats_.add("zip");

        // Every entry here also appears in cadFormats_.
        partFormats_ = new ArrayList<String>();
        partFormats_.add("sldprt");
        partFormats_.add("ipt");
        partFormats_.add("catpart");
        partFormats_.add("prt");

        // Every entry here also appears in cadFormats_, so these files pass the CAD check and are
        // then treated as read-only.
        nonGeomatricFormats_ = new ArrayList<>();
        nonGeomatricFormats_.add("dxf");
        nonGeomatricFormats_.add("dwg");
        nonGeomatricFormats_.add("dwt");
        nonGeomatricFormats_.add("pdf");
        nonGeomatricFormats_.add("jpeg");
        nonGeomatricFormats_.add("jpg");
        nonGeomatricFormats_.add("png");
        nonGeomatricFormats_.add("svg");
        nonGeomatricFormats_.add("csv");
        nonGeomatricFormats_.add("mp4");
    }

    // ***************************************************************************
    // Public Static Methods.
    // ***************************************************************************

    /**
     * Get a list of the part formats that we support to import
     * @return List of extensions
     */
    static public List<String> getSupportedPartFileFormats() {
        // This returns the shared static list itself, so a caller that adds or removes entries
        // changes it for every later caller.
        return partFormats_;
    }

    /**
     * Get a list of the CAD formats that we support to import
     * @return List of extensions
     */
    static public List<String> getSupportedCADFileFormats() {
        return cadFormats_;
    }

    /**
     * Get a list of all non-geometric formats that we can open as read only.
     * @return A list of the extensions for these files
     */
    static public List<String> getSupportedNonGeomaticsFormats() {
        return nonGeomatricFormats_;
    }


    /**
     * Should be used before showing a screen with the list of possible options when importing
     */
    public static boolean refreshOwners(Activity activity) {
        // Add the current user
        me_ = new BTBaseInfo();
        me_.setName(activity.getResources().getString(R.string.document_owner_self));
        me_.setId(BTUserInfo.getInstance().getId());

        // Get the list of possible companies and pick the correct layout
        List<BTCompanyInfo> companies = BTCompanyList.getInstance();
        // An enterprise login with exactly one company picks it without offering a choice, and the
        // method returns false.
        if (BTApiManager.isEnterpriseLogin() && companies != null && companies.size() == 1) {
            // We are logged in as a company so return that one
            enterprise_ = companies.get(0);
        } else {
            // we need a list of possible owners
            if (companies != null && !companies.isEmpty()) {
                // Set all the filters
                List<BTBaseInfo> ownerList = new ArrayList<BTBaseInfo>(companies);
                Collections.sort(ownerList, new Comparator<BTBaseInfo>() {
                    @Override
                    public int compare(BTBaseInfo lhs, BTBaseInfo rhs) {
                        // String.compareTo is case sensitive, so names starting with an uppercase
                        // letter sort before lowercase ones.
                        return lhs.getName().compareTo(rhs.getName());
                    }
                });
                // add myself
                ownerList.add(0, me_);
                return true;
            }
        }
        return false;
    }

    /**
     * Should be used before showing a screen with the list of possible options when creating a new part studio
     */
    public static boolean refreshOwnersFolders(Activity activity) {
        // Add the current user
        me_ = new BTBaseInfo();
        me_.setName(activity.getResources().getString(R.string.document_owner_self));
        me_.setId(BTUserInfo.getInstance().getId());

        // Get the list of possible companies and pick the correct layout
        List<BTCompanyInfo> companies = BTCompanyList.getInstance();
        if (BTApiManager.isEnterpriseLogin() && companies != null && companies.size() == 1) {
            // We are logged in as a company so return that one
            enterprise_ = companies.get(0);
        } else {
            if( BTUtils.shouldShowOwnersChoiceFolders(BTUtils.getParentIdFromStack()) ){
                // we need a list of possible owners
                List<BTBaseInfo> ownerList = new ArrayList<BTBaseInfo>(BTCompanyList.getInstance());
                Collections.sort(ownerList, new Comparator<BTBaseInfo>() {
                    @Override
                    public int compare(BTBaseInfo lhs, BTBaseInfo rhs) {
                        return lhs.getName().compareTo(rhs.getName());
                    }
                });
                return true;
            }
        }
        return false;
    }
}
