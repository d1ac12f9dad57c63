package com.solraren.mobilenumberlocationtracker.Find_Location_Mobile_Number_Location;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.StringTokenizer;

/**
 * Builds the PIN code tables, like Find_Location_STDCode does for STD codes, from a
 * whitespace-separated table of city, PIN code and state. A city is one or two words; a state is
 * one token, its words joined with hyphens.
 */
class Find_Location_PinCode {

    static String pinCodes = "DELHI 110006 DELHI NEW DELHI 110001 DELHI MUMBAI 400001 MAHARASHTRA" +
            " NAVI MUMBAI 400703 MAHARASHTRA PUNE 411001 MAHARASHTRA NAGPUR 440001 MAHARASHTRA" +
            " KOLKATA 700001 WEST-BENGAL CHENNAI 600001 TAMIL-NADU COIMBATORE 641001 TAMIL-NADU" +
            " MADURAI 625001 TAMIL-NADU BANGALORE 560001 KARNATAKA MYSORE 570001 KARNATAKA" +
            " HYDERABAD 500001 TELANGANA AHMEDABAD 380001 GUJARAT VADODARA 390001 GUJARAT" +
            " SURAT 395003 GUJARAT JAIPUR 302001 RAJASTHAN LUCKNOW 226001 UTTAR-PRADESH" +
            " KANPUR 208001 UTTAR-PRADESH AGRA 282001 UTTAR-PRADESH VARANASI 221001 UTTAR-PRADESH" +
            " INDORE 452001 MADHYA-PRADESH BHOPAL 462001 MADHYA-PRADESH PATNA 800001 BIHAR" +
            " LUDHIANA 141001 PUNJAB AMRITSAR 143001 PUNJAB CHANDIGARH 160017 CHANDIGARH" +
            " GUWAHATI 781001 ASSAM BHUBANESWAR 751001 ODISHA THIRUVANANTHAPURAM 695001 KERALA" +
            " KOCHI 682001 KERALA DEHRADUN 248001 UTTARAKHAND SHIMLA 171001 HIMACHAL-PRADESH" +
            " RANCHI 834001 JHARKHAND RAIPUR 492001 CHHATTISGARH JAMMU 180001 JAMMU-AND-KASHMIR" +
            " SRINAGAR 190001 JAMMU-AND-KASHMIR PANAJI 403001 GOA PORT BLAIR 744101 ANDAMAN-AND-NICOBAR";

    String[] cityList;
    Hashtable<String, String> stateHashTable = new Hashtable<String, String>();
    Hashtable<String, String> cityHashTable = new Hashtable<String, String>();
    Hashtable<String, String> pinHashTable = new Hashtable<String, String>();

    public Find_Location_PinCode() {
        ArrayList<String> cities = new ArrayList<String>();
        StringTokenizer str = new StringTokenizer(pinCodes);
        while (str.hasMoreTokens()) {
            String city = str.nextToken();
            String pin = str.nextToken();
            // A second token that is not all digits is the second word of the city's name.
            if (!SupportMethods.isNumeric(pin)) {
                city = city + " " + pin;
                pin = str.nextToken();
            }
            stateHashTable.put(pin, str.nextToken());
            cityHashTable.put(pin, city);
            pinHashTable.put(city, pin);
            cities.add(city);
        }
        cityList = cities.toArray(new String[0]);
    }

    public String getCity(String pin) {
        if (cityHashTable.containsKey(pin)) {
            return cityHashTable.get(pin);
        }
        return "NOTFOUND";
    }

    /**
     * Matches the name whatever case it is typed in, since the table's names are upper-case.
     */
    public String getPinCode(String city) {
        String key = city.toUpperCase();
        if (pinHashTable.containsKey(key)) {
            return pinHashTable.get(key);
        }
        return "NOTFOUND";
    }
}
