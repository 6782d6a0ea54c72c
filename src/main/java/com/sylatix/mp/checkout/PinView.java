/*
 * Contract for a PIN entry screen: keypad callbacks, access to PIN bytes, error display, routes to
 * reset PIN, password or fingerprint, and back-navigation blocking.
 */
package com.sylatix.mp.checkout;

public interface PinView<T> extends PinKeyboardButtonClickedListener, BaseView<T>, ErrorView {
	void showResetPin();
	void showUsePassword();
	void showFingerPrintView();
	void clearError();
	void setPinValue(final String pin);
	byte[] getPinRequestBytes();
	byte[] getEnteredPinBytes();
	@Override
	void showError(final String message);
	void showErrorDialog(final String message);
	void navigateToFingerprintAuthentication();
	void navigateToUsePassword();
	void navigateToResetPin();
	void blockBackNavigation();
	void unblockBackNavigation();
}
