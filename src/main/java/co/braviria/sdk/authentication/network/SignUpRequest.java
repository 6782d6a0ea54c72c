/*
 * Builds the sign-up POST, whose endpoint is taken from the sign-up params' type. The verification
 * token goes in a header, and only the params, not the whole SignUpInfo, form the JSON body.
 */
package co.braviria.sdk.authentication.network;

import co.braviria.sdk.consumer.model.SignUpInfo;
import co.braviria.sdk.consumer.model.SignUpResponse;
import co.braviria.sdk.network.request.BaseRequest;
import co.braviria.sdk.network.request.GsonRequest;

public class SignUpRequest extends GsonRequest<SignUpResponse>
{
	public SignUpRequest(SignUpInfo signUpInfo)
	{
		// 1 = POST
		super(1, BaseRequest.API.CONSUMER, signUpInfo.getSignUpParams().getType().getEndPoint(), SignUpResponse.class, true);
		addHeader("x-vmob-verificationtoken", signUpInfo.getVerificationToken());
		setBody(mGson.toJson(signUpInfo.getSignUpParams()));
	}

	@Override
	public boolean needsAccessToken()
	{
		return true;
	}
}
