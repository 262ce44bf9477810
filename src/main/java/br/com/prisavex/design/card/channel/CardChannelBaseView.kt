/*
 * Binds channel data to a card view built from the card_channel_base layout, with an inner program
 * card. The channel logo is loaded by a static method found through reflection, kept in
 * ReflectionCache after the first lookup. Eligibility changes are sent to the program card, and
 * selection state is set on the program container.
 */
package br.com.prisavex.design.card.channel

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import br.com.prisavex.design.card.program.CardProgramBaseView
import common.R
import common.ReflectionCache
import common.onClick
import java.lang.reflect.Method
import kotlinx.android.synthetic.main.card_channel_base.view.clLiveChannelImageChannel
import kotlinx.android.synthetic.main.card_channel_base.view.clLiveChannelProgramContainer
import kotlinx.android.synthetic.main.card_channel_base.view.cpbChannelBase
import kotlinx.android.synthetic.main.card_channel_base.view.ivLiveChannelImageChannel

open class CardChannelBaseView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardChannel(context, attrs, defStyleAttr) {

    override fun getLayoutId(): Int {
        return R.layout.card_channel_base
    }

    /**
     * Open so subclasses can supply a different program card; setChannelEligibility reaches the
     * program card only through this method.
     */
    open fun cardProgram(): CardProgramBaseView {
        return cpbChannelBase
    }

    override fun setImageLogoChannel(logoUrl: String?) {
        logoUrl?.let {
            val imageView: ImageView = ivLiveChannelImageChannel
            // The target method is resolved by reflection once and cached under a fixed key
            try {
                // A cache hit skips the class load and method lookup, so they run once per cache
                // entry rather than once per call.
                var method = ReflectionCache.members[700848955]
                if (method == null) {
                    val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                    val targetClass = ReflectionCache.loadClass(
                        478 - Color.blue(0),
                        (1 - elapsedCpuTime.compareTo(0L)).toChar(),
                        Gravity.getAbsoluteGravity(0, 0) + 28
                    ) as Class<*>
                    // The method needs a public signature of (ImageView, String), and it is
                    // invoked with a null receiver, so it must be static.
                    method = targetClass.getMethod(
                        decodeName(0, 0, 0),
                        ImageView::class.java,
                        String::class.java
                    )
                    ReflectionCache.members[700848955] = method
                }
                (method as Method).invoke(null, imageView, logoUrl)
            } catch (e: Throwable) {
                // Rethrows the cause when there is one, so an exception thrown inside the invoked
                // method reaches the caller unwrapped and not as a reflection wrapper.
                throw e.cause ?: e
            }
        }
    }

    /**
     * A non-eligible channel gets both the disabled state and the lock image filter; the eligible
     * branch only re-enables the card and does not clear that filter here.
     */
    override fun setChannelEligibility(isEligible: Boolean) {
        if (isEligible) {
            cardProgram().setProgramEnabled()
        } else {
            cardProgram().setProgramDisabled()
            cardProgram().setProgramImageFilter(R.drawable.ic_lock_secondary)
        }
    }

    override fun setOnChannelLogoClickListener(callback: (() -> Unit)?) {
        // Each call replaces the click handler, and a null callback still leaves a handler that
        // does nothing.
        clLiveChannelImageChannel.onClick {
            callback?.invoke()
            Unit
        }
    }

    override fun setCardSelected() {
        val parentView = clLiveChannelProgramContainer
        parentView.isSelected = true
    }

    override fun setCardDefault() {
        val parentView = clLiveChannelProgramContainer
        parentView.isSelected = false
    }

    /**
     * True maps to setCardSelected and false to setCardDefault, so subclasses that override those
     * two also change this method.
     */
    fun setSelectedCard(isSelected: Boolean) {
        if (isSelected) {
            setCardSelected()
        } else {
            setCardDefault()
        }
    }

    companion object {
        @JvmField
        val NAME_DATA = byteArrayOf()

        // Builds a method name from the offsets stored in NAME_DATA
        private fun decodeName(b: Int, i: Int, b1: Int): String {
            // Each output byte after the first is the previous byte minus the next NAME_DATA entry
            // minus 20. With (0, 0, 0) this gives 20 bytes, starting at 67, with reads from index
            // 4.
            var index = b1 * 3 + 4
            val length = b * 3 + 20
            var value = 67 - i * 3
            val result = ByteArray(length)
            var pos = 0
            while (true) {
                result[pos++] = value.toByte()
                if (pos == length) {
                    return String(result, Charsets.ISO_8859_1)
                }
                value = value - NAME_DATA[index++] - 20
            }
        }
    }

}
