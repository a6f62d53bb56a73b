/*
 * Lists where a table item is inserted, with UNKNOWN as the catch-all, plus lookups that tolerate
 * bad names.
 */
package com.ixbetor.serialize.table.gen;

public enum GBTTableItemInsertType {
    BEFORE_ITEM,
    AFTER_ITEM,
    START_ITEM_LIST,
    END_ITEM_LIST,
    UNKNOWN;
    
    public static GBTTableItemInsertType valueOfOrNull(String name)
    {
        try {
            // A name that matches no constant returns null instead of throwing.
            return GBTTableItemInsertType.valueOf(name);
        } catch (IllegalArgumentException e) {}
        return null;
    }

    public static boolean isNullOrUnknown(GBTTableItemInsertType value)
    {
        return value == null  || value.isUnknown();
    }

    public boolean isUnknown()
    {
        return this.ordinal() == GBTTableItemInsertType.UNKNOWN.ordinal();
    }
}
