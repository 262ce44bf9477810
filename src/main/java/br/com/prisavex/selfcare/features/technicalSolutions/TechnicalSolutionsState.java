/*
 * Mutable holder for an issue id, an action and retry settings. Issue and action can be read back,
 * while retry count and limit are only written through this class. The int fields start at 0 and
 * the action at null.
 */
package br.com.prisavex.selfcare.features.technicalSolutions;

import br.com.prisavex.selfcare.ui.action.BaseAction;

public class TechnicalSolutionsState {
    private int issue;
    private BaseAction action;
    private int retryCount;
    private int maxRetries;

    public int getIssue() {
        return issue;
    }

    public void setIssue(int issue) {
        this.issue = issue;
    }

    public BaseAction getAction() {
        return action;
    }

    public void setAction(BaseAction action) {
        this.action = action;
    }

    public void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }

    public void setMaxRetries(int maxRetries) {
        this.maxRetries = maxRetries;
    }
}
