/*
 * A predicate whose test may throw any Throwable, as a shorthand for BTPredicateX.
 */
package com.ixbetor.future;

public interface BTPredicate<T> extends BTPredicateX<T, Throwable>
{
}
