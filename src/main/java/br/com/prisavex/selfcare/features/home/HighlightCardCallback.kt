/*
 * Adapts one Highlight card to the radix interface. The view getters pass this object to the
 * helpers on radix._1, the two layoutContainer overloads read and write the Highlight's
 * engagement, and isValidPerfMetric asks the fragment for its engagement_like view. stateA and
 * requestSource live in the companion, so every instance advances the same pair and each call's
 * branch depends on what earlier calls left there.
 */
package br.com.prisavex.selfcare.features.home

import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView

import br.com.prisavex.models.home.Engagement
import br.com.prisavex.models.home.Highlight

import x.`AudioFocusManager$AudioFocusListener`
import x.createForegroundRippleDrawable
import kotlin.jvm.internal.Intrinsics
import x.radix

class HighlightCardCallback internal constructor(private val highlight: Highlight, private val fragment: HomeCardsFragment) : radix {
    override fun `ComponentDiscovery$1`(): ImageButton? {
        stateA = (requestSource + 5) % 128
        val r = radix._1.isCompatVectorFromResourcesEnabled(this)
        val r2 = requestSource
        // (a or b) shl 1 minus (a xor b) equals a + b, so this is requestSource + 95; from the
        // start value 1 it gives 96.
        stateA = (((r2 or 95) shl 1) - (r2 xor 95)) % 128

        return r
    }

    override fun RequestMethod(): ImageButton? {
        stateA = (requestSource + 116 - 1) % 128
        val buttonGetSecond = radix._1.isValidPerfMetric(this)

        val tmp = requestSource
        stateA = (48 + tmp - 1) % 128
        // From the start values stateA is 48 here, which is even, so the button is returned; an
        // odd value throws instead.
        return if (stateA % 2 == 0) {
            buttonGetSecond
        } else {
            throw NullPointerException()
        }
    }

    override fun getPercentDownloaded(): Button? {
        stateA = (requestSource + 112 - 1) % 128
        val r = radix._1.RequestMethod(this)
        if (stateA % 2 != 0) {
            throw NullPointerException()
        }
        stateA = ((requestSource xor 3) + ((requestSource and 3) shl 1)) % 128
        return if (stateA % 2 == 0) {
            r
        } else {
            throw ArithmeticException("/ by zero")
        }
    }

    override fun isCompatVectorFromResourcesEnabled(): ImageView? {
        stateA = ((requestSource and 13) + (requestSource or 13)) % 128
        val r = radix._1.getPercentDownloaded(this)
        if (stateA % 2 != 0) {
            throw NullPointerException()
        }
        val r2 = r
        // Writes requestSource, which the other getters read: with stateA 14 it becomes 81, and
        // RequestMethod() then computes (48 + 81 - 1) % 128 = 0 and still returns.
        requestSource = (((stateA or 67) shl 1) - (stateA xor 67)) % 128

        return r2
    }

    override fun RequestMethod(layoutContainer: createForegroundRippleDrawable): Engagement? {
        requestSource = ((stateA and 87) + (stateA or 87)) % 128
        // With stateA even, e.g. 0, requestSource becomes 87, which is odd, so the engagement is
        // returned; an even sum throws after reading it.
        if (requestSource % 2 == 0) {
            Intrinsics.checkNotNullParameter(layoutContainer, "")
            highlight.isCompatVectorFromResourcesEnabled()
            throw NullPointerException()
        }
        Intrinsics.checkNotNullParameter(layoutContainer, "")
        return highlight.isCompatVectorFromResourcesEnabled()
    }

    override fun RequestMethod(layoutContainer: createForegroundRippleDrawable, feedActionStatus: Engagement?) {
        requestSource = ((stateA xor 35) + ((stateA and 35) shl 1)) % 128
        if (requestSource % 2 != 0) {
            Intrinsics.checkNotNullParameter(layoutContainer, "")
            highlight.`ComponentDiscovery$1`(feedActionStatus)
        } else {
            Intrinsics.checkNotNullParameter(layoutContainer, "")
            highlight.`ComponentDiscovery$1`(feedActionStatus)
            throw ArithmeticException("/ by zero")
        }
        // For an even stateA both stateA + 35 and stateA + 63 are odd, so the engagement is stored
        // and the call returns normally.
        requestSource = (((stateA or 63) shl 1) - (stateA xor 63)) % 128

        if (requestSource % 2 == 0) {
            throw NullPointerException()
        }
    }
    override fun isValidPerfMetric(): ImageButton? {
        stateA = ((requestSource and 43) + (requestSource or 43)) % 128
        if (stateA % 2 == 0) {
            val engagement_like = `AudioFocusManager$AudioFocusListener`.RequestMethod.engagement_like
            // The cast throws ClassCastException if the fragment hands back a view that is not an
            // ImageButton; with requestSource 1, stateA is 44 and this branch is taken.
            return fragment.isCompatVectorFromResourcesEnabled(engagement_like) as ImageButton?
        }
        val engagement_like = `AudioFocusManager$AudioFocusListener`.RequestMethod.engagement_like
        val button = fragment.isCompatVectorFromResourcesEnabled(engagement_like) as ImageButton?
        throw ArithmeticException("/ by zero")
    }

    companion object {
        // Shared call counters; their parity picks the path each call takes.
        private var requestSource = 1

        private var stateA = 0

    }
}
