package com.sydelio.millheater.http.fastjson;

import com.alibaba.fastjson.JSON;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Retrofit converter: a String response is handed on as the raw body (callers parse it), other
 * types are parsed with fastjson; a String argument is sent as it is, other objects as JSON.
 */
public class FastJsonConvertFactory extends Converter.Factory {
    private static final MediaType MEDIA_JSON = MediaType.parse("application/json; charset=UTF-8");

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        if (type == String.class) {
            return (Converter<ResponseBody, String>) ResponseBody::string;
        }
        return (Converter<ResponseBody, Object>) body -> JSON.parseObject(body.string(), type);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
        if (type == RequestBody.class) {
            return null;
        }
        return (Converter<Object, RequestBody>) value -> RequestBody.create(MEDIA_JSON, value instanceof String ? (String) value : JSON.toJSONString(value));
    }
}
