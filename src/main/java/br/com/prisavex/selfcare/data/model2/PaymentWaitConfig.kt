/*
 * Holds the number of days to wait for payment processing, which is 0 when the key is absent.
 */
package br.com.prisavex.selfcare.data.model2

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class PaymentWaitConfig : Serializable {
    @SerializedName("daysToWaitPaymentProcess")
    val daysToWaitPaymentProcess: Int = 0

}
