package com.ixbetor.future;

/**
* Represents a block of code with no return value.
* The function may throw an Exception which can be handled by code
* that uses this function.
*
*/
public interface BTRunnableX<X extends Throwable>
{
    /**
     * May throw X, which the caller must catch or declare.
     */
    void run() throws X;
}
