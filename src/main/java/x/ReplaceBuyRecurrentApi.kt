package x

import br.com.prisavex.models.store.prePaid.detail.models.response.ProductDetailResponse
import com.google.gson.GsonBuilder
import common.Product
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/** The recurrent-recharge replacement's calls, at {selfcare.api.url}api/replace/recurrent/. */
interface ReplaceBuyRecurrentApi {

    @GET("replace/recurrent/products")
    suspend fun getProducts(): ReplaceProducts

    @POST("replace/recurrent/protocol")
    suspend fun requestProtocol(): ReplaceProtocol

    @POST("replace/recurrent/buy")
    suspend fun buyReplace(@Body request: ReplaceBuyRequest): ReplaceProtocol

    /** The products that may replace the current recurrent recharge, and the current one. */
    data class ReplaceProducts(
        val basicProducts: List<ProductDetailResponse>?,
        val comboProducts: List<ProductDetailResponse>?,
        val currentProduct: Product?,
    )

    data class ReplaceProtocol(val protocol: String?, val success: Boolean?)

    data class ReplaceBuyRequest(val product: Product, val protocol: String)

    companion object {
        fun create(): ReplaceBuyRecurrentApi = Retrofit.Builder()
            .baseUrl(System.getProperty("selfcare.api.url", "http://127.0.0.1:8089/") + "api/")
            .client(OkHttpClient())
            .addConverterFactory(GsonConverterFactory.create(GsonBuilder().create()))
            .build()
            .create(ReplaceBuyRecurrentApi::class.java)
    }
}
