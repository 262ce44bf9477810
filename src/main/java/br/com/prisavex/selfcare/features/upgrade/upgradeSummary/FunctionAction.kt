/*
 * Wraps a Kotlin lambda as an RxJava Action0 and discards its return value.
 */
package br.com.prisavex.selfcare.features.upgrade.upgradeSummary

import rx.functions.Action0

class FunctionAction( private val function :() -> Any? ) :Action0
{
	override fun call()
	{
		function()
	}
}
