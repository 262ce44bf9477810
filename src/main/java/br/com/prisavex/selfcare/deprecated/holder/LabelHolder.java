/*
 * Holds a mutable String label, stored through setLabel both at construction and afterwards.
 */
package br.com.prisavex.selfcare.deprecated.holder;

public class LabelHolder {
    private String label;

    public LabelHolder(String label) {
        setLabel(label);
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
