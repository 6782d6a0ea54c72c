// Stand-in for the Masterpass wallet SDK's account kind rule (com.sylatix.mp.checkout), which no file of the project and no registry here has:
// an account is an e-mail address or a phone number of digits; isPhoneNumber tells PhoneInputWatcher which one is being typed. See
// FormValidator.java.
package com.sylatix.mp.checkout;

public final class PhoneNumberValidator extends ValidatorKey {
    private final RegexValidator email;
    private final RegexValidator numbers;

    public PhoneNumberValidator(RegexValidator email, RegexValidator numbers) {
        this.email = email;
        this.numbers = numbers;
    }

    public boolean isPhoneNumber(String text) {
        return numbers.isValid(text);
    }

    @Override
    public boolean isValid(String text) {
        return email.isValid(text) || isPhoneNumber(text);
    }
}
