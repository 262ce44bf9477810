/*
 * Feeds a RecyclerView with one "more" tile followed by one tile per user profile. Each profile
 * tile loads its image with Glide and, depending on the profile's editing flag, either opens a
 * ProfileSignDialog through ProfileClickListener or hands the profile to
 * ProfileView.onProfileClick. The more tile calls setEmptyState(false). The dialog it opens is
 * kept in a shared field so that the dialog's own callback can dismiss it.
 */
package br.com.prisavex.selfcare.features.login.profile

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import br.com.prisavex.selfcare.R
import br.com.prisavex.selfcare.ViewIds
import br.com.prisavex.selfcare.model.UserProfile

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions

class ProfileAdapter(
    internal val context: Activity,
    private val profiles: List<UserProfile>,
    internal val view: ProfileView,
    internal val showBackground: Boolean
) : androidx.recyclerview.widget.RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder>() {
    /**
     * Set by ProfileClickListener on each tap; the dialog's callback reads it to dismiss whichever
     * dialog is current, so a second tap replaces the reference.
     */
    internal var dialog: ProfileSignDialog? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): androidx.recyclerview.widget.RecyclerView.ViewHolder =
        if (viewType == ITEM_PROFILE)
            ProfileViewHolder(LayoutInflater.from(context).inflate(R.layout.view_profile_image, null))
        else
            MoreViewHolder(LayoutInflater.from(context).inflate(R.layout.view_profile_image_more, null))

    /**
     * Only position 0 is the more tile; every other position is a profile.
     */
    override fun getItemViewType(position: Int): Int =
        if (position == 0) ITEM_MORE else ITEM_PROFILE

    /**
     * The position itself serves as the item id; no profile field is involved.
     */
    override fun getItemId(position: Int) = position.toLong()

    /**
     * One extra slot for the more tile: three profiles give four items, with positions 1 to 3
     * mapping to profiles 0 to 2.
     */
    override fun getItemCount() = profiles.size + 1

    override fun onBindViewHolder(holder: androidx.recyclerview.widget.RecyclerView.ViewHolder, position: Int) {
        if (getItemViewType(position) == ITEM_PROFILE) {
            holder as ProfileViewHolder
            // position 0 holds the "more" item, so profiles are shifted by one
            val profile = profiles[position - 1]

            val signatureRequestManager = Glide.with(context)
            val requestBuilder = signatureRequestManager.load(profile.imageUrl)
                .apply(RequestOptions.centerCropTransform())
                .transition(DrawableTransitionOptions.withCrossFade())

            // Throws if the inflated layout has no icon view, while the nickname is only set when
            // its view exists.
            requestBuilder.into(holder.icon!!)
            holder.nick?.text = profile.nickname

            // The icon's click listener is replaced on every bind, so a recycled holder's avatar
            // acts on the profile now bound to it.
            if (!profile.isEditing()) {
                holder.overlay!!.visibility = View.GONE
                holder.icon?.setOnClickListener(ProfileClickListener(this, profile))
                holder.editing?.visibility = View.GONE
            } else {
                holder.overlay?.visibility = View.VISIBLE
                holder.editing?.visibility = View.VISIBLE

                // In edit mode both the avatar and the editing badge go straight to the view
                // instead of opening the sign dialog.
                holder.icon?.setOnClickListener {
                    view.onProfileClick(profile)
                }
                holder.editing?.setOnClickListener {
                    view.onProfileClick(profile)
                }
            }
        } else {
            holder as MoreViewHolder

            // Tapping the more tile clears the empty state on the view.
            holder.moreIcon?.setOnClickListener {
                view.setEmptyState(false)
            }
        }
    }

    /**
     * Views are looked up once per holder; any of them is null if the layout lacks that id.
     */
    inner class ProfileViewHolder(view: View) : androidx.recyclerview.widget.RecyclerView.ViewHolder(view) {
        val icon: ImageView? = view.findViewById(ViewIds.Id.icon)
        val nick: TextView? = view.findViewById(ViewIds.Id.nick)
        var editing: RelativeLayout? = view.findViewById(ViewIds.Id.editing)
        var overlay: View? = view.findViewById(ViewIds.Id.overlay_black)
    }

    inner class MoreViewHolder(view: View) : androidx.recyclerview.widget.RecyclerView.ViewHolder(view) {
        val moreIcon: ImageView? = view.findViewById(ViewIds.Id.more)
    }

    companion object {
        private const val ITEM_MORE = 1
        private const val ITEM_PROFILE = 2
    }
}
