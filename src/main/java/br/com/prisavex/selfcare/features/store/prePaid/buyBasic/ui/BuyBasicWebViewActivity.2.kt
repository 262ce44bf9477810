package br.com.prisavex.selfcare.features.store.prePaid.buyBasic.ui

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.util.TypedValue
import android.view.MenuItem
import android.view.View
import android.view.ViewConfiguration
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ExpandableListView
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity

import br.com.prisavex.core.analytics.Analytics
import br.com.prisavex.selfcare.App

import java.lang.reflect.Constructor
import java.lang.reflect.Method
import java.util.HashMap

import x.BuyBasicInjector
import x.BuyBasicModule
import x.BuyBasicView
import x.DecodeState
import x.HiddenClassLoader
import x.HiddenMethodLoader
import x.Injected
import x.R

class BuyBasicWebViewActivity : AppCompatActivity(), BuyBasicView {

    @Injected
    lateinit var analytics: Analytics

    // Cache of the views looked up by id
    lateinit var viewCache: MutableMap<Int, View>

    companion object {
        private var cursorState: Int = 0
        private var cursorIndex: Int = 1
        private var keyPartA: Char = 0.toChar()
        private var keyPartB: Char = 0.toChar()
        private var keyPartC: Char = 0.toChar()
        private var keyPartD: Char = 0.toChar()
        private var branchState: Int = 0
        private var branchSeed: Int = 0

        // Decodes encodedChars pair by pair and stores the first v chars as a String in decodedStringArray[0]
        @JvmStatic
        private fun decodeString(v: Int, encodedChars: CharArray, decodedStringArray: Array<Any?>) {
            // Holds the current position in the input
            val instance = DecodeState()
            val decodedChars = CharArray(encodedChars.size)
            instance.index = 0
            val blockOfChars = CharArray(2)
            // Each pass decodes one pair of chars
            while (instance.index < encodedChars.size) {
                blockOfChars[0] = encodedChars[instance.index]
                blockOfChars[1] = encodedChars[instance.index + 1]
                var rounds = 58224 // Running sum, advanced after every round
                cursorState = (cursorIndex + 53) % 128
                // Loop for 16 rounds
                for (round in 0 until 16) {
                    cursorIndex = (cursorState + 29) % 128
                    val right = blockOfChars[1]
                    val mixedLeft = (blockOfChars[0].code + rounds) xor
                            ((blockOfChars[0].code shl 4) + (keyPartA.code.toLong() xor 0x3251ae5a348d7f26L).toInt().toChar().code)
                    val shiftedLeft = blockOfChars[0].code ushr 5
                    val firstKey = keyPartB
                    val newRight = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = firstKey.code
                        args[2] = shiftedLeft
                        args[1] = mixedLeft
                        args[0] = right.code
                        var method = HiddenMethodLoader.cache.get(-861845029)
                        if (method == null) {
                            val loaderChar = (ViewConfiguration.getWindowTouchSlop() shr 8).toChar()
                            val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            method = (HiddenMethodLoader.loadClass(
                                loaderChar,
                                (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 3256,
                                21 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
                            ) as Class<*>).getMethod(
                                "",
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            HiddenMethodLoader.cache.put(-861845029, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    blockOfChars[1] = newRight
                    val left = blockOfChars[0]
                    val mixedRight = (blockOfChars[1].code + rounds) xor
                            ((blockOfChars[1].code shl 4) + (keyPartD.code.toLong() xor 0x3251ae5a348d7f26L).toInt().toChar().code)
                    val shiftedRight = blockOfChars[1].code ushr 5
                    val secondKey = keyPartC
                    val newLeft = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = secondKey.code
                        args[2] = shiftedRight
                        args[1] = mixedRight
                        args[0] = left.code
                        var method = HiddenMethodLoader.cache.get(-861845029)
                        if (method == null) {
                            val loaderChar = Drawable.resolveOpacity(0, 0).toChar()
                            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                            method = (HiddenMethodLoader.loadClass(
                                loaderChar,
                                3257 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1),
                                21 - (ViewConfiguration.getJumpTapTimeout() shr 16)
                            ) as Class<*>).getMethod(
                                "",
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            HiddenMethodLoader.cache.put(-861845029, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    blockOfChars[0] = newLeft
                    rounds -= 40503
                }
                decodedChars[instance.index] = blockOfChars[0]
                decodedChars[instance.index + 1] = blockOfChars[1]
                // Moves the position on to the next pair
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = instance
                    args[0] = instance
                    var method = HiddenMethodLoader.cache.get(1648528550)
                    if (method == null) {
                        method = (HiddenMethodLoader.loadClass(
                            (12921 - (ViewConfiguration.getWindowTouchSlop() shr 8)).toChar(),
                            1477 - (ViewConfiguration.getLongPressTimeout() shr 16),
                            67 - AndroidCharacter.getMirror('0').code
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        HiddenMethodLoader.cache.put(1648528550, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            decodedStringArray[0] = String(decodedChars, 0, v)
        }
    }

    private fun injectDependencies() {
        BuyBasicInjector.builder()
            .appComponent(App.getAppComponent(this))
            .module(
                BuyBasicModule(this)
            )
            .build()
            .inject(this)
        val seed = branchSeed + 37
        branchState = seed % 128
        if (seed % 2 != 0) {
            (null as Any?)!!.hashCode()
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        val seed = branchSeed + 107
        branchState = seed % 128
        val navigatedUp: Boolean
        if (seed % 2 != 0) {
            finish()
            navigatedUp = super.onSupportNavigateUp()
            (null as Array<Any>?)!!.size
        } else {
            finish()
            navigatedUp = super.onSupportNavigateUp()
        }
        branchState = (branchSeed + 111) % 128
        return navigatedUp
    }

    override fun onBackPressed() {
        val seed = branchSeed + 125
        branchState = seed % 128
        if (seed % 2 == 0) {
            onSupportNavigateUp()
        } else {
            onSupportNavigateUp()
            76 / 0
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val seed = branchState + 27
        branchSeed = seed % 128
        if (seed % 2 == 0) {
            val itemId = item.itemId
            (null as Array<Any>?)!!.size
            if (itemId != android.R.id.home) {
                return super.onOptionsItemSelected(item)
            }
        } else {
            if (item.itemId != android.R.id.home) {
                return super.onOptionsItemSelected(item)
            }
        }
        onBackPressed()
        branchSeed = (branchState + 49) % 128
        return super.onOptionsItemSelected(item)
    }

    fun loadUrl( url: String): Unit {
        val webView: WebView = this.findCachedViewById(R.id.webView) as WebView
        val context: Context = webView.context
        val clientWebView: WebView = this.findCachedViewById(R.id.webView) as WebView
        val progressBar: ProgressBar = this.findCachedViewById(R.id.progBarChat) as ProgressBar
        // The web view client class is loaded and built through reflection
        val client = try {
            val args = arrayOfNulls<Any>(3)
            args[2] = progressBar
            args[1] = clientWebView
            args[0] = context
            var constructor = HiddenClassLoader.cache.get(-682855905)
            if (constructor == null) {
                constructor = (HiddenClassLoader.loadClass(
                    View.MeasureSpec.makeMeasureSpec(0, 0) + 13,
                    ExpandableListView.getPackedPositionChild(0L) + 113,
                    ((ViewConfiguration.getFadingEdgeLength() shr 16) + 55536).toChar()
                ) as Class<*>).getDeclaredConstructor(Context::class.java, WebView::class.java, ProgressBar::class.java)
                HiddenClassLoader.cache.put(-682855905, constructor)
            }
            (constructor as Constructor<*>).newInstance(*args)
        } catch (e: Throwable) {
            val cause = e.cause
            if (cause != null) {
                throw cause
            }
            throw e
        }
        webView.setWebViewClient(client as WebViewClient)
        webView.getSettings().javaScriptEnabled = true
        webView.getSettings().domStorageEnabled = true
        webView.getSettings().loadsImagesAutomatically = true
        webView.getSettings().loadsImagesAutomatically = true
        webView.getSettings().loadWithOverviewMode = true
        webView.getSettings().setSupportMultipleWindows(true)
        webView.setLayerType(2, null)
        webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH)

        val extraHeaders: MutableMap<String, String> = HashMap()
        val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        val length = 1 - (if (convertQuartSecToDecDegrees > 0.0) 1 else if (convertQuartSecToDecDegrees == 0.0) 0 else -1)
        val encodedKey = charArrayOf()
        val decoded = arrayOfNulls<Any>(1)
        decryptStringWithSeed(length, encodedKey, decoded)
        val key = "x-api-key"
        val value = (decoded[0] as String).intern()
        extraHeaders.put(key, value)

        webView.loadUrl(url, extraHeaders)
        branchState = (branchSeed + 81) % 128
    }

}
