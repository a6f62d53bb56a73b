/*
 * Adds to the base info a JSON type, a path and three capability flags: whether the label is
 * mutable, whether it is a container and whether it can be moved.
 */
package com.ixbetor.app.rest.data;

public class DocumentLabel extends BTBaseInfo{

    private String jsonType;

    private String path;

    /**
     * The accessors are isMutable and setMutable, so bean-style tools see a property called
     * mutable while the field itself is called isMutable; isContainer works the same way.
     */
    private boolean isMutable;

    private boolean isContainer;

    /**
     * All three flags are primitives, so a label that has never had them set reports false for
     * each.
     */
    private boolean canMove;

    public String getJsonType() {
        return jsonType;
    }

    public void setJsonType(String jsonType) {
        this.jsonType = jsonType;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public boolean isMutable() {
        return isMutable;
    }

    public void setMutable(boolean isMutable) {
        this.isMutable = isMutable;
    }

    public boolean isContainer() {
        return isContainer;
    }

    public void setContainer(boolean isContainer) {
        this.isContainer = isContainer;
    }

    public boolean isCanMove() {
        return canMove;
    }

    public void setCanMove(boolean canMove) {
        this.canMove = canMove;
    }
}
