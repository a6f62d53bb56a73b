/*
 * Extends a user reference with ownership details: whether the resource is owned by an enterprise,
 * whether an ownership transfer is accepted, and an integer owner type.
 */
package com.ixbetor.app.rest.data;

public class Owner extends UserReference {

    /**
     * These are the two type codes that this class defines; setType does not check its argument,
     * so other values can be stored.
     */
    public static final int TYPE_USER = 0;
    public static final int TYPE_COMPANY = 1;

    private boolean isEnterpriseOwnedResource;

    private boolean acceptOwnershipTransfer;

    /**
     * An int that has never been set is 0, which means an owner without a type reads as TYPE_USER.
     */
    private int type;

    public boolean isEnterpriseOwnedResource() {
        return isEnterpriseOwnedResource;
    }

    public void setEnterpriseOwnedResource(boolean isEnterpriseOwnedResource) {
        this.isEnterpriseOwnedResource = isEnterpriseOwnedResource;
    }

    public boolean isAcceptOwnershipTransfer() {
        return acceptOwnershipTransfer;
    }

    public void setAcceptOwnershipTransfer(boolean acceptOwnershipTransfer) {
        this.acceptOwnershipTransfer = acceptOwnershipTransfer;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
