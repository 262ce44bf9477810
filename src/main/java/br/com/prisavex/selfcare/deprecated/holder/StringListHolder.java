/*
 * Holds a list of strings that is null until setValues is called.
 */
package br.com.prisavex.selfcare.deprecated.holder;

import java.util.List;

public class StringListHolder {
    private List<String> values;

    public List<String> getValues() {
        return values;
    }

    public void setValues(List<String> values) {
        this.values = values;
    }
}
