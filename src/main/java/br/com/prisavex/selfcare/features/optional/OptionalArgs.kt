/*
 * Holds the string keys for optional-product arguments: the selected item and event positions, the
 * type and event flags, the recharge id and texts, and the success and schedule payloads. They are
 * plain vals read through the companion object.
 */
package br.com.prisavex.selfcare.features.optional

class OptionalArgs {
    companion object {
        val optionalArg = "OPTIONAL_ARG"
        val optionalBundle = "OPTIONAL_BUNDLE"
        val optionalItemPosition = "OPTIONAL_ITEM_POSITION"
        val eventItemPosition = "EVENT_ITEM_POSITION"
        val type = "TYPE"
        val optionalSuccessArg = "OPTIONAL_SUCCESS_ARG"
        val isEvent = "IS_EVENT"
        val rechargeId = "RECHARGE_ID"
        val rechargeTitle = "RECHARGE_TITLE"
        val rechargeSubtitle = "RECHARGE_SUBTITLE"
        val scheduleRechargeArg = "SCHEDULE_RECHARGE_ARG"
    }
}
