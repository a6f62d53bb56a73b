/*
 * A row that cannot be changed once built, holding a title and a text. A flag tells the view
 * binding this item whether to show the title.
 */
package com.ixbetor.app.export;

/*
 * List item version that includes a title string and a text string.
 */
public class BTExportDialogCommonViewTextItem extends BTExportDialogListItem {
    private String title_;
    private String text_;
    /**
     * Only read through showTitle(); the item does not hide its title itself.
     */
    private boolean showTitle_;

    public BTExportDialogCommonViewTextItem(int type, String title, String text, boolean showTitle) {
        this.type_ = type;
        this.title_ = title;
        this.text_ = text;
        this.showTitle_ = showTitle;
    }

    public String getTitle() {
        return title_;
    }

    public String getText() {
        return text_;
    }
    public boolean showTitle() {
        return showTitle_;
    }
}
