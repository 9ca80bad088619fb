/*
 * Supplies Retrofit with a converter that turns a response body into a String through
 * FileResponseBodyConverter, handing it a save path that is fixed when the factory is built.
 */
package com.caltarel.meishi.data.net.api.builder;

import com.caltarel.meishi.common.MeiShiJ;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

public class FileDownloadConverterFactory extends Converter.Factory {
    public static FileDownloadConverterFactory create() {
        // The timestamp is taken once here, so every response converted through one factory gets
        // the same path.
        return new FileDownloadConverterFactory(MeiShiJ.getInstance().getFilePath() + "/" + System.currentTimeMillis());
    }

    public static FileDownloadConverterFactory create(String savePath) {
        return new FileDownloadConverterFactory(savePath);
    }

    private String savePath;

    private FileDownloadConverterFactory(String savePath) {
        this.savePath = savePath;
    }

    @Override
    public Converter<ResponseBody, String> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // Returned for every response type, so Retrofit hands the body to this converter whenever
        // this factory is asked before the others.
        return new FileResponseBodyConverter(savePath);
    }
}
