package com.ixbetor.service.exception;

/**
 * Thrown when an element library wire format is encountered that cannot be stored as configuration
 * because the data is not available.
 */
public class BTElementLibraryFormatNoDataException extends BTElementLibraryFormatException {

    private static final long serialVersionUID = -1192706629519080782L;
    private String missingItem_;

    /**
     * missingItem names the data that was unavailable. It is stored as given, null included, and
     * getMissingItem returns it unchanged.
     */
    public BTElementLibraryFormatNoDataException(String msg, String missingItem) {
        super(msg);
        this.missingItem_ = missingItem;
    }

    public String getMissingItem() {
        return missingItem_;
    }

}
