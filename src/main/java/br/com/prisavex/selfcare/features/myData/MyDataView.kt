/*
 * Lists what the My Data presenter can ask its screen to show: loading state, errors and retry,
 * the user, account fields, equipment, the contact dialog and data, prepaid status and the CPF
 * prompt. Most field methods take a showData flag. The presenter sets it true in SHOW or TDA mode
 * and false otherwise, and passes the same value to every field.
 */
package br.com.prisavex.selfcare.features.myData

import br.com.prisavex.selfcare.data.model.EquipmentInfo
import br.com.prisavex.selfcare.data.model2.ContactInfo
import br.com.prisavex.selfcare.model.Address
import br.com.prisavex.selfcare.model.UserSession
import br.com.prisavex.selfcare.util.SupportTypes

interface MyDataView {
    fun showUser(user: UserSession?)
    fun showLoading()
    fun hideLoading()
    /**
     * The presenter passes the contact email here, or empty when there is none.
     */
    fun showAccountId(cpf: String, showData: Boolean)
    fun showError(throwable: Throwable)

    fun showRetry()
    fun showEquipments(equipments: List<EquipmentInfo>)
    fun showMobilePhone(phone: String, showData: Boolean)

    fun showContactDialog()
    fun showContactData(res: SupportTypes.ContactChannel, customerData: ContactInfo?)
    fun showResidentialPhone(phone: String, showData: Boolean)
    fun showEmail(email: String, showData: Boolean)
    fun showProfileCode(profileCode: String, showData: Boolean)
    fun showInstallation(installation: Address, isPrepaid: Boolean, showData: Boolean)
    fun showPrepaid(isPrepaid: Boolean)
    fun showBilling(billing: Address, showData: Boolean)
    fun showCpf(cpf: String)
}
