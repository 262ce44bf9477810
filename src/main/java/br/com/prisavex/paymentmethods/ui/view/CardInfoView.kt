/*
 * Inflates a card summary layout into itself and fills its labels from a CardInfo passed to
 * setCard. Brand and holder/digits text are always written. Amount, NSU and authorization number
 * are set and made visible only when present, and NSU and authorization number only when not
 * blank.
 */
package br.com.prisavex.paymentmethods.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import br.com.prisavex.paymentmethods.ResourceIds
import br.com.prisavex.paymentmethods.utils.formatCurrency
import kotlinx.android.synthetic.main.item_card_info.view.*

class CardInfoView constructor(context: Context,
                               attrs: AttributeSet? = null,
                               defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        // Passing this as the root attaches the layout to this view, so the synthetic view
        // properties used in setCard find their children here.
        View.inflate(context, ResourceIds.layout.item_card_info, this)
    }

    fun setCard(cardInfo: CardInfo) {
        card_info_flag_tv_name.text = cardInfo.brand.capitalize()
        // A null holder name becomes an empty string, so the format still receives both of its
        // arguments.
        card_info_digits_tv_value.text = context.getString(ResourceIds.string.card_info_digits_name_format, cardInfo.holderName ?: "", cardInfo.lastDigits)

        cardInfo.amount?.let {
            // The Float goes through its string form into BigDecimal, so 12.5f becomes "12.5" and
            // is shown as "R$ 12,50".
            card_info_tv_value.text = it.toString().toBigDecimal().formatCurrency()
            card_info_tv_value.visibility = View.VISIBLE
        }

        cardInfo.nsu?.let {nsu ->
            if (nsu.isNotBlank()){
                card_info_tv_nsu.text = card_info_tv_nsu.context.getString(ResourceIds.string.card_info_nsu_format, nsu)
                card_info_tv_nsu.visibility = View.VISIBLE
            }
        }

        cardInfo.authorizationNumber?.let {authorizationNumber ->
            if (authorizationNumber.isNotBlank()){
                card_info_tv_authorization_number.text = card_info_tv_authorization_number.context
                        .getString(ResourceIds.string.card_info_authorization_number_format, authorizationNumber)
                card_info_tv_authorization_number.visibility = View.VISIBLE
            }
        }
    }
}
