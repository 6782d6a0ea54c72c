// Stand-in for the Masterpass wallet SDK's card expiry rule (com.sylatix.mp.checkout), which no file of the project and no registry here has:
// the text is a month and year as MM/YY, and that month has not ended yet. See FormValidator.java.
package com.sylatix.mp.checkout;

import java.util.Calendar;

public final class ExpiryValidator extends ValidatorKey {
    @Override
    public boolean isValid(String text) {
        if (!text.matches("^(0[1-9]|1[0-2])/\\d{2}$")) {
            return false;
        }
        int month = Integer.parseInt(text.substring(0, 2));
        int year = 2000 + Integer.parseInt(text.substring(3));
        Calendar now = Calendar.getInstance();
        int thisYear = now.get(Calendar.YEAR);
        return year > thisYear || (year == thisYear && month >= now.get(Calendar.MONTH) + 1);
    }
}
