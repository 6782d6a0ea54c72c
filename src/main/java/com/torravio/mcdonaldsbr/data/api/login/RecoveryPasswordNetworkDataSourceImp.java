/*
 * Requests a password recovery over the network. doRecoveryPassword passes the request to the API
 * service and runs the call through the shared executor, expecting an ApiGenericUserData body. The
 * injected generic response mapper then converts the outcome into a BusinessObject.
 */
package com.torravio.mcdonaldsbr.data.api.login;

import com.torravio.gggjavalib.business.model.BusinessObject;
import com.torravio.ggglib.network.executors.ApiServiceExecutor;
import com.torravio.ggglib.network.mappers.ApiGenericResponseMapper;
import com.torravio.ggglib.network.responses.ApiGenericResponse;
import com.torravio.mcdonaldsbr.data.api.entities.ApiGenericUserData;
import com.torravio.mcdonaldsbr.data.api.service.McDonaldsApiService;
import com.torravio.mcdonaldsbr.domain.entities.RecoveryPasswordRequest;
import com.torravio.mcdonaldsbr.repository.login.datasource.RecoveryPasswordNetworkDataSource;

public class RecoveryPasswordNetworkDataSourceImp implements RecoveryPasswordNetworkDataSource {

    private final ApiServiceExecutor serviceExecutor;
    private final McDonaldsApiService apiService;
    private final ApiGenericResponseMapper configResponseMapper;

    public RecoveryPasswordNetworkDataSourceImp(ApiServiceExecutor serviceExecutor, McDonaldsApiService apiService,
        ApiGenericResponseMapper configResponseMapper) {
        this.serviceExecutor = serviceExecutor;
        this.apiService = apiService;
        this.configResponseMapper = configResponseMapper;
    }

    /**
     * Returns a raw BusinessObject, so the payload type is set only by how the injected mapper was
     * built, and callers have to cast its data themselves.
     */
    @Override public BusinessObject doRecoveryPassword(RecoveryPasswordRequest recoveryPasswordRequest) {
        ApiGenericResponse apiGenericResponse =
            serviceExecutor.executeNetworkServiceConnection(ApiGenericUserData.class,
                apiService.recovery(recoveryPasswordRequest));
        return configResponseMapper.mapApiGenericResponseToBusiness(apiGenericResponse);
    }
}
