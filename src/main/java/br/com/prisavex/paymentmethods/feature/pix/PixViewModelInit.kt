/*
 * Builds the activity's view model on demand. It chooses creation extras, looks up the activity's
 * scope and recovers a class name from an encoded byte table. It then passes these, with the
 * qualifier and parameter producer, to ViewModelFactory against the activity's ViewModelStore.
 */
package br.com.prisavex.paymentmethods.feature.pix

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras

import kotlin.jvm.functions.Function0

import x.ClassReferences
import x.KClassRef
import x.ScopeLookup
import x.ViewModelFactory
import x.ViewModelParameters
import x.ViewModelQualifier

class PixViewModelInit(
    private val activity: ComponentActivity,
    private val qualifier: ViewModelQualifier?,
    private val extrasProducer: Function0<CreationExtras?>?,
    private val parameters: Function0<ViewModelParameters>?
) : Function0<ViewModel> {

    override fun invoke(): ViewModel {
        return createViewModel()
    }

    fun createViewModel(): ViewModel {
        val updates = qualifier
        val viewModelStore = activity.viewModelStore
        // A supplied extras producer wins; when it is absent or returns null, the activity's
        // default creation extras are used.
        val creationExtras = extrasProducer?.invoke()
            ?: activity.defaultViewModelCreationExtras
        val scope = ScopeLookup.scopeOf(activity)
        // With a zero seed, decodeString starts reading the table at index 4 and writes a 4-byte
        // name into className[0].
        val seed: Byte = 0
        val className = arrayOfNulls<Any>(1)
        decodeString(seed, seed.toInt(), seed, className)
        // The decoded name must name a loadable class, or Class.forName throws
        // ClassNotFoundException before any view model is resolved.
        val kClassRef: KClassRef = ClassReferences.of(
            Class.forName(className[0] as String)
        )
        val viewModel = viewModelStore.let {
            ViewModelFactory.resolve(
                modelClass = kClassRef,
                store = it,
                extras = creationExtras,
                qualifier = updates,
                scope = scope,
                parameters = parameters
            )
        }
        return viewModel
    }

    companion object {
        @JvmField
        val encodedBytes = byteArrayOf()

        const val keyOffset = 109

        // Decodes an encoded class name from encodedBytes and stores it in out[0]
        private fun decodeString(seed: Byte, lengthSeed: Int, indexSeed: Byte, out: Array<Any?>) {
            // The first output byte comes from seed. Each later byte is the previous value minus
            // the next source byte minus 11, reading source from index onward.
            var index = 4 - indexSeed * 2
            var current = seed * 3 + 120
            val length = 4 - lengthSeed * 3
            val source: ByteArray? = encodedBytes
            val bytes = ByteArray(length)
            val last = length - 1
            var position: Int
            // With no table, the start value and index are derived from the output length instead.
            if (source == null) {
                current = last + -index - 11
                index++
                position = 0
            } else {
                position = 0
            }
            while (true) {
                bytes[position] = current.toByte()
                val next = position + 1
                // The loop exits after writing the last byte, so it writes length bytes and reads
                // length minus one source bytes.
                if (position == last) {
                    // The hibyte constructor maps each byte to one char with a zero high byte.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                val delta = source!![index]
                index++
                position = next
                current = current + -delta - 11
            }
        }
    }
}
