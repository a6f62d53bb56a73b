package com.ixbetor.app.models;

import com.ixbetor.app.graphics.BTGLSurfaceView;
import com.ixbetor.serialize.util.BTObjectId;

import java.util.ArrayList;

/**
 * A representation of a group header in a list
 *
 * @see BTListItem
 */
public class GroupHeader extends BTListItem
{

    /** The header name */
    private String name;

    /** An array of the children for this header */
    private ArrayList<BTListItem> children;

    /**
     * Flipped both by toggleSelected and toggleExpanded.
     */
    private boolean expanded;

    /**
     * Constructor.
     * @param name The header name.
     * @param expanded whether the children are initially shown.
     */
    public GroupHeader(String name, boolean expanded)
    {
        this.name= name;
        this.expanded = expanded;
        this.children = new ArrayList<>();
    }

    /**
     * Method to get the header name.
     * @return String - the name of the header
     */
    public String getName()
    {
        return this.name;
    }

    @Override
    public long getItemId()
    {
        // The id comes from the name's hash, so headers with the same name share an id and
        // renaming changes it. A null name throws NullPointerException.
        return this.name.hashCode();
    }

    /**
     * Method to set the header name.
     * @param name - The name to set the header to
     */
    public void setName(String name)
    {
        this.name = name;
    }

    public boolean isExpanded() {
        return expanded;
    }

    /**
     * Method to return whether the item supports the show/hide option.
     * False for group headers
     * @return Boolean - false
     */
    @Override
    public boolean supportsShowHide(BTGLSurfaceView surfaceView)
    {
        return false;
    }

    @Override
    public void toggleSelected(BTGLSurfaceView surfaceView) {
        // For a header, selection flips the expanded state instead of selecting anything.
        expanded = !expanded;
    }

    /**
     * Method to return whether the item is visible.
     * Group headers are always visible
     * @return Boolean - true
     */
    @Override
    public boolean isVisible()
    {
        return true;
    }

    /**
     * Removes all the child items
     */
    public void clearChildren()
    {
        children.clear();
    }

    /**
     * Method to add a child item to the group header.
     * @param item - The item to add.
     */
    public void addChild(BTListItem item)
    {
        children.add(item);
    }

    /**
     * @return the number of children.
     */
    public int getChildCount()
    {
        return children.size();
    }

    /**
     * Method to get the children of the header.
     * @return ArrayList<BTListItem> - the array of children
     */
    public ArrayList<BTListItem> getChildren()
    {
        // Returns the live list; caller changes alter this header's children.
        return children;
    }

    /**
     * Method to get the suppression field index.
     * Group headers return 0
     * @return int - 0
     */
    @Override
    public int getSuppressionFieldIndex()
    {
        // Headers have no suppression state, so this returns a fixed 0 and the node id below is
        // null.
        return 0;
    }

    /**
     * Method to get the ID of the suppression node.
     * Group headers return a null pointer
     * @return BTObjectId - null
     */
    @Override
    public BTObjectId getSuppressionNodeId()
    {
        return null;
    }

    public void toggleExpanded() {
        expanded = !expanded;
    }
}
