package unnamed;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * Base for screens that sign in to the games service. The helper is made in onCreate and follows
 * onStart/onStop; it reports back through onSignInSucceeded(), or onSignInFailed() when sign-in
 * failed or was not tried.
 */
public abstract class GameHelperActivity extends AppCompatActivity
{
	public SignInHelper gameHelper;
	/**
	 * Bit flags of the clients the helper signs in to: 0x1 games, 0x2 plus, 0x4 cloud save.
	 */
	protected int requestedClients;

	protected GameHelperActivity(int requestedClients)
	{
		this.requestedClients = requestedClients;
	}

	public SignInHelper getGameHelper()
	{
		if (gameHelper == null)
			gameHelper = new SignInHelper(this, requestedClients);
		return gameHelper;
	}

	public GameClient getApiClient()
	{
		return getGameHelper().getApiClient();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		getGameHelper();
	}

	@Override
	protected void onStart()
	{
		super.onStart();
		gameHelper.onStart();
	}

	@Override
	protected void onStop()
	{
		super.onStop();
		gameHelper.onStop();
	}

	/**
	 * Sign-in failed, or was not tried.
	 */
	public abstract void onSignInFailed();

	/**
	 * Sign-in succeeded.
	 */
	public abstract void onSignInSucceeded();
}
