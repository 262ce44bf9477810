package support.chat.web

/**
 * Held by the authenticator onboarding screen, which only creates it (no member is used).
 */
class ChatWebView
