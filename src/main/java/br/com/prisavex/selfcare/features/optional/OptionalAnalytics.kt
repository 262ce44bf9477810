/*
 * Builds and sends e-commerce analytics events for optional products and their event items, and
 * also sends plain screen interactions. Each tracking call reads one entry of the model's list at
 * itemIndex and fills an item bundle with Firebase item parameters; category and price come from
 * the private helpers buildItemCategory and parsePrice. It then wraps that bundle in an outer
 * bundle with the product names and a screen hash chosen by event name and recharge flow, and
 * hands it to the given EventTracker. Nothing is sent when the relevant list is null. The object
 * keeps no state, so calls may come in any order.
 */
package br.com.prisavex.selfcare.features.optional

import android.content.Context
import android.os.Bundle
import br.com.prisavex.selfcare.R
import br.com.prisavex.selfcare.analytics.EventTracker
import br.com.prisavex.selfcare.features.optional.model.OptionalModel
import br.com.prisavex.selfcare.features.recharge.model.RechargeFlow
import com.google.firebase.analytics.FirebaseAnalytics

object OptionalAnalytics {

    /**
     * itemIndex must be a valid index into optional.optionals. An event name outside the Firebase
     * constants checked below still sends an event, carrying only the common fields, a quantity of
     * one and the default hash.
     */
    fun trackOptionalEvent(context: Context, event: String, optional: OptionalModel, itemIndex: Int, analytics: EventTracker) {
        // Item parameters
        val bundle = Bundle()
        optional.optionals?.let {
            bundle.putString(FirebaseAnalytics.Param.ITEM_ID, it[itemIndex].id)
            bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, it[itemIndex].title)
            // Passes isEvent false and the item's duration, so outside the OPTIONAL_POS flow the
            // last category segment comes from durationInDays.
            bundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, buildItemCategory(context, false, optional.flow, it[itemIndex].durationInDays))
            bundle.putString(FirebaseAnalytics.Param.ITEM_BRAND, optional.title)
            bundle.putDouble(FirebaseAnalytics.Param.PRICE, parsePrice(it[itemIndex].price))
            bundle.putString(FirebaseAnalytics.Param.CURRENCY, context.getString(R.string.ga_store_optional_currency))
            // The raw flow string is compared here, while the hash choice below compares the
            // result of RechargeFlow.getFlow. The variant is left out when the flow equals
            // RECHARGE.value.
            if (optional.flow != RechargeFlow.RECHARGE.value)
                bundle.putString(FirebaseAnalytics.Param.ITEM_VARIANT, if (it[itemIndex].isOffer) "com oferta" else "sem oferta")
            // VIEW_ITEM is the only event sent without a quantity; every other event counts one
            // unit.
            if (event != FirebaseAnalytics.Event.VIEW_ITEM)
                bundle.putInt(FirebaseAnalytics.Param.QUANTITY, 1)
            when (event) {
                FirebaseAnalytics.Event.BEGIN_CHECKOUT -> {
                    bundle.putInt(FirebaseAnalytics.Param.CHECKOUT_STEP, 1)
                }
                FirebaseAnalytics.Event.ECOMMERCE_PURCHASE -> {
                    // The item id doubles as the transaction id, and VALUE repeats the price of
                    // the single unit.
                    bundle.putString(FirebaseAnalytics.Param.TRANSACTION_ID, it[itemIndex].id)
                    bundle.putDouble(FirebaseAnalytics.Param.VALUE, parsePrice(it[itemIndex].price))
                }
            }

            // Event bundle wrapping the item parameters, with a screen hash per event
            val gtm = Bundle()
            gtm.putBundle(FirebaseAnalytics.Param.ITEMS, bundle)
            // Default hash. The when below overwrites it for the four listed events, so any other
            // event name keeps this screen hash.
            gtm.putString("hash", context.getString(R.string.gtm_optional_screen_hash))
            gtm.putString("v_nome_produto", optional.title)
            gtm.putString("v_nome_subproduto", it[itemIndex].title)
            when (event) {
                FirebaseAnalytics.Event.BEGIN_CHECKOUT -> {
                    if(optional.flow != RechargeFlow.RECHARGE.value)
                        gtm.putString("hash", context.getString(R.string.gtm_optional_checkout_hash))
                    else
                        gtm.putString("hash", context.getString(R.string.gtm_optional_recharge_checkout_hash))
                }
                FirebaseAnalytics.Event.ADD_TO_CART -> {
                    // Three-way choice on the mapped flow: recharge and basic recharge each get
                    // their own hash, and every other flow gets the generic optional detail hash.
                    when(RechargeFlow.getFlow(optional.flow)) {
                        RechargeFlow.RECHARGE.value -> gtm.putString("hash", context.getString(R.string.gtm_optional_recharge_detail_hash))
                        RechargeFlow.BASIC_RECHARGE.value -> gtm.putString("hash", context.getString(R.string.gtm_recharge_add_to_cart))
                        else -> gtm.putString("hash", context.getString(R.string.gtm_optional_detail_hash))
                    }
                }
                FirebaseAnalytics.Event.ECOMMERCE_PURCHASE -> {
                    gtm.putString("hash", context.getString(R.string.gtm_optional_purchase_hash))
                }
                FirebaseAnalytics.Event.VIEW_ITEM -> {
                    when(RechargeFlow.getFlow(optional.flow)) {
                        RechargeFlow.RECHARGE.value -> gtm.putString("hash", context.getString(R.string.gtm_optional_recharge_screen_hash))
                        RechargeFlow.BASIC_RECHARGE.value -> gtm.putString("hash", context.getString(R.string.gtm_recharge_view_item))
                        else -> gtm.putString("hash", context.getString(R.string.gtm_optional_screen_hash))
                    }
                }
            }
            // The same event string that picked the item fields and the hash above names the sent
            // event.
            analytics.sendBundleEvent(gtm, event)
        }
    }

    /**
     * Same shape as trackOptionalEvent, but for optional.events. Items are identified by
     * transactionTitle, the variant is always "sem oferta", and the category carries the event
     * label instead of a duration.
     */
    fun trackChannelEvent(context: Context, event: String, optional: OptionalModel, itemIndex: Int, analytics: EventTracker) {
        // Item parameters
        val bundle = Bundle()
        optional.events?.let {
            // An empty events list sends nothing; a non-empty list still needs itemIndex to be
            // within range.
            if(it.isNotEmpty()) {
                bundle.putString(FirebaseAnalytics.Param.ITEM_ID, it[itemIndex].transactionTitle)
                bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, it[itemIndex].title)
                bundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, buildItemCategory(context, true, optional.flow, null))
                bundle.putString(FirebaseAnalytics.Param.ITEM_BRAND, optional.title)
                bundle.putDouble(FirebaseAnalytics.Param.PRICE, parsePrice(it[itemIndex].price))
                bundle.putString(FirebaseAnalytics.Param.CURRENCY, context.getString(R.string.ga_store_optional_currency))
                bundle.putString(FirebaseAnalytics.Param.ITEM_VARIANT, "sem oferta")
                if (event != FirebaseAnalytics.Event.VIEW_ITEM)
                    bundle.putInt(FirebaseAnalytics.Param.QUANTITY, 1)
                when (event) {
                    FirebaseAnalytics.Event.BEGIN_CHECKOUT -> {
                        bundle.putInt(FirebaseAnalytics.Param.CHECKOUT_STEP, 1)
                    }
                    FirebaseAnalytics.Event.ECOMMERCE_PURCHASE -> {
                        bundle.putString(FirebaseAnalytics.Param.TRANSACTION_ID, it[itemIndex].transactionTitle)
                        bundle.putDouble(FirebaseAnalytics.Param.VALUE, parsePrice(it[itemIndex].price))
                    }
                }

                // Event bundle wrapping the item parameters, with a screen hash per event
                val gtm = Bundle()
                gtm.putBundle(FirebaseAnalytics.Param.ITEMS, bundle)
                gtm.putString("v_nome_produto", optional.title)
                gtm.putString("v_nome_subproduto", it[itemIndex].title)

                // Unlike trackOptionalEvent there is no default hash, so an event name outside
                // these four is sent without a hash key.
                when (event) {
                    FirebaseAnalytics.Event.ADD_TO_CART -> {
                        // Only the raw flow is tested against RECHARGE.value here; any other flow
                        // gets the channel-event hash.
                        if(optional.flow != RechargeFlow.RECHARGE.value)
                            gtm.putString("hash", context.getString(R.string.gtm_optional_event_add_to_cart))
                        else
                            gtm.putString("hash", context.getString(R.string.gtm_optional_recharge_detail_hash))
                    }
                    FirebaseAnalytics.Event.BEGIN_CHECKOUT -> {
                        if(optional.flow != RechargeFlow.RECHARGE.value)
                            gtm.putString("hash", context.getString(R.string.gtm_optional_event_begin_checkout))
                        else
                            gtm.putString("hash", context.getString(R.string.gtm_optional_recharge_checkout_hash))
                    }
                    FirebaseAnalytics.Event.VIEW_ITEM -> {
                        if(optional.flow != RechargeFlow.RECHARGE.value)
                            gtm.putString("hash", context.getString(R.string.gtm_optional_event_view_item))
                        else
                            gtm.putString("hash", context.getString(R.string.gtm_optional_recharge_screen_hash))
                    }
                    FirebaseAnalytics.Event.ECOMMERCE_PURCHASE -> {
                        gtm.putString("hash", context.getString(R.string.gtm_optional_success_page))
                    }
                }
                analytics.sendBundleEvent(gtm, event)
            }
        }
    }

    /**
     * Sends a plain interaction, not an e-commerce event. The caller supplies the hash directly,
     * and the selected-channel key is added only when that text is not empty.
     */
    fun trackScreen(productName: String,
                    subProductName: String,
                    selectedChannel: String,
                    hash: String,
                    analytics: EventTracker){
        val bundle = Bundle()
        bundle.putString("hash", hash)
        bundle.putString("v_nome_produto", productName)
        bundle.putString("v_nome_subproduto", subProductName)
        if(selectedChannel.isNotEmpty())
            bundle.putString("v_canal_selecionado", selectedChannel)
        analytics.sendInteraction(bundle)
    }

    /**
     * Joins three segments with slashes. Example: take a non-event item whose flow maps to none of
     * OPTIONAL_POS, RECHARGE or BASIC_RECHARGE, with dateInDays "30". It yields the texts of
     * ga_prepaid_optional, then ga_store_optional_paid, then "30-dias".
     */
    private fun buildItemCategory(context: Context, isEvent: Boolean, flow: String, dateInDays: String?): String {
        val init = if(RechargeFlow.getFlow(flow) == RechargeFlow.OPTIONAL_POS.value)
            context.getString(R.string.ga_store_optional)
        else context.getString(R.string.ga_prepaid_optional)
        val type = when(RechargeFlow.getFlow(flow)){
            RechargeFlow.RECHARGE.value -> context.getString(R.string.ga_recharge_optional)
            RechargeFlow.BASIC_RECHARGE.value -> context.getString(R.string.ga_recharge_package)
            else -> context.getString(R.string.ga_store_optional_paid)
        }
        // OPTIONAL_POS takes precedence over the duration; in that flow the label depends only on
        // isEvent.
        val optional = when {
            RechargeFlow.getFlow(flow) == RechargeFlow.OPTIONAL_POS.value -> {
                if(isEvent) context.getString(R.string.ga_store_optional_type_event) else context.getString(R.string.ga_store_optional_type)
            }
            dateInDays != null -> "$dateInDays-dias"
            else -> null
        }
        return "$init/$type/$optional"
    }

    /**
     * Converts Brazilian-formatted price text to a Double. Example: "R$ 19,90" loses the currency
     * prefix and becomes " 19,90". The comma then turns into a dot, and trim removes the leading
     * space, giving 19.9.
     */
    private fun parsePrice(price: String): Double {
        var value = price
        if(value.contains("R$")) value = price.replace("R$", "")
        var amount = 0.0
        try {
            // The thousands dots are dropped first, so "1.234,56" becomes "1234.56".
            amount = value.replace(".", "").replace(",", ".").trim().toDouble()
        } catch(e: NumberFormatException) {
            // Prices that cannot be parsed are reported as zero
        }
        return amount
    }
}
