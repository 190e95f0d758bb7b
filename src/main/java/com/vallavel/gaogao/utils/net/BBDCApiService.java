/*
 * Retrofit service: one GET to loadLexisList.action with word and strict query parameters,
 * emitting IResp through an Observable.
 */
package com.vallavel.gaogao.utils.net;

import com.torverio.base.net.IResp;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface BBDCApiService {
    @GET("loadLexisList.action")
    Observable<IResp<Object>> loadLexisList(@Query("word") String word, @Query("strict") String strict);

}
