/*
 * Parses the whitespace-separated list from Find_Location_ISDCodeSeries into two lookup tables,
 * country to code and code to country, plus an array of country names in list order for suggestion
 * lists. Names are stored upper-cased, so name lookups need upper-case input.
 */
package com.solraren.mobilenumberlocationtracker.Find_Location_Mobile_Number_Location;

import java.util.Hashtable;
import java.util.StringTokenizer;

public class Find_Location_ISDCodes {
    String[] countries;
    Hashtable<String, String> countryHashTable = new Hashtable<String, String>();
    Hashtable<String, String> isdHashTable = new Hashtable<String, String>();
    static String isdCodes = Find_Location_ISDCodeSeries.countryCodes;

    public Find_Location_ISDCodes() {
        StringTokenizer tokenizer = new StringTokenizer(isdCodes);
        countries = new String[239];
        int k = 0;
        while (tokenizer.hasMoreTokens()) {
            String country = tokenizer.nextToken();
            // Tokens are read in pairs, country then code; a later duplicate key in either table
            // replaces the earlier entry.
            String isdCode = tokenizer.nextToken();
            String country1 = country.toUpperCase();
            isdHashTable.put(country1, isdCode);
            countryHashTable.put(isdCode, country1);
            countries[k] = country1;
            k++;
        }
    }

    /**
     * An unknown key yields the literal "NOT FOUND" instead of null, and callers compare against
     * that string.
     */
    public String getCountryName(String isdCode) {
        String countryName;
        if (countryHashTable.containsKey(isdCode)) {
            countryName = countryHashTable.get(isdCode);
        } else
            countryName = "NOT FOUND";
        return countryName;
    }

    public String getISDCode(String countryName) {
        String isdCode;
        if (isdHashTable.containsKey(countryName)) {
            isdCode = isdHashTable.get(countryName);
        } else
            isdCode = "NOT FOUND";
        return isdCode;
    }
}
