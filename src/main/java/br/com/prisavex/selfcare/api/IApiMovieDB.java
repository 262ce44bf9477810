/*
 * Declares a movie search by name and a lookup of a movie's videos by numeric id, both GET calls
 * returning Observables, with the API key passed as the api_key query parameter.
 */
package br.com.prisavex.selfcare.api;

import br.com.prisavex.selfcare.data.model.IdResultList;
import br.com.prisavex.selfcare.data.model.KeyResultList;

import rx.Observable;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface IApiMovieDB {

    @GET("search/movie")
    Observable<IdResultList> searchMovie(@Query("api_key") String apiKey, @Query("language") String language,
                                  @Query("query") String movieName);

    @GET("movie/{movieId}/videos")
    Observable<KeyResultList> getVideo(@Path("movieId") int movieId, @Query("api_key") String apiKey);
}
