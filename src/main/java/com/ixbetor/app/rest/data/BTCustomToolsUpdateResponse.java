/*
 * Empty class with no fields or methods; it only serves as a type.
 */
package com.ixbetor.app.rest.data;

public class BTCustomToolsUpdateResponse {

}
