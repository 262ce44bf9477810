/*
 * Switches the player into its auto-play state for the next media item when invoked as a
 * no-argument callback. It first reads an entity from the player and takes a MediaDetail from it,
 * stopping quietly if there is none. With a detail, it hides the controller and prepares the
 * auto-play view and its background views. It then wires click handlers on the thumbnail, back
 * image, back group and hide control, and hands the detail to the object from
 * SkyPlayerV2.getPercentDownloaded. The companion's static entry points forward to private helpers
 * that first call SkyPlayerV2.getPercentDownloaded(v, 14) or (v, 15) and may then act on that same
 * object.
 */
package br.com.prisavex.skyplayer.player

import android.media.AudioTrack
import android.view.View
import android.view.ViewConfiguration
import android.widget.ImageView
import androidx.constraintlayout.widget.Group
import br.com.prisavex.models.skyplayer.MediaDetail
import com.google.android.exoplayer2.ui.PlayerView
import java.lang.reflect.Method
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import x.SolverVariable
import x.hasCaCertInstalled
import x.makeMinHeightSpec
import kotlin.jvm.internal.Intrinsics
import x.HiddenMemberCache
import x.ViewHelpers
import x.setOnCheckedChangeListener
import x.setPostalCodeBytes
import x.testWitness

/**
 * Keeps the one SkyPlayerV2 it was built for, and every step of invoke works on that instance.
 */
class `SkyPlayerV2$stateAutoPlay$1` internal constructor(private val player: SkyPlayerV2) :
    Lambda<Unit>(0), Function0<Unit> {
    companion object {

        /**
         * Calls getPercentDownloaded(v, 14) before fetching the nullable object, then hands it the
         * detail together with true; the view argument is never read.
         */
        private fun updateDetail(v: SkyPlayerV2, detail: MediaDetail, view: View) {
            Intrinsics.checkNotNullParameter(v, "")
            Intrinsics.checkNotNullParameter(detail, "")
            SkyPlayerV2.getPercentDownloaded(v, 14)
            val percentDownloaded: setPostalCodeBytes? = SkyPlayerV2.getPercentDownloaded(v)
            // When the player has no such object, the detail is dropped without any error.
            if (percentDownloaded == null) {
                return
            }
            percentDownloaded.getPercentDownloaded(detail, true)
        }

        /**
         * Makes the same call with 14, then calls the no-argument getPercentDownloaded on the
         * object only if it exists.
         */
        private fun hideView(v: SkyPlayerV2, view: View) {
            Intrinsics.checkNotNullParameter(v, "")
            SkyPlayerV2.getPercentDownloaded(v, 14)
            SkyPlayerV2.getPercentDownloaded(v)?.getPercentDownloaded()
        }

        /**
         * Makes only the call with 15 and does nothing else.
         */
        private fun checkPlayer(v: SkyPlayerV2, view: View) {
            Intrinsics.checkNotNullParameter(v, "")
            SkyPlayerV2.getPercentDownloaded(v, 15)
        }

        /**
         * The three dispatch functions are static forwarders under JVM names, and their view
         * parameters pass through unused.
         */
        @JvmStatic
        @JvmName("ComponentDiscovery\$1")
        fun dispatchUpdateDetail(v: SkyPlayerV2, detail: MediaDetail, view: View) {
            updateDetail(v, detail, view)
        }

        @JvmStatic
        @JvmName("isCompatVectorFromResourcesEnabled")
        fun dispatchCheckPlayer(v: SkyPlayerV2, view: View) {
            checkPlayer(v, view)
        }

        @JvmStatic
        @JvmName("isValidPerfMetric")
        fun dispatchHideView(v: SkyPlayerV2, view: View) {
            hideView(v, view)
        }
    }

    override fun invoke(): Unit {
        updateAutoPlay()
        // Always returns the same Unit value, whatever the setup above did.
        return Unit
    }

    @JvmName("isCompatVectorFromResourcesEnabled")
    fun updateAutoPlay() {
        // A null entity means it was never set, so the method throws
        // UninitializedPropertyAccessException rather than continuing.
        val autoPlayEntity: setOnCheckedChangeListener? = SkyPlayerV2.indexOfKeyframe(player)
        if (autoPlayEntity == null) {
            Intrinsics.throwUninitializedPropertyAccessException("")
        }
        // Without a MediaDetail the early return leaves every view untouched.
        val m: MediaDetail? = autoPlayEntity!!.`ComponentDiscovery$1`().RequestMethod().getEndX()
        if (m == null) return
        player.isCompatVectorFromResourcesEnabled()
        (player.RequestMethod(hasCaCertInstalled.isCompatVectorFromResourcesEnabled.simpleExoPlayerView) as PlayerView?)
            ?.hideController()
        (player.RequestMethod(hasCaCertInstalled.isCompatVectorFromResourcesEnabled.autoPlay) as SkyAutoPlayView?)
            ?.RequestMethod()
        // The auto-play view is looked up again for each step rather than held, and each lookup is
        // null-checked on its own, so a missing view skips only that step.
        val autoPlayView: SkyAutoPlayView? =
            player.RequestMethod(hasCaCertInstalled.isCompatVectorFromResourcesEnabled.autoPlay) as SkyAutoPlayView?
        if (autoPlayView != null) {
            Intrinsics.areEqual(autoPlayView, "")
            ViewHelpers.canKeepMediaPeriodHolder(autoPlayView)
        }
        (player.RequestMethod(hasCaCertInstalled.isCompatVectorFromResourcesEnabled.autoPlay) as SkyAutoPlayView?)
            ?.let { it.isValidPerfMetric(hasCaCertInstalled.isCompatVectorFromResourcesEnabled.imageBackground) as ImageView? }
            ?.also {
                Intrinsics.areEqual(it, "")
                ViewHelpers.`ComponentDiscovery$1`(it)
            }
        // Passes the auto-play view to a static SkyPlayerV2 helper even when the lookup gives
        // null.
        SkyPlayerV2.canKeepMediaPeriodHolder(
            player,
            player.RequestMethod(hasCaCertInstalled.isCompatVectorFromResourcesEnabled.autoPlay) as SkyAutoPlayView?
        )
        player.RequestMethod(hasCaCertInstalled.isCompatVectorFromResourcesEnabled.gradientBottom)
            ?.also {
                Intrinsics.areEqual(it, "")
                ViewHelpers.`ComponentDiscovery$1`(it)
            }
        (player.RequestMethod(hasCaCertInstalled.isCompatVectorFromResourcesEnabled.autoPlay) as SkyAutoPlayView?)
            ?.also {
                // The entity is read again here and throws the same way if it is unset.
                val entity: setOnCheckedChangeListener? = SkyPlayerV2.indexOfKeyframe(player)
                if (entity == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("")
                }
                // The string is parsed with toLong, so a non-numeric or empty value throws
                // NumberFormatException after the earlier views have already changed.
                val percentDownloaded: String = entity!!.getPercentDownloaded()
                Intrinsics.areEqual(percentDownloaded, "")
                // Setup receives the detail, the parsed number and a callback bound to both the
                // player and the detail.
                it.setup(m, percentDownloaded.toLong(), `SkyPlayerV2$stateAutoPlay$1$1$1`(player, m))
            }
        (player.RequestMethod(hasCaCertInstalled.isCompatVectorFromResourcesEnabled.autoPlay) as SkyAutoPlayView?)
            ?.let { it.isValidPerfMetric(hasCaCertInstalled.isCompatVectorFromResourcesEnabled.thumb) as ImageView? }
            ?.setOnClickListener(testWitness(player, m))
        (player.RequestMethod(hasCaCertInstalled.isCompatVectorFromResourcesEnabled.autoPlay) as SkyAutoPlayView?)
            ?.let { it.isValidPerfMetric(hasCaCertInstalled.isCompatVectorFromResourcesEnabled.imageBack) as ImageView? }
            ?.apply {
                setOnClickListener(SolverVariable(player))
            }
        (player.RequestMethod(hasCaCertInstalled.isCompatVectorFromResourcesEnabled.autoPlay) as SkyAutoPlayView?)
            ?.let { it.isValidPerfMetric(hasCaCertInstalled.isCompatVectorFromResourcesEnabled.backGroup) as Group? }
            ?.let { group ->
                Intrinsics.areEqual(group, "")
                // This callback is the second argument the reflected method receives with the
                // group.
                val onGroupClick = `SkyPlayerV2$stateAutoPlay$1$1$4`(player, m)
                try {
                    // The click helper for the group is resolved reflectively and cached
                    var method = HiddenMemberCache.printStackTrace.get(238623725)
                    // The lookup runs only on a cache miss; later calls reuse the Method stored
                    // under the same key.
                    if (method == null) {
                        val c = (ViewConfiguration.getJumpTapTimeout() shr 16).toChar()
                        val minVolume = AudioTrack.getMinVolume()
                        // The target class comes from HiddenMemberCache.isValidPerfMetric with a
                        // char and two ints computed at runtime; the middle int is 9 minus the
                        // sign of AudioTrack's minimum volume, so a positive volume gives 8 and
                        // zero gives 9.
                        method = (HiddenMemberCache.isValidPerfMetric(
                            c,
                            9 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1),
                            (ViewConfiguration.getPressedStateDuration() shr 16) + 94
                        ) as Class<*>)
                            .getMethod("isValidPerfMetric", Group::class.java, Function1::class.java)
                        HiddenMemberCache.printStackTrace.put(238623725, method)
                    }
                    (method as Method).invoke(null, group, onGroupClick)
                } catch (e: Throwable) {
                    // Method.invoke wraps errors thrown inside the target, so rethrowing the cause
                    // shows the real error, while failures without a cause are rethrown unchanged.
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
        (player.RequestMethod(hasCaCertInstalled.isCompatVectorFromResourcesEnabled.autoPlay) as SkyAutoPlayView?)
            ?.isValidPerfMetric(hasCaCertInstalled.isCompatVectorFromResourcesEnabled.autoPlayHide)
            ?.setOnClickListener(makeMinHeightSpec(player))
        // Last step: the detail goes to the object from getPercentDownloaded, and the step is
        // skipped when that object is null.
        SkyPlayerV2.getPercentDownloaded(player)?.RequestMethod(m)
    }
}
