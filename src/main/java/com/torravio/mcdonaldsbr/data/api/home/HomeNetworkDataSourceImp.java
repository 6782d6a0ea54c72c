/*
 * Fetches the home feed from the remote API. getHomeData runs the service call through the shared
 * executor, which wraps the raw outcome in an ApiGenericResponse. The injected response mapper
 * then turns that into a BusinessObject holding either the HomeData items or an error.
 */
package com.torravio.mcdonaldsbr.data.api.home;

import com.torravio.gggjavalib.business.model.BusinessObject;
import com.torravio.ggglib.network.executors.ApiServiceExecutor;
import com.torravio.ggglib.network.mappers.ApiGenericResponseMapper;
import com.torravio.ggglib.network.responses.ApiGenericResponse;
import com.torravio.mcdonaldsbr.data.api.service.McDonaldsApiService;
import com.torravio.mcdonaldsbr.repository.home.datasources.HomeNetworkDataSource;

import es.torravio.zeus.core.coupons.entities.home.HomeData;

import java.util.List;

public class HomeNetworkDataSourceImp implements HomeNetworkDataSource{

    private final ApiServiceExecutor      serviceExecutor;
    private final McDonaldsApiService        apiService;
    private final ApiGenericResponseMapper   responseMapper;

    public HomeNetworkDataSourceImp(ApiServiceExecutor serviceExecutor, McDonaldsApiService apiService,
        ApiGenericResponseMapper responseMapper) {
        this.serviceExecutor = serviceExecutor;
        this.apiService = apiService;
        this.responseMapper = responseMapper;
    }

    @Override public BusinessObject<List<HomeData>> getHomeData(int widthDevice) {

        // The executor is told to expect a raw List. The second argument to the service is half
        // the width by integer division, so a width of 1081 gives 540.
        ApiGenericResponse apiGenericResponse = serviceExecutor.executeNetworkServiceConnection(List.class,
            apiService.getHomeData(widthDevice, widthDevice / 2));
        return responseMapper.mapApiGenericResponseToBusiness(apiGenericResponse);
    }
}
