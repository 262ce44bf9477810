/*
 * Holds a mutable option with text, a nullable Integer count and an enabled flag that defaults to
 * false.
 */
package br.com.prisavex.selfcare.deprecated.model;

public class OptionItem {
    String text;
    Integer count;
    boolean enabled;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    /**
     * Returns null until a count is set, and unboxing that null into an int would throw.
     */
    public Integer getCount() {
        return count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
