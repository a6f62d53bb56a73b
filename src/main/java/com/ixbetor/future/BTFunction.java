package com.ixbetor.future;

/** Like Function (Java 8) but with thrown exceptions. */
public interface BTFunction<T,R> extends BTFunctionX<T, R, Throwable>{    
}
