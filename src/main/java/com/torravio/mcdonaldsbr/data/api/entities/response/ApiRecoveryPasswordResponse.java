/*
 * Typed response for password recovery, carrying ApiGenericUserData as its payload and adding
 * nothing to the base.
 */
package com.torravio.mcdonaldsbr.data.api.entities.response;

import com.torravio.mcdonaldsbr.data.api.entities.ApiGenericUserData;
import com.torravio.mcdonaldsbr.data.api.entities.base.BaseMcDonaldsApiResponse;

public class ApiRecoveryPasswordResponse extends BaseMcDonaldsApiResponse<ApiGenericUserData>{
  
}
