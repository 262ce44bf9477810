package x

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import br.com.prisavex.design.error.ErrorComponent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/** Loads the products that may replace the subscriber's recurrent recharge. */
class ReplaceBuyRecurrentViewModel(private val api: ReplaceBuyRecurrentApi) : ViewModel() {

    private val state = MutableStateFlow<ReplaceBuyRecurrentState>(ReplaceBuyRecurrentState.Loading)

    fun uiState(): Flow<ReplaceBuyRecurrentState> = state

    /** Without a current recurrent recharge the replacement can't go on (middle-of-payment error). */
    fun loadProducts() {
        state.value = ReplaceBuyRecurrentState.Loading
        viewModelScope.launch {
            state.value = runCatching { api.getProducts() }.fold(
                onSuccess = { products ->
                    val current = products.currentProduct
                    if (current == null) {
                        ReplaceBuyRecurrentState.Error(ErrorComponent.ErrorType.ERROR_RECHARGE_MIDDLE_PAYMENT_REPLACE)
                    } else {
                        ReplaceBuyRecurrentState.Success(
                            products.basicProducts.orEmpty(), products.comboProducts.orEmpty(), current
                        )
                    }
                },
                onFailure = { ReplaceBuyRecurrentState.Error(ErrorComponent.ErrorType.fromThrowable(it)) },
            )
        }
    }
}
