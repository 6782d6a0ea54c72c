/*
 * Turns the API home feed into domain HomeData items, one per input entry and in the same order.
 * Scalar fields are copied directly. The nested actions and media containers are handed to
 * ApiHomeActionDataMapper and ApiHomeMediaDataMapper.
 */
package com.torravio.mcdonaldsbr.data.api.mappers;

import com.torravio.ggglib.mappers.ExternalClassToModelMapper;

import es.torravio.zeus.core.coupons.entities.home.HomeData;
import es.torravio.zeus.coupons.datasources.api.entities.home.ApiActionData;
import es.torravio.zeus.coupons.datasources.api.entities.home.ApiHomeData;
import es.torravio.zeus.coupons.datasources.api.entities.home.ApiMediaData;

import java.util.ArrayList;
import java.util.List;

public class ApiHomeResponseMapper implements ExternalClassToModelMapper<List<ApiHomeData>, List<HomeData>>{

    private final ApiHomeMediaDataMapper apiHomeMediaResponseMapper;
    private final ApiHomeActionDataMapper apiActionResponseMapper;

    public ApiHomeResponseMapper(ApiHomeMediaDataMapper apiHomeMediaResponseMapper,
        ApiHomeActionDataMapper apiActionResponseMapper) {
        this.apiHomeMediaResponseMapper = apiHomeMediaResponseMapper;
        this.apiActionResponseMapper = apiActionResponseMapper;
    }

    @Override public List<HomeData> externalClassToModel(List<ApiHomeData> homeDataList) {
        List<HomeData> list = new ArrayList<>();

        // The input list must be non-null; an empty list gives an empty result.
        for(ApiHomeData apiHomeData : homeDataList){
            HomeData homeData = new HomeData();
            homeData.setType(apiHomeData.getType());
            homeData.setLayout(apiHomeData.getLayout());
            homeData.setImportant(apiHomeData.isImportant());
            homeData.setId(apiHomeData.getId());
            homeData.setFullTicket(apiHomeData.isFullTicket());
            homeData.setMediaUrlFullTicket(apiHomeData.getMediaUrlFullTicket());

            // Only the first action is mapped: with three entries in the data list, entries two
            // and three are dropped. A missing container or an empty list leaves the action unset.
            // Once the container exists, its data list must be non-null.
            if(apiHomeData.getActions() != null && apiHomeData.getActions().getData().size() > 0){
                homeData.setAction(apiActionResponseMapper.externalClassToModel((ApiActionData) apiHomeData.getActions().getData().get(0)));
            }

            // Media follows the same first-entry rule as actions.
            if(apiHomeData.getMedia() != null && apiHomeData.getMedia().getData().size() > 0){
                homeData.setMedia(apiHomeMediaResponseMapper.externalClassToModel((ApiMediaData) apiHomeData.getMedia().getData().get(0)));
            }

            list.add(homeData);
        }

        return list;
    }
}
