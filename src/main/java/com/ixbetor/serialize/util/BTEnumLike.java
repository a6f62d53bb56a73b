package com.ixbetor.serialize.util;

/**
 * BTSerialization needs an easy way of dealing with enums that aren't Java enum objects.  This is
 * a base interface used to read fake enums or 'enum-like' classes where we implement a limited set
 * of the java Enum functionality that we need in BTSerialization.
 *
 */
public interface BTEnumLike<E extends BTEnumLike<E>> extends Comparable<E> {

    /**
     * Returns the name of this enum constant, exactly as declared in its enum declaration.
     * @return the name of this enum constant
     */
    public java.lang.String name();

    /**
     * Returns the ordinal number of this enum constant with respect to the other
     * constants.
     * @return the ordinal number of this enum constant with respect to the other
     * constants.
     */
    public int ordinal();
}
