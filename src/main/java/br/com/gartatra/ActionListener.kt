/*
 * Callback through which button clicks deliver their "action" property value.
 */
package br.com.gartatra

interface ActionListener {
    fun onAction(type: String)
}
