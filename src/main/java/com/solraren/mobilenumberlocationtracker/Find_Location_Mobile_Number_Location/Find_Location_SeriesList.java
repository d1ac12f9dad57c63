/*
 * Holds the lookup data for mobile numbers: a lookup takes a number's first four digits, finds
 * them as a key in phoneNumber and reads the tokens that follow. The provider code is matched
 * against the first column of netWorkProvider, and the location key against the first column of
 * location. For example, "9810012345" gives key 9810, followed by AT and DL, which yields "Bharti
 * Airtel Ltd." and "Delhi NCR", as TrackerTest checks. Keys in the fixed ranges carry no provider
 * code, so the token after them is already the location key. The rows are matched by their first
 * column, not by position, so their order in netWorkProvider and location can change.
 * trimmedLoactions, by contrast, is paired with location by index.
 */
package com.solraren.mobilenumberlocationtracker.Find_Location_Mobile_Number_Location;

/**
 * Mobile number series of India, read by Find_Location_Tracker.
 */
public class Find_Location_SeriesList {

    /**
     * Rows of {provider code, provider name, company}; getImage picks the logo by the code.
     */
    public static String[][] netWorkProvider = {
            {"AC", "Aircel", "Aircel Ltd."},
            {"AT", "Airtel", "Bharti Airtel Ltd."},
            {"CC", "BSNL Cellone CDMA", "Bharat Sanchar Nigam Ltd."},
            {"CG", "BSNL Cellone GSM", "Bharat Sanchar Nigam Ltd."},
            {"DC", "Datacom", "Datacom Solutions Pvt. Ltd."},
            {"DP", "MTNL Dolphin", "Mahanagar Telephone Nigam Ltd."},
            {"ET", "Etisalat", "Etisalat DB Telecom Pvt. Ltd."},
            {"ID", "Idea", "Idea Cellular Ltd."},
            {"LM", "Loop Mobile", "Loop Mobile India Ltd."},
            {"MT", "MTS", "Sistema Shyam TeleServices Ltd."},
            {"PG", "Ping", "HFCL Infotel Ltd."},
            {"RC", "Reliance CDMA", "Reliance Communications Ltd."},
            {"RG", "Reliance GSM", "Reliance Communications Ltd."},
            {"RJ", "Jio", "Reliance Jio Infocomm Ltd."},
            {"SP", "Spice", "Spice Communications Ltd."},
            {"SR", "Subrin", "Subrin"},
            {"ST", "S Tel", "S Tel Pvt. Ltd."},
            {"T24", "T24 Mobile", "Tata Teleservices Ltd."},
            {"TD", "Tata Docomo GSM", "Tata Teleservices Ltd."},
            {"TI", "Tata Indicom", "Tata Teleservices Ltd."},
            {"TN", "Telenor", "Telenor (India) Communications Pvt. Ltd."},
            {"UN", "Uninor", "Unitech Wireless Pvt. Ltd."},
            {"VC", "Virgin Mobile CDMA", "Tata Teleservices Ltd."},
            {"VD", "Videocon", "Videocon Telecommunications Ltd."},
            {"VF", "Vodafone", "Vodafone India Ltd."},
            {"VG", "Virgin Mobile GSM", "Tata Teleservices Ltd."}};

    /**
     * Rows of {location key, telecom circle, latitude, longitude}; trimmedLoactions holds each
     * circle's area at the same index.
     */
    public static String[][] location = {
            {"AP", "Andhra Pradesh & Telangana", "17.3850", "78.4867"},
            {"AS", "Assam", "26.1445", "91.7362"},
            {"BR", "Bihar & Jharkhand", "25.5941", "85.1376"},
            {"CH", "Chennai", "13.0827", "80.2707"},
            {"DL", "Delhi NCR", "28.6139", "77.2090"},
            {"GJ", "Gujarat", "23.0225", "72.5714"},
            {"HP", "Himachal Pradesh", "31.1048", "77.1734"},
            {"HR", "Haryana", "29.6857", "76.9905"},
            {"JK", "Jammu & Kashmir", "34.0837", "74.7973"},
            {"KA", "Karnataka", "12.9716", "77.5946"},
            {"KL", "Kerala", "8.5241", "76.9366"},
            {"KO", "Kolkata", "22.5726", "88.3639"},
            {"MH", "Maharashtra & Goa", "18.5204", "73.8567"},
            {"MP", "Madhya Pradesh & Chhattisgarh", "23.2599", "77.4126"},
            {"MU", "Mumbai", "19.0760", "72.8777"},
            {"NE", "North East", "25.5788", "91.8933"},
            {"OR", "Odisha", "20.2961", "85.8245"},
            {"PB", "Punjab", "30.9010", "75.8573"},
            {"RJ", "Rajasthan", "26.9124", "75.7873"},
            {"TN", "Tamil Nadu", "9.9252", "78.1198"},
            {"UE", "Uttar Pradesh (East)", "26.8467", "80.9462"},
            {"UW", "Uttar Pradesh (West) & Uttarakhand", "28.9845", "77.7064"},
            {"WB", "West Bengal", "26.7271", "88.3953"}};

    /**
     * Must keep location's length of 23 and its order, because entry i is read as the short name
     * of location[i]. The names are shortened by hand, not by a rule: "Bihar & Jharkhand" becomes
     * "Bihar", but "Jammu & Kashmir" keeps its ampersand. Indexes 20 and 21 both hold "Uttar
     * Pradesh", so this array alone cannot tell the East circle from the West one.
     */
    public static String[] trimmedLoactions = {"Andhra Pradesh", "Assam", "Bihar", "Chennai", "Delhi",
            "Gujarat", "Himachal Pradesh", "Haryana", "Jammu & Kashmir", "Karnataka", "Kerala", "Kolkata",
            "Maharashtra", "Madhya Pradesh", "Mumbai", "North East", "Odisha", "Punjab", "Rajasthan",
            "Tamil Nadu", "Uttar Pradesh", "Uttar Pradesh", "West Bengal"};

    /**
     * Each 4-digit key is followed by its provider code and location key; keys 9200 to 9499 (Tata
     * CDMA, Reliance CDMA, BSNL GSM) by the location key alone.
     */
    public static String phoneNumber = "7001 RJ WB 7004 RJ BR 7275 TN UE 7289 SR DL 7301 AC BR 7356 AT KL 7503 RC DL" +
            " 7587 CC MP 7696 DC PB 8000 RG GJ 8001 VF WB 8002 AT BR 8004 CG UE 8010 RG DL" +
            " 8013 AC KO 8015 TD TN 8050 TD KA 8297 TD KO 8409 T24 BR 8652 VC MU 8750 ET DL" +
            " 8879 VG MU 8894 ST HP 8930 VD HR 9028 TI MH 9151 UN UW 9212 DL 9223 MU 9312 DL" +
            " 9320 MU 9331 KO 9412 UW 9433 KO 9444 CH 9447 KL 9448 KA 9779 PG PB 9782 MT RJ" +
            " 9810 AT DL 9811 VF DL 9814 SP PB 9820 VF MU 9821 LM MU 9824 ID GJ 9835 RG BR" +
            " 9841 AC CH 9844 SP KA 9845 AT KA 9848 ID AP 9849 AT AP 9868 DP DL 9869 DP MU";
}
