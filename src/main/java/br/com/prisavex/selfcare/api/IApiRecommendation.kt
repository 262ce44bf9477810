/*
 * Fetches tiles from a URL supplied at call time and parses the reply into a list of ApiTile
 * items.
 */
package br.com.prisavex.selfcare.api

import br.com.prisavex.selfcare.data.model.ApiTile
import rx.Observable
import retrofit2.http.GET
import retrofit2.http.Url

/**
 * Services for Recommendation API.
 */

interface IApiRecommendation {

  @GET
  fun getServiceLink(@Url url: String): Observable<List<ApiTile>>
}
