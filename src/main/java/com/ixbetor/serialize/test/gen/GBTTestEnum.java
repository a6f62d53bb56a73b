/*
 * Defines three constants, each with an odd flag and a link to the previous constant (null for
 * ONE). valueOfOrNull returns null instead of throwing for an unknown name.
 */
package com.ixbetor.serialize.test.gen;

public enum GBTTestEnum {
    
    ONE(true, null),
    TWO(false, ONE),
    THREE(true, TWO);
    
    public static GBTTestEnum valueOfOrNull(String valueName) {
        try {
            return valueOf(valueName);
        } catch (IllegalArgumentException ignored) {
            return null;
        }
    }
    
    public final boolean odd;
    public final GBTTestEnum prev;
    
    GBTTestEnum(boolean odd, GBTTestEnum prev) {
        this.odd = odd;
        this.prev = prev;
    }
}
