/*
 * Wraps a list of NamedEntity and can flatten it into an array of their names.
 */
package br.com.prisavex.selfcare.deprecated.holder;

import br.com.prisavex.selfcare.deprecated.model.NamedEntity;
import java.util.List;

public class NameList {

    List<NamedEntity> entries;

    private NameList() {
    }

    public NameList(List<NamedEntity> entries) {
        this.entries = entries;
    }

    public List<NamedEntity> getEntries() {
        return entries;
    }

    /**
     * Copies the names in list order, so entries named A and B give {A, B}; an empty list gives an
     * empty array.
     */
    public String[] getNames() {
        String[] names = new String[entries.size()];
        for (int i = 0; i < entries.size(); i++) {
            names[i] = entries.get(i).getName();
        }

        return names;
    }
}
