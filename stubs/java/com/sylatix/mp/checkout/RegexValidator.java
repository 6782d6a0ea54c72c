// Stand-in for the Masterpass wallet SDK's pattern rule (com.sylatix.mp.checkout), which no file of the project and no registry here has:
// the whole text matches the pattern (an empty pattern takes only an empty text). See FormValidator.java.
package com.sylatix.mp.checkout;

import java.util.regex.Pattern;

public final class RegexValidator extends ValidatorKey {
    private final Pattern pattern;

    public RegexValidator(String regex) {
        pattern = Pattern.compile(regex);
    }

    @Override
    public boolean isValid(String text) {
        return pattern.matcher(text).matches();
    }
}
