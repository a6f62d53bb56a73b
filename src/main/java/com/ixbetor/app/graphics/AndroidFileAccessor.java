/*
 * Declares a native static method that hands the Android AssetManager to native code.
 */
package com.ixbetor.app.graphics;

import android.content.res.AssetManager;

public class AndroidFileAccessor
{
    public native static void setFileAccessor(AssetManager assetManager);
}
