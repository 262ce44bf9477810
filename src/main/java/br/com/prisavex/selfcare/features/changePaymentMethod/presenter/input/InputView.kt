package br.com.prisavex.selfcare.features.changePaymentMethod.presenter.input

/**
 * Field errors of the debit registration form (agency, account, their digits and the CPF).
 */
interface InputView {
    fun showEmptyAgencyError()
    fun showEmptyAccountError()
    fun showEmptyCpfError()
    fun showInvalidCpfError()
    fun showEmptyAgencyDigitError()
    fun showEmptyAccountDigitError()
    fun clearAgencyError()
    fun clearAccountError()
    fun clearCpfError()
    fun clearAgencySecondField()
    fun showAgencyFirstError()
    fun clearAgencyFirstField()
    fun clearAccountFirstField()
}
