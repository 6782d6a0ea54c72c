package co.braviria.sdk.authentication;

import co.braviria.sdk.VMob;
import co.braviria.sdk.consumer.model.LoginInfo;
import co.braviria.sdk.consumer.model.LoginResponse;
import co.braviria.sdk.consumer.model.SignUpInfo;
import co.braviria.sdk.consumer.model.SocialLoginInfo;
import co.braviria.sdk.consumer.model.SocialSource;

public interface IAuthenticationManager
{
	/**
	 * Creates a new consumer account and automatically logs into it as well
	 *
	 * @param signUpInfo Contains the sign up details
	 * @param callback   Called when the operation has finished, or upon error
	 */
	void signUp(SignUpInfo signUpInfo, VMob.ResultCallback<Void> callback);

	/**
	 * Deletes the current consumer account and logs out of it
	 * <p/>
	 * All vMoB operations will be performed using the context of the platform default account again
	 *
	 * @param callback Called when the operation has finished, or upon error
	 */
	void deleteConsumerAccount(VMob.ResultCallback<Void> callback);

	/**
	 * Deletes the current platform default account and logs out of it
	 * <p/>
	 * The platform default account is the account associated with this platform. It can only be
	 * deleted while not logged in to a consumer account.
	 *
	 * @param callback Called when the operation has finished, or upon error
	 */
	void deleteDeviceAccount(VMob.ResultCallback<Void> callback);

	/**
	 * Authenticates a login for a consumer account
	 *
	 * @param loginInfo Contains the login details
	 * @param callback  Called when the operation has finished, or upon error
	 */
	void login(LoginInfo loginInfo, VMob.ResultCallback<LoginResponse> callback);

	/**
	 * Authenticates and logs in to a consumer account, using the user credentials of an associated
	 * social network
	 *
	 * @param socialLoginInfo Contains the social account login details
	 * @param callback  Called when the operation has finished, or upon error
	 */
	void loginWithSocialAccount(SocialLoginInfo socialLoginInfo, VMob.ResultCallback<LoginResponse> callback);


	/**
	 * Logs out of the currently logged in consumer account
	 * <p/>
	 * All vMoB operations will be performed using the context of the platform default account again
	 *
	 * @param callback Called when the operation has finished, or upon error
	 */
	void logout(VMob.ResultCallback<Void> callback);

	/**
	 * Checks if the vMoB SDK is running within the scope of a consumer account
	 * <p/>
	 * When not logged in, all vMoB operations will be performed using the scope of the default
	 * platform account
	 *
	 * @return boolean True if performing operations with the context of a consumer account is
	 *         currently active, or false if the default platform account is being used
	 */
	boolean isLoggedIn();

	/**
	 * Connects the current consumer account with a social account
	 *
	 * @param socialSource      The social network source
	 * @param socialAccessToken The access token used to access the social account from the 3rd party social network
	 * @param updateConsumerInfo True to update the consumer information based on the social network information
	 * @param callback  Called when the operation has finished, or upon error
	 */
	void connectSocialAccount(SocialSource socialSource, String socialAccessToken, boolean updateConsumerInfo,
							  VMob.ResultCallback<Void> callback);

	/**
	 * Disconnects the current consumer account from a social account
	 *
	 * @param socialSource      The social network source
	 * @param callback  Called when the operation has finished, or upon error
	 */
	void disconnectSocialAccount(SocialSource socialSource, VMob.ResultCallback<Void> callback);

	/**
	 * Changes the password of the current consumer account
	 *
	 * @param currentPassword Currently in use password for authentication
	 * @param newPassword     New password to be used
	 * @param callback        Called when the operation has finished, or upon error
	 */
	void changePassword(String currentPassword, String newPassword, VMob.ResultCallback<Void> callback);

	/**
	 * Requests a new verification code, so that it can then be used to reset the password without
	 * knowing the old password
	 *
	 * @param email    The identifier of the consumer account the verification code is requested for
	 * @param callback Called when the operation has finished, or upon error
	 */
	void requestPasswordReset(String email, VMob.ResultCallback<Void> callback);

	/**
	 * Replaces the password of the current consumer account with a new password, without having to
	 * enter the old password, but using the specified verification token instead
	 *
	 * @param verificationToken The verification code that was previously requested
	 *                          using {@link #requestPasswordReset(String, VMob.ResultCallback)}
	 * @param newPassword       The new password to be used for the consumer account
	 * @param callback          Called when the operation has finished, or upon error
	 */
	void resetPassword(String verificationToken, String newPassword, VMob.ResultCallback<Void> callback);

}
