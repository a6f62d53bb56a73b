package com.ixbetor.serialize.util;

import com.ixbetor.util.BTException;

/**
 * Signals a null value inside a collection.
 *
 */
public class BTNullInCollectionException extends BTException {

    /**
     * A fixed serialVersionUID keeps serialized instances readable after changes to this class.
     */
    private static final long serialVersionUID = 7570117105760373764L;

    public BTNullInCollectionException(String message) {
        super(message);
    }
}
