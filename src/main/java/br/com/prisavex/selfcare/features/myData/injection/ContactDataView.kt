/*
 * Lists the screen operations the contact-data presenter calls: picking one of three forms,
 * setting the input limit, toggling save, showing errors and loading, showing or hiding content by
 * access mode, and tracking pages by string resource id.
 */
package br.com.prisavex.selfcare.features.myData.injection

import androidx.annotation.StringRes
import br.com.prisavex.selfcare.data.model2.ContactInfo
import br.com.prisavex.selfcare.util.SupportTypes

interface ContactDataView {
    fun setMaxLength(maxLength: Int)
    fun showCellphoneForm(contactData: ContactInfo?)
    fun showContactType(contactType: SupportTypes.ContactChannel?)
    fun showCpf(cpf: String)
    fun showError(error: Throwable)
    fun hideContent()
    fun trackPage(@StringRes resId: Int)
    fun showMailForm(contactData: ContactInfo?)
    fun showEmptyError()
    fun showPhoneForm(contactData: ContactInfo?)
    fun hideFieldError()
    fun showFieldError()
    fun enableSave()
    fun disableSave()
    fun showContent()
    fun showLoading()
    fun hideLoading()
}
