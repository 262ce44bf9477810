package br.com.prisavex.kmodule.ui.view.holder

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ProgressBar
import br.com.prisavex.kmodule.R
import br.com.prisavex.kmodule.model2.Typed
import br.com.prisavex.kmodule.model2.VideoMessage
import br.com.prisavex.kmodule.ui.chat2.ChatListener
import com.bumptech.glide.d_2
import com.bumptech.glide.f.a.h
import com.bumptech.glide.f.g_2
import com.bumptech.glide.load.a_2
import com.bumptech.glide.load.b.q

class VideoViewHolder2(itemView: View, val listener: ChatListener) :
    BaseChatViewHolder(itemView) {

    private val context: Context = itemView.context
    private var image: ImageView? = null
    private var progressBar: ProgressBar? = null
    private var playButton: ImageButton? = null
    private var playImage: ImageView? = null
    private var video: VideoMessage? = null

    override fun bindViews(itemView: View) {
        image = itemView.findViewById(R.id.sky_chat_video_image)
        playImage = itemView.findViewById(R.id.video_play_image)
        playButton = itemView.findViewById(R.id.video_play)
        playButton?.setOnClickListener {
            // video is read at click time, so this uses the message bound last. Before any bind it
            // is null and the fallbacks are passed.
            listener.playVideo(video?.thumbnailUrl ?: "", video?.description ?: "")
        }
        progressBar = itemView.findViewById(R.id.sky_chat_video_progress_bar)
    }

    override fun bind(chatMessage: Typed) {
        video = chatMessage as VideoMessage
        val videoUrl = video?.videoUrl ?: ""
        // Only URLs containing ".gif" attach the listener below. It reveals the views only from
        // its callbacks. Other URLs reveal them at once.
        if (videoUrl.contains(".gif")) {
            d_2.b(context)
                .b(videoUrl)
                .d(object : g_2<Drawable> {
                    // Both overrides make the same views visible and return false.
                    override fun a(e: q?, model: Any, target: h<Drawable>, isFirstResource: Boolean): Boolean {
                        progressBar?.visibility = View.INVISIBLE
                        image?.visibility = View.VISIBLE
                        playButton?.visibility = View.VISIBLE
                        playImage?.visibility = View.VISIBLE
                        return false
                    }

                    override fun a(drawable: Drawable, model: Any, target: h<Drawable>, dataSource: a_2, isFirstResource: Boolean): Boolean {
                        progressBar?.visibility = View.INVISIBLE
                        image?.visibility = View.VISIBLE
                        playButton?.visibility = View.VISIBLE
                        playImage?.visibility = View.VISIBLE
                        return false
                    }
                }).a(image!!)
        } else {
            // INVISIBLE rather than GONE keeps the progress bar's layout space.
            progressBar?.visibility = View.INVISIBLE
            playButton?.visibility = View.VISIBLE
            playImage?.visibility = View.VISIBLE
            image?.visibility = View.VISIBLE
            d_2.b(context).b(videoUrl).a(image!!)
        }
    }

}
