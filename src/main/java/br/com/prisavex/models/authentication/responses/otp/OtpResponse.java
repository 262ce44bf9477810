/*
 * Base for OTP responses; each subclass reports its outcome through getOtpStatus.
 */
package br.com.prisavex.models.authentication.responses.otp;

public abstract class OtpResponse {

    public abstract OtpResponseStatus getOtpStatus();
}
