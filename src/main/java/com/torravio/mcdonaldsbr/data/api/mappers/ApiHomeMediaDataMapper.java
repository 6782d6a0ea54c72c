/*
 * Copies the media description of a home item from the API shape into a new HomeMediaData: its id,
 * width, height, type and media URL. It keeps no state and does no conversion or validation on the
 * values.
 */
package com.torravio.mcdonaldsbr.data.api.mappers;

import com.torravio.ggglib.mappers.ExternalClassToModelMapper;

import es.torravio.zeus.core.coupons.entities.home.HomeMediaData;
import es.torravio.zeus.coupons.datasources.api.entities.home.ApiMediaData;

public class ApiHomeMediaDataMapper implements ExternalClassToModelMapper<ApiMediaData, HomeMediaData>{

    @Override public HomeMediaData externalClassToModel(ApiMediaData apiMediaData) {
        HomeMediaData mediaData = new HomeMediaData();
        mediaData.setId(apiMediaData.getId());
        mediaData.setHeight(apiMediaData.getHeight());
        mediaData.setMediaUrl(apiMediaData.getMediaUrl());
        mediaData.setType(apiMediaData.getType());
        mediaData.setWidth(apiMediaData.getWidth());

        return mediaData;
    }
}
