/*
 * Base node for the tree of array-parameter rows, recording a nesting level, an optional parent,
 * an optional child list, expanded and highlighted flags, display text and a position.
 * MultiLevelListBaseAdapter uses the level as each row's view type. setChildren does not set the
 * children's parent links, and setParent does not add to the parent's list, so callers set both
 * sides.
 */
package com.ixbetor.app.adapters.multilevellist;

import java.util.List;

/**
 * Base wrapper class for the items in the array parameter
 *
 */
public class BaseArrayParameterItemWrapper {

    private boolean expanded_ = false;
    /**
     * Protected so that subclass setHighlighted overrides can write it directly.
     */
    protected boolean highlighted_ = false;
    /**
     * Starts as an empty string rather than null.
     */
    private String text_ = "";
    private int position_;

    private int level_;

    //the wrapper this wrapper is a child of, if any
    private BaseArrayParameterItemWrapper parent_;

    /**
     * Stays null until setChildren is called; hasChildren treats null and an empty list the same.
     */
    private List<BaseArrayParameterItemWrapper> children_;

    public BaseArrayParameterItemWrapper(int level)
    {
        level_ = level;
    }

    public String getText() {
        return text_;
    }
    public void setText(String text_) {
        this.text_ = text_;
    }

    public boolean isExpanded() {
        return expanded_;
    }

    public void setExpanded(boolean expanded) {
        this.expanded_ = expanded;
    }

    public int getPosition() {
        return position_;
    }

    public void setPosition(int position) {
        this.position_ = position;
    }

    public void setLevel(int level) {
        level_ = level;
    }

    public int getLevel() {
        return level_;
    }

    public List<BaseArrayParameterItemWrapper> getChildren() {
        return children_;
    }

    /**
     * Stores the given list by reference.
     */
    public void setChildren(List<BaseArrayParameterItemWrapper> items) {
        children_ = items;
    }

    public boolean hasChildren() {
        return children_ != null && children_.size() > 0;
    }

    public boolean isHighlighted() {
        return highlighted_;
    }

    public void setHighlighted(boolean highlighted) {
        highlighted_ = highlighted;
    }

    public BaseArrayParameterItemWrapper getParent() {
        return parent_;
    }

    public void setParent(BaseArrayParameterItemWrapper parent_) {
        this.parent_ = parent_;
    }
}
