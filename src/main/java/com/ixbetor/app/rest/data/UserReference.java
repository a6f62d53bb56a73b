package com.ixbetor.app.rest.data;

/**
 * A reference to a user (creator, modifier, owner) as embedded in other responses.
 */
public class UserReference extends BTBaseInfo {
    private String href;
    private String image;
    private boolean onshapeSupport;

    public String getHref() {
        return href;
    }

    public void setHref(String href) {
        this.href = href;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    /**
     * True for the service's support account.
     */
    public boolean isOnshapeSupport() {
        return onshapeSupport;
    }

    public void setOnshapeSupport(boolean onshapeSupport) {
        this.onshapeSupport = onshapeSupport;
    }
}
