/*
 * Wraps the converter Retrofit would pick next for a type, so a body declaring zero length becomes
 * null instead of reaching that converter, such as Gson.
 */
package com.yy.yinfu.http.converter;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

public class NullOnEmptyConverterFactory extends Converter.Factory {

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        final Converter<ResponseBody, ?> delegate = retrofit.nextResponseBodyConverter(this, type, annotations);
        return new Converter<ResponseBody, Object>() {
            @Override
            public Object convert(ResponseBody value) throws IOException {
                // contentLength is -1 when unknown, so only an explicit zero becomes null.
                if (value.contentLength() == 0) return null;
                return delegate.convert(value);
            }
        };
    }

    public static NullOnEmptyConverterFactory create() {
        return new NullOnEmptyConverterFactory();
    }
}
