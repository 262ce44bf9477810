package br.com.prisavex.selfcare.features.store.prePaid.buyBasic.ui

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import br.com.prisavex.core.analytics.Analytics
import br.com.prisavex.core.analytics.AnalyticsBuilder
import support.InjectableScreen
import support.Injected

public class BuyBasicWebViewActivity : AppCompatActivity(), InjectableScreen {
    @Injected
    lateinit var analytics: Analytics
    @Injected
    lateinit var analyticsBuilder: AnalyticsBuilder
    @JvmField
    var componentViews: MutableMap<Int, View> = mutableMapOf()

    companion object {
        private var decodeCounterIn = 0
        private var decodeCounterOut = 1
        private var firstKeyChar: Char = '\u0000'
        private lateinit var keyChars: CharArray
        private var secondKeyChar: Char = '\u0000'
        private var thirdKeyChar: Char = '\u0000'
        private var fourthKeyChar: Char = '\u0000'
        private var keySeed: Long = 0L

        // Lookup tables and keys used to decode the class's strings.
        @JvmField
        val decodeTable: ByteArray
        @JvmField
        val decodeTableKey: Int
        @JvmField
        val auxTable: ByteArray
        @JvmField
        val auxTableKey: Int
        private var counterIn = 0
        private var counterOut = 0
        @JvmField
        val lookupTable: ByteArray
        @JvmField
        val lookupTableKey: Int

        init {
            val bytes = ByteArray(625)
            System.arraycopy(""
                    .toByteArray(charset("ISO-8859-1")), 0, bytes, 0, 625)
            decodeTable = bytes
            decodeTableKey = 156
            auxTable = byteArrayOf()
            auxTableKey = 119
            counterIn = 0
            counterOut = 1
            initKeyTables()
            lookupTable = byteArrayOf()
            lookupTableKey = 252
            initKeyChars()
            val next = counterIn + 59
            counterOut = next % 128
            if ((if (next % 2 == 0) 48 else 35) != 35) {
                // Dereferences null on purpose when the counter is even.
                val length = (null as Array<Any>?)!!.size
            }
        }
    }
}
