/*
 * Returns the "ACTIVATE_PRODUCT_URL" extra from the activity's intent, or an empty string when
 * absent.
 */
package br.com.prisavex.selfcare.features.activateProduct

class ActivateProductUrlProvider(
    private val activity: ActivateProductActivity
) : () -> String {
    override fun invoke(): String = activity.intent.extras
        ?.getString("ACTIVATE_PRODUCT_URL")
        .orEmpty()
}
