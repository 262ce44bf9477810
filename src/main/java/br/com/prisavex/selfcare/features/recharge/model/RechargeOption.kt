/*
 * Serializable recharge option holding title, price, type, flow and id strings, each empty by
 * default; Gson reads the first four from same-named JSON keys.
 */
package br.com.prisavex.selfcare.features.recharge.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class RechargeOption(title: String = "", price: String = "", type: String = "",
					 flow: String = "", id: String = "") : Serializable {

	@SerializedName("title")
	private val title: String = title

	@SerializedName("price")
	private val price: String = price

	@SerializedName("type")
	private val type: String = type

	@SerializedName("flow")
	private val flow: String = flow

	/**
	 * Without an annotation, Gson maps this field under its own name.
	 */
	private val id: String = id

	fun getTitle(): String {
		return title
	}

	fun getType(): String {
		return type
	}

	fun getFlow(): String {
		return flow
	}

	fun getId(): String {
		return id
	}
}
