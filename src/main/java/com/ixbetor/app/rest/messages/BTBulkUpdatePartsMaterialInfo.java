/*
 * Android Parcelable holder for an href and a list of per-part material update items, so it can be
 * passed between components in a Parcel. writeToParcel writes the href and then the typed list.
 * The Parcel constructor, reached through CREATOR, reads them back in the same order.
 */
package com.ixbetor.app.rest.messages;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class BTBulkUpdatePartsMaterialInfo implements Parcelable {
    private String href;
    private List<BTPartUpdateMaterialInfo> items;

    /**
     * @param href the href to set
     */
    public void setHref(String href) {
        this.href = href;
    }

    /**
     * @return the href
     */
    public String getHref() {
        return href;
    }

    /**
     * @param items the items to set
     */
    public void setItems(List<BTPartUpdateMaterialInfo> items) {
        this.items = items;
    }

    /**
     * @return the items
     */
    public List<BTPartUpdateMaterialInfo> getItems() {
        return items;
    }

    /**
     * The no-arg constructor leaves href and items null until the setters are called.
     */
    public BTBulkUpdatePartsMaterialInfo() {

    }

    /**
     * The reads must mirror writeToParcel exactly: the string first, then the typed list. Swapping
     * or adding a field on only one side misaligns every later read.
     */
    public BTBulkUpdatePartsMaterialInfo(Parcel in) {
        href = in.readString();
        // Elements are rebuilt through BTPartUpdateMaterialInfo.CREATOR, so that type must stay
        // Parcelable with a matching CREATOR.
        items = in.createTypedArrayList(BTPartUpdateMaterialInfo.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(href);
        dest.writeTypedList(items);
    }

    /**
     * Returning 0 declares that the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this public static CREATOR field by name to unparcel instances. newArray
     * only allocates an array of nulls of the requested size.
     */
    public static final Creator<BTBulkUpdatePartsMaterialInfo> CREATOR = new Creator<BTBulkUpdatePartsMaterialInfo>() {

        @Override
        public BTBulkUpdatePartsMaterialInfo createFromParcel(Parcel source) {
            return new BTBulkUpdatePartsMaterialInfo(source);
        }

        @Override
        public BTBulkUpdatePartsMaterialInfo[] newArray(int size) {
            return new BTBulkUpdatePartsMaterialInfo[size];
        }
    };
}
