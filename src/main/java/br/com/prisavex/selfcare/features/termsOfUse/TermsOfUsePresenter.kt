/*
 * Actions the terms screen calls: load the terms, then release pending work.
 */
package br.com.prisavex.selfcare.features.termsOfUse

interface TermsOfUsePresenter {

	fun loadTerms()

	fun dispose()

}
