package br.com.prisavex.design.extensions

import android.app.Activity
import br.com.prisavex.core.analytics.AnalyticsDimension
import br.com.prisavex.core.analytics.AnalyticsEvent
import kotlin.jvm.internal.Lambda
import x.AnalyticsHitValues
import x.DeviceId

/**
 * Arity 1 given to Lambda matches invoke's single AnalyticsHitValues argument.
 */
class CheckDeviceRootedLambda(private val activity: Activity) :
  Lambda<Unit>(1), (AnalyticsHitValues) -> Unit {

  /**
   * Always returns Unit after sending the event and the device id obtained
   * from activity.
   */
  override fun invoke(adViewConstructorParams: AnalyticsHitValues): Unit {
    sendRootedEvent(adViewConstructorParams)
    return Unit
  }

  // Reports the blocked rooted-device event together with the device id.
  fun sendRootedEvent(
    adViewConstructorParams: AnalyticsHitValues
  ) {
    adViewConstructorParams.`ComponentDiscovery$1`(AnalyticsEvent.DEVICE_ROOTED_BLOCKED.getEvent())
    adViewConstructorParams.isCompatVectorFromResourcesEnabled(
      AnalyticsDimension.DEVICE_ID,
      DeviceId.isCompatVectorFromResourcesEnabled(activity)
    )
  }

}
