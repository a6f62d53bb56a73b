/*
 * Generic result listener: onResult receives a value of type T, and onError receives a Throwable.
 */
package com.ixbetor.app.interfaces;

public interface Callback<T> {
    void onResult(T result);
    void onError(Throwable error);
}
