/*
 * String identifiers for recharge flows and navigation actions. getFlow returns its argument only
 * on an exact, case-sensitive match: "dismiss" stays "dismiss", while "DISMISS" gives an empty
 * string.
 */
package br.com.prisavex.selfcare.features.recharge.model

enum class RechargeFlow(val value: String) {
	RECHARGE("prepaid"),
	OPTIONAL_POS("postpaid"),
	BASIC_RECHARGE("prepaid-base"),
	GO_TO_HOME("go_to_home"),
	GO_TO_RECHARGE("go_to_recharge"),
	GO_TO_CHAT("go_to_chat"),
	DISMISS("dismiss");

	companion object {
		@JvmStatic
		fun getFlow(flow: String): String {
			for (type in values()) {
				if (type.value == flow) return type.value
			}
			return ""
		}
	}
}
