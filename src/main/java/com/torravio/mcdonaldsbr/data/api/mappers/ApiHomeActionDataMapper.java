/*
 * Copies the action settings of a home item from the API shape to HomeActionData field by field.
 * These are the device-token, native-webview, force-register, shareable and value flags, plus the
 * link. It holds no state, so one instance can be reused for any number of items.
 */
package com.torravio.mcdonaldsbr.data.api.mappers;

import com.torravio.ggglib.mappers.ExternalClassToModelMapper;

import es.torravio.zeus.core.coupons.entities.home.HomeActionData;
import es.torravio.zeus.coupons.datasources.api.entities.home.ApiActionData;

public class ApiHomeActionDataMapper implements ExternalClassToModelMapper<ApiActionData, HomeActionData>{

    @Override public HomeActionData externalClassToModel(ApiActionData apiActionData) {
        HomeActionData actionData = new HomeActionData();
        actionData.setDeviceToken(apiActionData.isDeviceToken());
        actionData.setNativeWebView(apiActionData.isNativeWebView());
        actionData.setForceRegister(apiActionData.isForceRegister());
        actionData.setLink(apiActionData.getLink());
        actionData.setShareable(apiActionData.isShareable());
        actionData.setValue(apiActionData.isValue());

        return actionData;
    }
}
