/*
 * Lifecycle contract for the remote-control presenter: start and stop.
 */
package br.com.prisavex.selfcare.features.magicCast.remoteControl

public interface MagicControlPresenter {

    public fun start()

    public fun stop()
}
