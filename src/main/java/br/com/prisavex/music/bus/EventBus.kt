/*
 * Relays PlaybackAction events through a PublishSubject, so observers receive only actions posted
 * after they subscribe.
 */
package br.com.prisavex.music.bus

import br.com.prisavex.music.event.PlaybackAction
import rx.Observable
import rx.subjects.PublishSubject

class EventBus {

  private val bus: PublishSubject<PlaybackAction> = PublishSubject.create()

  fun post(o: PlaybackAction) {
    bus.onNext(o)
  }

  fun observe(): Observable<PlaybackAction> {
    return bus
  }
}
