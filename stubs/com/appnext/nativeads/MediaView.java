/*
 * Stand-in for the Appnext ad SDK, which no registry serves here. It reaches no ad network:
 * every load brings no ad. Only the members that the app calls are here.
 */
package com.appnext.nativeads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MediaView extends FrameLayout {
    public MediaView(Context context) {
        super(context);
    }

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAutoPLay(boolean autoPlay) {
    }
}
