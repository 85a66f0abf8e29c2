/*
 * Maps integer codes to fixed names with two switch statements. Neither method throws, because any
 * code that is not listed falls to the default branch.
 */
package unnamed;

/**
 * Readable names of the games service's connection status codes and of the result codes its
 * screens return, for log messages.
 */
public final class SignInErrorStrings
{
	public static String serviceErrorToString(int errorCode)
	{
		// Status codes 0 to 11 get names; any other code, such as 12, gives "Unknown error code
		// 12".
		switch (errorCode)
		{
			case 0: return "SUCCESS";
			case 1: return "SERVICE_MISSING";
			case 2: return "SERVICE_VERSION_UPDATE_REQUIRED";
			case 3: return "SERVICE_DISABLED";
			case 4: return "SIGN_IN_REQUIRED";
			case 5: return "INVALID_ACCOUNT";
			case 6: return "RESOLUTION_REQUIRED";
			case 7: return "NETWORK_ERROR";
			case 8: return "INTERNAL_ERROR";
			case 9: return "SERVICE_INVALID";
			case 10: return "DEVELOPER_ERROR";
			case 11: return "LICENSE_CHECK_FAILED";
			default: return "Unknown error code " + errorCode;
		}
	}

	public static String activityResultToString(int resultCode)
	{
		// -1 and 0 are the platform's Activity result codes, and 10001 to 10004 are the service's
		// own. Any other code comes back as its decimal digits, so 42 gives "42".
		switch (resultCode)
		{
			case -1: return "RESULT_OK";
			case 0: return "RESULT_CANCELED";
			case 10001: return "RESULT_RECONNECT_REQUIRED";
			case 10002: return "RESULT_SIGN_IN_FAILED";
			case 10003: return "RESULT_LICENSE_FAILED";
			case 10004: return "RESULT_APP_MISCONFIGURED";
			default: return String.valueOf(resultCode);
		}
	}
}
