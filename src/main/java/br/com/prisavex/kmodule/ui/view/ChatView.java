/*
 * Declares what a chat screen offers to the code that drives it. It reads the user profile, the
 * connection state and the typed text. It adds sent and received messages and manages the input,
 * keyboard, voice input and scrolling. It replaces the shown history, messages or grouped
 * messages, and toggles offline, typing, loading and animation indicators. It also reports
 * feedback choices, tracking events and media details. The interface only declares methods, so
 * call order and threading are left to implementers and callers.
 */
package br.com.prisavex.kmodule.ui.view;

import br.com.prisavex.kmodule.model2.CarouselAction;
import br.com.prisavex.kmodule.model2.FeedbackMessage;
import br.com.prisavex.kmodule.model2.BaseMessage;
import br.com.prisavex.kmodule.model2.MediaProgram;
import br.com.prisavex.kmodule.model2.UserProfile;

import java.util.List;
import java.util.Map;

/**
 * Interface de mapping para o K-Chat
 */
public interface ChatView {

  UserProfile getUserProfile();

  boolean isOffline();

  String getInputText();

  void addSenderMessage(String message);

  void addReceiverMessage(String message);

  void clearInput();

  void hideKeyboard();

  void scrollToBottom();

  void startVoiceInput();

  void stopVoiceInput();

  void updateChatHistory(Map<String, List<BaseMessage>> groupedMessages, List<BaseMessage> chatUiMessages);

  void showMessages(List<BaseMessage> chatMessages);

  void showHistory(List<String> history);

  void showErrorMessage2();

  void showOffline();

  void showOnline();

  void startBallAnimation();

  void stopBallAnimation();

  void showTyping();

  void clearChat();

  void refreshChat();

  void showSuggestion();

  void focusInput2();

  void showNoLanguage();

  void hideLoading2();

  void updateSendButton();

  void onFeedbackSelected(FeedbackMessage feedback);

  void trackEvent(String actionId, CarouselAction carouselAction);

  void trackEvent(String action, String value, String trackId, String category);

  void showMediaDetails(MediaProgram mediaProgram);
}
