/*
 * Wraps a purpose string in a message. The constructors accept any string, but createPurpose
 * builds an instance only for the two values isKnownPurpose accepts and returns null for anything
 * else.
 */
package com.ixbetor.serialize.bsedit;

public class BTElementLibraryPurposeString  extends com.ixbetor.serialize.bsedit.gen.GBTElementLibraryPurposeString {
    public BTElementLibraryPurposeString() {

    }

    public BTElementLibraryPurposeString(String purpose) {
        setPurposeString(purpose);
    }

    public static boolean isKnownPurpose(final String purpose)
    {
        // Matching is exact and case-sensitive, and a null argument throws NullPointerException.
        return purpose.equals("ONSHAPE_WELDMENT_PROFILE") || purpose.equals("ONSHAPE_SHEET_METAL_FORMS");
    }

    public static BTElementLibraryPurposeString createPurpose(final String purpose)
    {
        if (isKnownPurpose(purpose)) {
            return new BTElementLibraryPurposeString(purpose);
        }
        return null;
    }
}
