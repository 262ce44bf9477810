/*
 * Wraps a String given at construction and returns it from getText.
 */
package br.com.prisavex.selfcare.deprecated.holder;

public class TextWrapper {
    String text;
    public TextWrapper(String text){
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
