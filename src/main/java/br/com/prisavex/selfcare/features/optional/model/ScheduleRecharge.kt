/*
 * Serializable title-and-price pair listed in an offer's scheduleRecharges, with both values kept
 * as strings.
 */
package br.com.prisavex.selfcare.features.optional.model

import java.io.Serializable

class ScheduleRecharge(var title: String = "", var price: String = "") : Serializable
