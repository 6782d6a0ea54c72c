/*
 * Backs the login repository with network calls. Both operations hand an API service call to the
 * shared executor and turn the resulting ApiGenericResponse into a BusinessObject. doLogin leaves
 * that conversion to the injected generic response mapper. saveUser converts the profile both ways
 * with ApiUserMapper and builds the OK or KO result itself.
 */
package com.torravio.mcdonaldsbr.data.api.login;

import com.torravio.gggjavalib.business.model.BusinessError;
import com.torravio.gggjavalib.business.model.BusinessObject;
import com.torravio.ggglib.network.executors.ApiServiceExecutor;
import com.torravio.ggglib.network.mappers.ApiGenericResponseMapper;
import com.torravio.ggglib.network.responses.ApiGenericResponse;
import com.torravio.mcdonaldsbr.data.api.entities.ApiLoginData;
import com.torravio.mcdonaldsbr.data.api.entities.base.McDonaldsApiErrorResponse;
import com.torravio.mcdonaldsbr.data.api.entities.request.ApiUser;
import com.torravio.mcdonaldsbr.data.api.mappers.ApiUserMapper;
import com.torravio.mcdonaldsbr.data.api.service.McDonaldsApiService;
import com.torravio.mcdonaldsbr.domain.entities.LoginRequest;
import com.torravio.mcdonaldsbr.domain.entities.LoginResponse;
import com.torravio.mcdonaldsbr.domain.entities.user.User;
import com.torravio.mcdonaldsbr.repository.login.datasource.LoginNetworkDataSource;

public class LoginNetworkDataSourceImp implements LoginNetworkDataSource {

    private final ApiServiceExecutor serviceExecutor;
    private final McDonaldsApiService   apiService;
    private final ApiGenericResponseMapper     configResponseMapper;
    private final ApiUserMapper                userApiUserResponseMapper;

    public LoginNetworkDataSourceImp(ApiServiceExecutor serviceExecutor, McDonaldsApiService apiService,
        ApiGenericResponseMapper configResponseMapper, ApiUserMapper userApiUserResponseMapper) {
        this.serviceExecutor = serviceExecutor;
        this.apiService = apiService;
        this.configResponseMapper = configResponseMapper;
        this.userApiUserResponseMapper = userApiUserResponseMapper;
    }

    @Override
    public BusinessObject<LoginResponse> doLogin(LoginRequest loginRequest) {
        // The request goes to the API service as given, and the generic mapper decides between a
        // LoginResponse payload and an error.
        ApiGenericResponse apiGenericResponse = serviceExecutor.executeNetworkServiceConnection(ApiLoginData.class,
            apiService.login(loginRequest));
        return configResponseMapper.mapApiGenericResponseToBusiness(apiGenericResponse);
    }

    @Override public BusinessObject<User> saveUser(User user) {
        BusinessObject<User> responseBusinessObject;
        // The domain user is converted to the request shape first, because the edit-profile call
        // takes an ApiUser.
        ApiUser userExternalClass = userApiUserResponseMapper.modelToExternalClass(user);

        ApiGenericResponse apiGenericResponse = serviceExecutor.executeNetworkServiceConnection(ApiLoginData.class,
            apiService.editProfile(userExternalClass));
        // A non-null result marks success. The payload is read back as an ApiUser and mapped to
        // the domain User, paired with an OK error object.
        if (apiGenericResponse.getResult() != null) {

            User userModel = userApiUserResponseMapper.externalClassToModel((ApiUser)apiGenericResponse.getResult());
            responseBusinessObject = new BusinessObject<>(userModel, BusinessError.createOKInstance());

        } else {
            // With no result, the error body is expected to be a McDonaldsApiErrorResponse and
            // only its message is kept. Its code is dropped, so callers see a plain KO instance.
            McDonaldsApiErrorResponse error = (McDonaldsApiErrorResponse) apiGenericResponse.getBusinessError();
            String errorMessage = error.getMessage();
            responseBusinessObject = new BusinessObject<>(null, BusinessError.createKoInstance(errorMessage));
        }

        return responseBusinessObject;
    }
}
