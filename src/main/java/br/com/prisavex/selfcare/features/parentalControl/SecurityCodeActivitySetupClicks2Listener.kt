/*
 * Implements ParentalControlPin.isValidPerfMetric and calls generateBridgeSecret on every
 * callback. Each callback maps to a bridge method whose name often differs from its own.
 */
package br.com.prisavex.selfcare.features.parentalControl

// Forwards every pin dialog callback to the activity's bridge object.
class SecurityCodeActivitySetupClicks2Listener(private val activity: SecurityCodeActivity): ParentalControlPin.isValidPerfMetric {
    public override fun isValidPerfMetric(pin: String, length: Int, isValid: Boolean): Unit {
        // The listener's isValidPerfMetric maps to the bridge's isCompatVectorFromResourcesEnabled
        // with the same three arguments.
        activity.generateBridgeSecret().isCompatVectorFromResourcesEnabled(pin, length, isValid)
    }

    public override fun `ComponentDiscovery$1`(pin: String, length: Int): Unit {
        activity.generateBridgeSecret().isCompatVectorFromResourcesEnabled(pin, length)
    }

    public override fun `ComponentDiscovery$1`(pin: String): Unit {
        activity.generateBridgeSecret().isValidPerfMetric(pin)
    }

    public override fun `ComponentDiscovery$1`(pin: String, isEdited: Boolean, hasError: Int?): Unit {
        // The order changes here: hasError is passed before isEdited.
        activity.generateBridgeSecret().isCompatVectorFromResourcesEnabled(pin, hasError, isEdited)
    }

    public override fun RequestMethod(pin: String, length: Int, isSuccessful: Boolean): Unit {
        // RequestMethod maps to the bridge's isValidPerfMetric.
        activity.generateBridgeSecret().isValidPerfMetric(pin, length, isSuccessful)
    }

    public override fun isCompatVectorFromResourcesEnabled(pin: String, lenght: Int, valid: Boolean): Unit {
        // Maps to getPercentDownloaded and passes lenght through as is.
        activity.generateBridgeSecret().getPercentDownloaded(pin, lenght, valid)
    }
}
