package com.ixbetor.service.exception;

import com.ixbetor.util.BTRandomness;
import com.ixbetor.util.BTRuntimeException;

/**
 * 
 * A RuntimeException thrown by server code.
 * 
 */

public class BTServiceException extends BTRuntimeException {

    private static final long serialVersionUID = 1L;

    /**
     * Stays zero unless one of the code-taking constructors sets it.
     */
    private long code_ = 0;
    private String infoUrl_ = null;
    /**
     * Protected so a subclass can preset it. getSupportCode then returns that value instead of
     * generating one.
     */
    protected String supportCode_ = null;

    /**
     * Default constructor
     */
    public BTServiceException() {
    }

    /**
     * Constructor
     * 
     * @param msg Message for the exception
     */
    public BTServiceException(String msg) {
        super(msg);
    }

    /**
     * Constructor
     * 
     * @param msg Message for the exception
     * @param cause Cause of the exception
     */
    public BTServiceException(String msg, Throwable cause) {
        super(msg, cause);
    }

    /**
     * Constructor
     * 
     * @param cause Cause of the exception
     */
    public BTServiceException(Throwable cause) {
        super(cause);
    }
    
    /**
     *  Constructor for a service exception with a code
     *  
     *  @param msg Message for the exception
     *  
     *  @param code Code for the exception
     */
    public BTServiceException(String msg, long code) {
        super(msg);
        code_ = code;
    }
    
    /**
     * The int code is widened to long.
     */
    public BTServiceException(Throwable cause, int code) {
        super(cause);
        code_ = code;
    }
    
    /**
     * Provides optional URL to a document related to the error.
     * 
     * @param msg - human consumable message
     * @param code - server returned exception code
     * @param infoUrl - link to a document with more information on the issue
     */
    public BTServiceException(String msg, long code, String infoUrl) {
        this(msg, code);
        infoUrl_ = infoUrl;
    }

    public long getCode() {
        return code_;
    }

    public String getInfoUrl() {
        return infoUrl_;
    }

    /**
     * Synchronized so concurrent first calls agree on one generated code. Once set, the same code
     * is returned for the life of this exception.
     */
    public synchronized String getSupportCode() {
        if (supportCode_ == null)
            supportCode_ = BTRandomness.elementId();
        return supportCode_;
    }
}
