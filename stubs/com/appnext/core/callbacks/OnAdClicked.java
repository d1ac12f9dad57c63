/*
 * Stand-in for the Appnext ad SDK, which no registry serves here. It reaches no ad network:
 * every load brings no ad. Only the members that the app calls are here.
 */
package com.appnext.core.callbacks;

public interface OnAdClicked {
    void adClicked();
}
