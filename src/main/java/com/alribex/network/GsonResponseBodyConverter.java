/*
 * Turns a Retrofit response body into the requested type T, after first checking a status code in
 * a JSON envelope. The body is read once as a string and parsed as HttpResult. If that throws,
 * HttpResults is tried. If that path throws anything other than a RequestCodeException,
 * HttpTwoResult is tried. Whichever envelope is read has its code compared with 200: any other
 * code becomes a RequestCodeException, and code 1002 is also passed to the RxJava global error
 * handler before being thrown. Only on 200 is the same string parsed again into the target type.
 */
package com.alribex.network;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.socks.library.KLog;

import io.reactivex.plugins.RxJavaPlugins;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public class GsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
    private final Gson gson;
    private final Type type;



    GsonResponseBodyConverter(Gson gson, Type type) {
        this.gson = gson;
        this.type = type;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        // ResponseBody.string() consumes the stream, so the text is kept and reparsed by every
        // branch below.
        String response = value.string();
        HttpResult httpResult;
        try {
            httpResult = gson.fromJson(response, HttpResult.class);
        } catch (Exception e) {    //非HttpResult<T>格式  格式设置错误
            // Reached only when the body does not parse as HttpResult; the second envelope class
            // is tried against the same string.
            try {
                HttpResults httpResults = gson.fromJson(response, HttpResults.class);
                KLog.d("httpResult:"+httpResults.toString());
                // A 200 code means success; for example code 1002 logs, reports globally and then
                // throws, while code 500 only throws.
                if(httpResults.getCode()!=200){
                    KLog.d("send RxOnError:" );if (httpResults.getCode() == 1002){
                        //1002 同时交给全局错误处理
                        RxJavaPlugins.onError(new RequestCodeException(httpResults.getMsg(),httpResults.getCode()));
                    }
                    throw new RequestCodeException(httpResults.getMsg(),httpResults.getCode());

                }
                return gson.fromJson(response, type);
            } catch (Exception e2){
                // A status-code failure from the block above is rethrown unchanged, so only parse
                // failures fall through to the third envelope.
                if (e2 instanceof RequestCodeException) throw (RequestCodeException) e2;
                try {
                    HttpTwoResult httpTwoResult = gson.fromJson(response, HttpTwoResult.class);
                    KLog.d("HttpTwoResult:"+httpTwoResult.toString());
                    if(httpTwoResult.getCode()!= 200){
                        KLog.d("send RxOnError:" );if (httpTwoResult.getCode() == 1002){
                            RxJavaPlugins.onError(new RequestCodeException(httpTwoResult.getMsg(),httpTwoResult.getCode()));
                        }
                        throw new RequestCodeException(httpTwoResult.getMsg(),httpTwoResult.getCode());

                    }
                    return gson.fromJson(response, type);
                }catch (Exception e3){
                    if (e3 instanceof RequestCodeException) throw (RequestCodeException) e3;
                    KLog.d("jsonSyntaxException");
                    // Code 0 marks a body that no envelope, or the target type, could read; the
                    // raw body becomes the JSON error message.
                    throw new RequestCodeException(new JsonSyntaxException(response), 0);
                }

            }
        }
        // Gson returns null rather than throwing for an empty body, so that case is turned into
        // the same code 0 parse failure here.
        if (httpResult == null) throw new RequestCodeException(new JsonSyntaxException(response), 0);
        KLog.d("httpResult:"+httpResult.toString());
        if(httpResult.getCode()!=200){
            KLog.d("send RxOnError:" );if (httpResult.getCode() == 1002){
                RxJavaPlugins.onError(new RequestCodeException(httpResult.getMsg(),httpResult.getCode()));
            }
            // Unlike the fallback branches, this exception also carries the envelope's data.
            throw new RequestCodeException(httpResult.getMsg(),httpResult.getCode(),httpResult.getData());

        }
        return gson.fromJson(response, type);

    }
}
