package x

import br.com.prisavex.design.error.ErrorComponent
import br.com.prisavex.models.store.prePaid.detail.models.response.ProductDetailResponse

/** What the recurrent-recharge replacement screen shows: loading, the products to pick or an error. */
sealed class ReplaceBuyRecurrentState {
    object Loading : ReplaceBuyRecurrentState()

    data class Success(
        val basicProducts: List<ProductDetailResponse>,
        val comboProducts: List<ProductDetailResponse>,
        val oldProduct: ProductSelected,
    ) : ReplaceBuyRecurrentState()

    data class Error(val errorType: ErrorComponent.ErrorType) : ReplaceBuyRecurrentState()
}
