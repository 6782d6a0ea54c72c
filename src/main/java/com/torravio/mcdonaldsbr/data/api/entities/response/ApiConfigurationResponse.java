/*
 * Binds the shared API response base to an ApiConfiguration payload, adding no members.
 */
package com.torravio.mcdonaldsbr.data.api.entities.response;

import com.torravio.mcdonaldsbr.data.api.entities.base.BaseMcDonaldsApiResponse;

public class ApiConfigurationResponse extends BaseMcDonaldsApiResponse<ApiConfiguration> {
}
