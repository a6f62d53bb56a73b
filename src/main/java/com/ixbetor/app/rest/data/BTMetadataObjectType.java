/*
 * Numeric codes for the kinds of object that metadata can belong to, from 0 for GLOBAL through 11
 * for ITEM. The class is abstract and holds only constants, so it acts as a namespace.
 */
package com.ixbetor.app.rest.data;

public abstract class BTMetadataObjectType {

    public static final int GLOBAL = 0;
    public static final int DOCUMENT = 1;
    public static final int PART = 2;
    public static final int ASSEMBLY = 3;
    public static final int DRAWING = 4;
    public static final int PART_STUDIO = 5;
    public static final int BLOB_ELEMENT = 6;
    public static final int APP_ELEMENT = 7;
    public static final int VERSION = 8;
    public static final int WORKSPACE = 9;
    public static final int PROJECT = 10;
    public static final int ITEM = 11;
}
