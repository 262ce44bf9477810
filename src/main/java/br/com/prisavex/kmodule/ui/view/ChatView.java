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

  boolean isReady();

  UserProfile getUserProfile();

  void showText(String message);

  void showAction(String actionId, CarouselAction carouselAction);

  /**
   * The final modifier on an interface parameter does not bind implementations.
   */
  void showCard(String message, String buttonText, String svgName, final String backend);

  void showMessages(List<BaseMessage> chatMessages);

  void showGroupedMessages(Map<String, List<BaseMessage>> groupedMessages, List<BaseMessage> chatUiMessages);

  void clearMessages();

  void clearInput();

  void showMessage(String message);

  void showRetry();

  void showOptions(List<String> options);

  void hideRetry();

  String getText();

  void showKeyboard();

  void hideKeyboard();

  void showEmptyState();

  void hideEmptyState();

  void enableInput();

  void disableInput();

  void showProgress();

  void hideProgress();

  void showLoading();

  void hideLoading();

  void showFeedback(FeedbackMessage feedback);

  void showTyping();

  void hideTyping();

  void scrollToBottom();

  /**
   * The parameter shares its type's name; implementations keeping that name see the variable, so
   * static members of the type then need the qualified name.
   */
  void showMedia(MediaProgram MediaProgram);

  void showNotice(String messageId);
}
