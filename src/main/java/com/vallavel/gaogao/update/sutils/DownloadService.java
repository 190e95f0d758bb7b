/*
 * A Retrofit GET that takes its URL per call and streams the response body instead of buffering
 * all of it in memory.
 */
package com.vallavel.gaogao.update.sutils;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface DownloadService {

    @Streaming
    @GET
    Call<ResponseBody> downloadWithDynamicUrl(@Url String fileUrl);
}
