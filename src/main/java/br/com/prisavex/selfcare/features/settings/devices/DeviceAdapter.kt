/*
 * Renders a RecyclerView whose row 0 is a header for the current device and whose rows 1..n map to
 * devices[0..n-1]. Device rows expand to show delete and edit options, one at a time:
 * expandedPosition records the open row and each tap rebinds every row from it. Deletes and edits
 * go to the listeners registered by the two setters, with adapter position as both position and
 * id. eligibility and canEdit are fixed at construction and decide whether options and the edit
 * button appear.
 */
package br.com.prisavex.selfcare.features.settings.devices

import android.annotation.SuppressLint
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView
import androidx.transition.TransitionManager

import br.com.prisavex.design.buttons.ButtonIconTextMdLeftIcon
import br.com.prisavex.selfcare.R
import br.com.prisavex.selfcare.ResourceIds.ViewIds
import br.com.prisavex.selfcare.data.model2.AuthenticatedDevice
import br.com.prisavex.selfcare.data.model2.MyDevice
import br.com.prisavex.selfcare.data.model2.PrivateAccessMode
import br.com.prisavex.selfcare.util.DateUtils

class DeviceAdapter(
    private val myDevice: MyDevice,
    private val devices: List<AuthenticatedDevice>,
    private val eligibility: PrivateAccessMode,
    private val canEdit: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Captured from the latest onCreateViewHolder call and used as the transition root; it is set
     * before any click, since clicks only come from created holders.
     */
    private lateinit var parent: ViewGroup

    private var headerViewType: Int = 0
    private val deviceViewType: Int = 1

    private var deviceClickListener: AdapterView.OnItemClickListener? = null
    private var editClickListener: AdapterView.OnItemClickListener? = null

    /**
     * Adapter position of the open row, header included, so the first device is 1; -1 means every
     * row is collapsed.
     */
    private var expandedPosition = -1

    fun setOnDeviceClickListener(onItemClickListener: AdapterView.OnItemClickListener) {
        this.deviceClickListener = onItemClickListener
    }

    fun setOnEditClickListener(onItemClickListener: AdapterView.OnItemClickListener) {
        this.editClickListener = onItemClickListener
    }

    private fun notifyDeviceClick(holder: DeviceViewHolder) {
        // The AdapterView argument is null and itemId equals the adapter position, so listeners
        // find the device through itemView's tag or position minus one.
        deviceClickListener?.onItemClick(null, holder.itemView, holder.adapterPosition, holder.itemId)
    }

    private fun notifyEditClick(holder: DeviceViewHolder) {
        editClickListener?.onItemClick(null, holder.itemView, holder.adapterPosition, holder.itemId)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        this.parent = parent

        if (viewType == headerViewType) {
            val headerView =
                LayoutInflater.from(parent.context).inflate(R.layout.view_device_manager_header, parent, false)
            val viewHolder = HeaderViewHolder2(headerView)
            return viewHolder
        } else {
            val deviceView = LayoutInflater.from(parent.context).inflate(R.layout.view_device_manager_item, parent, false)
            val viewHolder = DeviceViewHolder(deviceView, this)
            return viewHolder
        }
    }

    @SuppressLint("SimpleDateFormat")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (position == 0 && holder is HeaderViewHolder2) {
            holder.bindHeader(myDevice)
        } else if (holder is DeviceViewHolder) {
            // Position 0 is taken by the header
            val device = devices[position - 1]
            holder.itemView.tag = device
            holder.bindDevice(device)

            // In HIDE mode rows never expand; otherwise visibility, activation and arrow rotation
            // are recomputed from expandedPosition on every bind, so recycled holders never keep
            // another row's state.
            if (this.eligibility != PrivateAccessMode.HIDE) {
                val isExpanded = (position == expandedPosition)
                holder.optionsView.visibility = if (isExpanded) View.VISIBLE else View.GONE
                holder.itemView.isActivated = isExpanded
                rotateArrow(holder.arrowView, isExpanded)

                // This listener replaces the one set on containerView in the holder's init, so
                // tapping the row toggles expansion rather than reporting an edit.
                holder.containerView.setOnClickListener {
                    // Example: with nothing open, tapping position 2 sets 2; tapping 2 again sets
                    // -1; tapping 1 while 2 is open sets 1 and collapses 2 on the rebind.
                    expandedPosition = if (isExpanded) -1 else position
                    rotateArrow(holder.arrowView, isExpanded)

                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
                        // Runs before notifyDataSetChanged so the resulting layout change is
                        // animated.
                        TransitionManager.beginDelayedTransition(parent)
                    }
                    // The full rebind reapplies arrow rotation and option visibility from the new
                    // expandedPosition, overriding the rotation set just above.
                    notifyDataSetChanged()
                }
            } else {
                holder.hideOptions()
            }
        }
    }

    private fun rotateArrow(arrowView: ImageView, isExpanded: Boolean) {
        if (isExpanded) {
            arrowView.rotation = 180f
        } else {
            arrowView.rotation = 0f
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == 0) {
            headerViewType
        } else {
            deviceViewType
        }
    }

    override fun getItemCount(): Int {
        // One extra row for the header; with an empty devices list only the header is shown.
        return devices.size + 1
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    inner class HeaderViewHolder2 constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val deviceNameView: TextView = itemView.findViewById(ViewIds.tv_your_deviceName)
        /**
         * Nullable: when the header layout has no such view, the last-login text is skipped.
         */
        private val lastLoginView: TextView? = itemView.findViewById(ViewIds.tv_your_lastlogin)

        fun bindHeader(device: MyDevice) {
            val formattedDate = DateUtils.formatTimestampPt(device.lastLoginDate)
            val lastLoginText = itemView.context.resources.getString(R.string.last_login, formattedDate)

            // Falls back to the hardware model name when the device name is null or empty.
            if (device.deviceName.isNullOrEmpty()) {
                deviceNameView.text = Build.MODEL
            } else {
                deviceNameView.text = device.deviceName
            }

            lastLoginView?.text = lastLoginText
        }
    }

    inner class DeviceViewHolder(itemView: View, adapter: DeviceAdapter) : RecyclerView.ViewHolder(itemView) {
        private val deviceNameView: TextView = itemView.findViewById(ViewIds.tv_deviceName)
        private val lastHourView: TextView = itemView.findViewById(ViewIds.tv_lastHour)
        val arrowView: ImageView = itemView.findViewById(ViewIds.iv_arrow_accordeon)
        val optionsView: View = itemView.findViewById(ViewIds.layout_options)
        val containerView: LinearLayout = itemView.findViewById(ViewIds.container_slide)
        private val deleteButton: ButtonIconTextMdLeftIcon = itemView.findViewById(ViewIds.bt_delete)
        private val editButton: ButtonIconTextMdLeftIcon = itemView.findViewById(ViewIds.bt_edit)

        init {
            // Reads the adapter's mode through the inner-class reference; in HIDE mode no button
            // listeners are attached at all.
            if (eligibility == PrivateAccessMode.HIDE) {
                hideOptions()
            } else {
                deleteButton.setOnClickListener {
                    adapter.notifyDeviceClick(this)
                }

                editButton.setOnClickListener {
                    adapter.notifyEditClick(this)
                }

                containerView.setOnClickListener {
                    adapter.notifyEditClick(this)
                }
            }
        }

        fun bindDevice(device: AuthenticatedDevice) {
            val formattedDate = DateUtils.formatTimestampPt(device.accessDate)
            val lastLoginText = itemView.context.resources.getString(R.string.last_login, formattedDate)

            deviceNameView.text = device.deviceName
            lastHourView.text = lastLoginText

            // canEdit is fixed for the adapter, so a holder never needs the edit button shown
            // again after hiding it.
            if (!canEdit) {
                editButton.visibility = View.GONE
            }
        }

        fun hideOptions() {
            arrowView.visibility = View.GONE
            optionsView.visibility = View.GONE
        }
    }
}
