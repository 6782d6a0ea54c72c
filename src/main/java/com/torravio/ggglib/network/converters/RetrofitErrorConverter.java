package com.torravio.ggglib.network.converters;

import java.io.IOException;
import java.lang.annotation.Annotation;

import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Converts an error body with the converter that the Retrofit instance has for the error class.
 */
public class RetrofitErrorConverter {

    private final Converter<ResponseBody, ?> converter;

    public RetrofitErrorConverter(Retrofit retrofit, Class<?> errorResponseClass) {
        this.converter = retrofit.responseBodyConverter(errorResponseClass, new Annotation[0]);
    }

    public Object convert(ResponseBody value) throws IOException {
        return converter.convert(value);
    }
}
