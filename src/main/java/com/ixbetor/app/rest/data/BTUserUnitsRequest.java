/*
 * Request body pairing an id with a map from integer quantity type to default unit string. The
 * constructor and setter store the caller's map reference as is, so later changes to that map show
 * in the request.
 */
package com.ixbetor.app.rest.data;

import java.util.HashMap;

public class BTUserUnitsRequest {

    public BTUserUnitsRequest(String id, HashMap<Integer, String> quantityTypeToDefaultUnit) {
        this.id = id;
        this.quantityTypeToDefaultUnit = quantityTypeToDefaultUnit;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public HashMap<Integer, String> getQuantityTypeToDefaultUnit() {
        return quantityTypeToDefaultUnit;
    }

    public void setQuantityTypeToDefaultUnit(HashMap<Integer, String> quantityTypeToDefaultUnit) {
        this.quantityTypeToDefaultUnit = quantityTypeToDefaultUnit;
    }

    private String id;
    private HashMap<Integer, String> quantityTypeToDefaultUnit;
}
