/*
 * Holds a mutable int count; the constructor goes through setCount, so both paths store the value
 * the same way.
 */
package br.com.prisavex.selfcare.deprecated.holder;

public class CountHolder {
    private int count;

    public CountHolder(int count) {
        setCount(count);
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
