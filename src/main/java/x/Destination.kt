package x

import br.com.prisavex.features.replace.buy.recurrent.ReplaceBuyRecurrentActivity

/** The screens that IntentFactory opens by name, with their activity. */
enum class Destination(val activity: Class<*>) {
    REPLACE_BUY_RECURRENT(ReplaceBuyRecurrentActivity::class.java),
}
