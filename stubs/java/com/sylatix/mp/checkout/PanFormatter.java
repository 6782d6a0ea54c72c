// Stand-in for the Masterpass wallet SDK's account number formatter (com.sylatix.mp.checkout), which no file of the project and no registry here has:
// a card number shown in groups of four, or masked to its last four digits; an e-mail address or a phone number masked for display
// (the first letter and the domain, or the last four digits, stay).
package com.sylatix.mp.checkout;

public final class PanFormatter {
    public String formatPan(String pan) {
        String digits = pan.replaceAll("\\D", "");
        StringBuilder formatted = new StringBuilder();
        for (int i = 0; i < digits.length(); i += 4) {
            if (i > 0) {
                formatted.append(' ');
            }
            formatted.append(digits, i, Math.min(i + 4, digits.length()));
        }
        return formatted.toString();
    }

    public String maskPan(String pan) {
        String digits = pan == null ? "" : pan.replaceAll("\\D", "");
        return "\u2022\u2022\u2022\u2022 " + digits.substring(Math.max(0, digits.length() - 4));
    }

    public static String maskEmail(String email) {
        int at = email.indexOf('@');
        if (at <= 0) {
            return email;
        }
        StringBuilder masked = new StringBuilder().append(email.charAt(0));
        for (int i = 1; i < at; i++) {
            masked.append('*');
        }
        return masked.append(email.substring(at)).toString();
    }

    public static String maskPhoneNumber(String phone) {
        StringBuilder masked = new StringBuilder();
        for (int i = 0; i < phone.length(); i++) {
            masked.append(i < phone.length() - 4 && Character.isDigit(phone.charAt(i)) ? '*' : phone.charAt(i));
        }
        return masked.toString();
    }
}
