package x

import android.content.Context
import br.com.prisavex.selfcare.analytics.EventTracker
import com.google.gson.GsonBuilder
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/** Module of the search screen: holds the screen and builds its presenter, which asks {selfcare.api.url}api/search. */
class SearchModule(private val screen: SearchScreen) {

    fun provideApi(): SearchApi = Retrofit.Builder()
        .baseUrl(System.getProperty("selfcare.api.url", "http://127.0.0.1:8089/") + "api/")
        .client(OkHttpClient())
        .addConverterFactory(GsonConverterFactory.create(GsonBuilder().create()))
        .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
        .build()
        .create(SearchApi::class.java)

    fun providePresenter(context: Context, api: SearchApi, analytics: EventTracker): SearchPresenter =
        SearchPresenterImpl(screen, api, context.getSharedPreferences("search", Context.MODE_PRIVATE), analytics)
}
