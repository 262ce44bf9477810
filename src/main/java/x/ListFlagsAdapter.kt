package x

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import br.com.prisavex.selfcare.features.menuMySky.remoteConfigViewer.FlagsAdapter

/** The flags list of the remote-config viewer's flags screen: one row per flag, its name over its value, as the viewer's FlagsAdapter draws them. */
class ListFlagsAdapter(flags: Map<String, String>) : RecyclerView.Adapter<FlagsAdapter.FlagViewHolder>() {
    private val rows = FlagsAdapter(LinkedHashMap(flags))

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FlagsAdapter.FlagViewHolder =
        rows.onCreateViewHolder(parent, viewType)

    override fun onBindViewHolder(holder: FlagsAdapter.FlagViewHolder, position: Int) =
        rows.onBindViewHolder(holder, position)

    override fun getItemCount(): Int = rows.itemCount
}
