package x

import android.content.Context
import android.net.Uri
import androidx.core.content.FileProvider
import java.io.Closeable
import java.io.File
import java.io.IOException
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

/** Koin's parameters of a definition, as the invoice sheet hands itself to its presenter. */
object InjectionParameters {
    @JvmStatic
    fun of(vararg values: Any?): ParametersHolder = parametersOf(*values)
}

/** Closes a stream and ignores a failure to close. */
object IoUtils {
    @JvmStatic
    fun closeQuietly(closeable: Closeable) {
        try {
            closeable.close()
        } catch (ignored: IOException) {
        }
    }
}

/** The content URI of a file of this app, through the app's file provider (manifest). */
class FileUriProvider(private val context: Context) {
    fun getUri(file: File): Uri = FileProvider.getUriForFile(context, "br.com.prisavex.selfcare.fileprovider", file)
}

/** Whether the invoice's card payment goes through the web payment page: a remote-config flag. */
class RouterState private constructor(private val config: RemoteConfigReader) {
    fun isEnabled(): Boolean = config.getBoolean(KEY)

    companion object {
        private const val KEY = "invoice_skypay_enabled"

        @JvmStatic
        fun from(config: RemoteConfigReader): RouterState = RouterState(config)
    }
}

/** A possibly missing id as text for an analytics dimension: "" when missing. */
fun String?.asString(): String = this ?: ""
