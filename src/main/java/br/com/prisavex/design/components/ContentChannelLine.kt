/*
 * Shows one channel line with a time text, a channel number and an icon loaded from a URL with
 * Glide. The constructor inflates the layout into this view, reads three XML attributes and passes
 * each one through its public setter, so values from XML and later calls from code take the same
 * path.
 */
package br.com.prisavex.design.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import br.com.prisavex.design.R2
import com.bumptech.glide.Glide
import kotlinx.android.synthetic.main.content_channel_line.view.*

class ContentChannelLine @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0):
        ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        LayoutInflater.from(context).inflate(R2.layout.content_channel_line, this, true)

        val typedArray = context.obtainStyledAttributes(attrs, R2.styleable.ContentChannelLine, 0, 0)
        val time = typedArray.getString(R2.styleable.ContentChannelLine_textTime)
        val urlIcon = typedArray.getString(R2.styleable.ContentChannelLine_channelIcon)
        val channel = typedArray.getString(R2.styleable.ContentChannelLine_channelNumber)

        // getString returns null for an absent attribute, so each setter still runs once, with an
        // empty string in that case.
        time?.let { setTime(it) } ?: setTime("")
        urlIcon?.let { setIconURL(it) } ?: setIconURL("")
        channel?.let { setChannelNumber(it) } ?: setChannelNumber("")


        // Recycle only after all three reads, since the TypedArray must not be used once it is
        // returned.
        typedArray.recycle()
    }

    fun setTime(text : String){
        tvHour.text = text
    }

    fun setIconURL(url: String) {
        Glide.with(context).load(url).into(icon)
    }

    fun setChannelNumber(text: String) {
        channel.text = text
    }

}
