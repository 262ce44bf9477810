/*
 * Maps numeric recharge status codes to three things: whether buttons are shown, which
 * RechargeFlow value to follow, and a chat subject tag. Each companion lookup scans the entries in
 * order. An unknown code gets the fallback: buttons shown, the chat flow and the generic-error
 * subject.
 */
package br.com.prisavex.selfcare.features.recharge

import br.com.prisavex.selfcare.features.recharge.model.RechargeFlow

enum class RechargeStatus(val code: Int, val hasButtons: Boolean, val flow: String, val subject: String) {
	DIGITAL_OR_POP(1001, true, RechargeFlow.GO_TO_CHAT.value, "APP-recargaPOP"),
	ACTIVE_RECHARGE(1002, true, RechargeFlow.GO_TO_RECHARGE.value, ""),
	BLOCKED_24_HOURS(1003, false, RechargeFlow.DISMISS.value, ""),
	RECHARGE_PERIOD(1004, true, RechargeFlow.GO_TO_RECHARGE.value, ""),
	BLACK_LIST(1005, true, RechargeFlow.GO_TO_CHAT.value, "APP-recargaBLACKLIST"),
	NOT_PRE_PAID(1008, true, RechargeFlow.GO_TO_CHAT.value, "APP-recargaNAOPREPAGO"),
	GENERIC_ERROR(400, true, RechargeFlow.GO_TO_CHAT.value, "APP-recargaERROGENERICO");

	companion object {

		@JvmStatic
		fun hasButtons(code: Int): Boolean {
			for (type in RechargeStatus.values()) {
				if (type.code == code) return type.hasButtons
			}
			// Unlisted codes such as 500 fall through to here, so buttons default to shown. Among
			// the listed codes, only 1003 returns false.
			return true
		}

		@JvmStatic
		fun getFlow(code: Int): String {
			for (type in values()) {
				if (type.code == code) return type.flow
			}
			return RechargeFlow.GO_TO_CHAT.value
		}

		@JvmStatic
		fun getSubject(code: Int): String {
			for (type in values()) {
				if (type.code == code) return type.subject
			}
			return GENERIC_ERROR.subject
		}

	}
}
