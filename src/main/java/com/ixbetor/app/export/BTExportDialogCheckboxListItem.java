/*
 * Export dialog list item whose inherited type_ field is fixed by the constructor argument.
 */
package com.ixbetor.app.export;

public class BTExportDialogCheckboxListItem extends BTExportDialogListItem {

    public BTExportDialogCheckboxListItem(int type){
        type_ = type;
    }


}
