/*
 * Typed response for logging out, carrying ApiGenericUserData through the base class and declaring
 * nothing itself.
 */
package com.torravio.mcdonaldsbr.data.api.entities.response;

import com.torravio.mcdonaldsbr.data.api.entities.ApiGenericUserData;
import com.torravio.mcdonaldsbr.data.api.entities.base.BaseMcDonaldsApiResponse;

public class ApiLogOutResponse extends BaseMcDonaldsApiResponse<ApiGenericUserData>{}
