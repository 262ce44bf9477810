package x

import retrofit2.http.GET
import retrofit2.http.Query
import rx.Observable

/** The search of programmes and channels: the sections that match the query. */
interface SearchApi {
    @GET("search")
    fun search(@Query("query") query: String): Observable<List<SearchResult>>
}
