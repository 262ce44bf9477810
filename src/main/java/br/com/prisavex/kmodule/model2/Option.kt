/*
 * Serializable option with a fixed id and title, plus a mutable position that defaults to zero.
 */
package br.com.prisavex.kmodule.model2

import java.io.Serializable

class Option(id: Int, title: CharSequence) : Serializable {

    val id: Int = id

    val title: CharSequence = title

    var position: Int = 0
}
