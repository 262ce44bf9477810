/*
 * Callbacks the terms presenter drives: loading state, rendered HTML, or errors.
 */
package br.com.prisavex.selfcare.features.termsOfUse

interface TermsOfUseView {

	fun showHtml(html: String)

	fun showError(error: Throwable)

	fun showLoading()

	fun hideLoading()

}
