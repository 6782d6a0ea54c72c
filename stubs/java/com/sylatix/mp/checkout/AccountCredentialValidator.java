// Stand-in for the Masterpass wallet SDK's account credential rule (com.sylatix.mp.checkout), which no file of the project and no registry here has:
// sign-in takes a phone number (all digits, as the numbers pattern says) or an e-mail address as the account. This rule judges one
// kind: an account of the other kind passes it, one of its kind must match its credential pattern (the e-mail pattern, or the phone
// pattern of the chosen country). See FormValidator.java.
package com.sylatix.mp.checkout;

public final class AccountCredentialValidator extends ValidatorKey {
    private final RegexValidator phoneNumber;
    private RegexValidator credential;
    private final String credentialType;

    public AccountCredentialValidator(RegexValidator phoneNumber, RegexValidator credential, String credentialType) {
        this.phoneNumber = phoneNumber;
        this.credential = credential;
        this.credentialType = credentialType;
    }

    public void setCredentialValidator(RegexValidator credential) {
        this.credential = credential;
    }

    /** "phone" for an account of digits, else "email". */
    public String getCredentialType(String account) {
        return phoneNumber.isValid(account) ? "phone" : "email";
    }

    @Override
    public boolean isValid(String text) {
        return !credentialType.equals(getCredentialType(text)) || credential.isValid(text);
    }
}
