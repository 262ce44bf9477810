/*
 * Shows one live channel as a banner card: the layout id comes from getLayoutId, and the overrides
 * toggle the program container's selected flag, hide or show the eligibility icon, load the
 * channel logo and attach a debounced logo click. Every view lookup goes through
 * findCachedViewById, which fills viewCache. The logo goes through a static method that is
 * resolved by reflection on first use and then kept in ReflectionCache.methods. The views these
 * overrides cast must exist in the inflated layout before they are called.
 */
package br.com.prisavex.design.card.channel

import android.content.Context
import android.graphics.ImageFormat
import android.util.AttributeSet
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import br.com.prisavex.design.card.program.CardProgramBaseView
import java.lang.reflect.Method
import shared.R
import shared.ReflectionCache
import shared.setGone
import shared.setOnDebouncedClickListener

class CardChannelBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardChannel(context, attrs, defStyleAttr) {

    /**
     * Holds only views that were found, so a missing id is searched for again on every lookup.
     */
    @JvmField
    var viewCache: MutableMap<Int, View> = mutableMapOf()

    /**
     * The non-null cast throws if the layout has no view with this id.
     */
    val cpbChannelBase: CardProgramBaseView
        get() = (findCachedViewById(R.id.cpbChannelBase) as CardProgramBaseView)

    override fun getLayoutId(): Int = R.layout.card_channel_banner

    override fun setCardDefault() {
        (findCachedViewById(R.id.clLiveChannelProgramContainer) as ConstraintLayout).setSelected(false)

    }

    override fun setCardSelected() {
        (findCachedViewById(R.id.clLiveChannelProgramContainer) as ConstraintLayout).setSelected(true)
    }

    /**
     * Passes the negated flag, so setChannelEligibility(false) calls setGone(true).
     */
    override fun setChannelEligibility(eligible: Boolean) {
        (findCachedViewById(R.id.ivLiveChannelImageChannelEligibility) as AppCompatImageView).setGone(!eligible)
    }

    override fun setImageLogoChannel(uri: String?) {
        // A null uri, or a missing image view, skips the logo load entirely.
        uri?.run {
            (findCachedViewById(R.id.ivLiveChannelImageChannel) as AppCompatImageView?)?.run {
                try {
                    // The argument order must match the (ImageView, String) parameter types used
                    // in getMethod, and the invoke call passes a null receiver.
                    val args = arrayOfNulls<Any>(2)
                    args[1] = uri
                    args[0] = this
                    // The logo loader is resolved reflectively once and then taken from the cache.
                    var method: Any? = ReflectionCache.methods[700848955]
                    if (method == null) {
                        // The sign of the packed position is reduced to the char value -1, 0 or 1
                        // before it is passed to loadClass.
                        val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                        val targetClass = ReflectionCache.loadClass(
                            478 - (ViewConfiguration.getEdgeSlop() shr 16),
                            (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1).toChar(),
                            ImageFormat.getBitsPerPixel(0) + 29
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 0, name)
                        method = targetClass.getMethod(name[0] as String, ImageView::class.java, String::class.java)
                        ReflectionCache.methods[700848955] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    // Rethrows the cause of a reflective failure, so the loader's own exception
                    // reaches the caller; if there is no cause, the original throwable is
                    // rethrown.
                    throw e.cause ?: e
                }
            }
        }
    }

    override fun setOnChannelLogoClickListener(function: (() -> Unit)?) {
        (findCachedViewById(R.id.clLiveChannelImageChannel) as ConstraintLayout).setOnDebouncedClickListener {
            // A null function still registers the listener, but a click then does nothing.
            function?.invoke()
        }
    }

    fun findCachedViewById(id: Int): View? {
        // Checks the cache first and falls back to findViewById, storing the result only when it
        // is non-null.
        return viewCache[id] ?: findViewById<View>(id)?.also {
            viewCache[id] = it
        }
    }

    companion object {
        /** Encoded name of the reflectively invoked logo loader. */
        @JvmField
        val ENCODED_NAME = byteArrayOf()

        /** Decodes [ENCODED_NAME] into a string stored in `out[0]`. */
        private fun decodeName(first: Byte, second: Byte, offset: Int, out: Array<Any?>) {
            // With the arguments (0, 0, 0) passed from setImageLogoChannel, this builds 20 bytes.
            // The first byte is 67, and each following byte is the previous one plus source[index]
            // - 20, with index starting at 4.
            var value = 67 - first * 3
            val length = second * 3 + 20
            var index = 3 - offset * 3
            val source = ENCODED_NAME
            val result = ByteArray(length)
            var position = -1
            val last = length - 1
            if (source == null) {
                value = value + last - 20
                position = -1
            }
            while (true) {
                position++
                index++
                result[position] = value.toByte()
                if (position == last) {
                    // Each byte becomes one char whose high byte is 0.
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                value = value + source[index] - 20
            }
        }
    }

}
