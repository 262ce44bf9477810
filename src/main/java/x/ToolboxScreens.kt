@file:JvmName("ToolboxScreens")

package x


import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleCoroutineScope
import common.Dialogs

/** The alert of a failed request: title, description and the action of its button. */
class AlertAction(private val dialog: Dialogs.MessageDialog) {
    fun withTitle(title: Int) = dialog.setTitle(title)
    fun withDescription(description: Int) = dialog.setDescription(description)
    fun withOptions(onConfirm: () -> Unit) = dialog.setButtonClick(onConfirm)
}

/** Shows an alert set up by [configure]. */
fun Fragment.showAlert(configure: (AlertAction) -> Unit) {
    Dialogs.MessageDialog(requireContext()).also { configure(AlertAction(it)) }.show()
}

/** Shows a message dialog set up by [configure]. */
fun Fragment.showDialog(configure: Dialogs.MessageDialog.() -> Unit) {
    Dialogs.MessageDialog(requireContext()).apply(configure).show()
}

/** Shows a message dialog set up by [configure], once [scope]'s owner is started. */
fun Fragment.showDialog(scope: LifecycleCoroutineScope, configure: Dialogs.MessageDialog.() -> Unit) {
    scope.launchWhenStarted { showDialog(configure) }
}

/** Formats a cellphone as it is typed: "(11) 98765-4321". */
class CellphoneMaskWatcher private constructor(private val field: EditText) : TextWatcher {
    private var editing = false

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        val text = s?.toString() ?: return
        // E-mails are left as typed.
        if (editing || text.contains("@") || text.any { it.isLetter() }) return
        val digits = text.removeMask().take(11)
        val masked = when {
            digits.length > 7 -> "(${digits.take(2)}) ${digits.substring(2, digits.length - 4)}-${digits.takeLast(4)}"
            digits.length > 2 -> "(${digits.take(2)}) ${digits.substring(2)}"
            else -> digits
        }
        if (masked != text) {
            editing = true
            field.setText(masked)
            field.setSelection(masked.length)
            editing = false
        }
    }

    companion object {
        fun insert(field: EditText): TextWatcher = CellphoneMaskWatcher(field)
    }
}

/** A dialog of one message: its icon, title and text, and what cancelling it does. */
class SimpleDialogOptions {
    var cancelable: Boolean = true
    var icon: Int = 0
    var title: Int = 0
    /** The text: a string resource or the text itself. */
    var message: Any? = null
    internal var onCancel: () -> Unit = {}

    fun cancel(action: () -> Unit) {
        onCancel = action
    }
}

/** Shows a one-message dialog set up by [configure]. */
fun Fragment.simpleDialog(configure: SimpleDialogOptions.() -> Unit) {
    val options = SimpleDialogOptions().apply(configure)
    val dialog = Dialogs.MessageDialog(requireContext()).setCancelable(options.cancelable).onCancel(options.onCancel)
    if (options.icon != 0) dialog.setIcon(options.icon)
    if (options.title != 0) dialog.setTitle(options.title)
    when (val message = options.message) {
        is Int -> dialog.setDescription(message)
        is String -> dialog.setDescription(message)
    }
    dialog.show()
}

/** Shows a one-message dialog set up by [configure], once [scope]'s owner is started. */
fun Fragment.simpleDialogFlow(scope: LifecycleCoroutineScope, configure: SimpleDialogOptions.() -> Unit) {
    scope.launchWhenStarted { simpleDialog(configure) }
}

/** [text] with [highlight] in bold. */
fun highlight(text: String, highlight: String): CharSequence = android.text.SpannableString(text).apply {
    val start = text.indexOf(highlight)
    if (start >= 0 && highlight.isNotEmpty()) {
        setSpan(android.text.style.StyleSpan(android.graphics.Typeface.BOLD), start, start + highlight.length, android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}
