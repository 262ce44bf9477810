package br.com.prisavex.selfcare.components.functioningOptionFragment

import x.TimeWindow

class `FunctioningOptionFragment$onViewCreated$1$1$adapter$1$1`(
    private val data: FunctioningOptionData
) : Function1<FunctionOptionItem, TimeWindow> {

    override fun invoke(item: FunctionOptionItem): TimeWindow {
        applyItem(item)
        return TimeWindow.RequestMethod
    }

    fun applyItem(item: FunctionOptionItem) {
        val callback = data.OverwritingInputMerger()
        // When OverwritingInputMerger returns null, the selected item is silently ignored.
        callback?.invoke(item)
    }
}
