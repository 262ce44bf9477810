/*
 * Counts down from startValue in steps of timeUnit by zipping a finite range with an interval. It
 * calls onTick with the amount remaining and onFinish when the range runs out. Callers set the
 * callbacks before start and call cancel to stop.
 */
package br.com.prisavex.selfcare.features.login.authenticator.sms

import br.com.prisavex.selfcare.util.SchedulerProvider
import f.a.AppLog
import rx.Observable
import rx.Subscription
import rx.functions.Action0
import rx.functions.Action1
import rx.functions.Func2
import java.util.concurrent.TimeUnit

class CountdownTimer(
    private val startValue: Long?,
    private val timeUnit: TimeUnit
) {

    /**
     * Both defaults do nothing, so start works even if no callback was set.
     */
    var onTick: (Long) -> Unit = NoOpTickAction
    var onFinish: () -> Unit = NoOpFinishAction

    private var subscription: Subscription? = null

    /**
     * startValue must be non-null. For 3, onTick receives 3, 2 and 1, one unit apart, and then the
     * range completes, the zip ends and onFinish runs; 0 is never reported.
     */
    fun start() {
        // Emits the remaining units once per tick, counting down from startValue
        subscription = Observable.zip(Observable.range(0, startValue!!.toInt()),
                                      Observable.interval(1, timeUnit),
                                      Func2<Int, Long, Long> { i, _ -> startValue - i })
            .compose(SchedulerProvider.applySchedulers())
            .subscribe(Action1<Long> { onTick(it) }, LogErrorAction, Action0 { onFinish() })
    }

    fun cancel() {
        subscription?.unsubscribe()
    }

    private object NoOpTickAction : (Long) -> Unit {
        override fun invoke(p1: Long) {
        }
    }

    private object NoOpFinishAction : Function0<Unit> {
        override fun invoke() {
        }
    }

    /**
     * Errors are only logged, and onFinish does not run after an error.
     */
    private object LogErrorAction : Action1<Throwable> {
        override fun call(error: Throwable) {
            AppLog.c("CountDown", error)
        }
    }
}
