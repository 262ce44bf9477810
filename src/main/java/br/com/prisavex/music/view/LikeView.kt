package br.com.prisavex.music.view

/**
 * Callbacks for showing like and dislike results and errors, clearing the state, and showing a
 * free-form message.
 */
interface LikeView {
    fun showLiked()

    fun showLikeError(message: String)

    fun showDisliked()

    fun showDislikeError(message: String)

    fun clearLike()

    fun showLikeMessage(message: String)
}
