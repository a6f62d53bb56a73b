package com.ixbetor.future;

/** Like Function (Java 8) but a generic throws exception */
public interface BTFunctionX<T,R,X extends Throwable> {
    /**
     * May throw X, which BTFunction widens to Throwable.
     */
    R apply(T in) throws X;
}
