/*
 * Binds a fixed list of CastDevice2 items to RecyclerView rows. Each row shows a device's name and
 * availability, plus delete and edit icons. Each holder wires its own clicks once, when it is
 * created, and routes them back to notifySelect, notifyDelete or notifyEdit on the adapter. Those
 * methods forward the row view and its current position to listeners that the owner registers
 * through the three setters. The row view's tag carries the device id, and the owner reads that
 * tag to find out which device was clicked.
 */
package br.com.prisavex.selfcare.features.magicCast.screenManager

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView.OnItemClickListener
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import br.com.prisavex.selfcare.R
import br.com.prisavex.selfcare.features.magicCast.model.CastDevice2

class ScreenListAdapter(private val devices: List<CastDevice2>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var selectListener: OnItemClickListener? = null
    private var deleteListener: OnItemClickListener? = null
    private var editListener: OnItemClickListener? = null
    /**
     * This is assigned in createHolder from the parent's context. bindHolder depends on it, which
     * works because RecyclerView always creates a holder before it binds one.
     */
    private lateinit var context: Context

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindHolder(holder as ScreenListAdapter.ScreenViewHolder, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return createHolder(parent, viewType)
    }

    fun createHolder(parent: ViewGroup, viewType: Int): ScreenViewHolder {
        val viewScreen = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_magic_cast_management_screen, parent, false)
        context = parent.context
        return ScreenViewHolder(viewScreen, this)
    }

    override fun getItemCount(): Int {
        return devices.size
    }

    fun bindHolder(holder: ScreenViewHolder, position: Int) {
        val device = devices[position]
        val itemView = holder.itemView
        // The owning screen's listeners call view.tag.toString() to recover this id, so the tag
        // must stay the device id.
        itemView.tag = device.id
        holder.nameView.text = device.name
        // isAvailable is a nullable Boolean. True shows the selected icon and dark text, and false
        // shows the TV icon and faded text. Null leaves the holder's views exactly as they were.
        val state = device.isAvailable
        when(state) {
            true -> {
                holder.progressBar.visibility = View.GONE
                holder.statusIcon.visibility = View.VISIBLE
                holder.statusIcon.setImageDrawable(ContextCompat.getDrawable(context as Context , R.drawable.ic_magic_cast_selected))
                holder.stateNameView.text = context.getText(R.string.magic_cast_available)
                holder.stateNameView.setTextColor(ContextCompat.getColor(context as Context , R.color.black100))
                holder.nameView.setTextColor(ContextCompat.getColor(context as Context , R.color.black100))
            }
            false -> {
                holder.progressBar.visibility = View.GONE
                holder.statusIcon.visibility = View.VISIBLE
                holder.statusIcon.setImageDrawable(ContextCompat.getDrawable(context as Context , R.drawable.ic_tv))
                holder.stateNameView.text = context.getText(R.string.magic_cast_unavailable)
                holder.stateNameView.setTextColor(ContextCompat.getColor(context as Context , R.color.black__24))
                holder.nameView.setTextColor(ContextCompat.getColor(context as Context , R.color.black__24))
            }
            null -> {}
        }
        // Keeps the delete icon drawn above its overlapping siblings, so its click listener can
        // receive touches.
        holder.deleteIcon.bringToFront()

    }

    fun setSelectListener(listener: OnItemClickListener) {
        selectListener = listener
    }

    fun setDeleteListener(listener: OnItemClickListener) {
        deleteListener = listener
    }

    fun setEditListener(listener: OnItemClickListener) {
        editListener = listener
    }

    /**
     * The position is read at click time, not at bind time, so it matches the row's current place
     * in the list.
     */
    private fun notifySelect(holder: ScreenViewHolder) {
        val device = devices[holder.adapterPosition]
        // A selection is forwarded only when isAvailable is exactly true. Rows with false or null
        // are ignored even if a listener is set.
        if (selectListener != null && device.isAvailable == true)
            selectListener!!.onItemClick(null, holder.itemView, holder.adapterPosition, holder.itemId)
    }

    private fun notifyDelete(holder: ScreenViewHolder) {
        // No AdapterView exists here, so the parent argument is always null. Listeners must rely
        // on the view and its tag instead.
        deleteListener?.onItemClick(null, holder.itemView, holder.adapterPosition, holder.itemId)
    }

    private fun notifyEdit(holder: ScreenViewHolder) {
        editListener?.onItemClick(null, holder.itemView, holder.adapterPosition, holder.itemId)
    }

    /**
     * This is an inner class but also receives the adapter explicitly. The click lambdas call the
     * adapter's private notify methods through that parameter.
     */
    inner class ScreenViewHolder(itemView: View, adapter: ScreenListAdapter) : RecyclerView.ViewHolder(itemView) {
        val nameView: TextView
        val progressBar: ProgressBar
        val statusIcon: ImageView
        val stateNameView: TextView
        val deleteIcon: ImageView
        private val editIcon: ImageView

        init {
            // Each !! throws as soon as the holder is built if the item layout lacks the id,
            // rather than failing later during binding.
            this.nameView = itemView.findViewById<TextView>(R.id.screen_name_textview)!!
            this.statusIcon = itemView.findViewById<ImageView>(R.id.cast_status)!!
            this.progressBar = itemView.findViewById<ProgressBar>(R.id.cast_code_progress)!!
            this.stateNameView = itemView.findViewById<TextView>(R.id.screen_state_name)!!
            this.deleteIcon = itemView.findViewById<ImageView>(R.id.delete_device_icon)!!
            this.editIcon = itemView.findViewById<ImageView>(R.id.edit_device_icon)!!
            // Listeners are attached once per holder. Recycled holders keep them, and binding only
            // changes the data shown.
            itemView.setOnClickListener(View.OnClickListener { adapter.notifySelect(this@ScreenViewHolder) })
            this.deleteIcon.setOnClickListener { adapter.notifyDelete(this@ScreenViewHolder) }
            this.editIcon.setOnClickListener { adapter.notifyEdit(this@ScreenViewHolder) }
        }
    }
}
