/*
 * Builds an episode list row as a ConstraintLayout that inflates its own layout and fills it from
 * the episodeTitle and episodeSubtitle XML attributes. The init block passes those strings to
 * setContent, which shows or hides each text view and loads the thumbnail with Glide.
 * setEligibility is called separately and picks its action by an exact status string. Unavailable
 * rows are dimmed, and tapping them opens a one-button dialog.
 */
package br.com.prisavex.design.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import br.com.prisavex.design.R
import br.com.prisavex.design.dialogs.DefaultDialog
import com.bumptech.glide.Glide

class ListRecipeEpisode @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        // Attaching to this view puts the inflated children under it, so the findViewById calls in
        // setContent resolve during init.
        LayoutInflater.from(context).inflate(R.layout.list_recipe_episode, this, true)

        val attributes = context.obtainStyledAttributes(
            attrs, R.styleable.ListRecipeEpisode, 0, 0
        )

        val episodeTitle = attributes.getString(R.styleable.ListRecipeEpisode_episodeTitle)
        val episodeSubtitle = attributes.getString(R.styleable.ListRecipeEpisode_episodeSubtitle)
        attributes.getString(R.styleable.ListRecipeEpisode_episodeDescription)

        // Missing attributes become empty strings, so both text views start GONE and the thumbnail
        // starts INVISIBLE.
        setContent(
            episodeTitle?: "",
            episodeSubtitle?: ""
        )

        attributes.recycle()
    }

    /**
     * Empty text collapses its view with GONE, while an empty image only hides the thumbnail, so
     * the thumbnail's space stays in the layout.
     */
    fun setContent(title: String, subtitle: String, image: String = "") {
        findViewById<TextView>(R.id.tvTitle).apply {
            if(title.isNotEmpty()) {
                text = title
                visibility = View.VISIBLE
            } else {
                visibility = View.GONE
            }
        }

        findViewById<TextView>(R.id.tvSubtitle).apply {
            if(subtitle.isNotEmpty()) {
                text = subtitle
                visibility = View.VISIBLE
            } else {
                visibility = View.GONE
            }
        }

        findViewById<ImageView>(R.id.ivThumb).apply {
            if (image.isEmpty()) {
                visibility = View.INVISIBLE
            } else {
                Glide.with(this@ListRecipeEpisode)
                    .load(image)
                    .into(this)
                visibility = View.VISIBLE
            }
        }
    }

    fun setEligibility(backgroundImageUrl: String, status: String, dialogTitle: String) {
        // The match is exact and case-sensitive, and any other status string changes nothing in
        // the row.
        when (status) {
            "available" -> {
                findViewById<ImageView>(R.id.icon_play).apply {
                    Glide.with(this@ListRecipeEpisode)
                        .load(backgroundImageUrl)
                        .into(this)
                }
            }
            "blocked" -> {
                findViewById<ImageView>(R.id.icon_block).apply {
                    Glide.with(this@ListRecipeEpisode)
                        .load(backgroundImageUrl)
                        .into(this)
                }
            }
            "unavailable" -> {
                // Half alpha dims the whole content area, and the listener there is what opens the
                // dialog carrying dialogTitle.
                findViewById<ConstraintLayout>(R.id.content_list_episode).apply {
                    alpha = 0.5f
                    setOnClickListener { showDialog(dialogTitle) }
                }
            }
        }
    }

    /**
     * The dialog has one OK button, and its listener only dismisses the dialog.
     */
    private fun showDialog(title: String) {
        DefaultDialog.Builder(context)
            .setTitle(title)
            .addButton(
                R.string.ok,
                object : DefaultDialog.Builder.OnClickDialogButtonListener {
                    override fun onClick(dialog: DefaultDialog) {
                        dialog.dismiss()
                    }
                }, true
            )
            .build()
            .show()
    }
}
