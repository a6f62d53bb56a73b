/*
 * A row that shows a title and the option now chosen. It carries a listener that click handling
 * can call with this item to open another option screen.
 */
package com.ixbetor.app.export;

/*
 * List item extended version that includes a title string and a clickListener
 * that leads to another fragment.
 */
public class BTExportDialogCommonViewListItem extends BTExportDialogListItem {

    private String title_;

    private String selectedOption_;

    /**
     * Stored as given and not checked for null here.
     */
    protected CommonViewItemClickListener listener_;

    public BTExportDialogCommonViewListItem(int type, String title, String selectedOption, CommonViewItemClickListener listener) {
        this.type_ = type;
        this.title_ = title;
        this.selectedOption_ = selectedOption;
        this.listener_ = listener;
    }

    public String getTitle() {
        return title_;
    }

    public String getSelectedOption() {
        return selectedOption_;
    }

    public CommonViewItemClickListener getListener() {
        return listener_;
    }
    /**
     * The clicked item is passed as the base type, so one listener can serve several row kinds and
     * tell them apart with getType.
     */
    public interface CommonViewItemClickListener {
        void onCommonViewItemClick(BTExportDialogListItem item);
    }
}
