/*
 * Private-access states. A JSON string must match a constant's exact name.
 */
package br.com.prisavex.selfcare.data.model2

enum class PrivateAccessMode {
    SHOW, TDA, HIDE
}
