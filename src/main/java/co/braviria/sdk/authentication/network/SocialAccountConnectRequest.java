/*
 * Builds a PUT to /consumers/socialconnection carrying the social source as a string, the
 * third-party token as "credential" and the update flag. It requires an access token.
 */
package co.braviria.sdk.authentication.network;

import co.braviria.sdk.consumer.model.SocialSource;
import co.braviria.sdk.network.request.BaseRequest;

public class SocialAccountConnectRequest extends BaseRequest<Void>
{
	public SocialAccountConnectRequest(SocialSource socialSource, String socialAccessToken,
									   boolean updateConsumerInfo)
	{
		// 2 = PUT
		super(2, BaseRequest.API.CONSUMER, "/consumers/socialconnection");
		addBodyParamAsString("social_source", socialSource);
		addBodyParam("credential", socialAccessToken);
		addBodyParam("updateConsumerInfo", updateConsumerInfo);
	}

	@Override
	public boolean needsAccessToken()
	{
		return true;
	}
}
