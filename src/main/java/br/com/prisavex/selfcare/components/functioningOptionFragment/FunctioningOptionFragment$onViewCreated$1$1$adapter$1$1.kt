/*
 * Forwards a chosen option item to the callback that the data object returns, and does nothing
 * when that callback is null.
 */
package br.com.prisavex.selfcare.components.functioningOptionFragment

class `FunctioningOptionFragment$onViewCreated$1$1$adapter$1$1`(
    private val data: FunctioningOptionData
) : Function1<FunctionOptionItem, Unit> {

    override fun invoke(item: FunctionOptionItem): Unit {
        applyItem(item)
        return Unit
    }

    fun applyItem(item: FunctionOptionItem) {
        val callback = data.OverwritingInputMerger()
        callback?.invoke(item)
    }
}
