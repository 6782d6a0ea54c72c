/*
 * Binds BaseApiResponse to ApiCouponCluster through a concrete, non-generic subclass.
 */
package com.torravio.mcdonaldsbr.data.api.entities.response.coupons.clusters

import com.torravio.mcdonaldsbr.data.api.entities.base.BaseApiResponse

class ApiCouponClusterResponse : BaseApiResponse<ApiCouponCluster>()
