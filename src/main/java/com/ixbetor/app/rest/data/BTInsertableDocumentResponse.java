/*
 * Holds one page of insertable documents, with next and previous links for moving between pages.
 */
package com.ixbetor.app.rest.data;

import java.util.ArrayList;
import java.util.List;

public class BTInsertableDocumentResponse {

    public String next;
    public String href;
    public String previous;
    public List<BTInsertableDocument> items = new ArrayList<BTInsertableDocument>();

}
