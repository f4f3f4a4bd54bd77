/*
 * Retrofit converter factory that hands every response body type to GsonResponseBodyConverter,
 * with one Gson shared across all converters.
 */
package com.alribex.network;

import com.google.gson.Gson;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * 先检查返回的 code 再解析 data（见 GsonResponseBodyConverter）
 */
public class ResponseConvertFactory extends Converter.Factory {
    private final Gson gson = new Gson();

    public static ResponseConvertFactory create() {
        return new ResponseConvertFactory();
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // The annotations and the Retrofit instance are not consulted; only the target type is
        // passed on.
        return new GsonResponseBodyConverter<>(gson, type);
    }
}
