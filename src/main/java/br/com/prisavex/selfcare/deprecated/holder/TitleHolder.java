/*
 * Stores a title through setTitle, which the constructor calls; no getter reads it.
 */
package br.com.prisavex.selfcare.deprecated.holder;

public class TitleHolder {
    private String title;

    public TitleHolder(String title) {
        setTitle(title);
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
