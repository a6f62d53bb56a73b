/*
 * Holds one Result per input future of combineAllForAllStatuses at that input's index, giving its
 * content, status and exception. Slots start null until setResult fills them, and getResults
 * returns the internal array itself.
 */
package com.ixbetor.future;

public class BTCombinedFuturesResult<T> {
	
	private final Result<T>[] results_;
	
	@SuppressWarnings("unchecked")
	public BTCombinedFuturesResult(final int size) {
		results_ = new Result[size];
	}
	
	public void setResult(int index, T content, BTFutureStatus status, Throwable exception) {
		results_[index] = new Result<T>(content, status, exception);
	}
	
	public Result<T>[] getResults() { 
		return results_;
	}
	
	public static class Result<T> {
		public final T content_;
		public final BTFutureStatus status_;
		public final Throwable exception_;
		
		public Result(T content, BTFutureStatus status, Throwable exception) {
			content_ = content;
			status_ = status;
			exception_ = exception;
		}
		
	}

}
