package common

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import br.com.prisavex.design.error.ErrorComponent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import x.ReplaceBuyRecurrentApi

/** The replacement's confirmation: asks a protocol, then buys the new product under it. */
class ReplaceBuyRecurrentDetailViewModel(private val api: ReplaceBuyRecurrentApi) : ViewModel() {

    private val mutableState = MutableStateFlow<ReplaceBuyRecurrentDetailState>(ReplaceBuyRecurrentDetailState.Loading)

    val state: Flow<ReplaceBuyRecurrentDetailState> = mutableState

    fun loadDetail() {
        mutableState.value = ReplaceBuyRecurrentDetailState.Content
    }

    fun requestProtocol() {
        viewModelScope.launch {
            mutableState.value = runCatching { api.requestProtocol() }.fold(
                onSuccess = { ReplaceBuyRecurrentDetailState.ShowProtocol(it.protocol.orEmpty()) },
                onFailure = { ReplaceBuyRecurrentDetailState.Error(ErrorComponent.ErrorType.fromThrowable(it)) },
            )
        }
    }

    /** A purchase the server refuses (success false) is a failure; one that fails to reach it, an error. */
    fun buyReplace(product: Product, protocol: String) {
        mutableState.value = ReplaceBuyRecurrentDetailState.Loading
        viewModelScope.launch {
            mutableState.value = runCatching { api.buyReplace(ReplaceBuyRecurrentApi.ReplaceBuyRequest(product, protocol)) }.fold(
                onSuccess = {
                    if (it.success == true) ReplaceBuyRecurrentDetailState.Success(it.protocol ?: protocol)
                    else ReplaceBuyRecurrentDetailState.Failure
                },
                onFailure = { ReplaceBuyRecurrentDetailState.Error(ErrorComponent.ErrorType.fromThrowable(it)) },
            )
        }
    }
}
