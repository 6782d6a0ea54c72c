/*
 * Typed response whose payload is an ApiUser, with all envelope fields coming from the base class.
 */
package com.torravio.mcdonaldsbr.data.api.entities.response;

import com.torravio.mcdonaldsbr.data.api.entities.base.BaseMcDonaldsApiResponse;
import com.torravio.mcdonaldsbr.data.api.entities.request.ApiUser;

public class ApiUserResponse extends BaseMcDonaldsApiResponse<ApiUser> {
}
