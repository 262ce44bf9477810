/*
 * Supplies a fresh parseCssColor on each call, built from the activity itself, the
 * percentDownloaded of its reportAppBackgrounded() result, and that result again.
 */
package br.com.prisavex.selfcare.features.technicalSupport.codesix

import x.parseCssColor
import x.setAllowVideoMixedMimeTypeAdaptiveness

internal class CodeSixFactoryLambda(private val activity: CodeSixActivity) : () -> parseCssColor {
    override fun invoke(): parseCssColor {
        // This assignment compiles only because CodeSixActivity is a
        // setAllowVideoMixedMimeTypeAdaptiveness.
        val androidColorHelper: setAllowVideoMixedMimeTypeAdaptiveness = activity
        // reportAppBackgrounded() is called twice, once here for percentDownloaded and once more
        // on the next line.
        val percentDownloaded = activity.reportAppBackgrounded().percentDownloaded
        val colorRes = activity.reportAppBackgrounded()
        return parseCssColor(androidColorHelper, percentDownloaded, colorRes)
    }
}
