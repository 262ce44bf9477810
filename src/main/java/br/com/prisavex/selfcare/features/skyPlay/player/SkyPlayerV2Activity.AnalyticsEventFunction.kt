package br.com.prisavex.selfcare.features.skyPlay.player

import br.com.prisavex.core.analytics.GoogleAnalytics


internal object AnalyticsEventFunction : (Any?) -> Any? {


        /**
         * A null or other-typed argument makes the cast throw. Any argument that passes the cast
         * returns Unit.
         */
        override fun invoke(p1: Any?): Any? {
            trackPlay(p1 as GoogleAnalytics.getPercentDownloaded)
            return Unit
        }

        fun trackPlay(analytics: GoogleAnalytics.getPercentDownloaded) {
            analytics.isValidPerfMetric(GoogleAnalytics.Event.PLAY)
        }
}
