/*
 * Declares the callbacks an upgrade-package flow talks through: a selection arrives through one of
 * four onItemSelected overloads, one per kind of selected item, and the other methods push display
 * state such as loading, title, errors and messages back to the implementer.
 */
package br.com.prisavex.selfcare.features.upgrade.v2;

import br.com.prisavex.models.upgrade.v2.benefits.model.PostPaidPackage;
import br.com.prisavex.models.upgrade.v2.benefits.model.UpgradeDigitalProducts;
import br.com.prisavex.models.upgrade.v2.resume.model.UpgradePackageResumeUpsell;
import br.com.prisavex.selfcare.features.upgrade.v2.resume.scheduling.model.ScheduleInfo;

import java.io.Serializable;

public interface UpgradePackageV2FlowDelegate extends Serializable {

    void onItemSelected(PostPaidPackage postPaidPackage);

    void onItemSelected(UpgradeDigitalProducts upgradeDigitalProduct);

    void onItemSelected(UpgradePackageResumeUpsell upgradePackageResumeUpsell);

    void onItemSelected(String itemId);

    String getFlowState();

    void setSchedule(ScheduleInfo scheduleInfo);

    /**
     * Takes a boxed Boolean, so callers can pass null; the implementation decides what that means.
     */
    void setLoading(Boolean state);

    void showTitle(String title);

    void setFlag(boolean successFlag);

    void showError(String error);

    void showPostPaid(PostPaidPackage postPaidPackage);

    void setMessage(String message);
}
