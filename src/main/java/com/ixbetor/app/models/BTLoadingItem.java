package com.ixbetor.app.models;

public final class BTLoadingItem implements android.os.Parcelable {
    // Type of operation that results in UI blocker.
    private final int loadingType_;

    // True if the loading operation should block the UI thread.
    // If false the operation what we are waiting for should run in the background.
    private final boolean shouldBlockUi_;

    public BTLoadingItem(int loadingType, boolean shouldBlockUi) {
        loadingType_ = loadingType;
        shouldBlockUi_ = shouldBlockUi;
    }

    public boolean shouldBlockUi() { return shouldBlockUi_; }

    public int getLoadingType() { return loadingType_; }

    /**
     * Equality uses the loading type only and ignores shouldBlockUi. A set therefore keeps one
     * item per type, and a later add with the same type is dropped.
     */
    @Override
    public boolean equals(Object obj) {
        return obj != null && obj instanceof BTLoadingItem &&
                (this == obj ||
                this.getLoadingType() == ((BTLoadingItem)obj).getLoadingType());
    }

    @Override
    public int hashCode() {
        // Uses the type alone, to match equals().
        return getLoadingType();
    }

    //region Parcelable

    protected BTLoadingItem(android.os.Parcel in) {
        loadingType_ = in.readInt();
        shouldBlockUi_ = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel, int flags) {
        parcel.writeInt(loadingType_);
        // The boolean is written as a byte, 1 or 0. Reading treats any nonzero byte as true.
        parcel.writeByte(shouldBlockUi_ ? (byte)1 : (byte)0);
    }

    public static final android.os.Parcelable.Creator<BTLoadingItem>
            CREATOR = new android.os.Parcelable.Creator<BTLoadingItem>() {
        @Override
        public BTLoadingItem createFromParcel(android.os.Parcel in) {
            return new BTLoadingItem(in);
        }

        @Override
        public BTLoadingItem[] newArray(int size) {
            return new BTLoadingItem[size];
        }
    };

    //endregion
}
