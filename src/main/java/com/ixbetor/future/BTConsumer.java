package com.ixbetor.future;

/** Like Consumer (Java 8), but with thrown exceptions. */
public interface BTConsumer<T> extends BTConsumerX<T, Throwable>{
}
