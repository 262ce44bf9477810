/*
 * Maps card brands to drawable icon ids and card-entry fields to hint string ids. A brand-name
 * string is uppercased and matched to a CardBrand. The brand is then looked up in the dark map
 * first when dark is requested, and otherwise in the normal map. Unknown, null or empty brands
 * yield the transparent color resource instead of an icon.
 */
package br.com.prisavex.paymentmethods.feature.creditcard.view

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import br.com.prisavex.paymentmethods.ResourceIds
import br.com.prisavex.paymentmethods.ui.view.CreditCardView
import java.util.Locale

object CardBrandResources {

    @DrawableRes
    fun getBrandIcon(brand: CardBrand?, dark: Boolean = false) = when {
        dark && darkBrandIcons.containsKey(brand) -> darkBrandIcons[brand]!!
        brandIcons.containsKey(brand) -> brandIcons[brand]!!
        else -> android.R.color.transparent
    }

    @DrawableRes
    fun getBrandIcon(brandName: String?, dark: Boolean = false) =
        when {
            // Null or empty names return transparent without trying any match.
            brandName.isNullOrEmpty() -> android.R.color.transparent
            else -> getBrandIcon(brandName?.toUpperCase(Locale.ROOT).let { name ->
                when (name) {
                    CardBrand.AMEX.name -> CardBrand.AMEX
                    CardBrand.DINERS.name -> CardBrand.DINERS
                    CardBrand.MASTERCARD.name -> CardBrand.MASTERCARD
                    CardBrand.VISA.name -> CardBrand.VISA
                    CardBrand.ELO.name -> CardBrand.ELO
                    CardBrand.HIPERCARD.name -> CardBrand.HIPERCARD
                    else -> null
                }
            }, dark)
        }

    /**
     * The when has no else branch, so it must cover every Field; adding a Field needs a hint here
     * before this compiles.
     */
    @StringRes
    internal fun getHintRes(field: CreditCardView.Field) = when (field) {
        CreditCardView.Field.CARD_NUMBER -> ResourceIds.string.hint_card_number
        CreditCardView.Field.CARDHOLDER_NAME -> ResourceIds.string.hint_holder_name
        CreditCardView.Field.EXPIRY_DATE -> ResourceIds.string.hint_expiry_date
        CreditCardView.Field.CVV -> ResourceIds.string.hint_cvv
    }

    private val brandIcons = BrandIconMap()

    // Dark variants exist only for some brands; the others fall back to brandIcons
    private val darkBrandIcons = DarkBrandIconMap()

    /**
     * Fills itself at construction with one icon for each of the six CardBrand constants, so the
     * normal lookup finds every brand.
     */
    private class BrandIconMap : HashMap<CardBrand, Int>() {
        init {
            put(CardBrand.AMEX, ResourceIds.drawable.ic_brand_amex)
            put(CardBrand.DINERS, ResourceIds.drawable.ic_brand_diners)
            put(CardBrand.MASTERCARD, ResourceIds.drawable.ic_brand_mastercard)
            put(CardBrand.VISA, ResourceIds.drawable.ic_brand_visa)
            put(CardBrand.ELO, ResourceIds.drawable.ic_brand_elo)
            put(CardBrand.HIPERCARD, ResourceIds.drawable.ic_brand_hipercard)
        }
    }

    /**
     * Holds only VISA and MASTERCARD, the only brands whose icon changes when dark is true.
     */
    private class DarkBrandIconMap : HashMap<CardBrand, Int>() {
        init {
            put(CardBrand.VISA, ResourceIds.drawable.ic_brand_visa_dark)
            put(CardBrand.MASTERCARD, ResourceIds.drawable.ic_brand_mastercard_dark)
        }
    }
}
