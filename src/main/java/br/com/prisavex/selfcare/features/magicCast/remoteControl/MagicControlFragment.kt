/*
 * Shows a compact cast controller that names the selected screen, sends play from the action
 * button and opens MagicControlActivity when the bar is tapped. It registers itself with
 * CastManager as the heartbeat callback in onResume and clears callbacks in onDetach. Between
 * those, each heartbeat sets the bar's visibility, cover, title, play or pause icon and progress
 * on the UI thread. coverUrl links the two paths: heartbeats write it and the tap passes it on.
 */
package br.com.prisavex.selfcare.features.magicCast.remoteControl

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import br.com.prisavex.selfcare.R
import br.com.prisavex.selfcare.ViewIds
import br.com.prisavex.selfcare.features.magicCast.core.CastManager
import br.com.prisavex.selfcare.features.magicCast.events.HeartbeatCallback
import br.com.prisavex.selfcare.features.magicCast.model.MagicCastStatus as CastStatus

class MagicControlFragment : Fragment(), HeartbeatCallback {

    /**
     * Cover URL of the last loaded image. It starts null, so the first heartbeat with a cover
     * triggers a load, and it is sent as the "cover_url" extra.
     */
    private var coverUrl: String?= null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        return inflater.inflate(R.layout.fragment_magic_cast_mini_controller, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The format string receives the selected screen's name, or null when no screen is
        // selected.
        view.findViewById<TextView>(ViewIds.device).text = String.format(
            context!!.getString(R.string.magic_cast_control_connected_to), CastManager.getInstance(context!!).getSelectedScreen()?.name)

        view.findViewById<ImageView>(ViewIds.actionbutton).setOnClickListener {
            // The click calls play() whatever icon is shown; heartbeats only swap the drawable.
            CastManager.getInstance(context!!).play()
        }

        view.setOnClickListener {
            val intent = Intent(context!!, MagicControlActivity::class.java)
            intent.putExtra("cover_url", coverUrl)
            startActivity(intent)
        }
    }

    override fun onResume() {
        // The callback stays registered until onDetach, so heartbeats can arrive after the view is
        // gone; the null check in onHeartbeat covers that.
        CastManager.getInstance(context!!).setControllerCallback(this)
        super.onResume()
    }

    override fun onDetach() {
        CastManager.getInstance(context!!).clearCallbacks()
        super.onDetach()
    }

    override fun onHeartbeat(status: CastStatus) {
        // Updates run on the main thread; without an activity the heartbeat is dropped.
        activity?.runOnUiThread {
            if (view == null) return@runOnUiThread
            // IDLE hides a visible bar, while PLAYING or PAUSED shows a hidden one only while a
            // screen is selected. Any other status leaves visibility unchanged.
            if (status.playerStatus == "IDLE" && view?.visibility == View.VISIBLE) {
                view?.visibility = View.GONE
            } else if ((status.playerStatus == "PLAYING" || status.playerStatus == "PAUSED") &&
                view?.visibility == View.GONE && CastManager.getInstance(context!!).getSelectedScreen() != null) {
                view?.visibility = View.VISIBLE
            }

            if ( coverUrl != status.coverUrl ) {
                Glide
                    .with(this)
                    .load(status.coverUrl)
                    .into(requireView().findViewById<ImageView>(ViewIds.cover))

                requireView().findViewById<TextView>(ViewIds.title).text = status.mediaTitle

                coverUrl = status.coverUrl
            }

            context?.let {
                requireView().findViewById<ImageView>(ViewIds.actionbutton).setImageDrawable(
                    ContextCompat.getDrawable(
                        it,
                        if (status.playerStatus == "PLAYING") R.drawable.ic_magic_control_pause else R.drawable.ic_magic_control_play
                    )
                )

                // Percent played: position 30 and duration 120 give 0.25 * 100 = 25. If either is
                // null, the bar keeps its old value.
                status.currentPosition?.let { position ->
                    status.duration?.let { duration ->
                        requireView().findViewById<ProgressBar>(ViewIds.progressbar).progress =
                            ((position.toFloat() / duration.toFloat()) * 100).toInt()
                    }
                }
            }
        }
    }
}
