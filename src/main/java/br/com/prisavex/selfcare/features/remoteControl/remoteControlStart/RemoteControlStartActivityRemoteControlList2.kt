/*
 * Each invoke builds a new startNalUnit from the activity, so the caller decides when one is
 * created and how often.
 */
package br.com.prisavex.selfcare.features.remoteControl.remoteControlStart

import kotlin.jvm.internal.Lambda
import x.startNalUnit

internal class RemoteControlStartActivityRemoteControlList2(private val activity: RemoteControlStartActivity) : Lambda<startNalUnit>(0), () -> startNalUnit {

    fun createUnit(): startNalUnit {
        return startNalUnit(activity)
    }

    override fun invoke(): startNalUnit {
        return createUnit()
    }
}
