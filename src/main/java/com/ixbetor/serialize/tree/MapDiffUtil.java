/*
 * Wraps map values as field values and tests two values for equality.
 */
package com.ixbetor.serialize.tree;

interface MapDiffUtil<T>
{
    public BTFieldValue createFieldValueObject(T value);

    public boolean checkEquality(T a, T b);

}
