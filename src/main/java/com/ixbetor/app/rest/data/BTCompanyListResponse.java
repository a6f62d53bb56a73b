/*
 * Typed list response of company info entries, adding nothing to BTListResponse.
 */
package com.ixbetor.app.rest.data;

import com.ixbetor.app.rest.messages.BTListResponse;

public class BTCompanyListResponse extends BTListResponse<BTCompanyInfo>
{

}
