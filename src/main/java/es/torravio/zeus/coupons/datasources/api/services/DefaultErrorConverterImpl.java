/*
 * Adapts a RetrofitErrorConverter, built once from the Retrofit instance and error class, to the
 * ErrorConverter interface so an error ResponseBody can be turned into the given error type.
 */
package es.torravio.zeus.coupons.datasources.api.services;

import com.torravio.ggglib.network.converters.ErrorConverter;
import com.torravio.ggglib.network.converters.RetrofitErrorConverter;

import java.io.IOException;

import okhttp3.ResponseBody;
import retrofit2.Retrofit;

public class DefaultErrorConverterImpl<ErrorResponse> implements ErrorConverter<ErrorResponse, ResponseBody> {

  RetrofitErrorConverter retrofitErrorConverter;

  public DefaultErrorConverterImpl(Retrofit retrofit, Class<ErrorResponse> errorResponseClass) {
    retrofitErrorConverter = new RetrofitErrorConverter(retrofit, errorResponseClass);
  }

  @Override
  public ErrorResponse convert(ResponseBody value) throws IOException {
    // The field is declared with the raw type, so its result must be cast, and the cast is
    // unchecked.
    return (ErrorResponse) retrofitErrorConverter.convert(value);
  }
}
