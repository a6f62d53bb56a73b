// Stand-in for TouchImageView (com.github.MikeOrtiz:TouchImageView, JitPack only, not served on
// Maven Central): the app only inflates it from layouts and uses it as a plain image view.
package com.ortiz.touchview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class TouchImageView extends AppCompatImageView {
    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
