/*
 * Retrofit converter factory that turns any response body into the requested type with fastjson,
 * whatever the annotations.
 */
package com.caltarel.meishi.data.net.api.builder;

import com.alibaba.fastjson.JSON;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Parses reply bodies with fastjson, so the entities' {@code @JSONField} names apply. A String
 * result gets the body text itself; an empty body gives null.
 */
public class FastJsonConverterFactory extends Converter.Factory {

    public static FastJsonConverterFactory create() {
        return new FastJsonConverterFactory();
    }

    private FastJsonConverterFactory() {
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(final Type type, Annotation[] annotations, Retrofit retrofit) {
        return new Converter<ResponseBody, Object>() {
            @Override
            public Object convert(ResponseBody value) throws IOException {
                try {
                    String text = value.string();
                    // The String check runs before the blank check. A body of two spaces therefore
                    // gives "  " for a String result and null for any other type.
                    if (type == String.class) {
                        return text;
                    }
                    if (text == null || text.trim().isEmpty()) {
                        return null;
                    }
                    return JSON.parseObject(text, type);
                } finally {
                    value.close();
                }
            }
        };
    }
}
