/*
 * Typed response for a delete call whose payload is ApiGenericUserData, relying on the base class
 * for every field.
 */
package com.torravio.mcdonaldsbr.data.api.entities.response;

import com.torravio.mcdonaldsbr.data.api.entities.ApiGenericUserData;
import com.torravio.mcdonaldsbr.data.api.entities.base.BaseMcDonaldsApiResponse;

public class ApiDeleteResponse extends BaseMcDonaldsApiResponse<ApiGenericUserData>{
}
