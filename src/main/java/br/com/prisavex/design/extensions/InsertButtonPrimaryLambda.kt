package br.com.prisavex.design.extensions

import kotlin.jvm.internal.Lambda

  class InsertButtonPrimaryLambda(private val block: () -> Unit) :
    Lambda<Unit>(1), kotlin.jvm.functions.Function1<Boolean, Unit> {

    /**
     * Runs block once per call, dropping its result; always returns Unit.
     */
    override fun invoke(p1: Boolean): Unit {
      invokeBlock(p1)
      return Unit
    }

    fun invokeBlock(flag: Boolean) {
      block.invoke()
    }
  }
