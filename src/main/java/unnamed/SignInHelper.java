package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import com.google.android.gms.games.multiplayer.Invitation;

/**
 * Signs one activity in to the games service. It connects on start, unless the player signed out
 * or automatic sign-ins failed too often, and tells the activity the outcome. The count of failed
 * automatic sign-ins is kept in the prefs and zeroed by a sign-in the player starts.
 */
public final class SignInHelper
	implements GameClient.Listener
{
	private final static String TAG = "GameHelper";
	Activity context;
	GameHelperActivity listener;
	GameClient apiClient;
	int requestedClients;
	/**
	 * Most automatic sign-ins that may fail before the helper stops connecting on start. The
	 * activity sets it from getMaxAutoSignInAttempts().
	 */
	int maxAutoSignInAttempts = 3;
	boolean connectOnStart = true;
	boolean connecting = false;
	boolean userInitiatedSignIn = false;
	/**
	 * An automatic sign-in failed on this screen, so it is not tried again on the next start.
	 */
	boolean signInCancelled = false;
	/**
	 * Status code of the last failed connection, null when none is pending.
	 */
	Integer connectionResult = null;
	/**
	 * The invitation the player opened the app with, from the connection hint.
	 */
	Invitation invitation = null;
	private Handler handler = new Handler();

	public SignInHelper(GameHelperActivity activity, int requestedClients)
	{
		this.context = activity;
		this.listener = activity;
		this.requestedClients = requestedClients;
		this.apiClient = new GameClient(activity, this);
	}

	public final boolean isSignedIn()
	{
		return apiClient.isConnected();
	}

	public final GameClient getApiClient()
	{
		return apiClient;
	}

	public final String getInvitationId()
	{
		return invitation != null ? invitation.getInvitationId() : null;
	}

	final void onStart()
	{
		if (connecting || apiClient.isConnected())
			return;
		if (connectOnStart && !signInCancelled && getSignInCancellations() < maxAutoSignInAttempts)
		{
			debugLog("Connecting client.");
			connecting = true;
			connect();
		}
		else
		{
			// Posted, so that the activity has its views when it hears of it.
			debugLog("Not connecting on start.");
			handler.post(new SignInFailedRunnable(this));
		}
	}

	final void onStop()
	{
		if (apiClient.isConnected())
		{
			debugLog("Disconnecting client due to onStop");
			apiClient.disconnect();
		}
		connecting = false;
	}

	final void connect()
	{
		apiClient.connect();
	}

	/**
	 * Goes on with a sign-in the player asked for after a failed connection: the player picks the
	 * account on the service's screen, and the client connects again.
	 */
	final void resolveConnectionResult()
	{
		debugLog("Resolving " + new SignInFailureReason(connectionResult));
		connectionResult = null;
		apiClient.pickAccount();
		connect();
	}

	@Override
	public final void onConnected(Bundle hint)
	{
		debugLog("onConnected: connected!");
		invitation = hint != null ? (Invitation) hint.getParcelable("invitation") : null;
		connectionResult = null;
		connecting = false;
		userInitiatedSignIn = false;
		signInCancelled = false;
		connectOnStart = true;
		notifyListener(true);
	}

	@Override
	public final void onConnectionFailed(int statusCode)
	{
		debugLog("onConnectionFailed: " + new SignInFailureReason(statusCode));
		connectionResult = statusCode;
		connecting = false;
		// A sign-in the player asked for goes on to the service's account picker.
		if (userInitiatedSignIn && statusCode == GameClient.SIGN_IN_REQUIRED)
		{
			connecting = true;
			resolveConnectionResult();
			return;
		}
		// A failed automatic sign-in counts against the automatic attempts.
		if (!userInitiatedSignIn)
		{
			signInCancelled = true;
			context.getSharedPreferences("GAMEHELPER_SHARED_PREFS", 0).edit()
					.putInt("KEY_SIGN_IN_CANCELLATIONS", getSignInCancellations() + 1).commit();
		}
		userInitiatedSignIn = false;
		notifyListener(false);
	}

	private int getSignInCancellations()
	{
		return context.getSharedPreferences("GAMEHELPER_SHARED_PREFS", 0).getInt("KEY_SIGN_IN_CANCELLATIONS", 0);
	}

	final void notifyListener(boolean success)
	{
		if (success)
			listener.onSignInSucceeded();
		else
			listener.onSignInFailed();
	}

	final void debugLog(String message)
	{
		Log.d(TAG, message);
	}

	static void logWarning(String message)
	{
		Log.w(TAG, message);
	}
}
