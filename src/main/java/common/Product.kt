package common

import java.io.Serializable

/** A prepaid recurrent-recharge product of the replacement flow: its name, price, operation and refill channel. */
data class Product(
    val name: String,
    val price: String,
    val operation: String,
    val refillChannel: String,
) : Serializable
