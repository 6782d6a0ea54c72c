// Stand-in for the Masterpass wallet SDK's country provider (com.sylatix.mp.checkout), which no file of the project and no registry here has:
// the card form's countries: the configuration's allowed country codes (TextSanitizer's countries when none are given), each under its
// name with whether it needs a postal code; the labels list the placeholder first, then the names. It answers at once.
package com.sylatix.mp.checkout;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class CountryProvider extends UseCase2 {
    private final List<String> allowedCountries;
    private final String placeholder;

    public CountryProvider(List<String> allowedCountries, String placeholder) {
        this.allowedCountries = allowedCountries;
        this.placeholder = placeholder;
    }

    @Override
    void execute(com.sylatix.mp.checkout.RequestValues requestValues) {
        List<String> codes = allowedCountries;
        if (codes == null || codes.isEmpty()) {
            codes = TextSanitizer.getCountryCodes();
        }
        Map<String, CountryInfo> countries = new LinkedHashMap<>();
        List<String> labels = new ArrayList<>();
        labels.add(placeholder);
        for (String code : codes) {
            String name = new Locale("", code).getDisplayCountry();
            countries.put(name, new CountryInfo(code, new CountryInfo.Country(TextSanitizer.isPostalCodeRequired(code))));
            labels.add(name);
        }
        callback.onResult(new ResponseValue(countries, labels));
    }

    public static final class RequestValues implements com.sylatix.mp.checkout.RequestValues {
    }

    public static final class ResponseValue implements com.sylatix.mp.checkout.ResponseValue {
        /** Country name to country. */
        public final Map<String, CountryInfo> countries;
        public final List<String> labels;

        ResponseValue(Map<String, CountryInfo> countries, List<String> labels) {
            this.countries = countries;
            this.labels = labels;
        }
    }
}
