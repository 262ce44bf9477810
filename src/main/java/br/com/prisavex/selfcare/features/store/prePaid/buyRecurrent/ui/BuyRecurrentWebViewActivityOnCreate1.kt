package br.com.prisavex.selfcare.features.store.prePaid.buyRecurrent.ui

import kotlin.jvm.functions.Function0


/**
 * Callback that hands url to the activity's loadUrl when invoked, then returns Unit
 * rather than any page result.
 */
internal class BuyRecurrentWebViewActivityOnCreate1(
    private val url: String?,
    private val activity: BuyRecurrentWebViewActivity
) : Function0<Unit> {
    companion object {
        // Shared counters whose parity decides the guard branches below
        private var counter = 0
        private var flag = 1
    }

    override fun invoke(): Unit {
        val i1 = counter + 57
        flag = i1 % 128
        loadPage()
        val result = Unit
        val i2 = flag + 103
        counter = i2 % 128
        if (i2 % 2 != 0) {
            val obj: Any? = null
            obj!!.hashCode()
        }
        return result
    }

    fun loadPage() {
        val i1 = flag + 71
        counter = i1 % 128
        val str = this.url
        // A null url skips loading without notifying the activity, so loadUrl is only ever called
        // with a non-null string.
        if (str != null) {
            val i2 = flag + 67
            counter = i2 % 128
            this.activity.loadUrl(str)
            val i3 = counter + 61
            flag = i3 % 128
        }
        val i4 = flag + 67
        counter = i4 % 128
        if (i4 % 2 != 0) {
            val array: Array<Any>? = null
            array!!.size
        }
    }
}
