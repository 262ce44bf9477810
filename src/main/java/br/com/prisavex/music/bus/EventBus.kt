package br.com.prisavex.music.bus

import br.com.prisavex.music.event.PlaybackAction
import e.e_2
import e.i.b_2

class EventBus {

  /**
   * Observers get this same object, so every post() reaches them.
   */
  private val bus: b_2<PlaybackAction> = b_2.o()

  fun post(o: PlaybackAction) {
    bus.onNext(o)
  }

  fun observe(): e_2<PlaybackAction> {
    return bus
  }
}
