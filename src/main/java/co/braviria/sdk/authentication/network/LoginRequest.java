/*
 * Builds a POST to /logins on the consumer API. The verification token goes in a header and the
 * whole LoginInfo is serialised as the JSON body, sent without an access token.
 */
package co.braviria.sdk.authentication.network;

import co.braviria.sdk.consumer.model.LoginInfo;
import co.braviria.sdk.consumer.model.LoginResponse;
import co.braviria.sdk.network.request.BaseRequest;
import co.braviria.sdk.network.request.GsonRequest;

public class LoginRequest extends GsonRequest<LoginResponse>
{
	public LoginRequest(LoginInfo loginInfo)
	{
		// 1 = POST
		super(1, BaseRequest.API.CONSUMER, "/logins", LoginResponse.class, true);
		addHeader("x-vmob-verificationtoken", loginInfo.getVerificationToken());
		setBody(mGson.toJson(loginInfo));
	}

	@Override
	public boolean needsAccessToken()
	{
		return false;
	}
}
