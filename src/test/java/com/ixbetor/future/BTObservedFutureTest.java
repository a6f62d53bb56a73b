/*
 * Checks BTObservedFuture.combineAll. The combined future must complete only once every input has
 * completed, with the results in input order, and it must fail with the same exception as soon as
 * any input fails.
 */
package com.ixbetor.future;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class BTObservedFutureTest {
    @Test
    public void combineAllKeepsInputOrder() {
        BTCompletableFuture<String> first = new BTCompletableFuture<>();
        BTCompletableFuture<String> second = new BTCompletableFuture<>();
        BTChainableFuture<List<String>> combined = BTObservedFuture.combineAll(Arrays.asList(first, second));
        // The second input completes first, yet the combined future must stay incomplete until
        // every input has completed.
        second.complete("b");
        assertEquals(BTFutureStatus.INCOMPLETE, combined.getCompletionStatus());
        first.complete("a");
        // The result list follows the input order, "a" then "b", not the order in which they
        // completed.
        assertEquals(Arrays.asList("a", "b"), combined.getNormallyNow());
    }

    @Test
    public void combineAllForwardsAnError() {
        BTCompletableFuture<String> first = new BTCompletableFuture<>();
        BTCompletableFuture<String> second = new BTCompletableFuture<>();
        BTChainableFuture<List<String>> combined = BTObservedFuture.combineAll(Arrays.asList(first, second));
        RuntimeException error = new RuntimeException("failed");
        // Only the first input fails and the second is still pending, yet the combined future is
        // already exceptional.
        first.completeExceptionally(error);
        assertEquals(BTFutureStatus.EXCEPTIONAL, combined.getCompletionStatus());
        // assertSame requires the very same exception object, passed on without being wrapped.
        assertSame(error, combined.getExceptionNow());
    }
}
