/*
 * Handles consumer authentication by sending requests through Network and, on success, changing
 * the current access token held by AccessTokenUtils and refreshing the GCM cross reference. Login
 * state is never stored separately; it is derived by comparing the current token with the device
 * token. Login and sign-up make the server's token current. Logout and consumer deletion fall back
 * to the device token, while device deletion clears both tokens and stops background services.
 * Social-connection and password operations pass the caller's callback straight to Network.
 */
package co.braviria.sdk.authentication;

import android.text.TextUtils;
import android.util.Log;

import co.braviria.sdk.VMob;
import co.braviria.sdk.VMobException;
import co.braviria.sdk.authentication.network.AccountDeleteRequest;
import co.braviria.sdk.authentication.network.LoginRequest;
import co.braviria.sdk.authentication.network.PasswordChangeRequest;
import co.braviria.sdk.authentication.network.PasswordForgotRequest;
import co.braviria.sdk.authentication.network.PasswordResetRequest;
import co.braviria.sdk.authentication.network.SignUpRequest;
import co.braviria.sdk.authentication.network.SocialAccountConnectRequest;
import co.braviria.sdk.authentication.network.SocialAccountDisconnectRequest;
import co.braviria.sdk.authentication.network.SocialLoginRequest;
import co.braviria.sdk.configuration.ConfigurationUtils;
import co.braviria.sdk.consumer.model.LoginInfo;
import co.braviria.sdk.consumer.model.LoginResponse;
import co.braviria.sdk.consumer.model.SignUpInfo;
import co.braviria.sdk.consumer.model.SocialLoginInfo;
import co.braviria.sdk.consumer.model.SocialSource;
import co.braviria.sdk.crossreference.CrossReferencesManager;
import co.braviria.sdk.gcm.GCMUtils;
import co.braviria.sdk.network.AccessTokenUtils;
import co.braviria.sdk.network.Network;
import co.braviria.sdk.network.error.ServerApiException;
import co.braviria.sdk.network.error.ServerError;
import co.braviria.sdk.network.model.AccessToken;
import co.braviria.sdk.network.request.BaseRequest;

public class AuthenticationManager implements IAuthenticationManager
{
	private static final String TAG = AuthenticationManager.class.getName();


	/**
	 * The callback may be null; every path checks for null before calling it.
	 */
	@Override
	public void signUp(final SignUpInfo signUpInfo, final VMob.ResultCallback<Void> callback)
	{
		final VMob.ResultCallback<Void> resultCallback;
		// The cross-reference path is taken only when both external system fields are non-null.
		// Otherwise the caller's callback is used unchanged.
		if (signUpInfo.getExternalSystem() != null && signUpInfo.getExternalSystemUserId() != null)
		{
			// Wrap the callback to also handle external system cross references
			resultCallback = new VMob.ResultCallback<Void>()
			{
				@Override
				public void onSuccess(Void data)
				{
					// The caller's callback is handed on here, so on this path the caller hears
					// what createCrossReference reports rather than the sign-up result itself.
					CrossReferencesManager.createCrossReference(signUpInfo.getExternalSystem(), signUpInfo.getExternalSystemUserId(),
							false, callback);
				}

				@Override
				public void onFailure(VMobException exception)
				{
					if (callback != null)
					{
						callback.onFailure(exception);
					}
				}
			};
		}
		else
		{
			resultCallback = callback;
		}

		Network.sendRequest(new SignUpRequest(signUpInfo), new VMob.ResultCallback<AccessToken>()
		{
			@Override
			public void onSuccess(AccessToken data)
			{
				//Store it as current token
				AccessTokenUtils.updateCurrentToken(data.getAccessToken());
				// The token is stored before the GCM refresh and before the caller is notified, so
				// both run with the new consumer token already current.
				GCMUtils.createGcmCrossReference(false, null);

				if (resultCallback != null)
				{
					resultCallback.onSuccess(null);
				}
			}

			@Override
			public void onFailure(VMobException exception)
			{
				if (resultCallback != null)
				{
					resultCallback.onFailure(exception);
				}
			}
		});
	}

	@Override
	public void deleteConsumerAccount(VMob.ResultCallback<Void> callback)
	{
		// Allowed only while logged in to a consumer account. Otherwise it fails locally with
		// CONFLICT and no request is sent.
		deleteAccount(/* deviceAccount = */false,
				"Trying to delete consumer account without being logged in, so ignoring call...",
				"You can't delete a consumer account without being logged in",
				callback);
	}

	@Override
	public void deleteDeviceAccount(VMob.ResultCallback<Void> callback)
	{
		// Allowed only while not logged in to a consumer account, so a consumer must log out first
		// or the call fails locally with CONFLICT.
		deleteAccount(/* deviceAccount = */true,
				"Trying to delete device account being logged in as a consumer, so ignoring call...",
				"You can't delete the device account without logging out from the consumer account first",
				callback);
	}

	/**
	 * Shared by both delete calls. The same AccountDeleteRequest is sent in both cases, and only
	 * the local cleanup after success differs.
	 */
	private void deleteAccount(final boolean deviceAccount, String errorLogMsg, String errorMessage,
							   final VMob.ResultCallback<Void> callback)
	{
		boolean isLoggedIn = isLoggedIn();
		// The && operators bind before ||. Device deletion while logged in (true, true) and
		// consumer deletion while logged out (false, false) are rejected, and the other two
		// combinations send the request.
		if (deviceAccount && isLoggedIn || !deviceAccount && !isLoggedIn)
		{
			Log.w(TAG, errorLogMsg);
			if (callback != null)
			{
				callback.onFailure(new ServerApiException(ServerError.CONFLICT, errorMessage));
			}
		}
		else
		{
			Network.sendRequest(new AccountDeleteRequest(),
					new VMob.ResultCallback<Void>()
					{
						@Override
						public void onSuccess(Void data)
						{
							if (deviceAccount)
							{
								// Both tokens, the GCM registration token and the background
								// services are cleared, leaving the SDK with no token at all.
								AccessTokenUtils.updateDeviceToken(null);
								AccessTokenUtils.updateCurrentToken(null);
								GCMUtils.clearGcmRegistrationToken();

								ConfigurationUtils.stopBackgroundServices();
							}
							else
							{
								// Replace the current token with the device token
								AccessTokenUtils.updateCurrentToken(AccessTokenUtils.getDeviceToken());

								// Refresh the GCM cross reference
								GCMUtils.createGcmCrossReference(false, null);
							}

							if (callback != null)
							{
								callback.onSuccess(null);
							}
						}

						@Override
						public void onFailure(VMobException exception)
						{
							if (callback != null)
							{
								callback.onFailure(exception);
							}
						}
					});
		}
	}

	@Override
	public void login(LoginInfo loginInfo, VMob.ResultCallback<LoginResponse> callback)
	{
		// Both login forms share sendLoginRequest and differ only in the request type built.
		sendLoginRequest(new LoginRequest(loginInfo), callback);
	}

	@Override
	public void loginWithSocialAccount(SocialLoginInfo socialLoginInfo, final VMob.ResultCallback<LoginResponse> callback)
	{
		sendLoginRequest(new SocialLoginRequest(socialLoginInfo), callback);
	}

	/**
	 * On success the response token becomes current, the GCM cross reference is refreshed, and the
	 * whole LoginResponse is passed to the caller. On failure the current token is left as it was.
	 */
	private void sendLoginRequest(BaseRequest request, final VMob.ResultCallback<LoginResponse> callback)
	{
		Network.sendRequest(request, new VMob.ResultCallback<LoginResponse>()
		{
			@Override
			public void onSuccess(LoginResponse response)
			{
				//Store it as current token
				AccessTokenUtils.updateCurrentToken(response.getAccessToken());
				GCMUtils.createGcmCrossReference(false, null);

				if (callback != null)
				{
					callback.onSuccess(response);
				}
			}

			@Override
			public void onFailure(VMobException exception)
			{
				if (callback != null)
				{
					callback.onFailure(exception);
				}
			}
		});
	}

	@Override
	public void logout(final VMob.ResultCallback<Void> callback)
	{
		// Logging out with no consumer session fails locally with CONFLICT and sends nothing.
		if (!isLoggedIn())
		{
			String errorMsg = "You can't logout from a consumer account without being logged in";
			Log.w(TAG, errorMsg);
			if (callback != null)
			{
				callback.onFailure(new ServerApiException(ServerError.CONFLICT, errorMsg));
			}
		}
		else
		{
			// Replace the current token with the device token, restoring it if the refresh fails
			final String prevToken = AccessTokenUtils.getCurrentToken();
			// The token swap happens before the GCM refresh so the refresh runs under the device
			// token. The caller is answered only from the refresh callback.
			AccessTokenUtils.updateCurrentToken(AccessTokenUtils.getDeviceToken());

			// Refresh the GCM cross reference
			GCMUtils.createGcmCrossReference(false, new VMob.ResultCallback<Void>()
			{
				@Override
				public void onSuccess(Void data)
				{
					if (callback != null)
					{
						callback.onSuccess(null);
					}
				}

				@Override
				public void onFailure(VMobException exception)
				{
					// Putting the consumer token back means a failed logout leaves isLoggedIn
					// true, exactly as before the call.
					AccessTokenUtils.updateCurrentToken(prevToken);
					if (callback != null)
					{
						callback.onFailure(exception);
					}
				}
			});
		}
	}

	@Override
	public boolean isLoggedIn()
	{
		String accessToken = AccessTokenUtils.getCurrentToken();
		// TextUtils.isEmpty is true for null, so equals is only reached with a non-null token. For
		// example, null or "" gives false, a token equal to the device token gives false, and any
		// other value gives true.
		return (!TextUtils.isEmpty(accessToken) && !accessToken.equals(AccessTokenUtils.getDeviceToken()));
	}

	@Override
	public void connectSocialAccount(SocialSource socialSource, String thirdPartyToken, boolean updateConsumerInfo,
									 VMob.ResultCallback<Void> callback)
	{
		// This and the calls below do no login check and change no stored token. They only build
		// the request and forward the caller's callback.
		Network.sendRequest(new SocialAccountConnectRequest(socialSource, thirdPartyToken, updateConsumerInfo), callback);
	}

	@Override
	public void disconnectSocialAccount(SocialSource socialSource, VMob.ResultCallback<Void> callback)
	{
		Network.sendRequest(new SocialAccountDisconnectRequest(socialSource), callback);
	}

	@Override
	public void changePassword(String currentPassword, String newPassword, VMob.ResultCallback<Void> callback)
	{
		Network.sendRequest(new PasswordChangeRequest(currentPassword, newPassword), callback);
	}

	@Override
	public void requestPasswordReset(String username, VMob.ResultCallback<Void> callback)
	{
		Network.sendRequest(new PasswordForgotRequest(username), callback);
	}

	@Override
	public void resetPassword(String verificationToken, String newPassword, VMob.ResultCallback<Void> callback)
	{
		Network.sendRequest(new PasswordResetRequest(verificationToken, newPassword), callback);
	}
}
