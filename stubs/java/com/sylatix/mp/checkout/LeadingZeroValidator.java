// Stand-in for the Masterpass wallet SDK's leading zero rule (com.sylatix.mp.checkout), which no file of the project and no registry here has:
// a phone number is typed without the country's trunk prefix: it fails when it starts with that prefix and the rest is a number of the
// country (as TextSanitizer gives both); a country with no trunk prefix takes every text. See FormValidator.java.
package com.sylatix.mp.checkout;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class LeadingZeroValidator extends ValidatorKey {
    private Pattern phonePattern;
    private Pattern leadingZeroPattern;

    public LeadingZeroValidator(String phonePattern, String leadingZeroPattern) {
        update(phonePattern, leadingZeroPattern);
    }

    public void update(String phonePattern, String leadingZeroPattern) {
        this.phonePattern = Pattern.compile(phonePattern);
        this.leadingZeroPattern = leadingZeroPattern.isEmpty() ? null : Pattern.compile(leadingZeroPattern);
    }

    @Override
    public boolean isValid(String text) {
        if (leadingZeroPattern == null) {
            return true;
        }
        Matcher prefix = leadingZeroPattern.matcher(text);
        return !(prefix.lookingAt() && phonePattern.matcher(text.substring(prefix.end())).matches());
    }
}
