/*
 * Wraps the dismissal of a dialog in a no-argument function that returns Unit. dismissDialog calls
 * a getter on the captured object through reflection, then calls dismiss on what the getter
 * returns. Both Method objects are looked up once and kept in ReflectionCache.methodCache under
 * fixed integer keys. The getter's name comes from decodeBytes, which writes its result into a
 * one-element array. requestState and perfState are companion counters kept modulo 128 that each
 * method reads and rewrites around the real work.
 */
package br.com.prisavex.selfcare.features.technicalSupport.supportSelection

import android.graphics.Color
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import java.lang.reflect.Method

import kotlin.jvm.internal.Lambda

import common.ReflectionCache

internal class ModalNoRechargePrePaidLambda2(private val dialog: Any?): Lambda<Any>(0), Function0<Any>{
    override fun invoke(): Any {
        val requestState = ModalNoRechargePrePaidLambda2.requestState + 3
        ModalNoRechargePrePaidLambda2.perfState = requestState % 128
        val parity = requestState % 2
        dismissDialog()
        val result = Unit
        val num = ModalNoRechargePrePaidLambda2.perfState
        // (num and 49) + (num or 49) equals num + 49, so perfState 4 would store 53.
        val rem = ((num and 49) + (num or 49)) % 128
        ModalNoRechargePrePaidLambda2.requestState = rem
        return result
    }

    // Reflectively obtains the dialog from the captured receiver and dismisses it
    fun dismissDialog() {
        val requestState = ModalNoRechargePrePaidLambda2.perfState
        // This line computes perfState + 113. For example, 1 becomes 114, which is stored as 114
        // and is even, so the else branch runs.
        val i3 = ((requestState or 113) shl 1) - (requestState xor 113)
        ModalNoRechargePrePaidLambda2.requestState = i3 % 128
        var target: Any? = null
        if (i3 % 2 != 0) {
            try {
                // A cache miss resolves the class and method once and stores them. Later calls
                // with the same key skip the reflective lookup.
                var getterMethod = ReflectionCache.methodCache.get(637365357)
                if (getterMethod == null) {
                    val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                    val type = ReflectionCache.resolveClass(17 - TextUtils.lastIndexOf("", '0', 0, 0),
                            (36624 - TextUtils.indexOf("", '0')).toChar(),
                            (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1) + 32) as Class<*>
                    val b: Byte = 0
                    val b1: Byte = b
                    val decrypted = arrayOfNulls<Any>(1)
                    // decodeBytes fills decrypted[0], which is then cast to String and used as the
                    // getter's name.
                    decodeBytes(b, b1, (b1 - 1).toByte().toInt(), decrypted)
                    getterMethod = type.getMethod(decrypted[0] as String)
                    ReflectionCache.methodCache.put(637365357, getterMethod)
                }
                // The captured object is passed as the receiver. The value it returns becomes the
                // object that dismiss is called on.
                target = (getterMethod as Method).invoke(dialog)
            } catch (e: Throwable) {
                // Reflection wraps errors from the called method, so the cause is rethrown when
                // one exists. Otherwise the throwable itself is rethrown.
                val cause = e.cause
                if (cause != null) throw cause
                throw e
            }
            try {
                // The dismiss lookup has its own cache key and takes no arguments. It is invoked
                // on the getter's result, not on the captured object.
                var dismissMethod = ReflectionCache.methodCache.get(-483741150)
                if (dismissMethod == null) {
                    dismissMethod = (ReflectionCache.resolveClass(AndroidCharacter.getMirror('0').code - 48,
                            (64450 - TextUtils.lastIndexOf("", '0')).toChar(), 18 - Color.green(0)) as Class<*>).getMethod("dismiss")
                    ReflectionCache.methodCache.put(-483741150, dismissMethod)
                }
                (dismissMethod as Method).invoke(target)
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) throw cause
                throw e
            }
            val length = (null as Array<Any?>?)!!.size
        } else {
            // This branch resolves the same getter and dismiss methods and shares the same cache
            // keys as the branch above, so whichever branch runs first fills the cache for both.
            try {
                var getterMethod = ReflectionCache.methodCache.get(637365357)
                if (getterMethod == null) {
                    val type = ReflectionCache.resolveClass(KeyEvent.keyCodeFromString("") + 18,
                            (36625 - Color.green(0)).toChar(), Color.rgb(0, 0, 0) + 16777248) as Class<*>
                    val b: Byte = 0
                    val b1: Byte = b
                    val decrypted = arrayOfNulls<Any>(1)
                    decodeBytes(b, b1, (b1 - 1).toByte().toInt(), decrypted)
                    getterMethod = type.getMethod(decrypted[0] as String)
                    ReflectionCache.methodCache.put(637365357, getterMethod)
                }
                target = (getterMethod as Method).invoke(dialog)
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) throw cause
                throw e
            }
            try {
                var dismissMethod = ReflectionCache.methodCache.get(-483741150)
                if (dismissMethod == null) {
                    dismissMethod = (ReflectionCache.resolveClass(View.combineMeasuredStates(0, 0),
                            (64450 - TextUtils.indexOf("", '0')).toChar(),
                            (ViewConfiguration.getTapTimeout() shr 16) + 18) as Class<*>).getMethod("dismiss")
                    ReflectionCache.methodCache.put(-483741150, dismissMethod)
                }
                (dismissMethod as Method).invoke(target)
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) throw cause
                throw e
            }
        }
        val requestState2 = ModalNoRechargePrePaidLambda2.perfState
        // This line computes perfState + 45, and the result modulo 128 becomes the new
        // requestState.
        val i5 = ((requestState2 or 45) shl 1) - (requestState2 xor 45)
        ModalNoRechargePrePaidLambda2.requestState = i5 % 128
        val parity = i5 % 2
    }
    companion object {
        private val ENCODED_BYTES = ByteArray(0)
        const val ENCODED_KEY = 164
        private var requestState = 0
        private var perfState = 1

        /**
         * This helper builds a byte array and writes the resulting String into decrypted[0],
         * because the function returns nothing.
         */
        private fun decodeBytes(b: Byte, b1: Byte, offset: Int, decrypted: Array<Any?>) {
            var srcIndex = offset + 4
            val bytes: ByteArray? = ENCODED_BYTES
            // The output length is b * 3 + 20, so b = 1 would give 23 bytes. The first output byte
            // starts at b1 * 2 + 67.
            val length = b * 3 + 20
            var lastByte = b1 * 2 + 67
            val dst = ByteArray(length)
            var dstIndex: Int
            // When there is no source array, the starting byte is derived from the source index
            // and length instead.
            if (bytes == null) {
                dstIndex = 0
                lastByte = srcIndex + length - 20
            } else {
                dstIndex = 0
            }
            while (true) {
                val nextIndex = dstIndex + 1
                dst[dstIndex] = lastByte.toByte()
                if (nextIndex == length) {
                    // This String constructor uses each byte as the low 8 bits of a char and the
                    // given value, 0 here, as the high 8 bits.
                    decrypted[0] = java.lang.String(dst, 0).toString()
                    return
                }
                srcIndex++
                val encrypted = bytes!![srcIndex]
                dstIndex = nextIndex
                // Each later byte is the previous output byte plus the next source byte minus 20.
                // Source reading starts at offset + 5, because the index is raised before each
                // read.
                lastByte = lastByte + encrypted - 20
            }
        }
    }
}
