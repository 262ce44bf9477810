/*
 * One-time-password body; because the value is an Int, leading zeros are lost, so 012345 is sent
 * as 12345.
 */
package br.com.prisavex.selfcare.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class OtpRequest : Serializable {

    @SerializedName("otp")
    var otp: Int = 0
}
