package common

/** The screens that the shared intent factory (Intents) opens, by their activity class. */
enum class Destinations(val className: String) {
    MY_SUBSCRIBE("br.com.prisavex.features.my.subscribe.MySubscribeActivity")
}
