/*
 * Carries the outcome of a remote-control request; the presenter reads success, pending and
 * message from it to decide whether to show progress, a notice or an error.
 */
package br.com.prisavex.selfcare.features.technicalSolutions.remoteControlAssistance.requestRemoteControl.a;

public class RemoteControlResponse {

    /**
     * Boxed Booleans may be null, so readers compare with Boolean.TRUE.equals and treat null the
     * same as false.
     */
    private Boolean success;
    private String message;
    private String code;
    private Boolean pending;
    private String detail;

    public Boolean getSuccess() {
        return success;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public Boolean getPending() {
        return pending;
    }

    public void setPending(Boolean pending) {
        this.pending = pending;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }
}
