package br.com.prisavex.paymentmethods.feature.multiplecards

import br.com.prisavex.core.business.remoteconfig.MODEL_TYPE
import java.math.BigDecimal
import x.ConfigLookup

class MinCardPaymentLambda(private val presenter: MultipleCreditCardPresenterImpl): ()-> BigDecimal{

    /**
     * Reads the minimum from the config model for the presenter's current service group on every
     * call.
     */
    override fun invoke(): BigDecimal {
        val configModel = ConfigLookup.getConfigModel(presenter.serviceGroup, MODEL_TYPE.CONFIGMODEL)
        // The remote config holds the minimum as text; it is read as a Float before becoming a BigDecimal
        return BigDecimal(configModel.minCardPayment.toFloat().toString())
    }
}
