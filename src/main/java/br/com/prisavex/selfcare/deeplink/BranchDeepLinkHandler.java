/*
 * Turns an incoming intent into a BaseAction and reports it through ActionCallback. Explicit
 * action extras win, a data path containing the campaign slug maps to one fixed pay-per-view
 * detail, and anything else goes to the Branch SDK, whose session result is wrapped in an Rx
 * Observable and turned into a TabAction. Branch errors and intents without link data end in a
 * TabAction with an empty name.
 */
package br.com.prisavex.selfcare.deeplink;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import br.com.prisavex.selfcare.App;
import br.com.prisavex.selfcare.analytics.EventTracker;
import br.com.prisavex.selfcare.deprecated.helper.FormatUtils;
import br.com.prisavex.selfcare.ui.ActionContext;
import br.com.prisavex.selfcare.ui.action.BaseAction;
import br.com.prisavex.selfcare.ui.action.PayperviewDetailAction;
import br.com.prisavex.selfcare.ui.action.TabAction;
import br.com.prisavex.selfcare.ui.util.ActionFactory;

import io.branch.referral.Branch;
import io.branch.referral.BranchError;

import rx.Observable;
import rx.Subscriber;

import org.json.JSONException;
import org.json.JSONObject;

public class BranchDeepLinkHandler {

   public static void handleIntent(AppCompatActivity activity,
                                   Intent intent,
                                   ActionContext actionContext,
                                   EventTracker eventTracker,
                                   ActionCallback callback) {
      // The checks are ordered by priority; an intent with both an action extra and link data is
      // handled from the extras alone.
      if (intent.hasExtra("action")) {
         callback.onAction(buildActionFromExtras(intent, actionContext, eventTracker));
      } else if (intent.getData() != null && intent.getData().getPath().contains("mulher-maravilha")) {
         callback.onAction(buildCampaignAction(intent, actionContext, eventTracker));
      } else {
         handleBranchLink(activity, intent, actionContext, eventTracker, callback);
      }
   }

   private static void handleBranchLink(AppCompatActivity activity, Intent intent, ActionContext actionContext, EventTracker eventTracker, ActionCallback callback) {
      // No scheduler is applied, so the callback runs on whichever thread Branch calls its session
      // listener from.
      fetchBranchData(activity, intent).subscribe(object -> dispatchBranchData(callback, actionContext, object),
              error -> dispatchBranchError(callback, actionContext, error));
   }

   private static void dispatchBranchData(ActionCallback callback, ActionContext actionContext, JSONObject object) {
      try {
         String action = object.has("action") ? object.getString("action") : null;
         String actionValue = object.has("actionValue") ? object.getString("actionValue") : null;

         boolean isProposal = action != null && "Proposal".equals(action);

         // A link without an action key maps to the default TabAction with an empty name.
         if (action == null) {
            callback.onAction(new TabAction("", actionContext));
         } else if (isProposal && !actionContext.getFirebase().getBoolean("is_voucher_active")) {
            // Proposal links only open when the voucher flag is on
            callback.onAction(new TabAction("", actionContext));
         } else {
            TabAction tabAction = new TabAction(action, actionValue, actionContext);
            // A ~campaign key is assumed to come with ~channel; without it getString throws and
            // the JSONException is rethrown as a RuntimeException.
            if (object.has("~campaign")) {
               tabAction.trackBranch(object.getString("~channel"), object.getString("~campaign"));
               App.setReferrer(object.getString("~campaign"));
            }
            callback.onAction(tabAction);
         }
      } catch (JSONException jse) {
         throw new RuntimeException(jse);
      }
   }

   /**
    * Any Branch failure, including an intent with no data, falls back to the default tab; the
    * error itself is not read.
    */
   private static void dispatchBranchError(ActionCallback callback, ActionContext actionContext, Throwable error) {
      callback.onAction(new TabAction("", actionContext));
   }

   private static Observable<JSONObject> fetchBranchData(AppCompatActivity activity, Intent intent) {
      // The Observable is cold: Branch initSession is only called when handleBranchLink
      // subscribes.
      return Observable.create((Observable.OnSubscribe<JSONObject>) subscriber -> requestBranchData(intent, activity, subscriber));
   }

   private static void requestBranchData(Intent intent, AppCompatActivity activity, Subscriber subscriber) {
      try {
         if (intent != null && intent.getData() != null) {
            Branch.getInstance().initSession((object, error) -> onBranchResult(activity, subscriber, object, error), intent.getData(), activity);
         } else {
            subscriber.onError(new Exception());
         }
      } catch (Exception e) {
         subscriber.onError(e);
      }
   }

   private static void onBranchResult(AppCompatActivity activity, Subscriber subscriber, JSONObject object, BranchError error) {
      if (error == null) {
         try {
            // Example: if this session's params lack +clicked_branch_link but the latest referring
            // params have it true, the stored params are emitted; if this session has the click,
            // its own params win.
            boolean isFromOtherUser = object.has("+clicked_branch_link") && object.getBoolean("+clicked_branch_link");

            JSONObject latestObject = Branch.getInstance(activity).getLatestReferringParams();

            boolean isInstalledByBranchLink = latestObject.has("+clicked_branch_link") && latestObject.getBoolean("+clicked_branch_link");

            // Fall back to the stored referring params when this session carries no click
            if (!isFromOtherUser && isInstalledByBranchLink) {
               subscriber.onNext(latestObject);
            } else {
               subscriber.onNext(object);
            }

            subscriber.onCompleted();
         } catch (JSONException e) { }
      } else {
         // The BranchError message is carried over only as the exception text.
         subscriber.onError(new Exception(error.getMessage()));
      }
   }

   private static BaseAction buildActionFromExtras(Intent intent, ActionContext actionContext, EventTracker eventTracker) {
      String actionValue = FormatUtils.nullToEmpty(intent.getStringExtra("actionValue"));

      BaseAction action = new ActionFactory(actionContext.getRemoteConfig())
              .createAction(intent.getStringExtra("action"),
                      null,
                      actionValue,
                      eventTracker,
                      actionContext);
      // Removing the extra means a later pass over the same intent no longer takes the extras
      // branch and goes on to the data or Branch checks.
      intent.removeExtra("action");
      return action;
   }

   private static BaseAction buildCampaignAction(Intent intent, ActionContext actionContext, EventTracker eventTracker) {
      // The campaign route ignores the intent and tracker and always opens the detail for this one
      // fixed id.
      return new PayperviewDetailAction("59cbe52541ccd5421c386bf8", actionContext);
   }

   /**
    * Implemented by the caller to run or display the action that handleIntent selects.
    */
   public interface ActionCallback {
      void onAction(BaseAction baseAction);
   }
}
