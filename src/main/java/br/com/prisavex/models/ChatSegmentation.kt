package br.com.prisavex.models

/** The subject a chat is opened for (the help topic the chat starts on). */
enum class ChatSegmentation {
    NONE,
    DEBIT,
    CODE1,
    CODE4,
    CODE6,
    CODE771,
    OTHERS_CODE,
    NO_SIGNAL,
    BLOCKED_LOCATION,
    CRYPT_INVOICE,
    NEGOTIATION_PORTAL
}
