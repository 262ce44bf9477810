/*
 * Holds the credential choice for a screen and publishes a customer's credentials as two StateFlow
 * lists, phones and emails. fetchCredentials fills both lists, and selectCredential then marks one
 * item. Only one item is selected across both lists: the chosen item is flagged in its own list
 * and every item in the other list is cleared. Selection maps over the current lists, so
 * fetchCredentials must run first or nothing can be flagged.
 */
package br.com.prisavex.features.authenticator.toolbox.signup.ui.credential

import androidx.lifecycle.ViewModel
import br.com.prisavex.features.authenticator.toolbox.signatureSelection.data.CredentialItem
import br.com.prisavex.features.authenticator.toolbox.signatureSelection.data.CredentialItemKt
import br.com.prisavex.models.authentication.Credential
import br.com.prisavex.models.authentication.CustomerModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import x.RequestState as UiState

class CredentialSelectionViewModel : ViewModel() {

    private val _uiState = MutableStateFlow<UiState<List<Credential>>>(UiState.Idle)
    val uiState: StateFlow<UiState<List<Credential>>> = _uiState

    private val _credentialEmailItems = MutableStateFlow<List<CredentialItem>>(emptyList())
    val credentialEmailItems: StateFlow<List<CredentialItem>> = _credentialEmailItems

    private val _credentialCellphoneItems = MutableStateFlow<List<CredentialItem>>(emptyList())
    val credentialCellphoneItems: StateFlow<List<CredentialItem>> = _credentialCellphoneItems

    private val _selectedCredentialState = MutableStateFlow(false)
    val selectedCredentialState: StateFlow<Boolean> = _selectedCredentialState

    /**
     * Null until the first selectCredential call. It is written together with
     * selectedCredentialState, which becomes true at that point and is never set back to false in
     * this class.
     */
    var selectedCredential: CredentialItem? = null

    fun fetchCredentials(model: CustomerModel) {
        // Each call replaces both lists, so flags from an earlier selection are lost.
        _credentialCellphoneItems.value = CredentialItemKt.getPhoneCredentials(model)
        _credentialEmailItems.value = CredentialItemKt.getEmailCredentials(model)
    }

    fun selectCredential(item: CredentialItem) {
        // Any credential that is not an email is handled as a phone, so the item is matched
        // against the phone list.
        if (item.credential.isEmail())
            updateSelection(item, _credentialEmailItems, _credentialCellphoneItems)
        else updateSelection(item, _credentialCellphoneItems, _credentialEmailItems)
    }

    private fun updateSelection(
        selectedCredential: CredentialItem,
        selectedFlow: MutableStateFlow<List<CredentialItem>>,
        otherFlow: MutableStateFlow<List<CredentialItem>>
    ) {
        // Items are matched by id. For example, with ids [a, b, c] and b chosen, the flags become
        // [false, true, false]. If the id is not in the list, every flag is false.
        selectedFlow.value = setSelected(selectedFlow.value, selectedCredential)
        // Clearing the other list keeps at most one selected item across the two flows.
        otherFlow.value = clearSelection(otherFlow.value)
        this.selectedCredential = selectedCredential
        _selectedCredentialState.value = true
    }

    /**
     * Copying builds a new list, so the StateFlow emits. Choosing the same item again gives an
     * equal list, and StateFlow does not emit for an equal value.
     */
    private fun setSelected(list: List<CredentialItem>, item: CredentialItem): List<CredentialItem> =
        list.map { it.copy(isSelected = it.id == item.id) }

    private fun clearSelection(list: List<CredentialItem>): List<CredentialItem> =
        list.map { it.copy(isSelected = false) }
}
