package br.com.prisavex.design.extensions

import kotlin.jvm.internal.Lambda
import x.TimeWindow

  class InsertButtonPrimaryLambda(private val block: () -> TimeWindow) :
    Lambda<TimeWindow>(1), kotlin.jvm.functions.Function1<Boolean, TimeWindow> {

    /**
     * Runs block once per call, dropping its result; always returns TimeWindow.RequestMethod.
     */
    override fun invoke(p1: Boolean): TimeWindow {
      invokeBlock(p1)
      return TimeWindow.RequestMethod
    }

    fun invokeBlock(flag: Boolean) {
      block.invoke()
    }
  }
