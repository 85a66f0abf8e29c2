/*
 * Pairs a service error code with an optional activity result code, where -100 marks the result as
 * absent.
 */
package unnamed;

public final class SignInFailureReason {
    int serviceErrorCode = 0;
    int activityResultCode = -100;

    public SignInFailureReason(int serviceErrorCode, int activityResultCode) {
        this.serviceErrorCode = serviceErrorCode;
        this.activityResultCode = activityResultCode;
    }

    public SignInFailureReason(int serviceErrorCode) {
        this(serviceErrorCode, -100);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SignInFailureReason(serviceErrorCode:");
        sb.append(SignInErrorStrings.serviceErrorToString(this.serviceErrorCode));
        // With -100, the result part is left out and only ")" closes the text. Any other code
        // appends ",activityResultCode:" followed by its text from activityResultToString.
        sb.append(this.activityResultCode == -100 ? ")" : ",activityResultCode:" + SignInErrorStrings.activityResultToString(this.activityResultCode) + ")");
        return sb.toString();
    }
}
