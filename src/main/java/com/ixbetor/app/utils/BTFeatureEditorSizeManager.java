/*
 * Holds one ViewGroup.LayoutParams for the feature editor in a lazily created shared instance.
 * Callers store it with setLayout and read it with getLayout, and clear resets it to null.
 */
package com.ixbetor.app.utils;

import android.view.ViewGroup;

/*
This class keeps the layout params of the feature editor view.
 */

public class BTFeatureEditorSizeManager {
    private static BTFeatureEditorSizeManager instance_;
    private ViewGroup.LayoutParams layoutParams_;

    public static BTFeatureEditorSizeManager getInstance(){
        if (instance_ == null){
            instance_ = new BTFeatureEditorSizeManager();
        }
        return instance_;
    }
    public void clear(){
        layoutParams_ = null;
    }
    public ViewGroup.LayoutParams getLayout() {
        return layoutParams_;
    }
    public void setLayout(ViewGroup.LayoutParams layoutParams_) {
        this.layoutParams_ = layoutParams_;
    }
}
