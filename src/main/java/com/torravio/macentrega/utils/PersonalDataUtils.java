package com.torravio.macentrega.utils;

/**
 * Helpers for the personal data form.
 */
public final class PersonalDataUtils {

    private PersonalDataUtils() {
    }

    /**
     * The phone as digits only, without the mask's brackets, spaces and dashes ("(11) 2345-6789"
     * gives "1123456789"); null stays null.
     */
    public static String removePhoneMask(String phone) {
        return phone == null ? null : phone.replaceAll("[^0-9]", "");
    }
}
