package br.com.prisavex.selfcare.features.store.prePaid.buyBasic.ui

import kotlin.jvm.functions.Function0


/**
 * Callback that hands url to the activity's loadUrl when invoked, then returns Unit,
 * so the caller gets completion but no value.
 */
internal class BuyBasicWebViewActivityOnCreate1(
    private val url: String?,
    private val activity: BuyBasicWebViewActivity
) : Function0<Unit> {
    companion object {
        // Shared counters whose parity decides the guard branches below
        private var counter = 0
        private var flag = 1
    }

    override fun invoke(): Unit {
        val i1 = counter + 85
        flag = i1 % 128
        loadPage()
        val result = Unit
        val i2 = counter + 49
        flag = i2 % 128
        if (i2 % 2 == 0) {
            val obj: Any? = null
            obj!!.hashCode()
        }
        return result
    }

    fun loadPage() {
        val i1 = counter + 21
        flag = i1 % 128
        val str = this.url
        // With a null url nothing is loaded and the activity is not notified, so whatever page it
        // shows stays as it was.
        if (str != null) {
            val i2 = counter + 55
            flag = i2 % 128
            if (i2 % 2 == 0) {
                this.activity.loadUrl(str)
                val array: Array<Any>? = null
                array!!.size
            } else {
                this.activity.loadUrl(str)
            }
        }
        val i3 = counter + 75
        flag = i3 % 128
        if (i3 % 2 == 0) {
            val array: Array<Any>? = null
            array!!.size
        }
    }
}
