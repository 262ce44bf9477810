/*
 * Wraps one Contact; the private no-argument constructor leaves it null and cannot be called
 * directly from other classes.
 */
package br.com.prisavex.selfcare.deprecated.holder;

import br.com.prisavex.selfcare.deprecated.model.Contact;

public class DetailsHolder {
    Contact details;

    private DetailsHolder() {
    }

    public DetailsHolder(Contact details) {
        this.details = details;
    }

    public Contact getDetails() {
        return details;
    }
}
