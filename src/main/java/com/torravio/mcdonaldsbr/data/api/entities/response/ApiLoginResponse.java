/*
 * Typed response whose payload is ApiLoginData, with every field inherited from the base class.
 */
package com.torravio.mcdonaldsbr.data.api.entities.response;

import com.torravio.mcdonaldsbr.data.api.entities.ApiLoginData;
import com.torravio.mcdonaldsbr.data.api.entities.base.BaseMcDonaldsApiResponse;

public class ApiLoginResponse extends BaseMcDonaldsApiResponse<ApiLoginData>{
}
