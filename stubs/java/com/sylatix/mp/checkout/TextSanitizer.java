// Stand-in for the Masterpass wallet SDK's per-country text rules (com.sylatix.mp.checkout), which no file of the project and no registry
// here has: the countries that sign-in and the card form offer, each with its dial code, the pattern of its national phone numbers, its
// trunk prefix (a leading zero that the number is written with at home and must be typed without) and its postal code pattern (none
// where the country has no postal codes). sanitize(country) is the postal code pattern. See DeviceLocale.java.
package com.sylatix.mp.checkout;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class TextSanitizer {
    /** Code, dial code, national number pattern, trunk prefix pattern, postal code pattern. */
    private static final String[][] COUNTRIES = {
            {"US", "1", "^[2-9]\\d{9}$", "", "^\\d{5}(-\\d{4})?$"},
            {"CA", "1", "^[2-9]\\d{9}$", "", "^[A-Za-z]\\d[A-Za-z] ?\\d[A-Za-z]\\d$"},
            {"GB", "44", "^\\d{10}$", "^0", "^[A-Za-z]{1,2}\\d[A-Za-z\\d]? ?\\d[A-Za-z]{2}$"},
            {"MX", "52", "^\\d{10}$", "", "^\\d{5}$"},
            {"BR", "55", "^\\d{10,11}$", "^0", "^\\d{5}-?\\d{3}$"},
            {"AR", "54", "^\\d{10}$", "^0", "^[A-Za-z]?\\d{4}([A-Za-z]{3})?$"},
            {"CL", "56", "^\\d{9}$", "", "^\\d{7}$"},
            {"CO", "57", "^\\d{10}$", "", "^\\d{6}$"},
            {"PE", "51", "^\\d{9}$", "", "^\\d{5}$"},
            {"UY", "598", "^\\d{8}$", "^0", "^\\d{5}$"},
            {"EC", "593", "^\\d{9}$", "^0", "^\\d{6}$"},
            {"VE", "58", "^\\d{10}$", "^0", "^\\d{4}$"},
            {"CR", "506", "^\\d{8}$", "", "^\\d{5}$"},
            {"PR", "1", "^[2-9]\\d{9}$", "", "^\\d{5}(-\\d{4})?$"},
            {"PA", "507", "^\\d{7,8}$", "", null},
            {"TT", "1", "^[2-9]\\d{9}$", "", null},
            {"AW", "297", "^\\d{7}$", "", null},
            {"CW", "599", "^\\d{7,8}$", "", null},
            {"HK", "852", "^\\d{8}$", "", null},
    };
    /** The rules for a country not listed: any national number of 6 to 14 digits, no trunk prefix, no postal code. */
    private static final String[] OTHER = {null, null, "^\\d{6,14}$", "", null};

    private TextSanitizer() {
    }

    private static String[] rules(String countryCode) {
        for (String[] country : COUNTRIES) {
            if (country[0].equalsIgnoreCase(countryCode)) {
                return country;
            }
        }
        return OTHER;
    }

    public static String getDialCode(String countryCode) {
        return rules(countryCode)[1];
    }

    public static String getPhonePattern(String countryCode) {
        return rules(countryCode)[2];
    }

    public static String getLeadingZeroPattern(String countryCode) {
        return rules(countryCode)[3];
    }

    /** The country's postal code pattern, or null when the country has no postal codes. */
    public static String sanitize(String countryCode) {
        return rules(countryCode)[4];
    }

    public static boolean isPostalCodeRequired(String countryCode) {
        return sanitize(countryCode) != null;
    }

    public static List<String> getCountryCodes() {
        List<String> codes = new ArrayList<>();
        for (String[] country : COUNTRIES) {
            codes.add(country[0]);
        }
        return codes;
    }

    /** Lists the countries (code and dial code, in the same order) and shows their names in the spinner. */
    public static void fillCountries(Context context, List<String> countryCodes, List<String> dialCodes, Spinner spinner) {
        List<String> names = new ArrayList<>();
        for (String[] country : COUNTRIES) {
            countryCodes.add(country[0]);
            dialCodes.add("+" + country[1]);
            names.add(new Locale("", country[0]).getDisplayCountry());
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_item, names);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
    }
}
