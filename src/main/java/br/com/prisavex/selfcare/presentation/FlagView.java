/*
 * Contract for setting named flags and options, each with a boxed Boolean state.
 */
package br.com.prisavex.selfcare.presentation;

public interface FlagView {

    void reset();

    void setFlag(String str, Boolean active);

    void setOption(String str, Boolean active);
}
