/*
 * Contract for a counter bound to a Channel3 and a GuideProgram, whose count can be set,
 * incremented, cleared and finished, and which reports whether it is enabled.
 */
package br.com.prisavex.selfcare.presentation;

import br.com.prisavex.selfcare.model.Channel3;
import br.com.prisavex.selfcare.model.GuideProgram;

public interface CounterView {

    void reset();

    void setCount(int count);

    void bindCounter(Channel3 channel, GuideProgram guideItem);

    void clearCount();

    void increment(int count);

    void finish();

    boolean isEnabled();
}
