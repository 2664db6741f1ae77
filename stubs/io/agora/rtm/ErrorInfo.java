// Stand-in for Agora RTM's error description.
package io.agora.rtm;

public class ErrorInfo {
    private final String errorDescription;

    public ErrorInfo(String errorDescription) {
        this.errorDescription = errorDescription;
    }

    public String getErrorDescription() {
        return errorDescription;
    }
}
