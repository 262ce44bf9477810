@file:JvmName("ToolboxDialogs")

package common

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/** The dialogs of the toolbox sign-in screens. */
object Dialogs {
    /** A message dialog: icon, title, description and one button; cancelling runs the button's action too. */
    class MessageDialog(private val context: Context) {
        private val builder = AlertDialog.Builder(context)
        private var buttonText: CharSequence = context.getString(android.R.string.ok)
        private var onButton: () -> Unit = {}
        private var onCancel: (() -> Unit)? = null

        fun setIcon(icon: Int) = apply { builder.setIcon(icon) }
        fun setTitle(title: Int) = apply { builder.setTitle(title) }
        fun setTitle(title: String) = apply { builder.setTitle(title) }
        fun setTitleText(title: String) = setTitle(title)
        fun setDescription(description: Int) = apply { builder.setMessage(description) }
        fun setDescription(description: String) = apply { builder.setMessage(description) }
        fun setDescriptionText(description: String) = setDescription(description)
        fun setMessage(message: Int) = setDescription(message)
        fun setButtonText(text: String) = apply { if (text.isNotEmpty()) buttonText = text }
        fun setButtonClick(action: () -> Unit) = apply { onButton = action }
        fun setButtonAction(action: () -> Unit) = setButtonClick(action)
        fun setPositiveButton(action: () -> Unit) = setButtonClick(action)
        fun setCancelable(cancelable: Boolean) = apply { builder.setCancelable(cancelable) }
        fun onCancel(action: () -> Unit) = apply { onCancel = action; onButton = action }

        fun show(): AlertDialog {
            builder.setPositiveButton(buttonText) { _, _ -> onButton() }
            onCancel?.let { action -> builder.setOnCancelListener { action() } }
            return builder.show()
        }
    }
}

/** Shows a message dialog set up by [configure]. */
fun Fragment.showDialog(configure: (Dialogs.MessageDialog) -> Unit) {
    Dialogs.MessageDialog(requireContext()).also(configure).show()
}

/** Runs [action] with each value of the flow while [owner] lives. */
fun <T> Flow<T>.observe(owner: LifecycleOwner, action: (T) -> Unit) {
    owner.lifecycleScope.launch { collect { action(it) } }
}

/** Copies text to the clipboard. */
object ClipboardUtils {
    fun copyText(context: Context, text: String, label: String) {
        (context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(ClipData.newPlainText(label, text))
    }
}

/** What a snack bar shows: its text, an icon, and whether it goes away by itself. */
class SnackBarOptions {
    var autoDismiss: Boolean = true
    var icon: Int = 0
    var text: Int = 0
}

/** Shows a snack bar over the fragment's view once it is started. */
fun showSnackBar(fragment: Fragment, scope: LifecycleCoroutineScope, configure: SnackBarOptions.() -> Unit) {
    val options = SnackBarOptions().apply(configure)
    scope.launchWhenStarted {
        val view: View = fragment.view ?: return@launchWhenStarted
        Snackbar.make(view, options.text, if (options.autoDismiss) Snackbar.LENGTH_LONG else Snackbar.LENGTH_INDEFINITE).show()
    }
}

/** Sets the text between [start] and [end] in bold. */
fun SpannableStringBuilder.styleRange(start: Int, end: Int) {
    setSpan(StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
}
