/*
 * Shows a video message as a preview image with a play button, loading the image with Glide from
 * the message's videoUrl. bind stores the message and starts the load. The click handler set in
 * bindViews reads that stored message at click time, so it uses the most recently bound one. The
 * progress bar is hidden and the image and play controls are shown once a gif load ends, or
 * straight away for any other url.
 */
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
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException

class VideoViewHolder2(itemView: View, val listener: ChatListener) :
    BaseChatViewHolder(itemView) {

    private val context: Context = itemView.context
    private var image: ImageView? = itemView.findViewById(R.id.sky_chat_video_image)
    private var progressBar: ProgressBar? = itemView.findViewById(R.id.sky_chat_video_progress_bar)
    private var playButton: ImageButton? = itemView.findViewById(R.id.video_play)
    private var playImage: ImageView? = itemView.findViewById(R.id.video_play_image)
    private var video: VideoMessage? = null

    override fun bindViews(itemView: View) {
        image = itemView.findViewById(R.id.sky_chat_video_image)
        playImage = itemView.findViewById(R.id.video_play_image)
        playButton = itemView.findViewById(R.id.video_play)
        playButton?.setOnClickListener {
            listener.playVideo(video?.thumbnailUrl ?: "", video?.description ?: "")
        }
        progressBar = itemView.findViewById(R.id.sky_chat_video_progress_bar)
    }

    override fun bind(chatMessage: Typed) {
        video = chatMessage as VideoMessage
        val videoUrl = video?.videoUrl ?: ""
        // This is a plain substring test, so a url like .../a.gif?s=1 counts as a gif; a null
        // videoUrl becomes empty and takes the else branch.
        if (videoUrl.contains(".gif")) {
            Glide.with(context)
                .load(videoUrl)
                .listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(e: GlideException?, model: Any, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                        progressBar?.visibility = View.INVISIBLE
                        image?.visibility = View.VISIBLE
                        playButton?.visibility = View.VISIBLE
                        playImage?.visibility = View.VISIBLE
                        // Returning false leaves Glide to put the result or error drawable into
                        // the target itself.
                        return false
                    }

                    override fun onResourceReady(drawable: Drawable, model: Any, target: Target<Drawable>, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                        progressBar?.visibility = View.INVISIBLE
                        image?.visibility = View.VISIBLE
                        playButton?.visibility = View.VISIBLE
                        playImage?.visibility = View.VISIBLE
                        return false
                    }
                }).into(image!!)
        } else {
            progressBar?.visibility = View.INVISIBLE
            playButton?.visibility = View.VISIBLE
            playImage?.visibility = View.VISIBLE
            image?.visibility = View.VISIBLE
            Glide.with(context).load(videoUrl).into(image!!)
        }
    }

}
