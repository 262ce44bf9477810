/*
 * Opens the content page screen and passes which page to show as an intent extra.
 */
package br.com.prisavex.selfcare.ui.action;

import android.content.Context;
import android.content.Intent;

import br.com.prisavex.selfcare.features.contentPage.ContentPageActivity;
import br.com.prisavex.selfcare.ui.ActionContext;

public class ContentPageAction extends BaseAction {

    private final String actionValue;
    private Context context;
    private String pageId;

    /**
     * Here the page id, not actionValue, is given to the base class, and actionValue travels as a
     * separate extra.
     */
    public ContentPageAction(final String actionValue, String pageId, ActionContext actionContext) {
        super(pageId, actionContext);
        this.context = actionContext.getActivity();
        this.pageId = pageId;
        this.actionValue = actionValue;
    }

    /**
     * Leaves pageId null, which makes execute use actionValue as the page id.
     */
    public ContentPageAction(final String actionValue, ActionContext actionContext) {
        super(actionValue, actionContext);
        this.context = actionContext.getActivity();
        this.actionValue = actionValue;
    }

    @Override
    public void execute() {
        Intent intent = new Intent(context, ContentPageActivity.class);
        // For example, built with ("promo", ctx), only EXTRA_CONTENT_PAGE_ID="promo" is set. Built
        // with ("promo", "42", ctx), the id is "42" and EXTRA_ACTION_VALUE is "promo".
        if (pageId == null) {
            intent.putExtra("EXTRA_CONTENT_PAGE_ID", actionValue);
        } else {
            intent.putExtra("EXTRA_CONTENT_PAGE_ID", pageId);
            intent.putExtra("EXTRA_ACTION_VALUE", actionValue);
        }
        context.startActivity(intent);
    }

    @Override
    public void onResult(String number, String signatureCode) {
    }
}
