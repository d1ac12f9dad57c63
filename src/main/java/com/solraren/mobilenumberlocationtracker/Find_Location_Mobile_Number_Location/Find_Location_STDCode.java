/*
 * Parses the whitespace-separated stdCodes text into two lookup tables, city to code and code to
 * city, plus an ordered city list for suggestions. getCity and getCode read those tables and
 * return "NOT FOUND" on a miss.
 */
package com.solraren.mobilenumberlocationtracker.Find_Location_Mobile_Number_Location;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.StringTokenizer;

class Find_Location_STDCode {

    Hashtable<String, String> cityHashTable = new Hashtable<String, String>();
    Hashtable<String, String> numbersHashTable = new Hashtable<String, String>();
    String stdCodes = Find_Location_STD_Series.stdCodes;
    ArrayList<String> cities = new ArrayList<String>();

    public Find_Location_STDCode() {

        String city, code, cityCode;
        StringTokenizer str;

        str = new StringTokenizer(stdCodes);
        while (str.hasMoreTokens()) {                      // This include composite city name also

            city = str.nextToken();
            code = str.nextToken();
            // A non-numeric second token is taken as the second word of a city name, so "AAA BBB
            // 123" yields city "AAA BBB" with code "123"; the text must not end mid-entry, or
            // nextToken throws.
            if (ifNumeric(code)) {
                numbersHashTable.put(city, code);
                cityHashTable.put(code, city);
                cities.add(city);
            } else {
                cityCode = str.nextToken();
                city = city + " " + code;
                numbersHashTable.put(city, cityCode);
                cityHashTable.put(cityCode, city);
                cities.add(city);
            }

        }

    }

    public String getCity(String code) {

        if (cityHashTable.containsKey(code)) {
            return cityHashTable.get(code);
        }
        return "NOT FOUND";

    }

    public String getCode(String city) {

        if (numbersHashTable.containsKey(city)) {
            // Codes are stored without a leading zero and getCode adds it back, so a stored "12"
            // is returned as "012".
            return "0" + numbersHashTable.get(city);
        }
        return "NOT FOUND";

    }

    public static boolean ifNumeric(String numeric) {

        int length = numeric.length();
        for (int temp = 0; temp < length; temp++)
            if (numeric.charAt(temp) < '0' || numeric.charAt(temp) > '9')
                return false;
        // An empty string counts as numeric because the loop never runs.
        return true;

    }

}
