package com.solraren.mobilenumberlocationtracker.Find_Location_Mobile_Number_Location;

/**
 * Input checks and clean-ups shared by the look-up screens.
 */
public class SupportMethods {

    /**
     * Strips the leading '+' and '0' characters, e.g. "+09876543210" gives "9876543210".
     */
    public static String removePlusAndZero(String number) {
        return number.replaceFirst("^[+0]+", "");
    }

    /**
     * Strips the leading zeros, e.g. "022" gives "22".
     */
    public static String removeZero(String number) {
        return number.replaceFirst("^0+", "");
    }

    /**
     * True when every character is a digit; an empty string returns true. The check is
     * Find_Location_STDCode.ifNumeric's.
     */
    public static boolean isNumeric(String text) {
        return Find_Location_STDCode.ifNumeric(text);
    }

    /**
     * True for letters, digits, spaces and the punctuation that the bundled names use: hyphen,
     * '.', '&', '(', ')' and apostrophe, e.g. "united-kingdom" or "KOREA(SOUTH)".
     */
    public static boolean alphaNumeric(String text) {
        return text.matches("[A-Za-z0-9 .&()'-]+");
    }
}
