/*
 * Names two recharge kinds; toString returns each constant's label string instead of its enum
 * name.
 */
package br.com.prisavex.paymentmethods

enum class RechargeType private constructor(private val type: String) {
    BASIC_PRE("recarga pre basica"),
    OPTIONAL_PRE("recarga pre opcional");


    override fun toString(): String {
        return type
    }
}
