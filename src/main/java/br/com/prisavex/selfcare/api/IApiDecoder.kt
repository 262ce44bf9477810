/*
 * Retrofit calls to a device reached directly on the local network: each one puts the given ip
 * into an absolute URL on port 8080, so the Retrofit base URL plays no part, and returns an RxJava
 * Observable of the parsed reply.
 */
package br.com.prisavex.selfcare.api

import br.com.prisavex.selfcare.data.model.HoldStatus
import br.com.prisavex.selfcare.data.model.RecordingList
import br.com.prisavex.selfcare.data.model.ResultStatus
import rx.Observable
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Decoder interface for devices API.
 */

interface IApiDecoder {

  @GET("http://{ip}:8080/tv/getTuned")
  fun channelDetail(@Path("ip") ip: String): Observable<Any>

  /**
   * Pages through recordings from start; Kotlin callers that omit max ask for 25 items.
   */
  @GET("http://{ip}:8080/dvr/getPlayList")
  fun getDvrListPlay(
    @Path("ip") ip: String,
    @Query("start") start: Int,
    @Query("max") max: Int = 25
  ): Observable<RecordingList>

  /**
   * The fixed playFrom=offset in the URL is sent along with uniqueId and offset, which is 0 unless
   * given.
   */
  @GET("http://{ip}:8080/dvr/play?playFrom=offset")
  fun getDvrPlayContent(
    @Path("ip") ip: String,
    @Query("uniqueId") uniqueId: Int,
    @Query("offset") offset: Int = 0
  ): Observable<ResultStatus>

  @GET("http://{ip}:8080/tv/tune")
  fun changeChannel(
    @Path("ip") ip: String,
    @Query("major") channelMajor: Int
  ): Observable<ResultStatus>

  @GET("http://{ip}:8080/remote/processKey")
  fun sendCommand(
    @Path("ip") ip: String,
    @Query("key") command: String
  ): Observable<HoldStatus>

  @GET("http://{ip}:8080/dvr/trickPlay?func=setSpeed")
  fun setSpeed(
    @Path("ip") ip: String,
    @Query("speed") speed: String
  ): Observable<ResultStatus>
}
