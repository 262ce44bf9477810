/*
 * Process-wide configuration holder reached through instance. configure sets the server URL,
 * token, user id, suggestions and enabled flag in one call, and other code, such as the header
 * interceptor, reads them later.
 */
package br.com.prisavex.kmodule.model2

internal class KAssistant private constructor() {
    var urlServer: String = ""
        private set
    var tokenServer: String = ""
        private set
    var userId: String? = null
    var enabled: Boolean = false
        private set
    var suggestions: List<String>? = null
        private set

    var maxCount: Int? = null
        private set

    fun configure(
        urlServer: String,
        tokenServer: String,
        userId: String?,
        suggestions: List<String>?,
        enabled: Boolean
    ) {
        this.urlServer = urlServer
        this.tokenServer = tokenServer
        this.userId = userId
        this.suggestions = suggestions
        this.enabled = enabled
    }

    companion object {
        /**
         * A lazy delegate over a holder object, so the single instance is created on first access.
         */
        val instance: KAssistant by lazy { SingletonHolder.instance }
    }

    private object SingletonHolder {
        val instance = KAssistant()
    }
}
