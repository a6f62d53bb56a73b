package com.ixbetor.future;

/**
* Represents a predicate (boolean-valued function) of one argument.
* The function may throw an Exception which can be handled by code
* that uses this function.
*
* @param <T> the type of the input to the predicate
*
*/
public interface BTPredicateX<T, X extends Throwable>
{
    /**
     * Returns the result for t, or throws X for the caller to handle.
     */
    boolean test(T t) throws X;
}
