/*
 * Loads splash.json relative to the Retrofit base URL as an unparsed body.
 */
package br.com.prisavex.selfcare.api

import rx.Observable
import okhttp3.ResponseBody
import retrofit2.http.GET

interface IApiSplashAnimation {

  @GET("splash.json")
  fun getGetSplashAnimation(): Observable<ResponseBody>

}
