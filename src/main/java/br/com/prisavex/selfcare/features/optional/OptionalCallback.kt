/*
 * Declares callbacks for cancel, position and tab selection, received Serializable data, and range
 * changes with their bounds.
 */
package br.com.prisavex.selfcare.features.optional

import java.io.Serializable

interface OptionalCallback {
    fun onCancel()
    fun onPositionSelected(position: Int)
    fun onDataReceived(data: Serializable)
    fun onRangeChanged(value: String, minRange: Int, maxRange: Int)
    fun onTabSelected(position: Int)
}
