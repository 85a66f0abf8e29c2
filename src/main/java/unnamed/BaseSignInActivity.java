/*
 * Adds Google Play Games sign-in, cloud saves, ads and drawer navigation on top of the base game
 * activity. onCreate checks Play services, takes the shared stage set and builds the achievement
 * manager. onPostCreate finds the drawer header views, attaches the sign-in and sign-out
 * listeners, shows the player and loads an ad. On sign-in success the header switches to player
 * info, the invitation listener is registered, any pending invitation is forwarded, and save data
 * is loaded through GameCallbackAdapter. saveState writes locally and, when signed in, to the
 * cloud, while onClose and signOut drive the helper's connection flags directly.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.common.SignInButton;
import com.google.android.gms.common.images.ImageManager;
import com.google.android.gms.games.Games;
import com.google.android.gms.games.Player;
import com.google.android.gms.games.multiplayer.Invitation;
import com.google.android.gms.games.multiplayer.OnInvitationReceivedListener;
import com.google.android.gms.plus.Plus;
import com.evvavan.ballmaze.R;
import com.evvavan.ballmaze.preferences.BMPreferenceActivity;
import com.evvavan.ballmaze.ui.mp.MultiplayerSelectActivity;
import com.evvavan.ballmaze.ui.sp.SinglePlayerLevelSelectActivity;
import com.evvavan.ballmaze.ui.sp.TimeRaceInfoActivity;

import java.util.List;

public abstract class BaseSignInActivity extends BaseGameActivity implements InvitationCallback
{
	private final static String TAG = BaseSignInActivity.class.getSimpleName();
    /**
     * Header views stay null until onPostCreate; ImageLoadCallback and its palette callback write
     * the avatar, name colour and background into them.
     */
    TextView statusText;
    ImageView avatarImage;
    View avatarBackground;
    /**
     * Package-visible so GameCallbackAdapter can set it after a successful load or a missing-key
     * status.
     */
    boolean savedGamesLoaded = false;
    /**
     * Taken from StageSetHolder.current in onCreate; GameCallbackAdapter replaces its saveData
     * with merged data.
     */
    public StageSet stateHolder;
    public AchievementManager achievementManager;
    protected OnInvitationReceivedListener invitationListener;
	private View signInLayout = null;
	private View signOutLayout = null;
	private SignInButton signInButton;
	private AdView adView = null;
	/**
	 * Also passed to resolve calls, so the outcome of a conflict resolution comes back through the
	 * same adapter.
	 */
	protected LoadResultCallback gameCallback = new GameCallbackAdapter(this);
	protected ImageReadyListener imageCallback = new ImageLoadCallback(this);
	private SessionData sessionData;

	/**
	 * Called from onPostCreate; an override returning null makes onSignInSucceeded skip listener
	 * registration.
	 */
	public OnInvitationReceivedListener createInvitationListener()
	{
		return new InvitationRequestHandler(this, this);
	}

	@Override
	public final List getItems()
	{
		// Drawer items come from the registry singleton's list, separator entries included.
		return GameModeRegistry.getInstance().modes;
	}

	@Override
	public final void onItemSelected(final NavItem item)
	{
		// Selections arriving while the activity finishes are dropped, so no second screen is
		// started.
		if (isFinishing())
			return;

		NavItem locmode = item;

        if (isSignInAllowed() == false) {
			onSignInBlocked();
			return;
        }

        // Game mode entries start a new screen and finish this one. Achievements, leaderboards and
        // settings keep this activity open, and a separator matches no branch, so nothing happens
        // for it.
        if (GameModeRegistry.levelsMode.equals(locmode)) {
			startActivity(createIntent(this));
			finish();
        }
		else if (GameModeRegistry.timeRaceMode.equals(locmode)) {
			startActivity(new Intent(this, TimeRaceInfoActivity.class));
			finish();
		}
		else if(GameModeRegistry.challenge1v1Mode.equals(locmode)) {
			startActivity(MultiplayerSelectActivity.createIntent(this, GameMode.CHALLENGE_1V1));
			finish();
		}
		else if(GameModeRegistry.xWinsMode.equals(locmode)) {
			startActivity(MultiplayerSelectActivity.createIntent(this, GameMode.X_WINS));
			finish();
		}
		else if (GameModeRegistry.achievementsMode.equals(locmode)) {
			// Both Play Games screens need a signed-in client and use request code 5001; when
			// signed out, a short toast is shown instead.
			if (gameHelper.isSignedIn()) {
				startActivityForResult(Games.Achievements
						.getAchievementsIntent(gameHelper.getApiClient()), 5001);
			} else
				showMessage(StringIds2.achievements_not_available);
		}
		else if (GameModeRegistry.leaderboardsMode.equals(locmode)) {
			if (gameHelper.isSignedIn()) {
				startActivityForResult(Games.Leaderboards.getAllLeaderboardsIntent(gameHelper
						.getApiClient()), 5001);
			} else {
				showMessage(StringIds2.leaderboards_not_available);
			}
		}
		else if (GameModeRegistry.settingsMode.equals(locmode)) {
			Intent settingsActivity = new Intent(this, BMPreferenceActivity.class);
			startActivity(settingsActivity);
		}
    }

	/**
	 * Also used by PromoCodeClickListener to return to level selection after a redeemed code.
	 */
	public static Intent createIntent(Context ctx)
	{
		return new Intent(ctx, SinglePlayerLevelSelectActivity.class);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		// For request 1001 only a cancelled result acts, showing the Play-services error text and
		// closing the activity; other results for 1001 are dropped and every other code goes to
		// the superclass.
		if (requestCode == 1001) {
			if (resultCode == Activity.RESULT_CANCELED) {
				Toast.makeText(this, StringIds2.err_gps_not_installed, Toast.LENGTH_SHORT).show();
				finish();
			}
		}
		else
			super.onActivityResult(requestCode, resultCode, data);
	}

	public final void showMessage(int stringResId)
	{
		Toast.makeText(this, stringResId, Toast.LENGTH_SHORT).show();
	}

	protected abstract boolean shouldAutoSignIn();

	protected abstract int getMaxAutoSignInAttempts();

	@Override
	public void onResume()
	{
		super.onResume();
		// adView stays null unless onPostCreate found and loaded a banner, hence the guards in
		// resume, pause and destroy.
		if (adView != null)
			adView.resume();

		ActivityResumeHook.onActivityResumed(this);
	}

	@Override
	protected void onPause()
	{
		if (adView != null)
			adView.pause();

		super.onPause();
	}

	@Override
	public void onStop()
	{
		// Removes the invitation listener registered on sign-in, only while still signed in.
		if (gameHelper.isSignedIn())
			Games.Invitations.unregisterInvitationListener(gameHelper.getApiClient());

		super.onStop();
	}

	@Override
	protected void onDestroy()
	{
		if (adView != null)
			adView.destroy();

		super.onDestroy();
	}

	@Override
	public void onPostCreate(Bundle savedInstanceState)
	{
		super.onPostCreate(savedInstanceState);
		// Created here but registered with Play Games only in onSignInSucceeded, and removed again
		// in onStop.
		invitationListener = createInvitationListener();

		// Precondition: the layout must contain the navdrawer view, since header is dereferenced
		// without a null check.
		View header = findViewById(ViewIds2.navdrawer);
		signInLayout = header.findViewById(ViewIds2.sign_in);
		signOutLayout = header.findViewById(ViewIds2.player_info);
		statusText = (TextView) header.findViewById(ViewIds2.player_name);
		avatarImage = (ImageView) header.findViewById(ViewIds2.player_image);
		// avatarBackground and signOutLayout are the same player_info view, so the palette tints
		// the same view that opens the sign-out dialog.
		avatarBackground = header.findViewById(ViewIds2.player_info);
		signInButton = (SignInButton) header.findViewById(ViewIds2.sign_in_button);

		if (signInButton != null)
			signInButton.setOnClickListener(new SignInClickListener(this));

		if (signOutLayout != null)
			signOutLayout.setOnClickListener(new SignOutClickListener(this));

		// Does nothing until the helper is signed in; onSignInSucceeded calls it again.
		updatePlayerInfo();

		// When ads are to be shown, the banner is made visible and given a fresh request.
		if (AdProviderRegistry.getProvider().shouldShowAds(this))
		{
			adView = (AdView) findViewById(ViewIds2.adView);
			if (adView != null)
			{
				adView.setVisibility(View.VISIBLE);
				AdRequest request = new AdRequest.Builder().build();
				adView.loadAd(request);
			}
		}
		else if (adView != null && AdProviderRegistry.getProvider().isAdFree(this))
		{
			adView.setVisibility(View.GONE);
		}
	}

	@Override
	public void onSignInFailed()
	{
		// Rebuilds the options menu so onCreateOptionsMenu re-checks the ad-free title.
		supportInvalidateOptionsMenu();

		if (signInLayout != null)
			signInLayout.setVisibility(View.VISIBLE);

		if (signOutLayout != null)
			signOutLayout.setVisibility(View.GONE);
	}

	@Override
	public final void onInvitation(Invitation invitation)
	{
		// The invitation's variant selects the multiplayer mode, and the invitation travels as the
		// "invitation" extra; this activity then finishes.
		Intent intent = MultiplayerSelectActivity.createIntent(this, GameMode.fromId(invitation.getVariant()));
		intent.putExtra("invitation", invitation);
		startActivity(intent);
		finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		sessionData = new SessionData();

		// gameHelper must be non-null after this, since the next line dereferences it.
		if (gameHelper == null)
		{
			getGameHelper();
		}

		gameHelper.maxAutoSignInAttempts = getMaxAutoSignInAttempts();

		// A non-zero status means Play services is missing or unusable; the platform's error
		// dialog is shown, and a failure to show it is only logged, so onCreate continues.
		int gpsStatus = GooglePlayServicesUtil.isGooglePlayServicesAvailable(this);

		if ( gpsStatus != 0)
		{
			try
			{
				GooglePlayServicesUtil.getErrorDialog(gpsStatus, this).show();

			}
			catch (Exception e)
			{
				Log.e(TAG, "" + e);
			}
		}
		stateHolder = StageSetHolder.current;
		achievementManager = new AchievementManager(gameHelper.getApiClient(), this);
	}

	@Override
	public void onSignInSucceeded()
	{
		supportInvalidateOptionsMenu();
		// A pending invitation is forwarded unless the activity implements
		// InvitationExemptActivity. onInvitation finishes the activity, but this method still goes
		// on to register the listener and update the header.
		if (gameHelper.getInvitationId() != null && !(this instanceof InvitationExemptActivity))
		{
			SignInHelper helper = getGameHelper();
			if (!helper.apiClient.isConnected())
			{
				Log.w("GameHelper", "Warning: getInvitation() should only be called when signed in, that is, after getting onSignInSuceeded()");
			}
			onInvitation(helper.invitation);
		}
		if (invitationListener != null)
		{
			Games.Invitations.registerInvitationListener(gameHelper.getApiClient(), invitationListener);
		}
		if (signInLayout != null)
			signInLayout.setVisibility(View.GONE);
		if (signOutLayout != null)
			signOutLayout.setVisibility(View.VISIBLE);

		updatePlayerInfo();
		// Loads saved games only until savedGamesLoaded is set, on a successful load
		// or status 2002.
		if (!shouldAutoSignIn() || savedGamesLoaded)
			return;
		if (!gameHelper.isSignedIn())
			return;
		// The load result arrives in GameCallbackAdapter.onResult, which may set savedGamesLoaded.
		AppStateManager.load(gameHelper.getApiClient()).setCallback(gameCallback);
	}

	public void updatePlayerInfo()
	{
		Player player;
		// A no-op before onPostCreate, while statusText is null, or while signed out.
		if ((statusText != null) && (gameHelper.isSignedIn()))
		{
			player = Games.Players.getCurrentPlayer(gameHelper.getApiClient());

			Uri iconUri = player.getIconImageUri();
			if (iconUri != null)
			{
				// Image loading must start on the main thread.
				ImageManager.create(this).loadImage(imageCallback, iconUri);
			}
			statusText.setText(player.getDisplayName());
		}
	}

	/**
	 * Runs the user-initiated sign-in for SignInClickListener. It first resets the stored
	 * cancellation count to 0 with a synchronous commit. If already connected, success is reported
	 * at once; if a connection is under way, only a warning is logged. Otherwise a pending
	 * connection result is resolved, or a fresh connect starts.
	 */
	public final void onClose()
	{
		SignInHelper helper = gameHelper;
        helper.debugLog("beginUserInitiatedSignIn: resetting attempt count.");
        SharedPreferences.Editor editor = helper.context.getSharedPreferences("GAMEHELPER_SHARED_PREFS", 0).edit();
        editor.putInt("KEY_SIGN_IN_CANCELLATIONS", 0);
        editor.commit();
        helper.signInCancelled = false;
        helper.connectOnStart = true;
        if (helper.apiClient.isConnected()){
            SignInHelper.logWarning("beginUserInitiatedSignIn() called when already connected. Calling listener directly to notify of success.");
            helper.notifyListener(true);
        }
        else if (helper.connecting) {
            SignInHelper.logWarning("beginUserInitiatedSignIn() called when already connecting. Be patient! You can only call this method after you get an onSignInSucceeded() or onSignInFailed() callback. Suggestion: disable the sign-in button on startup and also when it's clicked, and re-enable when you get the callback.");
        }
        else
        {
            helper.debugLog("Starting USER-INITIATED sign-in flow.");
            helper.userInitiatedSignIn = true;
            if (helper.connectionResult != null) {
                helper.debugLog("beginUserInitiatedSignIn: continuing pending sign-in flow.");
                helper.connecting = true;
                helper.resolveConnectionResult();
            }
            else{
                helper.debugLog("beginUserInitiatedSignIn: starting new sign-in flow.");
                helper.connecting = true;
                helper.connect();
            }
        }
	}

	/**
	 * When connected, bit 0x2 of requestedClients gates clearing the Plus default account and bit
	 * 0x1 gates the Games sign-out, before the client disconnects. The header returns to the
	 * sign-in button in both cases.
	 */
	public void signOut()
	{
		SignInHelper helper = gameHelper;
		if (!helper.apiClient.isConnected())
			helper.debugLog("signOut: was already disconnected, ignoring.");
		else
		{
			if ((0x2 & helper.requestedClients) != 0)
			{
				helper.debugLog("Clearing default account on PlusClient.");
				Plus.AccountApi.clearDefaultAccount(helper.apiClient);
			}
			if ((0x1 & helper.requestedClients) != 0)
			{
				helper.debugLog("Signing out from the Google API Client.");
				Games.signOut(helper.apiClient);
			}
			helper.debugLog("Disconnecting client.");
			helper.connectOnStart = false;
			helper.connecting = false;
			helper.apiClient.disconnect();
		}
		if (signInLayout != null)
			signInLayout.setVisibility(View.VISIBLE);
		if (signOutLayout != null) {
			signOutLayout.setVisibility(View.GONE);
		}
	}

	/**
	 * Empty hook that GameCallbackAdapter calls after merging a successful cloud load.
	 */
	public void onSaveDataChanged(SaveData saveData) {
	}

	/**
	 * The local save always happens; the cloud update only when signed in, sending saveData's text
	 * as bytes in the platform default charset.
	 */
	public final void saveState()
	{
		stateHolder.saveLevels();
		if (gameHelper.isSignedIn()) {
			String sdata = stateHolder.saveData.toString();
			AppStateManager.update(gameHelper.getApiClient(), sdata.getBytes());
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem paramMenuItem)
	{
		boolean bool = true;
		// Same item id that onCreateOptionsMenu retitles; it opens a purchase dialog built from
		// two strings joined by a blank line, and the item counts as handled.
		if (paramMenuItem.getItemId() == 2131558583) {
			String str = getString(StringIds2.buy_string_1)
					+ "\n\n"
					+ getString(StringIds2.buy_string_2);

			new ButtonDialogBuilder(this)
					.setTitle(StringIds2.buy_title)
					.setMessage(str)
					.setPositiveButton(StringIds2.buy_positive, new BuyClickListener(this))
					.setNegativeButton(StringIds2.buy_negative, null).create().show();
		}
		else {
			bool = super.onOptionsItemSelected(paramMenuItem);
		}
		return bool;
	}

	/**
	 * Long toast used by GameCallbackAdapter for load warnings, unlike showMessage's short one.
	 */
	void showToast(int messageId) {
		Toast.makeText(this, messageId, Toast.LENGTH_LONG).show();
	}

	/**
	 * Replaces the content of R.id.frame with slide animations; commitAllowingStateLoss lets this
	 * run after state is saved, but the change can be lost if the activity is restored.
	 */
	public final void showFragment(Fragment fragment) {
		getSupportFragmentManager()
				.beginTransaction()
				.setCustomAnimations(
						AnimIds.slide_in_right,
						AnimIds.slide_out_left,
						android.R.anim.slide_in_left,
						android.R.anim.slide_out_right)
				.replace(R.id.frame, fragment)
				.commitAllowingStateLoss();
	}
}
