/*
 * Specialises the library's generic response mapper for error bodies shaped as
 * McDonaldsApiErrorResponse, wrapping the result mapper passed to the constructor. The two
 * overrides supply the BusinessError for a server error body and for an exception response. That
 * error is what ends up in the returned BusinessObject.
 */
package com.torravio.mcdonaldsbr.data.api.mappers;

import com.torravio.gggjavalib.business.model.BusinessContentType;
import com.torravio.gggjavalib.business.model.BusinessError;
import com.torravio.ggglib.mappers.ExternalClassToModelMapper;
import com.torravio.ggglib.network.mappers.ApiGenericResponseMapper;
import com.torravio.ggglib.network.responses.ApiGenericExceptionResponse;
import com.torravio.mcdonaldsbr.data.api.entities.base.McDonaldsApiErrorResponse;

public class McDonaldsGenericResponseMapper<Model, Data>
    extends ApiGenericResponseMapper<Model, Data, McDonaldsApiErrorResponse> {

    public McDonaldsGenericResponseMapper(
        ExternalClassToModelMapper<Model, Data> responseMapper) {
        super(responseMapper);
    }

    @Override
    protected BusinessError createBusinessError(McDonaldsApiErrorResponse orchextraApiErrorResponse,
        Data result) {
        BusinessError businessError;

        // A present error body keeps its own numeric code and message, tagged as business-error
        // content. With no body, a generic KO instance with a fixed text is used instead.
        if (orchextraApiErrorResponse != null) {
            int businessErrorKey = orchextraApiErrorResponse.getCode();
            String message = orchextraApiErrorResponse.getMessage();
            businessError = new BusinessError(businessErrorKey, message, BusinessContentType.BUSINESS_ERROR_CONTENT);
        } else {
            businessError = BusinessError.createKoInstance("Empty error message");
        }

        return businessError;
    }

    @Override protected BusinessError onException(ApiGenericExceptionResponse exceptionResponse) {
        // Every exception-derived error carries the fixed key -222 and the exception content type.
        // The message is taken from the exception response's own business error, which must be
        // non-null.
        int businessErrorKey = -222;
        String message = exceptionResponse.getBusinessError().getMessage();
        BusinessError businessError =
            new BusinessError(businessErrorKey, message, BusinessContentType.EXCEPTION_CONTENT);

        return businessError;
    }
}
