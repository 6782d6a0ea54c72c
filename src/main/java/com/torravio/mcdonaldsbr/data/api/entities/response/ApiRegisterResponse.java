/*
 * Typed response whose payload is ApiRegisterData, the model holding an id and a push flag.
 */
package com.torravio.mcdonaldsbr.data.api.entities.response;

import com.torravio.mcdonaldsbr.data.api.entities.ApiRegisterData;
import com.torravio.mcdonaldsbr.data.api.entities.base.BaseMcDonaldsApiResponse;

public class ApiRegisterResponse extends BaseMcDonaldsApiResponse<ApiRegisterData> {
}
