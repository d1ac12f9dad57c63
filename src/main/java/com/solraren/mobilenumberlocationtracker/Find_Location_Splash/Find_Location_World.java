/*
 * Holds the app's display name and two store links as public, non-final static strings that any
 * code can read or reassign.
 */
package com.solraren.mobilenumberlocationtracker.Find_Location_Splash;

public class Find_Location_World {
	public static String app_name="Find Location : Mobile Number Location Tracker";
    public static String app_link="https://play.google.com/store/apps/details?id=com.solraren.mobilenumberlocationtracker";
    public static String acc_link="https://play.google.com/store/apps/developer?id=example+dev+studio";
    
}
