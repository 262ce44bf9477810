package shared

/** The chat settings a screen hands to ChatNavigator: the online chat's address for this app. */
class ChatConfig(val onlineChatUrl: String)
