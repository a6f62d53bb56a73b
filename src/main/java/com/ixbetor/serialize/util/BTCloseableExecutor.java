package com.ixbetor.serialize.util;

import java.io.Closeable;
import java.util.concurrent.Executor;

/**
 * An executor that is also closeable
 *
 */
public interface BTCloseableExecutor extends Executor, Closeable {
}
