/*
 * Runs a cached consistency check before it delivers onCvvLengthError to the bound
 * CardErrorListener receiver. invoke first reads a stored timestamp from a static field of a class
 * that HiddenClasses resolves. If that timestamp is unset or past its window, invoke rebuilds a
 * value array through reflective calls that take the application Context, then writes the array
 * and the current time back to static fields. When the array's two leading ints differ, it gathers
 * extra results and passes a MismatchReport and a flags value to reflectively resolved reporters.
 * The companion's decode helpers build the class and member names, and two shared counters pick
 * branches and guard calls.
 */
package br.com.prisavex.paymentmethods.feature.creditcard.validator

import android.content.Context
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import common.CardErrorListener
import common.CharDecoderState
import common.HiddenClasses
import common.MismatchReport
import common.Report
import java.lang.reflect.Method
import kotlin.jvm.internal.FunctionReferenceImpl

internal class CvvLengthCallback(reconnectHandler: Any?) :
    FunctionReferenceImpl(
        0,
        reconnectHandler,
        CardErrorListener::class.java,
        "",
        "",
        0
    ),
    () -> Any? {

    /**
     * Calls onCvvLengthError and then throws NullPointerException when step is even. With the
     * counters held in 0..127, that happens exactly when primaryState is odd on entry. invoke
     * calls this only as its last step.
     */
    fun notifyReceiver() {
        val step = primaryState + 0x7b
        secondaryState = step % 128
        (receiver as CardErrorListener).onCvvLengthError()
        // Rolling counter guard around the receiver call
        if (step % 2 == 0) {
            throw NullPointerException()
        }
    }

    // Loads the cached value pair (rebuilding it when missing or expired) and reports when its entries differ
    override fun invoke(): Unit {
        secondaryState = (primaryState + 37) % 128
        // refresh means the cached pair must be rebuilt, and verify means the comparison at the
        // end runs. deadline, offset, rotation and encoded carry values from the first read into
        // the clock lookup.
        var values: Array<Any?>? = null
        var refresh = false
        var verify = true
        var deadline = 0L
        var offset = 0
        var rotation = 0
        var encoded = CharArray(0)
        try {
            // Resolves the class whose static fields hold the cached timestamp and the cached
            // value array.
            val holder = HiddenClasses.loadClass(
                (37457 - ExpandableListView.getPackedPositionChild(0L)).toChar(),
                9680 - View.MeasureSpec.getSize(0),
                TextUtils.indexOf("", "", 0) + 8
            ) as Class<*>
            val b = (-fieldNameBytes[19]).toByte()
            val fieldOut = arrayOfNulls<Any>(1)
            // The (b, b, b - 1) arguments select the timestamp field. The write at the end of the
            // rebuild passes the same combination, so the two call sites must stay in step.
            decodeFieldName(b.toInt(), b.toInt(), (b - 1).toByte().toInt(), fieldOut)
            val storedTime = holder.getField(fieldOut[0] as String).getLong(null)
            // A stored -1 forces a rebuild without consulting the clock.
            if (storedTime == -1L) {
                refresh = true
            } else {
                // Entries stay valid for 2028 units of the clock read below. For example, a stored
                // 10000 gives a deadline of 12028, so a reading of 12029 triggers a rebuild.
                deadline = storedTime + 2028L
                offset = 254 - java.lang.Long.signum(SystemClock.uptimeMillis())
                rotation = 21 - TextUtils.getOffsetAfter("", 0)
                encoded = charArrayOf()
            }
        } catch (e: Exception) {
            // Any reflective failure, such as a missing class or field or a wrong field type,
            // surfaces as a bare RuntimeException without its cause.
            throw RuntimeException()
        }
        if (!refresh) {
            val step = secondaryState + 86 - 1
            primaryState = step % 128
            try {
                val clockClass: Class<*>
                // Counter parity picks between two length expressions for the same decode. Both
                // branches then load the decoded name with Class.forName.
                if (step % 2 != 0) {
                    val classOut = arrayOfNulls<Any>(1)
                    decodeChars(offset, rotation, encoded, 22 ushr (Process.myPid() % 80), false, classOut)
                    clockClass = Class.forName(classOut[0] as String)
                } else {
                    val classOut = arrayOfNulls<Any>(1)
                    decodeChars(offset, rotation, encoded, 22 - (Process.myPid() shr 22), false, classOut)
                    clockClass = Class.forName(classOut[0] as String)
                }
                val nameOffset = -(ViewConfiguration.getDoubleTapTimeout() shr 16) + 0x101
                val nameRotation = 14 - View.MeasureSpec.makeMeasureSpec(0, 0)
                val nameLength = 14 - TextUtils.indexOf("", '0')
                val nameOut = arrayOfNulls<Any>(1)
                decodeChars(nameOffset, nameRotation, charArrayOf(), nameLength, true, nameOut)
                // The decoded static method takes no arguments and must return a Long. The rebuild
                // triggers only when the deadline is strictly before that value, so a reading
                // equal to the deadline still counts as fresh.
                if (deadline < (clockClass.getDeclaredMethod(nameOut[0] as String).invoke(null) as Long)) {
                    refresh = true
                }
            } catch (e: Exception) {
                throw RuntimeException()
            }
            // The cache is still fresh, so the value array is read from the field named with (b +
            // 1, b + 1, -b). The rebuild writes the array under those same arguments.
            if (!refresh) {
                val holder = HiddenClasses.loadClass(
                    (37458 - (ViewConfiguration.getKeyRepeatDelay() shr 16)).toChar(),
                    9681 - java.lang.Long.signum(Process.getElapsedCpuTime()),
                    8 - Gravity.getAbsoluteGravity(0, 0)
                ) as Class<*>
                val b = (fieldNameBytes[19] + 1).toByte()
                val b1 = (-fieldNameBytes[19]).toByte()
                val fieldOut = arrayOfNulls<Any>(1)
                decodeFieldName(b.toInt(), b.toInt(), b1.toInt(), fieldOut)
                values = holder.getField(fieldOut[0] as String).get(null) as Array<Any?>?
            }
        }
        // Rebuild path: obtain an object through a decoded class and static method, take its
        // application Context, compute the value array, then store the array and the current time.
        if (refresh) {
            val metaOffset = KeyEvent.normalizeMetaState(0) + 0xfd
            val step = primaryState + 0x3b
            secondaryState = step % 128
            val classRotation: Int
            val classChars: CharArray
            val classLength: Int
            val measuredStates: Int
            if (step % 2 == 0) {
                classRotation = 6 - Drawable.resolveOpacity(0, 1)
                classChars = charArrayOf()
                classLength = 70
                measuredStates = 1
            } else {
                val opacity = Drawable.resolveOpacity(0, 0)
                classChars = charArrayOf()
                classLength = 26
                measuredStates = 0
                classRotation = opacity + 6
            }
            // View.combineMeasuredStates(0, x) returns x, so the decoded length is 70 - 1 = 69 in
            // the even branch and 26 in the odd one.
            val lengthAdjust = -View.combineMeasuredStates(0, measuredStates)
            val classOut = arrayOfNulls<Any>(1)
            decodeChars(metaOffset, classRotation, classChars, classLength + lengthAdjust, true, classOut)
            val appClass = Class.forName(classOut[0] as String)
            secondaryState = (primaryState + 0x25) % 128
            val methodOffset = 0x104 - TextUtils.getCapsMode("", 0, 0)
            val step2 = secondaryState + 19
            primaryState = step2 % 128
            val methodRotation: Int
            val methodChars: CharArray
            val methodLength: Int
            if (step2 % 2 == 0) {
                val keyCode = KeyEvent.keyCodeFromString("")
                methodChars = charArrayOf()
                methodLength = 18
                methodRotation = keyCode + 4
            } else {
                methodRotation = 2 / KeyEvent.keyCodeFromString("")
                methodChars = charArrayOf()
                methodLength = 34
            }
            val methodOut = arrayOfNulls<Any>(1)
            decodeChars(methodOffset, methodRotation, methodChars, methodLength - Color.blue(0), true, methodOut)
            // The decoded static method takes no arguments, and its result is treated as a
            // Context.
            val instance = appClass.getMethod(methodOut[0] as String).invoke(null)
            val step3 = secondaryState + 0x51
            primaryState = step3 % 128
            var context = instance as Context?
            if (step3 % 2 != 0) {
                throw NullPointerException()
            }
            context = context?.applicationContext
            if (context != null) {
                primaryState = (secondaryState + 0x27) % 128
                val selfArgs = arrayOf<Any?>(this)
                // selfCode is the Int returned by a decoded static helper that receives this
                // callback instance as its only Object argument.
                val selfCode = try {
                    val b = 36
                    val table = subtractiveBytes
                    val step4 = secondaryState + 76 - 1
                    primaryState = step4 % 128
                    val helperOut = arrayOfNulls<Any>(1)
                    // Both branches decode the helper class name from start 36. They differ only
                    // in which table bytes supply the length and the seed.
                    if (step4 % 2 == 0) {
                        decodeSubtractive(b, table[9].toInt(), (-subtractiveBytes[32]).toByte().toInt(), helperOut)
                    } else {
                        decodeSubtractive(b, table[38].toInt(), (-subtractiveBytes[22]).toByte().toInt(), helperOut)
                    }
                    val helperClass = Class.forName(helperOut[0] as String)
                    val helperMethodOut = arrayOfNulls<Any>(1)
                    decodeSubtractive(
                        21,
                        subtractiveBytes[9].toInt(),
                        (subtractiveKey and 0x2a).toByte().toInt(),
                        helperMethodOut
                    )
                    helperClass.getMethod(helperMethodOut[0] as String, Any::class.java)
                        .invoke(null, *selfArgs) as Int
                } catch (e: Throwable) {
                    // Reflection wraps a callee's exception in InvocationTargetException.
                    // Rethrowing the cause lets the helper's own exception propagate, and any
                    // other failure propagates unchanged.
                    throw e.cause ?: e
                }
                val step5 = primaryState + 0x17
                secondaryState = step5 % 128
                try {
                    val args: Array<Any?>
                    // Builds the arguments for the (decoded type, int, int) method below. Slot 0
                    // is overwritten with the Context after the branch, slot 2 is 0, and in the
                    // three-slot branch slot 1 carries selfCode.
                    if (step5 % 2 != 0) {
                        args = arrayOfNulls(3)
                        args[2] = 0
                        args[1] = selfCode
                    } else {
                        args = arrayOfNulls(5)
                        args[2] = 0
                        args[0] = selfCode
                    }
                    args[0] = context
                    val targetOut = arrayOfNulls<Any>(1)
                    decodeAdditive(
                        (additiveBytes[59] - 1).toByte().toInt(),
                        additiveBytes[44].toInt(),
                        additiveBytes[8].toInt(),
                        targetOut
                    )
                    val targetClass = Class.forName(targetOut[0] as String)
                    val b6 = additiveBytes[25]
                    val targetMethodOut = arrayOfNulls<Any>(1)
                    decodeAdditive(
                        additiveBytes[8].toInt(),
                        b6.toInt(),
                        (b6.toInt() or 0x18).toByte().toInt(),
                        targetMethodOut
                    )
                    val targetMethodName = targetMethodOut[0] as String
                    // Only parameterTypes[0] comes from a decoded name. The other two slots are
                    // primitive int, and the branches differ only in which table byte feeds that
                    // decode.
                    val parameterTypes = arrayOfNulls<Class<*>>(3)
                    val b1 = subtractiveBytes[7]
                    val table = subtractiveBytes
                    val step6 = primaryState + 99
                    secondaryState = step6 % 128
                    val parameterOut = arrayOfNulls<Any>(1)
                    if (step6 % 2 == 0) {
                        val b2 = table[6]
                        decodeSubtractive(b1.toInt(), b2.toInt(), b2.toInt(), parameterOut)
                        parameterTypes[0] = Class.forName(parameterOut[0] as String)
                        parameterTypes[1] = Int::class.javaPrimitiveType
                    } else {
                        val b2 = table[25]
                        decodeSubtractive(b1.toInt(), b2.toInt(), b2.toInt(), parameterOut)
                        parameterTypes[0] = Class.forName(parameterOut[0] as String)
                        parameterTypes[1] = Int::class.javaPrimitiveType
                    }
                    parameterTypes[2] = Int::class.javaPrimitiveType
                    // The array returned by the target method becomes the new cached value array.
                    values = targetClass.getMethod(targetMethodName, *parameterTypes)
                        .invoke(null, *args) as Array<Any?>?
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                val valuesHolder = HiddenClasses.loadClass(
                    (java.lang.Long.signum(zoomControlsTimeout) + 37457).toChar(),
                    Gravity.getAbsoluteGravity(0, 0) + 9680,
                    AndroidCharacter.getMirror('0').code - 40
                ) as Class<*>
                val b2 = (fieldNameBytes[19] + 1).toByte()
                val b3 = (-fieldNameBytes[19]).toByte()
                val valuesFieldOut = arrayOfNulls<Any>(1)
                decodeFieldName(b2.toInt(), b2.toInt(), b3.toInt(), valuesFieldOut)
                // Writes the array under the same field name that the fresh-cache read decodes, so
                // the next call finds it.
                valuesHolder.getField(valuesFieldOut[0] as String).set(null, values)
                // fadingEdgeLength feeds only clockOffset, and doubleTapTimeout feeds only the
                // shifted length. Both are used just to decode the clock class name.
                val fadingEdgeLength = try {
                    ViewConfiguration.getFadingEdgeLength()
                } catch (e: Exception) {
                    throw RuntimeException()
                }
                secondaryState = (primaryState + 0x2f) % 128
                var clockOffset = 0
                var clockRotation = 0
                var clockChars = CharArray(0)
                var doubleTapTimeout = 0
                try {
                    clockOffset = 253 - (fadingEdgeLength shr 16)
                    clockRotation = 0x15 - TextUtils.getOffsetBefore("", 0)
                    clockChars = charArrayOf()
                    doubleTapTimeout = ViewConfiguration.getDoubleTapTimeout()
                } catch (e: Exception) {
                    throw RuntimeException()
                }
                val shifted = doubleTapTimeout shr 16
                val step7 = primaryState + 0x13
                secondaryState = step7 % 128
                val currentTime = try {
                    val clockClass: Class<*>
                    val green: Int
                    val nameOffset: Int
                    val nameBase: Int
                    // The time stored below comes from a static no-argument method returning Long,
                    // as in the freshness test near the top. Counter parity picks the decode
                    // arguments for its class and method names.
                    if (step7 % 2 != 0) {
                        val clockOut = arrayOfNulls<Any>(1)
                        decodeChars(clockOffset, clockRotation, clockChars, 22 - shifted, false, clockOut)
                        clockClass = Class.forName(clockOut[0] as String)
                        val cacheShift = -(ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
                        green = Color.green(0)
                        nameOffset = cacheShift + 0x101
                        nameBase = 14
                    } else {
                        val clockOut = arrayOfNulls<Any>(1)
                        decodeChars(clockOffset, clockRotation, clockChars, shifted * 22, true, clockOut)
                        clockClass = Class.forName(clockOut[0] as String)
                        nameOffset = 8043 ushr (ViewConfiguration.getMaximumDrawingCacheSize() shl 25)
                        green = Color.green(1)
                        nameBase = 5
                    }
                    val nameLength = 15 - (ViewConfiguration.getLongPressTimeout() shr 16)
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeChars(nameOffset, nameBase - green, charArrayOf(), nameLength, true, nameOut)
                    clockClass.getDeclaredMethod(nameOut[0] as String).invoke(null) as Long
                } catch (e: Exception) {
                    throw RuntimeException()
                }
                val timeChar = (37458 - (ViewConfiguration.getTapTimeout() shr 16)).toChar()
                val timeKey = KeyEvent.getDeadChar(0, 0) + 9680
                val fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F)
                val timeHolder = HiddenClasses.loadClass(
                    timeChar,
                    timeKey,
                    8 - (if (fraction > 0.0F) 1 else if (fraction == 0.0F) 0 else -1)
                ) as Class<*>
                val b4 = (-fieldNameBytes[19]).toByte()
                val timeFieldOut = arrayOfNulls<Any>(1)
                decodeFieldName(b4.toInt(), b4.toInt(), (b4 - 1).toByte().toInt(), timeFieldOut)
                // Stores the current time under the timestamp field name used by the read at the
                // top. This starts a new validity window for the array just written.
                timeHolder.getField(timeFieldOut[0] as String).set(null, currentTime)
            } else {
                verify = false
            }
        }
        // verify stays true on the fresh-cache path and after a completed rebuild. values must be
        // non-null there, or the !! throws.
        if (verify) {
            val current = values!!
            // values[1] and values[0] must be IntArrays. Their first ints are compared, and if
            // they are equal no reporting happens.
            val expected = (current[1] as IntArray)[0]
            val actual = current[0] as IntArray
            val step = primaryState + 0x3b
            secondaryState = step % 128
            val first = actual[0]
            if (first != expected) {
                val results = ArrayList<Any?>()
                val firstResult = try {
                    // HiddenClasses.methodCache memoizes each resolved Method under a fixed int
                    // key. loadClass and getMethod run only when that key misses.
                    var cached = HiddenClasses.methodCache[651229232]
                    if (cached == null) {
                        cached = (HiddenClasses.loadClass(
                            TextUtils.indexOf("", "", 0).toChar(),
                            KeyEvent.keyCodeFromString("") + 10805,
                            KeyEvent.getModifierMetaStateMask().toByte() + 12
                        ) as Class<*>).getMethod("isCompatVectorFromResourcesEnabled", Array<Any>::class.java)
                        HiddenClasses.methodCache[651229232] = cached
                    }
                    (cached as Method).invoke(null, current)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // results holds the two helper outputs in this order for the final report call.
                results.add(firstResult)
                val secondResult = try {
                    var cached = HiddenClasses.methodCache[1826571951]
                    if (cached == null) {
                        cached = (HiddenClasses.loadClass(
                            Drawable.resolveOpacity(0, 0).toChar(),
                            10804 - ImageFormat.getBitsPerPixel(0),
                            (ViewConfiguration.getTouchSlop() shr 8) + 11
                        ) as Class<*>).getMethod("getPercentDownloaded", Array<Any>::class.java)
                        HiddenClasses.methodCache[1826571951] = cached
                    }
                    (cached as Method).invoke(null, current)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                results.add(secondResult)
                // The MismatchReport receives the actual first int, the expected int and 8.
                val report = MismatchReport(first, expected, 8)
                secondaryState = (primaryState + 0x6d) % 128
                val combined = try {
                    val reportArgs = arrayOf<Any?>(report)
                    val reporterOut = arrayOfNulls<Any>(1)
                    decodeAdditive(
                        112,
                        additiveBytes[8].toInt(),
                        (-additiveBytes[66]).toByte().toInt(),
                        reporterOut
                    )
                    val reporterClass = Class.forName(reporterOut[0] as String)
                    val reportMethodOut = arrayOfNulls<Any>(1)
                    decodeAdditive(
                        (-additiveBytes[11]).toByte().toInt(),
                        additiveBytes[123].toInt(),
                        additiveBytes[6].toInt(),
                        reportMethodOut
                    )
                    val reportMethod = reporterClass.getMethod(reportMethodOut[0] as String, Report::class.java)
                    val step9 = primaryState + 19
                    secondaryState = step9 % 128
                    // Both branches call the report method with the MismatchReport. Parity then
                    // picks combined as first and expected or first xor expected; for 5 and 3
                    // these are 1 and 6.
                    if (step9 % 2 == 0) {
                        reportMethod.invoke(null, *reportArgs)
                        first and expected
                    } else {
                        reportMethod.invoke(null, *reportArgs)
                        first xor expected
                    }
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val mixed = combined.toLong()
                val step10 = primaryState + 0x7b
                secondaryState = step10 % 128
                // The odd branch keeps combined's low 32 bits and sets bit 34, so 6 becomes
                // 0x400000006. The even branch keeps only bit 34 of the remainder, which gives 0
                // for a non-negative combined and 0x400000000 for a negative one.
                val flags = if (step10 % 2 == 0) {
                    (mixed % 4294967295L) and 0x400000000L
                } else {
                    (mixed and 0xffffffffL) or 0x400000000L
                }
                // reporter is the object the final call is invoked on. detail is passed as that
                // call's String argument.
                val reporter = try {
                    var cached = HiddenClasses.methodCache[1635940323]
                    if (cached == null) {
                        cached = (HiddenClasses.loadClass(
                            (24999 - AndroidCharacter.getMirror('0').code).toChar(),
                            (ViewConfiguration.getFadingEdgeLength() shr 16) + 10890,
                            TextUtils.indexOf("", '0', 0, 0) + 22
                        ) as Class<*>).getMethod("RequestMethod")
                        HiddenClasses.methodCache[1635940323] = cached
                    }
                    (cached as Method).invoke(null)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val detail = try {
                    var cached = HiddenClasses.methodCache[-1900471758]
                    if (cached == null) {
                        val keyChar = TextUtils.getOffsetBefore("", 0).toChar()
                        val key = 556 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
                        val maxVolume = AudioTrack.getMaxVolume()
                        cached = (HiddenClasses.loadClass(
                            keyChar,
                            key,
                            25 - (if (maxVolume > 0.0F) 1 else if (maxVolume == 0.0F) 0 else -1)
                        ) as Class<*>).getMethod("RequestMethod")
                        HiddenClasses.methodCache[-1900471758] = cached
                    }
                    (cached as Method).invoke(null)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The final report passes the fixed int 1736003443, flags, the results list and
                // detail. This order matches the (int, long, List, String) signature that the
                // lookup requests.
                try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = detail
                    args[2] = results
                    args[1] = flags
                    args[0] = 1736003443
                    var cached = HiddenClasses.methodCache[1105869801]
                    if (cached == null) {
                        cached = (HiddenClasses.loadClass(
                            (ViewConfiguration.getTapTimeout() shr 16).toChar(),
                            KeyEvent.getModifierMetaStateMask().toByte() + 10845,
                            46 - KeyEvent.keyCodeFromString("")
                        ) as Class<*>).getMethod(
                            "getPercentDownloaded",
                            Int::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            List::class.java,
                            String::class.java
                        )
                        HiddenClasses.methodCache[1105869801] = cached
                    }
                    (cached as Method).invoke(reporter, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
        }
        // The listener is notified only after the check, so any exception thrown above prevents
        // the notification.
        notifyReceiver()
        return Unit
    }

    companion object {
        /**
         * decodeAdditive reads this table; each entry is a step added to the previous output byte.
         */
        @JvmField
        val additiveBytes = byteArrayOf()

        @JvmField
        val additiveKey = 77

        /**
         * decodeFieldName reads this table, and entry 19 also supplies the name arguments used
         * throughout invoke.
         */
        @JvmField
        val fieldNameBytes = byteArrayOf()

        @JvmField
        val fieldNameKey = 66

        /**
         * Branch and guard counters shared by every instance. Each update takes % 128, which keeps
         * them in 0..127 without changing parity.
         */
        private var primaryState = 0
        private var secondaryState = 1

        /**
         * decodeSubtractive reads this table, and several entries also serve as its length and
         * seed arguments in invoke.
         */
        @JvmField
        val subtractiveBytes = byteArrayOf()

        @JvmField
        val subtractiveKey = 28

        /**
         * Passed as the second argument to the per-character decode method.
         */
        private var charKey = -1471491550

        // Shifts each char, decodes it through a looked-up method, then rotates and optionally reverses the result
        private fun decodeChars(
            offset: Int,
            rotation: Int,
            source: CharArray,
            length: Int,
            reverse: Boolean,
            out: Array<Any?>
        ) {
            // A single CharDecoderState holds the index, current char and rotation for the whole
            // decode. The reflective helpers receive it as both of their arguments.
            val state = CharDecoderState()
            var result = CharArray(length)
            state.index = 0
            // The loop never increments state.index itself. Only the method invoked with (state,
            // state) can advance it, so that method must move the index forward or the loop never
            // ends.
            while (state.index < length) {
                state.current = source[state.index]
                // Each output char starts as the source char plus offset. It is then replaced by
                // what the cached static (int, int) method returns for that code and charKey.
                result[state.index] = (offset + state.current.code).toChar()
                val position = state.index
                val encodedChar = result[position]
                val key = charKey
                val decoded = try {
                    var cached = HiddenClasses.methodCache[-867807859]
                    if (cached == null) {
                        val keyChar = (ExpandableListView.getPackedPositionType(0L) + 29790).toChar()
                        val classKey = KeyEvent.getModifierMetaStateMask().toByte() + 5339
                        val uptimeMillis = SystemClock.uptimeMillis()
                        cached = (HiddenClasses.loadClass(
                            keyChar,
                            classKey,
                            java.lang.Long.signum(uptimeMillis) + 21
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        HiddenClasses.methodCache[-867807859] = cached
                    }
                    (cached as Method).invoke(null, encodedChar.code, key) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                result[position] = decoded
                try {
                    // Cache key -121657094 is shared with the reverse loop, so whichever site runs
                    // first resolves the Method for both.
                    var cached = HiddenClasses.methodCache[-121657094]
                    if (cached == null) {
                        cached = (HiddenClasses.loadClass(
                            ExpandableListView.getPackedPositionGroup(0L).toChar(),
                            Color.alpha(0) + 7809,
                            17 - Process.getGidForName("")
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        HiddenClasses.methodCache[-121657094] = cached
                    }
                    (cached as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Rotates result left by rotation, so "abcde" with rotation 2 becomes "cdeab". A
            // rotation larger than length makes arraycopy throw.
            if (rotation > 0) {
                state.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                System.arraycopy(copy, 0, result, length - state.rotation, state.rotation)
                System.arraycopy(copy, state.rotation, result, 0, length - state.rotation)
            }
            // Reversal runs after rotation, so "abcde" with rotation 2 and reverse set ends as
            // "baedc".
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = result[length - state.index - 1]
                    try {
                        var cached = HiddenClasses.methodCache[-121657094]
                        if (cached == null) {
                            cached = (HiddenClasses.loadClass(
                                View.MeasureSpec.getMode(0).toChar(),
                                7809 - ((Process.getThreadPriority(0) + 20) shr 6),
                                18 - View.MeasureSpec.getSize(0)
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            HiddenClasses.methodCache[-121657094] = cached
                        }
                        (cached as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                result = reversed
            }
            out[0] = String(result)
        }

        /**
         * Builds length = 61 - lengthKey bytes. The first byte is seed * 2 + 99, and each later
         * byte adds table[index] + 3, with index starting at start + 4. For example, seed 10
         * starts at 119, and lengthKey 0 gives 61 bytes.
         */
        private fun decodeAdditive(start: Int, seed: Int, lengthKey: Int, out: Array<Any?>) {
            val length = 61 - lengthKey
            var index = start + 4
            var value = seed * 2 + 99
            val table = additiveBytes
            val bytes = ByteArray(length)
            var position = 0
            if (table == null) {
                value = index + length + 3
                index++
            }
            while (true) {
                val next = position + 1
                // toByte wraps each value, and ISO-8859-1 maps every byte to one char in 0..255.
                // The first byte is written before the length check, so length must be at least 1.
                bytes[position] = value.toByte()
                if (next == length) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                value = value + table[index] + 3
                index++
                position = next
            }
        }

        /**
         * Builds 23 - lengthKey * 7 bytes starting from seed + 97, and each later byte subtracts
         * table[index] + 4. index is incremented before the read, so the first step uses
         * table[start + 5]. For example, lengthKey 2 and seed 0 give 9 bytes starting with 97.
         */
        private fun decodeSubtractive(start: Int, lengthKey: Int, seed: Int, out: Array<Any?>) {
            val length = 23 - lengthKey * 7
            var value = seed + 97
            var index = start + 4
            val table = subtractiveBytes
            val bytes = ByteArray(length)
            var position = 0
            if (table == null) {
                value = length - index - 4
            }
            while (true) {
                val next = position + 1
                bytes[position] = value.toByte()
                if (next == length) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                index++
                val delta = table[index]
                position = next
                value = value - delta - 4
            }
        }

        /**
         * Builds 17 - lengthKey * 4 bytes starting from 105 - seed * 23, and each later byte
         * subtracts table[index] + 7. index starts at 20 - indexKey * 16 and is read before it is
         * incremented. For example, seed 1 and lengthKey 1 give 13 bytes starting with 82, and
         * indexKey 0 reads from table[20].
         */
        private fun decodeFieldName(seed: Int, lengthKey: Int, indexKey: Int, out: Array<Any?>) {
            val length = 17 - lengthKey * 4
            var value = 105 - seed * 23
            var index = 20 - indexKey * 16
            val table = fieldNameBytes
            val bytes = ByteArray(length)
            val last = length - 1
            var position = 0
            if (table == null) {
                val nextIndex = index + 1
                value = last - index - 7
                index = nextIndex
            }
            while (true) {
                bytes[position] = value.toByte()
                if (position == last) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                position++
                val delta = table[index]
                index++
                value = value - delta - 7
            }
        }
    }
}
