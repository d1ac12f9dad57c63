/*
 * Stand-in for the Appnext ad SDK, which no registry serves here. It reaches no ad network:
 * every load brings no ad. Only the members that the app calls are here.
 */
package com.appnext.core;

public class AppnextError {
    public static final String NO_ADS = "No Ads";

    private final String errorMessage;

    public AppnextError(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
