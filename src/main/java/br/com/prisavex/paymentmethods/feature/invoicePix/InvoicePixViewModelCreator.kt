/*
 * Builds the invoice Pix view model through Koin. invoke only delegates to createViewModel, which
 * gathers the activity's view model store, the creation extras, a Koin scope and the qualifier. It
 * then loads the view model class from a name rebuilt out of ENCODED_BYTES and hands everything to
 * ViewModelResolver.getPercentDownloaded.
 */
package br.com.prisavex.paymentmethods.feature.invoicePix

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import x.ViewModelResolver
import x.KoinScopes
import org.koin.core.qualifier.Qualifier
import org.koin.core.parameter.ParametersHolder

class InvoicePixViewModelCreator(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier?,
    private val extrasProducer: (() -> CreationExtras?)?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<ViewModel> {
    override fun invoke(): ViewModel {
        return createViewModel()
    }

    fun createViewModel(): ViewModel {
        val store: ViewModelStore = activity.viewModelStore
        // A missing producer and a producer returning null both fall back to the activity's
        // default extras.
        val extras: CreationExtras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
        val scope = KoinScopes.getPercentDownloaded(activity)
        val qualifier = qualifier

        // The view model class name is decoded at runtime
        val decodeSeed = (ENCODED_BYTES[14] + 1).toByte().toInt()
        // The same seed goes into all three arguments, so one byte sets the read offset, the
        // length and the first character.
        val viewModelClassName = decodeString(decodeSeed, decodeSeed, decodeSeed)
        val viewModelKClass = Class.forName(viewModelClassName).kotlin
        return ViewModelResolver.getPercentDownloaded(
            viewModelKClass, store, null, extras, qualifier, scope, parameters
        )
    }

    companion object {
        @JvmField
        val ENCODED_BYTES = byteArrayOf()

        // Rebuilds a string from ENCODED_BYTES, one byte per character
        private fun decodeString(offsetSeed: Int, lengthSeed: Int, valueSeed: Int): String {
            val source = ENCODED_BYTES
            // The length is 3 * lengthSeed + 16, so a seed of 2 gives 22 characters. The first
            // byte is 120 - 4 * valueSeed, and reading starts at 4 * offsetSeed + 4.
            val length = lengthSeed * 3 + 16
            var value = 120 - valueSeed * 4
            var index = offsetSeed * 4 + 4
            val out = ByteArray(length)
            var position = 0
            out[position++] = value.toByte()
            if (position != length) {
                var step = source[index].toInt()
                while (true) {
                    index++
                    value = value - step - 10
                    out[position++] = value.toByte()
                    if (position == length) {
                        break
                    }
                    step = source[index].toInt()
                }
            }
            // ISO-8859-1 turns each byte into exactly one character, so the string length equals
            // the array length.
            return String(out, Charsets.ISO_8859_1)
        }
    }
}
