/*
 * Reports carousels, and playlists inside a carousel, that scroll into view, sending one
 * view_item_list event for each newly visible item through the EventTracker builder chain. Both
 * tracking methods walk a list and keep only indices inside the inclusive
 * firstVisible..lastVisible window. They skip anything already in the shared seen-lists, then
 * record the item and send. Nothing here clears those lists, so an equal item is reported at most
 * once while this singleton lives, across every caller.
 */
package br.com.prisavex.selfcare.features.injection

import android.content.Context
import android.os.Bundle
import br.com.prisavex.music.model.Carousel
import br.com.prisavex.music.model.Playlist
import br.com.prisavex.selfcare.R
import br.com.prisavex.selfcare.analytics.EventTracker

object CarouselTracker {

    // Items already reported are kept so that each one is only tracked once.
    private val trackedCarousels = arrayListOf<Carousel>()
    /**
     * Checked with contains, so a repeat is judged by Playlist equality, not by its position in
     * the list.
     */
    private val trackedPlaylists = arrayListOf<Playlist>()

    /**
     * Indices are 0-based in the window test but reported 1-based. With firstVisible 2 and
     * lastVisible 4 over six carousels, indices 2, 3 and 4 go out with index and carousel position
     * 3, 4 and 5, and list size 6.
     */
    fun trackCarouselList(context: Context, carouselList: List<Carousel>, firstVisible: Int, lastVisible: Int, analytics: EventTracker) {
        carouselList.forEachIndexed { index, carousel ->
            val indexItem = index + 1
            if (firstVisible <= index && lastVisible >= index) {
                if (trackedCarousels.contains(carousel)) {
                    // Acts as continue: only this carousel is skipped, and the loop goes on.
                    return@forEachIndexed
                }
                val items: ArrayList<Bundle> = arrayListOf<Bundle>().apply {
                    add(Bundle().apply {
                        putString("item_id", carousel.title)
                        putString("item_name", carousel.title)
                        putString("index", indexItem.toString())
                    })
                }

                // Recorded before the event is built, so the carousel counts as tracked even if
                // building or sending throws.
                trackedCarousels.add(carousel)
                analytics.
                        setHashFromResource(R.string.gtm_music_home_vertical_navigation)
                        .putParcelableList(context.resources.getString(R.string.items), items)
                        .putResourceLowercase(R.string.v_qtd_lista, carouselList.size.toString(), 6)
                        .putResourceLowercase(R.string.v_posicao_carrossel, indexItem.toString(), 6)
                        .setCustomEvent("view_item_list")
                        .send()
            }
        }
    }

    /**
     * Every playlist is reported with carousel position carouselIndex + 1. The list size comes
     * from carousel.playlists, not playlistList, and a null playlists list becomes the string
     * "null".
     */
    fun trackPlaylistList(context: Context, carousel: Carousel, carouselIndex: Int, playlistList: List<Playlist>, firstVisible: Int, lastVisible: Int, analytics: EventTracker) {
        playlistList.forEachIndexed { index, playlist ->
            if (firstVisible <= index && lastVisible >= index) {
                if (trackedPlaylists.contains(playlist))
                    return@forEachIndexed
                val items: ArrayList<Bundle> = arrayListOf()
                trackedPlaylists.add(playlist)
                items.add(buildPlaylistBundle(playlist, index))
                analytics.setHashFromResource(R.string.gtm_music_home_horizontal_navigation)
                        .putParcelableList(context.resources.getString(R.string.items), items)
                        .putLowercaseString("item_list", carousel.title)
                        .putResourceLowercase(R.string.v_qtd_lista, carousel.playlists?.size.toString(), 6)
                        .putResourceLowercase(R.string.v_posicao_carrossel, (carouselIndex + 1).toString(), 6)
                        .setCustomEvent("view_item_list")
                        .send()
            }
        }
    }

    /**
     * A null playlist or null field is sent as the text "null" by toString instead of failing.
     */
    private fun buildPlaylistBundle(playlist: Playlist?, position: Int): Bundle {
        return Bundle().apply {
            putString("item_id", playlist?.identifier.toString())
            putString("item_name", playlist?.title.toString())
            putString("index", (position + 1).toString())
        }
    }

}
