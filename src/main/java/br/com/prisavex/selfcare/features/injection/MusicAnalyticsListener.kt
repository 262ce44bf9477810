/*
 * Bridges the music library's event callbacks to the app's EventTracker. Scroll-visibility
 * callbacks go to CarouselTracker, which drops repeats. trackPlayback builds its own Bundle and
 * sends a named select_content event. Every other callback starts a builder from a fixed hash
 * resource, adds its values as string params keyed by resource ids, and sends. The context serves
 * to resolve resource strings, here and in CarouselTracker.
 */
package br.com.prisavex.selfcare.features.injection

import android.content.Context
import android.os.Bundle
import br.com.prisavex.music.media.EventTracker as MusicEventListener
import br.com.prisavex.music.model.Carousel
import br.com.prisavex.music.model.Playlist
import br.com.prisavex.selfcare.R
import br.com.prisavex.selfcare.analytics.EventTracker

class MusicAnalyticsListener(private val analytics: EventTracker, private val context: Context) : MusicEventListener {

    /**
     * carouselIndex is treated as 0-based downstream, where one is added before it is sent.
     */
    override fun trackPlaylist(carousel: Carousel, carouselIndex: Int, playlistList: List<Playlist>, firstVisible: Int, lastVisible: Int) {
        CarouselTracker.trackPlaylistList(context, carousel, carouselIndex, playlistList, firstVisible, lastVisible, analytics)
    }

    override fun trackQueue(carouselList: List<Carousel>, firstVisible: Int, lastVisible: Int) {
        CarouselTracker.trackCarouselList(context, carouselList, firstVisible, lastVisible, analytics)
    }

    /**
     * Numeric index strings are shifted by one: indexClicked "0" is sent as "1", while a
     * non-numeric value such as "abc" passes through unchanged. totalItems is sent exactly as
     * given.
     */
    override fun trackPlayback(radioId: String, radioName: String, indexClicked: String, carouselTitle: String, totalItems: String, indexCarousel: String) {

        val items = Bundle().apply {
            putString("item_id", radioId)
            putString("item_name", radioName)
            putString("index", indexClicked.toIntOrNull()?.plus(1)?.toString() ?: indexClicked)
        }

        val extrasBundle = Bundle().apply {
            // A single nested Bundle under the literal key "items", unlike the ArrayList of
            // Bundles that CarouselTracker puts under the R.string.items key.
            putBundle("items", items)
            // The hash goes in as a plain extra, because this event is sent with sendNamedEvent
            // instead of the setHashFromResource chain.
            putString("hash", context.resources.getString(R.string.gtm_music_home_select_station))
            putString("item_list", carouselTitle)
            putString(context.resources.getString(R.string.v_qtd_lista), totalItems)
            putString(context.resources.getString(R.string.v_nome_radio), radioName)
            putString(context.resources.getString(R.string.v_posicao_carrossel), indexCarousel.toIntOrNull()?.plus(1)?.toString() ?: indexCarousel)
        }

        analytics.sendNamedEvent("select_content", extrasBundle)
    }

    /**
     * Sends the gtm_music_screen_lyrics hash with the radio, song and artist names.
     */
    override fun reportSearch(radioName: String, songName: String, artistName: String) {
        analytics.setHashFromResource(R.string.gtm_music_screen_lyrics)
                .putStringParam(R.string.v_nome_radio, radioName)
                .putStringParam(R.string.v_nome_musica, songName)
                .putStringParam(R.string.v_nome_artista, artistName)
                .send()
    }

    /**
     * buttonLike is passed through unchanged under v_botao_like.
     */
    override fun logSongEvent(radioName: String, buttonLike: String, songName: String, artistName: String) {
        analytics.setHashFromResource(R.string.gtm_music_musicplayer_like_or_dislike)
                .putStringParam(R.string.v_nome_radio, radioName)
                .putStringParam(R.string.v_botao_like, buttonLike)
                .putStringParam(R.string.v_nome_musica, songName)
                .putStringParam(R.string.v_nome_artista, artistName)
                .send()
    }

    /**
     * Sends the gtm_music_musicplayer_play hash; it is the only player hash here that carries both
     * a button name and listening time.
     */
    override fun trackSongDetails(radioName: String, buttonName: String, listeningTime: String, songName: String, artistName: String) {
        analytics.setHashFromResource(R.string.gtm_music_musicplayer_play)
                .putStringParam(R.string.v_nome_radio, radioName)
                .putStringParam(R.string.v_nome_botao, buttonName)
                .putStringParam(R.string.v_tempo_ouvido, listeningTime)
                .putStringParam(R.string.v_nome_musica, songName)
                .putStringParam(R.string.v_nome_artista, artistName)
                .send()
    }

    /**
     * Sends the same three values as reportSearch, but under gtm_music_musicplayer_see_lyrics.
     */
    override fun trackAction(radioName: String, songName: String, artistName: String) {
        analytics.setHashFromResource(R.string.gtm_music_musicplayer_see_lyrics)
                .putStringParam(R.string.v_nome_radio, radioName)
                .putStringParam(R.string.v_nome_musica, songName)
                .putStringParam(R.string.v_nome_artista, artistName)
                .send()
    }

    /**
     * Sends the gtm_music_service_new_song_playing hash, adding listening time but no button name.
     */
    override fun trackSong(radioName: String, listeningTime: String, songName: String, artistName: String) {
        analytics.setHashFromResource(R.string.gtm_music_service_new_song_playing)
                .putStringParam(R.string.v_nome_radio, radioName)
                .putStringParam(R.string.v_tempo_ouvido, listeningTime)
                .putStringParam(R.string.v_nome_musica, songName)
                .putStringParam(R.string.v_nome_artista, artistName)
                .send()
    }

    /**
     * Sends the gtm_music_bandeja_click hash with the radio name only.
     */
    override fun trackScreen(radioName: String) {
        analytics.setHashFromResource(R.string.gtm_music_bandeja_click)
                .putStringParam(R.string.v_nome_radio, radioName)
                .send()
    }

    /**
     * favoriteOrUnfavorite is sent as given under v_favoritar.
     */
    override fun trackEvent(radioName: String, favoriteOrUnfavorite: String) {
        analytics.setHashFromResource(R.string.gtm_music_playlist_click_favorite)
                .putStringParam(R.string.v_nome_radio, radioName)
                .putStringParam(R.string.v_favoritar, favoriteOrUnfavorite)
                .send()
    }

    /**
     * Sends the gtm_music_playlist_listen_radio hash with the radio name only.
     */
    override fun reportError(radioName: String) {
        analytics.setHashFromResource(R.string.gtm_music_playlist_listen_radio)
                .putStringParam(R.string.v_nome_radio, radioName)
                .send()
    }

    /**
     * Sends the gtm_music_bandeja_play hash with radio, button, song and artist names.
     */
    override fun reportPlayback(radioName: String, buttonName: String, songName: String, artistName: String) {
        analytics.setHashFromResource(R.string.gtm_music_bandeja_play)
                .putStringParam(R.string.v_nome_radio, radioName)
                .putStringParam(R.string.v_nome_botao, buttonName)
                .putStringParam(R.string.v_nome_musica, songName)
                .putStringParam(R.string.v_nome_artista, artistName)
                .send()
    }

    /**
     * Sends the gtm_music_screen_home hash with no parameters.
     */
    override fun clear() {
        analytics.setHashFromResource(R.string.gtm_music_screen_home)
                .send()
    }

    /**
     * Sends the gtm_music_screen_musicplayer hash with the radio name.
     */
    override fun dispatchEvent(radioName: String) {
        analytics.setHashFromResource(R.string.gtm_music_screen_musicplayer)
                .putStringParam(R.string.v_nome_radio, radioName)
                .send()
    }

    /**
     * Sends the gtm_music_screen_playlist hash with the radio name.
     */
    override fun logEvent(radioName: String) {
        analytics.setHashFromResource(R.string.gtm_music_screen_playlist)
                .putStringParam(R.string.v_nome_radio, radioName)
                .send()
    }

    /**
     * Sends the gtm_music_notification_play hash; only the radio, button, song and artist names
     * are added.
     */
    override fun reportSongDetails(radioName: String, buttonName: String, listeningTime: String, songName: String, artistName: String) {

        analytics.setHashFromResource(R.string.gtm_music_notification_play)
                .putStringParam(R.string.v_nome_radio, radioName)
                .putStringParam(R.string.v_nome_botao, buttonName)
                .putStringParam(R.string.v_nome_musica, songName)
                .putStringParam(R.string.v_nome_artista, artistName)
                .send()
    }

}
