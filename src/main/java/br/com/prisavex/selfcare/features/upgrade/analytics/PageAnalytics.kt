/*
 * Sends carousel analytics events: view_item_list for not-yet-seen items in a three-position
 * window starting at the current position, and select_content when an item is picked. Each item is
 * reported at most once per event type while this object lives, because the viewed and selected
 * lists persist across calls and nothing shown here clears them. Both paths build one bundle per
 * item with id, name, category, price, currency and index, using the private helpers that parse
 * the subtitle text.
 */
package br.com.prisavex.selfcare.features.upgrade.analytics

import android.content.Context
import android.os.Bundle
import br.com.prisavex.selfcare.R
import br.com.prisavex.selfcare.analytics.EventTracker
import br.com.prisavex.selfcare.model.Carousel
import br.com.prisavex.selfcare.model.Tile as Highlight

object PageAnalytics {

    /**
     * Shared buffer for one trackItemList call; it is emptied at the start of each call and then
     * sent as the event's items array.
     */
    private val itemBundles = arrayListOf<Bundle>()

    /**
     * Items already reported as viewed. Membership uses the item type's equality, so an equal item
     * at another position also counts as seen.
     */
    private var viewedItems = listOf<Highlight>()
    private var selectedItems = listOf<Highlight>()

    /**
     * With currentPosition 4 on ten items, indices 4, 5 and 6 are checked; window positions past
     * the end simply match nothing.
     */
    fun trackItemList(context: Context,
                      isScroll: Boolean,
                      currentPosition: Int,
                      pageComponent: Carousel,
                      analytics: EventTracker) {

        // The buffer lives in the object, so without clearing it bundles from the previous call
        // would be sent again.
        itemBundles.clear()

        // Itera nas possições Atual, +1 e +2
        pageComponent.items.forEachIndexed { index, componente ->

            // Verifica se a possição está entre o desejado e se o item já não foi visualizado
            if ((index == currentPosition || index == currentPosition + 1 || index == currentPosition + 2)
                    && viewedItems.contains(componente).not()) {

                itemBundles += Bundle().apply {

                    putString("item_id", componente.hashKey.orEmpty())
                    putString("item_name", componente.title.orEmpty())
                    putString("item_category", context.getItemCategory(componente))
                    putDouble("price", componente.subtitle.orEmpty().parsePrice())
                    putString("currency", context.getString(R.string.ga_store_skyplay_carrousel_currency))
                    // The index here is zero-based, while trackItemSelected sends index + 1.
                    putLong("index", index.toLong())
                }

                // Adiciona o item ao grupo dos vizualizados
                viewedItems += componente
            }
        }

        // The wrapper is always built, but it is only sent when at least one new item was found.
        Bundle().apply {

            putParcelableArrayList("items", itemBundles)
            putString("item_list", pageComponent.title.orEmpty()) // o título do valor da página
            putString("hash", if (isScroll) {
                context.getString(R.string.gtm_mySky_store_skyplay_carrousel_horizontal)
            } else {
                context.getString(R.string.gtm_mySky_store_skyplay_carrousel_vertical)
            })
            // This is the carousel's total item count, not the number of items in this event.
            putString("v_qtd_lista", pageComponent.items.size.toString())

            // Reporta, se houver o que enviar
            if (itemBundles.isNotEmpty()) {

                analytics.sendNamedEvent("view_item_list", this)
            }
        }
    }

    /**
     * The tapped item is found by equality. If it appears at several positions, only the first is
     * reported, because it joins selectedItems right after that.
     */
    fun trackItemSelected(context: Context,
                          pageComponent: Carousel,
                          componentItem: Highlight,
                          analytics: EventTracker) {

        // Encontra o item na lista posicionado via click nas visualizações
        pageComponent.items.forEachIndexed { index, componentCarousel ->

            if (componentCarousel == componentItem) {
                if (selectedItems.contains(componentCarousel).not()) {
                    val bundle = Bundle().apply {

                        putString("item_id", componentCarousel.hashKey.orEmpty())
                        putString("item_name", componentCarousel.title.orEmpty())
                        putString("item_category", context.getItemCategory(componentCarousel))
                        putDouble("price", componentCarousel.subtitle.orEmpty().parsePrice())
                        // A fixed literal here, while trackItemList reads the currency from a
                        // string resource.
                        putString("currency", "brl")// currency code
                        // One-based, so the first carousel item is reported as 1.
                        putLong("index", (index + 1).toLong())
                    }

                    // Send event select_content
                    Bundle().apply {

                        putBundle("items", bundle)
                        putString("hash", context.getString(R.string.gtm_mySky_store_skyplay_carrousel_detail))
                        putString("item_list", pageComponent.title.orEmpty())
                        putString("v_nome_conteudo", componentCarousel.title.orEmpty())

                        analytics.sendNamedEvent("select_content", this)
                    }

                    // Adiciona o item ao grupo dos selecionados
                    selectedItems += componentCarousel
                }
            }
        }
    }

    /**
     * Builds "<carousel>/<open or paid>/<programType>". Open is chosen only when the parsed price
     * is exactly 0.0, and an unparseable or missing subtitle also parses to 0.0.
     */
    private fun Context.getItemCategory(item: Highlight): String = buildString {

        append(getString(R.string.ga_store_skyplay_carrousel))
        // Gratuito - R$0 : open | Pago - acima de R$0: paid
        append("/")
        append(if (item.subtitle.orEmpty().parsePrice() == 0.0) {
            getString(R.string.ga_store_skyplay_carrousel_open)
        } else {
            getString(R.string.ga_store_skyplay_carrousel_paid)
        })
        append("/")
        // tipo do programa do elemento
        append(item.programType.orEmpty())
    }

    /**
     * Strips "R$", swaps commas for dots, trims and parses. "R$ 9,90" becomes "9.90", giving 9.9.
     * An empty string or "1.234,50", which turns into "1.234.50", throws and yields 0.0.
     */
    private fun String.parsePrice(): Double {

        var text = this

        if (text.contains("R$")) {
            text = text.replace("R$", "")
        }

        return try {
            text
                    .replace(",", ".")
                    .trim()
                    .toDouble()
        } catch (nfe: NumberFormatException) {
            0.0
        }
    }
}
