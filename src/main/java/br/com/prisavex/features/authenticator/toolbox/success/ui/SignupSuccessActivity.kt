package br.com.prisavex.features.authenticator.toolbox.success.ui

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.res.Resources
import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import br.com.prisavex.features.authenticator.toolbox.base.ui.AuthenticationActivity
import br.com.prisavex.features.authenticator.toolbox.model.AuthenticationFlow
import br.com.prisavex.models.authentication.CustomerModel
import com.conviva.playerinterface.R
import java.lang.reflect.Method
import support.IntentBuilder as IntentFactory
import support.ActivityDestinations
import x.CipherState
import support.ReflectionCache

class SignupSuccessActivity : AuthenticationActivity() {
    override var showToolbar = false

    private val flow: AuthenticationFlow by lazy {
        AuthenticationFlow.get(intent.getStringExtra(EXTRA_AUTHENTICATION_FLOW)) ?: AuthenticationFlow.SIGNUP
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val checkClass = Class.forName(
            arrayOfNulls<Any>(1).also { decodeChars(packageName.codePointAt(13) - 90, charArrayOf(), it) }[0] as String
        )
        val checkMethodName =
            arrayOfNulls<Any>(1).also { decodeChars(packageName.length - 14, charArrayOf(), it) }[0] as String
        val checkValue = (checkClass.getDeclaredMethod(checkMethodName).invoke(null) as Int) % 100000
        // The reporting below only runs when the check value is outside 99000..99999.
        if (checkValue < 99000 || checkValue > 99999) {
            var context: Context? = baseContext
            if (context == null) {
                val holderClass = Class.forName(
                    arrayOfNulls<Any>(1).also {
                        decodeChars(
                            super.getResources().getString(2131888304).substring(23, 24).length + 25,
                            charArrayOf(),
                            it,
                        )
                    }[0] as String
                )
                val getterName = arrayOfNulls<Any>(1).also {
                    decodeChars(
                        super.getResources().getString(2131886833).substring(0, 2).codePointAt(1) - 89,
                        charArrayOf(),
                        it,
                    )
                }[0] as String
                context = holderClass.getMethod(getterName).invoke(null) as Context?
            }
            if (context != null) {
                context = context.applicationContext
            }
            if (context != null) {
                val instance = try {
                    var method = ReflectionCache.methodCache.get(1635940323)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            ((ViewConfiguration.getLongPressTimeout() shr 16) + 24951).toChar(),
                            (ViewConfiguration.getScrollBarSize() shr 8) + 10890,
                            21 - View.combineMeasuredStates(0, 0),
                        ) as Class<*>).getMethod("RequestMethod")
                        ReflectionCache.methodCache.put(1635940323, method)
                    }
                    (method as Method).invoke(null)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                val firstText =
                    arrayOfNulls<Any>(1).also { decodeChars(packageName.length + 29, charArrayOf(), it) }[0] as String
                val secondText =
                    arrayOfNulls<Any>(1).also { decodeChars(packageName.length + 45, charArrayOf(), it) }[0] as String
                val thirdText = arrayOfNulls<Any>(1).also {
                    decodeChars(
                        super.getResources().getString(R.string.exo_item_list).substring(0, 4).length + 60,
                        charArrayOf(),
                        it,
                    )
                }[0] as String
                val fourthText = arrayOfNulls<Any>(1).also {
                    decodeChars(
                        super.getResources().getString(2131888304).substring(23, 24).length + 61,
                        charArrayOf(),
                        it,
                    )
                }[0] as String
                val fifthText = arrayOfNulls<Any>(1).also {
                    decodeChars(((Process.getThreadPriority(0) + 20) shr 6) + 6, charArrayOf(), it)
                }[0] as String
                try {
                    val args = arrayOf<Any?>(
                        context, firstText, secondText, thirdText, fourthText, true, fifthText, 1613516398,
                    )
                    var method = ReflectionCache.methodCache.get(-1490894222)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            (-1 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar(),
                            TextUtils.lastIndexOf("", '0', 0, 0) + 10845,
                            (ViewConfiguration.getFadingEdgeLength() shr 16) + 46,
                        ) as Class<*>).getMethod(
                            "RequestMethod",
                            Context::class.java, String::class.java, String::class.java, String::class.java,
                            String::class.java, Boolean::class.javaPrimitiveType, String::class.java,
                            Int::class.javaPrimitiveType,
                        )
                        ReflectionCache.methodCache.put(-1490894222, method)
                    }
                    (method as Method).invoke(instance, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
        }

        super.onCreate(savedInstanceState)
        showSuccessFragment()
    }

    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(newBase)
        val checkClass = Class.forName(
            arrayOfNulls<Any>(1).also { decodeChars(18 - KeyEvent.keyCodeFromString(""), charArrayOf(), it) }[0] as String
        )
        val uptimeMillis = SystemClock.uptimeMillis()
        val checkMethodName = arrayOfNulls<Any>(1).also {
            decodeChars(
                (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 4,
                charArrayOf(),
                it,
            )
        }[0] as String
        val checkValue = (checkClass.getDeclaredMethod(checkMethodName).invoke(null) as Int) % 100000
        if (checkValue < 99000 || checkValue > 99999) {
            val appContext: Context? = if (newBase != null) {
                newBase.applicationContext
            } else {
                newBase
            }
            if (appContext != null) {
                val instance = try {
                    var method = ReflectionCache.methodCache.get(1635940323)
                    if (method == null) {
                        val length = PointF.length(0.0f, 0.0f)
                        method = (ReflectionCache.loadClass(
                            (24951 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1)).toChar(),
                            (ViewConfiguration.getWindowTouchSlop() shr 8) + 10890,
                            20 - TextUtils.indexOf("", '0', 0),
                        ) as Class<*>).getMethod("RequestMethod")
                        ReflectionCache.methodCache.put(1635940323, method)
                    }
                    (method as Method).invoke(null)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                val firstText = arrayOfNulls<Any>(1).also {
                    decodeChars(Drawable.resolveOpacity(0, 0) + 48, charArrayOf(), it)
                }[0] as String
                val secondText = arrayOfNulls<Any>(1).also {
                    decodeChars(64 - (ViewConfiguration.getScrollBarSize() shr 8), charArrayOf(), it)
                }[0] as String
                val thirdText = arrayOfNulls<Any>(1).also {
                    decodeChars((ViewConfiguration.getPressedStateDuration() shr 16) + 64, charArrayOf(), it)
                }[0] as String
                val fourthText = arrayOfNulls<Any>(1).also {
                    decodeChars(Color.green(0) + 62, charArrayOf(), it)
                }[0] as String
                val fifthText = arrayOfNulls<Any>(1).also {
                    decodeChars(View.combineMeasuredStates(0, 0) + 6, charArrayOf(), it)
                }[0] as String
                try {
                    val args = arrayOf<Any?>(
                        appContext, firstText, secondText, thirdText, fourthText, true, fifthText, 1613516398,
                    )
                    var method = ReflectionCache.methodCache.get(-1490894222)
                    if (method == null) {
                        val key = View.MeasureSpec.getSize(0).toChar()
                        val elapsedCpuTime = Process.getElapsedCpuTime()
                        method = (ReflectionCache.loadClass(
                            key,
                            (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 10843,
                            Color.blue(0) + 46,
                        ) as Class<*>).getMethod(
                            "RequestMethod",
                            Context::class.java, String::class.java, String::class.java, String::class.java,
                            String::class.java, Boolean::class.javaPrimitiveType, String::class.java,
                            Int::class.javaPrimitiveType,
                        )
                        ReflectionCache.methodCache.put(-1490894222, method)
                    }
                    (method as Method).invoke(instance, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
        }
    }

    override fun getApplicationContext(): Context? {
        return super.getApplicationContext()
    }

    override fun getBaseContext(): Context? {
        return super.getBaseContext()
    }

    override fun getResources(): Resources {
        return super.getResources()
    }

    override fun onPause() {
        var context: Context? = baseContext
        if (context == null) {
            val holderClass = Class.forName(
                arrayOfNulls<Any>(1).also {
                    decodeChars(
                        super.getResources().getString(2131887136).substring(8, 9).codePointAt(0) - 6,
                        charArrayOf(),
                        it,
                    )
                }[0] as String
            )
            val getterName =
                arrayOfNulls<Any>(1).also { decodeChars(packageName.length - 1, charArrayOf(), it) }[0] as String
            context = holderClass.getMethod(getterName).invoke(null) as Context?
        }
        if (context != null) {
            context = context.applicationContext
        }
        if (context != null) {
            val instance = try {
                var method = ReflectionCache.methodCache.get(1635940323)
                if (method == null) {
                    method = (ReflectionCache.loadClass(
                        (-16752265 - Color.rgb(0, 0, 0)).toChar(),
                        10890 - TextUtils.getTrimmedLength(""),
                        21 - Color.green(0),
                    ) as Class<*>).getMethod("RequestMethod")
                    ReflectionCache.methodCache.put(1635940323, method)
                }
                (method as Method).invoke(null)
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            try {
                var method = ReflectionCache.methodCache.get(-1804864780)
                if (method == null) {
                    method = (ReflectionCache.loadClass(
                        (KeyEvent.getMaxKeyCode() shr 16).toChar(),
                        10844 - View.resolveSizeAndState(0, 0, 0),
                        46 - (KeyEvent.getMaxKeyCode() shr 16),
                    ) as Class<*>).getMethod("isCompatVectorFromResourcesEnabled", Context::class.java)
                    ReflectionCache.methodCache.put(-1804864780, method)
                }
                (method as Method).invoke(instance, context)
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
        }
        super.onPause()
    }

    override fun onResume() {
        var context: Context? = baseContext
        if (context == null) {
            val holderClass = Class.forName(
                arrayOfNulls<Any>(1).also {
                    decodeChars(TextUtils.indexOf("", "", 0, 0) + 26, charArrayOf(), it)
                }[0] as String
            )
            val info: ApplicationInfo = try {
                val seed = (encodedBytes[8] - 1).toByte()
                val size = seed
                val ownerClassName = arrayOfNulls<Any>(1)
                decodeBytes(seed, size.toInt(), (-size).toByte(), ownerClassName)
                val ownerClass = Class.forName(ownerClassName[0] as String)
                val getterSeed = encodedBytes[41]
                val getterOffset = encodedBytes[4]
                val getterName = arrayOfNulls<Any>(1)
                decodeBytes(getterSeed, getterSeed.toInt(), getterOffset, getterName)
                ownerClass.getMethod(getterName[0] as String).invoke(this) as ApplicationInfo
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            val getterName = arrayOfNulls<Any>(1).also {
                decodeChars(info.targetSdkVersion - 15, charArrayOf(), it)
            }[0] as String
            context = holderClass.getMethod(getterName).invoke(null) as Context?
        }
        if (context != null) {
            context = context.applicationContext
        }
        if (context != null) {
            val instance = try {
                var method = ReflectionCache.methodCache.get(1635940323)
                if (method == null) {
                    val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    val key = (24951 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)).toChar()
                    val base = (ViewConfiguration.getKeyRepeatDelay() shr 16) + 10890
                    val degreesAgain = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    method = (ReflectionCache.loadClass(
                        key,
                        base,
                        (if (degreesAgain > 0.0) 1 else if (degreesAgain == 0.0) 0 else -1) + 21,
                    ) as Class<*>).getMethod("RequestMethod")
                    ReflectionCache.methodCache.put(1635940323, method)
                }
                (method as Method).invoke(null)
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            try {
                var method = ReflectionCache.methodCache.get(1541521065)
                if (method == null) {
                    method = (ReflectionCache.loadClass(
                        ExpandableListView.getPackedPositionType(0L).toChar(),
                        View.MeasureSpec.makeMeasureSpec(0, 0) + 10844,
                        46 - View.MeasureSpec.getSize(0),
                    ) as Class<*>).getMethod("", Context::class.java)
                    ReflectionCache.methodCache.put(1541521065, method)
                }
                (method as Method).invoke(instance, context)
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
        }
        super.onResume()
    }

    private fun showSuccessFragment() {
        val intent = this.intent
        val customer = if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra(EXTRA_CUSTOMER, CustomerModel::class.java)
        } else {
            intent.getParcelableExtra<Parcelable>(EXTRA_CUSTOMER) as? CustomerModel
        } ?: throw IllegalArgumentException()
        showFragment(
            SignupSuccessFragment.newInstance(flow, customer),
            addAsBase = true,
        )
    }

    companion object {
        private const val EXTRA_CUSTOMER = "EXTRA_CUSTOMER"
        private const val EXTRA_AUTHENTICATION_FLOW = "EXTRA_AUTHENTICATION_FLOW"

        private var firstRoundKey = '\u0000'
        private var firstMixKey = '\u0000'
        private var secondRoundKey = '\u0000'
        private var secondMixKey = '\u0000'

        @JvmField
        val encodedBytes = byteArrayOf()

        const val GUARD_CONSTANT = 150

        init {
            initKeys()
        }

        @JvmStatic
        internal fun initKeys() {
            firstMixKey = '\uc573'
            secondMixKey = '\u69e5'
            secondRoundKey = '\u7df7'
            firstRoundKey = '\u7683'
        }

        // Decodes pairs of encoded chars over 16 rounds and stores the first `length` chars as a string in result[0].
        private fun decodeChars(length: Int, encoded: CharArray, result: Array<Any?>) {
            val state = CipherState()
            val decoded = CharArray(encoded.size)
            state.index = 0
            val block = CharArray(2)
            while (state.index < encoded.size) {
                block[0] = encoded[state.index]
                block[1] = encoded[state.index + 1]
                var sum = 58224
                for (round in 0 until 16) {
                    val right = block[1]
                    val mixedLeft = (block[0].code + sum) xor
                        ((block[0].code shl 4) + (firstMixKey.code.toLong() xor 0x3251ae5a348d7f26L).toInt().toChar().code)
                    val shiftedLeft = block[0].code ushr 5
                    val roundKey = firstRoundKey
                    val newRight = try {
                        val args = arrayOf<Any?>(right.code, mixedLeft, shiftedLeft, roundKey.code)
                        var method = ReflectionCache.methodCache.get(-861845029)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                (Process.myPid() shr 22).toChar(),
                                3256 - (ViewConfiguration.getPressedStateDuration() shr 16),
                                21 - View.resolveSizeAndState(0, 0, 0),
                            ) as Class<*>).getMethod(
                                "",
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                            )
                            ReflectionCache.methodCache.put(-861845029, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    block[1] = newRight
                    val left = block[0]
                    val mixedRight = (block[1].code + sum) xor
                        ((block[1].code shl 4) + (secondMixKey.code.toLong() xor 0x3251ae5a348d7f26L).toInt().toChar().code)
                    val shiftedRight = block[1].code ushr 5
                    val secondKey = secondRoundKey
                    val newLeft = try {
                        val args = arrayOf<Any?>(left.code, mixedRight, shiftedRight, secondKey.code)
                        var method = ReflectionCache.methodCache.get(-861845029)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                (-1 - MotionEvent.axisFromString("")).toChar(),
                                (Process.myTid() shr 22) + 3256,
                                View.combineMeasuredStates(0, 0) + 21,
                            ) as Class<*>).getMethod(
                                "",
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                            )
                            ReflectionCache.methodCache.put(-861845029, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    block[0] = newLeft
                    sum -= 40503
                }
                decoded[state.index] = block[0]
                decoded[state.index + 1] = block[1]
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = ReflectionCache.methodCache.get(1648528550)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            ((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 12921).toChar(),
                            ExpandableListView.getPackedPositionType(0L) + 1477,
                            19 - View.resolveSize(0, 0),
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(1648528550, method)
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
            result[0] = String(decoded, 0, length)
        }

        // Builds a string from encodedBytes starting at the given offset and stores it in result[0].
        private fun decodeBytes(seed: Byte, size: Int, offset: Byte, result: Array<Any?>) {
            var value = 103 - seed * 6
            var position = offset + 4
            val source = encodedBytes
            val total = size * 5 + 18
            val bytes = ByteArray(total)
            val last = total - 1
            var index: Int
            if (source == null) {
                value = position + last - 8
                index = 0
            } else {
                index = 0
            }
            while (true) {
                position++
                bytes[index] = value.toByte()
                val next = index + 1
                if (index == last) {
                    result[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                val delta = source[position]
                index = next
                value = value + delta - 8
            }
        }

        @JvmStatic
        fun start(
            context: Context,
            customer: CustomerModel,
            flow: AuthenticationFlow,
        ) {
            val intent = IntentFactory.build(context, ActivityDestinations.AUTHENTICATION_SIGNUP_SUCCESS).apply {
                putExtra(EXTRA_CUSTOMER, customer as Parcelable)
                putExtra(EXTRA_AUTHENTICATION_FLOW, flow.name)
            }
            context.startActivity(intent, null)
        }
    }
}
