/*
 * A saved-card row that inflates its layout once and writes each property change straight into its
 * child views. A tap on the remove button is forwarded to whichever OnRemoveListener is set at
 * that moment.
 */
package br.com.prisavex.paymentmethods.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import br.com.prisavex.paymentmethods.ResourceIds
import kotlinx.android.synthetic.main.view_saved_credit_card.view.*

class SavedCardView @JvmOverloads constructor(context: Context,
                                               attrs: AttributeSet ) : FrameLayout(context, attrs) {


    // Read at click time, so it can be assigned after construction; while it is null a tap does
    // nothing.
    var onRemoveListener: OnRemoveListener? = null

    var nickName: String = ""
        set(nickName) {
            field = nickName
            txt_nick_name.text = nickName
        }

    var lastNumbers: String =""
        set(lastNumbers) {
            field = lastNumbers
            // The label prefixes the digits, so "1234" is shown as "Final 1234".
            txt_last_digits.text = "Final $lastNumbers"
        }

    // Holds a drawable resource id. The initial values of these fields are not pushed to the
    // views; the views change only when a setter runs.
    var imageBrand: Int = android.R.color.transparent
        set(brand) {
            field = brand
            img_brand.setImageResource(field)
        }

    init {
        // Runs before any setter can touch the child views, which exist only after inflation.
        View.inflate(context, ResourceIds.layout.view_saved_credit_card, this)

        btn_remove.setOnClickListener {
            onRemoveListener?.onRemove()
        }
    }

    interface OnRemoveListener {
        fun onRemove()
    }


}
