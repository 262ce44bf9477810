/*
 * Shows the closing screen of a signal-failure flow. It records analytics and, when asked, opens a
 * chat chosen by the issue code and channel passed as arguments. newInstance packs the channel and
 * issue into the arguments. onCreateView unpacks them and takes the analytics builder and service
 * group from the app component. onResume logs a page view, and each click handler logs a click and
 * notifies the hosting activity. signalFailure then opens a chat. Issue codes -1 and 6 each pick
 * their own events and chat segmentation; other codes log nothing.
 */
package br.com.prisavex.selfcare.features.technical_solutions.technical_issues.send_signal;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import br.com.prisavex.core.analytics.AnalyticsBuilder;
import br.com.prisavex.models.ChatSegmentation;
import br.com.prisavex.selfcare.App;
import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.di.component.common.AppComponent;

import butterknife.ButterKnife;
import butterknife.OnClick;

import x.AnalyticsHitValues;
import x.BaseConclusionFragment;
import x.ServiceGroup;
import kotlin.Unit;
import x.TransportContext$Builder;

public class FailureSignalSentFragment extends BaseConclusionFragment {
   private AnalyticsBuilder analytics;
   BaseConclusionFragment.Callback host;
   // -1 marks an issue without a known code
   private int issueType;
   private Integer channelId;
   private ServiceGroup serviceGroup;

   public static FailureSignalSentFragment newInstance(Integer channelId, Integer issue) {
      Bundle bundle = new Bundle();
      // A null channel is stored as 0, which signalFailure treats like no channel, so the general
      // chat opens instead of a channel chat.
      bundle.putInt("channelId", channelId != null ? channelId : 0);
      bundle.putInt("issue", issue);
      FailureSignalSentFragment fragment = new FailureSignalSentFragment();
      fragment.setArguments(bundle);
      return fragment;
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
      View view = inflater.inflate(2131493484, group, false);
      ButterKnife.bind(this, view);
      // The hosting activity must implement BaseConclusionFragment.Callback, or this cast throws
      // ClassCastException.
      this.host = (BaseConclusionFragment.Callback) this.getActivity();
      this.analytics = App.getComponent(this.getContext()).analyticsBuilder();
      AppComponent component = App.getComponent(this.getContext());
      this.serviceGroup = component.serviceGroup();
      // When the fragment comes from newInstance the key is always present, so channelId ends up
      // as 0 rather than null if no channel was given.
      if (this.getArguments() != null && this.getArguments().containsKey("channelId")) {
         this.channelId = this.getArguments().getInt("channelId");
      }

      if (this.getArguments().containsKey("issue")) {
         this.issueType = this.getArguments().getInt("issue");
      }

      return view;
   }

   @Override
   public void onResume() {
      super.onResume();
      // Only code 6 and the -1 unknown-code marker are tracked; for example, issue 3 logs no page
      // view.
      if (this.issueType != -1) {
         if (this.issueType == 6) {
            this.analytics.track(true, this::trackCode6PageView);
         }
      } else {
         this.analytics.track(true, this::trackOthersCodePageView);
      }
   }

   /**
    * Passed to analytics.track as a callback that fills in the event name; it returns Unit to fit
    * a Kotlin function type.
    */
   public Unit trackCode6PageView(AnalyticsHitValues params) {
      params.setEventName(this.getString(R.string.gtm_technical_solutions_code6_talk_with_specialist_sky_page));
      return Unit.INSTANCE;
   }

   public Unit trackOthersCodePageView(AnalyticsHitValues params) {
      params.setEventName(this.getString(R.string.gtm_technical_solutions_others_code_talk_with_specialist_sky_page));
      return Unit.INSTANCE;
   }

   @Override
   public boolean onBackPressed() {
      // Back finishes the whole activity instead of returning to an earlier step of the flow.
      this.getActivity().finish();
      return false;
   }

   @OnClick
   public void signalOk() {
      // The same issue-code branching as onResume, so the click event matches the page view that
      // was logged.
      if (this.issueType != -1) {
         if (this.issueType == 6) {
            this.analytics.track(true, this::trackCode6HomeClick);
         }
      } else {
         this.analytics.track(true, this::trackOthersHomeClick);
      }

      this.host.onConclusionDone();
   }

   public Unit trackCode6HomeClick(AnalyticsHitValues params) {
      params.setEventName(this.getString(R.string.gtm_technical_solutions_code6_talk_with_specialist_sky_home_page_click));
      return Unit.INSTANCE;
   }

   public Unit trackOthersHomeClick(AnalyticsHitValues params) {
      params.setEventName(this.getString(R.string.gtm_technical_solutions_others_code_talk_with_specialist_sky_home_page_click));
      return Unit.INSTANCE;
   }

   @OnClick
   public void signalFailure() {
      if (this.issueType != -1) {
         if (this.issueType == 6) {
            this.analytics.track(true, this::trackCode6ChatClick);
         }
      } else {
         this.analytics.track(true, this::trackOthersChatClick);
      }

      // The host is notified before the chat opens, so both buttons end the conclusion flow the
      // same way.
      this.host.onConclusionDone();
      // a non-zero channel opens the channel-specific chat
      if (this.channelId != null && this.channelId.intValue() != 0) {
         this.startChannelChat(this.channelId);
         return;
      }

      this.startChat();
   }

   public Unit trackCode6ChatClick(AnalyticsHitValues params) {
      params.setEventName(this.getString(R.string.gtm_technical_solutions_code6_talk_with_specialist_sky_chat_click));
      return Unit.INSTANCE;
   }

   public Unit trackOthersChatClick(AnalyticsHitValues params) {
      params.setEventName(this.getString(R.string.gtm_technical_solutions_others_code_talk_with_specialist_sky_chat_click));
      return Unit.INSTANCE;
   }

   private void startChat() {
      ChatSegmentation segmentation = ChatSegmentation.NONE;
      String message;
      // -1 gives the others-code message and segmentation, and 6 gives the code-6 pair; any other
      // code opens chat with an empty message and NONE segmentation.
      if (this.issueType != -1) {
         if (this.issueType == 6) {
            message = this.getString(2131886563);
            segmentation = ChatSegmentation.CODE6;
         } else {
            message = "";
         }
      } else {
         message = this.getString(2131886568);
         segmentation = ChatSegmentation.OTHERS_CODE;
      }

      TransportContext$Builder.openChat(this.getContext(), message, segmentation, this.serviceGroup);
   }

   private void startChannelChat(Integer channelId) {
      Context context = this.getContext();
      // The channel number fills a format argument of the string resource, and segmentation is
      // CODE4 whatever the issue code.
      String message = this.getString(2131886562, channelId);
      TransportContext$Builder.openChat(context, message, ChatSegmentation.CODE4, this.serviceGroup);
   }

   @Override
   public void injectComponent(AppComponent component) {
   }
}
