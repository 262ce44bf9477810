/*
 * Singleton success callback for Void results whose call does nothing.
 */
package br.com.prisavex.music.enummaps

import rx.functions.Action1

object LikeAction : Action1<Void> {
    override fun call(t: Void?) {
    }
}
