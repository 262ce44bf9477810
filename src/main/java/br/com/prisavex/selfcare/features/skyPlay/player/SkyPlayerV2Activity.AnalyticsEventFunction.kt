package br.com.prisavex.selfcare.features.skyPlay.player

import br.com.prisavex.core.analytics.GoogleAnalytics

import x.TimeWindow

internal object AnalyticsEventFunction : (Any?) -> Any? {


        /**
         * A null or other-typed argument makes the cast throw. Any argument that passes the cast
         * returns TimeWindow.RequestMethod.
         */
        override fun invoke(p1: Any?): Any? {
            trackPlay(p1 as GoogleAnalytics.getPercentDownloaded)
            return TimeWindow.RequestMethod
        }

        fun trackPlay(analytics: GoogleAnalytics.getPercentDownloaded) {
            analytics.isValidPerfMetric(GoogleAnalytics.Event.PLAY)
        }
}
