/*
 * Holds a package's display strings. Every field defaults to an empty string, and the class is
 * Serializable.
 */
package br.com.prisavex.selfcare.features.upgrade.packageEndUp.model

import java.io.Serializable

class UpgradePackageDetails(val id: String = "",
                            val title: String = "",
                            val price: String = "",
                            val finalPrice: String = "",
                            val protocol: String = ""): Serializable
