/*
 * Supplies the ActivateProductType from the activity's intent extras, falling back to Disney when
 * the extras or the value are missing or of another type.
 */
package br.com.prisavex.selfcare.features.activateProduct

import br.com.prisavex.design.dialogs.activateProduct.ActivateProductType

class ActivateProductTypeProvider(
    private val activity: ActivateProductActivity
) : () -> ActivateProductType {
    override fun invoke(): ActivateProductType =
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            activity.intent.extras?.getSerializable(
                "ACTIVATE_PRODUCT_TYPE",
                ActivateProductType::class.java
            ) ?: ActivateProductType.Disney
        } else {
            @Suppress("DEPRECATION")
            activity.intent.extras?.getSerializable("ACTIVATE_PRODUCT_TYPE") as? ActivateProductType
                ?: ActivateProductType.Disney
        }
}
