/*
 * Contract for a view bound to a RechargePeriod, shown with a Serializable item and resettable.
 */
package br.com.prisavex.selfcare.presentation;

import br.com.prisavex.selfcare.model.RechargePeriod;
import br.com.prisavex.selfcare.model.RechargePlan;

import java.io.Serializable;

public interface ItemModelView {

    void reset();

    void bindItem(RechargePeriod item);

    void showItem(Serializable item);

    /**
     * The returned model is a RechargePlan, a different type from the RechargePeriod passed to
     * bindItem.
     */
    RechargePlan getModel();
}
