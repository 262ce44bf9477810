/*
 * Adds nothing to FileProvider; it is a separately named provider class.
 */
package br.com.prisavex.paymentmethods.utils

import androidx.core.content.FileProvider

class CustomFileProvider: FileProvider()
