/*
 * Holds a String that can be written through setText but has no getter to read it back.
 */
package br.com.prisavex.selfcare.deprecated.holder;

public class TextSetter {
    private String text;

    public TextSetter(String text) {
        setText(text);
    }

    public void setText(String text) {
        this.text = text;
    }
}
