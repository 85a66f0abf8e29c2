package com.evvavan.ballmaze.ui.mp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import com.evvavan.ballmaze.R;
import com.evvavan.ballmaze.ui.BaseGameFragment;
import com.evvavan.ballmaze.ui.dialog.MultiplayerStartDialog;
import com.evvavan.ballmaze.ui.dialog.MultiplayerWinDialog;
import com.evvavan.ballmaze.ui.sp.SinglePlayerLevelSelectActivity;
import com.evvavan.ballmaze.widget.ColorRadioButton;
import com.google.android.gms.games.Games;
import com.google.android.gms.games.multiplayer.Invitation;

import unnamed.BallDrawable;
import unnamed.Direction;
import unnamed.GameClient;
import unnamed.GameHelperActivity;
import unnamed.InvitationsApi;
import unnamed.PuzzleSolver;
import unnamed.RealTimeMultiplayerApi;
import unnamed.SearchNode;
import unnamed.StageSet;
import unnamed.StringIds2;
import unnamed.ViewIds2;

/**
 * Jobs 14-18: players start from the app's first screen and its drawer; each player is a device
 * whose account is picked before its screens start, so two or three activities play against each
 * other through the room stand-in. The service's own screens (opponent picker, invitation inbox,
 * waiting room) are answered with the results the service gives.
 */
@RunWith(RobolectricTestRunner.class)
public class MultiplayerTest
{
	/** Screens started so far and not yet answered, by anyone (Robolectric keeps one list). */
	private final List<Intent> startedScreens = new ArrayList<>();

	@Before
	public void generateLevelsAtOnce()
	{
		// the level generation runs in execute(); its result is posted to the main looper as usual
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
	}

	/** Job 14: the select screen shows its mode, the match buttons when signed in, else sign-in. */
	@Test
	public void selectScreenShowsItsModeAndSignInPanelOrMatchButtons()
	{
		MultiplayerSelectActivity a = fromDrawer("Anna", StringIds2.mode_5_wins).get();
		View screen = frame(a).getView();
		assertEquals(a.getString(StringIds2.mode_5_wins), text(screen, R.id.title));
		assertEquals(a.getString(StringIds2.two_four_players), text(screen, R.id.num_players));
		// the stand-in account signs in on start
		assertEquals(View.VISIBLE, screen.findViewById(R.id.btn_container).getVisibility());
		assertEquals(View.GONE, screen.findViewById(R.id.sign_in_info).getVisibility());

		screen.findViewById(R.id.show_invitations).performClick();
		Intent inbox = started(a, InvitationsApi.ACTION_INVITATION_INBOX);
		assertTrue(inbox.getParcelableArrayListExtra("invitations").isEmpty());
		answer(a, inbox, Activity.RESULT_CANCELED, null);

		// signed out from the drawer header, the sign-in panel shows at once; signing in brings the
		// match buttons
		a.findViewById(R.id.player_info).performClick();
		idle();
		ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
		idle();
		assertEquals(View.VISIBLE, screen.findViewById(R.id.sign_in_info).getVisibility());
		assertEquals(View.GONE, screen.findViewById(R.id.btn_container).getVisibility());
		screen.findViewById(R.id.sign_in_button).performClick();
		idle();
		assertEquals(View.VISIBLE, screen.findViewById(R.id.btn_container).getVisibility());
	}

	/** Job 15: a quick 1v1 match on the host's levels, played to 5 wins, then the rematch. */
	@Test
	public void challengeMatchIsPlayedToFiveWinsThenARematchStarts()
	{
		MultiplayerSelectActivity a = fromDrawer("Anna", StringIds2.mode_challenge).get();
		MultiplayerSelectActivity b = fromDrawer("Ben", StringIds2.mode_challenge).get();
		quickMatch(a, b);
		assertTrue(dialogFragment(a) instanceof MultiplayerStartDialog);
		assertTrue(dialogFragment(b).getDialog().isShowing());
		idle(6000);
		assertNull("the countdown closes the start dialog", dialogFragment(a));

		ChallengeGameFragment gameA = (ChallengeGameFragment) frame(a), gameB = (ChallengeGameFragment) frame(b);
		String[] levels = gameA.names;
		assertEquals(5, levels.length);
		assertEquals(String.join("\n", levels), String.join("\n", gameB.names));
		assertEquals(levels[0], StageSet.serializeBoard(gameB.gameCore));
		View opponentOfB = b.findViewById(R.id.player2);
		assertEquals(a.getApiClient().getPlayerName(), text(opponentOfB, R.id.player_name));

		for (int level = 0; level < 5; ++level)
		{
			solve(gameA);
			if (level < 4)
			{
				assertEquals(level + 1, ChallengeGameFragment.getPlayerView(gameA).winCount);
				// the opponent's board mirrors a's, now on a's next level
				assertEquals(StageSet.serializeBoard(gameA.gameCore), StageSet.serializeBoard(board(opponentOfB)));
				solve(gameB);
			}
		}
		MultiplayerWinDialog won = (MultiplayerWinDialog) dialogFragment(a), lost = (MultiplayerWinDialog) dialogFragment(b);
		assertEquals(a.getString(StringIds2.won), text(won.getDialog().getWindow().getDecorView(), ViewIds2.subtitle));
		assertEquals(a.getString(StringIds2.too_bad), text(lost.getDialog().getWindow().getDecorView(), ViewIds2.title));

		// the winner's next levels start the rematch under the dialogs' countdown
		idle(6000);
		assertNull(dialogFragment(a));
		assertNull(dialogFragment(b));
		assertEquals(0, ChallengeGameFragment.getPlayerView(gameA).winCount);
		assertNotEquals(levels[0], gameA.names[0]);
		assertEquals(gameA.names[0], StageSet.serializeBoard(gameB.gameCore));
	}

	/** Job 16: three players invited to X wins share one board; the first to the goal wins a round. */
	@Test
	public void xWinsRoomByInvitationPlaysARoundOnOneBoard()
	{
		MultiplayerSelectActivity a = fromDrawer("Anna", StringIds2.mode_5_wins).get();
		MultiplayerSelectActivity b = fromDrawer("Ben", StringIds2.mode_5_wins).get();
		MultiplayerSelectActivity c = fromDrawer("Cleo", StringIds2.mode_5_wins).get();
		frame(a).getView().findViewById(R.id.select_players).performClick();
		Intent picker = started(a, RealTimeMultiplayerApi.ACTION_SELECT_OPPONENTS);
		assertEquals(3, picker.getIntExtra("max_players", 0));
		answer(a, picker, Activity.RESULT_OK, new Intent().putStringArrayListExtra("players", playerIds(b, c)));
		// b accepts in the dialog on its screen, c takes the invitation from its inbox
		dialog(b, StringIds2.incoming_invitation_text).findViewById(android.R.id.button1).performClick();
		frame(c).getView().findViewById(R.id.show_invitations).performClick();
		Intent inbox = started(c, InvitationsApi.ACTION_INVITATION_INBOX);
		Invitation invitation = inbox.<Invitation>getParcelableArrayListExtra("invitations").get(0);
		assertEquals(a.getApiClient().getPlayerName(), invitation.getInviter().getDisplayName());
		answer(c, inbox, Activity.RESULT_OK, new Intent().putExtra("invitation", invitation));
		enterRooms(a, b, c);
		idle(6000);

		XWinsGameFragment gameA = (XWinsGameFragment) frame(a), gameB = (XWinsGameFragment) frame(b), gameC = (XWinsGameFragment) frame(c);
		assertEquals(b.getApiClient().getPlayerName(), text(a.findViewById(R.id.player2), R.id.player_name));
		assertEquals(c.getApiClient().getPlayerName(), text(a.findViewById(R.id.player3), R.id.player_name));
		assertEquals(View.GONE, a.findViewById(R.id.player4).getVisibility());
		assertEquals("own ball and the two opponents' on a's board", 3, balls((ViewGroup) a.findViewById(R.id.board)));
		String first = StageSet.serializeBoard(gameA.gameCore);
		assertEquals(first, StageSet.serializeBoard(gameB.gameCore));
		assertEquals(first, StageSet.serializeBoard(gameC.gameCore));

		solve(gameB);
		assertEquals(1, XWinsGameFragment.getLocalSlot(gameB).winCount);
		assertEquals(0, XWinsGameFragment.getLocalSlot(gameA).winCount);
		String next = StageSet.serializeBoard(gameB.gameCore);
		assertNotEquals(first, next);
		assertEquals("everyone goes on to the next level", next, StageSet.serializeBoard(gameA.gameCore));
		assertEquals(next, StageSet.serializeBoard(gameC.gameCore));
	}

	/** Job 17: an invitation reaching another screen is declined once, accepted the next time. */
	@Test
	public void invitationOnAnotherScreenIsDeclinedThenAccepted()
	{
		MultiplayerSelectActivity a = fromDrawer("Anna", StringIds2.mode_challenge).get();
		GameClient.useAccount(RuntimeEnvironment.getApplication(), "Ben");
		SinglePlayerLevelSelectActivity home = Robolectric.buildActivity(SinglePlayerLevelSelectActivity.class).setup().get();
		idle();

		invite(a, home);
		dialog(home, StringIds2.incoming_invitation_text).findViewById(android.R.id.button2).performClick();
		assertFalse(home.isFinishing());
		// a gives up waiting and is back on its select screen
		answer(a, started(a, RealTimeMultiplayerApi.ACTION_WAITING_ROOM), Activity.RESULT_CANCELED, null);
		assertTrue(frame(a) instanceof MultiplayerSelectFragment);

		invite(a, home);
		Dialog invited = dialog(home, StringIds2.incoming_invitation_text);
		assertEquals(a.getApiClient().getPlayerName() + " " + a.getString(StringIds2.is_inviting_you), text(invited.getWindow().getDecorView(), android.R.id.text1));
		invited.findViewById(android.R.id.button1).performClick();
		assertTrue(home.isFinishing());
		ActivityController<MultiplayerSelectActivity> controller = Robolectric.buildActivity(MultiplayerSelectActivity.class,
				started(home, MultiplayerSelectActivity.class.getName())).setup();
		MultiplayerSelectActivity b = controller.get();
		idle();
		enterRooms(a, b);
		assertTrue(frame(a) instanceof ChallengeGameFragment);
		assertTrue(frame(b) instanceof ChallengeGameFragment);

		// b leaves for the background and comes back: the invitation is not taken again
		controller.pause().stop();
		idle();
		controller.start().resume();
		idle();
		assertTrue(frame(b) instanceof MultiplayerSelectFragment);
		assertEquals(b.getApiClient().getPlayerName() + " " + a.getString(StringIds2.disconnected_toast), ShadowToast.getTextOfLatestToast());
	}

	/** Job 18: leaving through the confirm dialog ends the match for the last player left. */
	@Test
	public void playerLeavesAndTheLastPlayerGetsGameOver()
	{
		MultiplayerSelectActivity a = fromDrawer("Anna", StringIds2.mode_challenge).get();
		MultiplayerSelectActivity b = fromDrawer("Ben", StringIds2.mode_challenge).get();
		quickMatch(a, b);
		idle(6000);

		a.onBackPressed();
		idle();
		dialog(a, StringIds2.leave_game_title).findViewById(android.R.id.button1).performClick();
		idle();
		assertTrue(frame(a) instanceof MultiplayerSelectFragment);
		assertEquals(a.getApiClient().getPlayerName() + " " + a.getString(StringIds2.disconnected_toast), ShadowToast.getTextOfLatestToast());
		dialog(b, StringIds2.last_player).findViewById(android.R.id.button3).performClick();
		idle();
		assertTrue(frame(b) instanceof MultiplayerSelectFragment);
	}

	/** Job 18: a peer with a newer handshake version ends the match. */
	@Test
	public void newerHandshakeVersionEndsTheMatch()
	{
		MultiplayerSelectActivity a = fromDrawer("Anna", StringIds2.mode_challenge).get();
		MultiplayerSelectActivity b = fromDrawer("Ben", StringIds2.mode_challenge).get();
		String roomId = quickMatch(a, b);
		idle(6000);

		// a newer app on a's side greets b with version 2
		String participantOfB = (String) ((ChallengeGameFragment) frame(a)).gameController.getParticipants().get(0);
		Games.RealTimeMultiplayer.sendUnreliableMessage(a.getApiClient(), new byte[] { -1, 0, 0, 0, 2 }, roomId, participantOfB);
		idle();
		dialog(b, StringIds2.error_incompatible_version_title);
		assertTrue(frame(b) instanceof MultiplayerSelectFragment);
		dialog(a, StringIds2.last_player);
	}

	/** A match screen recreated mid-round (a configuration change) leaves the match cleanly. */
	@Test
	public void matchScreenRecreatedMidRoundLeavesTheMatch()
	{
		ActivityController<MultiplayerSelectActivity> controller = fromDrawer("Anna", StringIds2.mode_challenge);
		MultiplayerSelectActivity b = fromDrawer("Ben", StringIds2.mode_challenge).get();
		quickMatch(controller.get(), b);
		idle(6000);

		GameClient.useAccount(RuntimeEnvironment.getApplication(), "Anna");
		controller.recreate();
		idle();
		assertTrue(frame(controller.get()) instanceof MultiplayerSelectFragment);
		dialog(b, StringIds2.last_player);
	}

	/** A match screen recreated under the start dialog keeps the dialog's text; back closes it. */
	@Test
	public void startDialogRecreatedKeepsItsTextAndCanBeClosed()
	{
		ActivityController<MultiplayerSelectActivity> controller = fromDrawer("Anna", StringIds2.mode_challenge);
		quickMatch(controller.get(), fromDrawer("Ben", StringIds2.mode_challenge).get());

		GameClient.useAccount(RuntimeEnvironment.getApplication(), "Anna");
		controller.recreate();
		idle(6000);
		Dialog restored = dialogFragment(controller.get()).getDialog();
		assertEquals(controller.get().getString(R.string.confirm_quit), text(restored.getWindow().getDecorView(), ViewIds2.description));
		restored.onBackPressed();
		idle();
		assertNull(dialogFragment(controller.get()));
		assertTrue(frame(controller.get()) instanceof MultiplayerSelectFragment);
	}

	/** A match screen recreated under the win dialog still shows the win. */
	@Test
	public void winDialogRecreatedStillShowsTheWin()
	{
		ActivityController<MultiplayerSelectActivity> controller = fromDrawer("Anna", StringIds2.mode_challenge);
		quickMatch(controller.get(), fromDrawer("Ben", StringIds2.mode_challenge).get());
		idle(6000);
		for (int level = 0; level < 5; ++level)
			solve((ChallengeGameFragment) frame(controller.get()));

		GameClient.useAccount(RuntimeEnvironment.getApplication(), "Anna");
		controller.recreate();
		idle(6000);
		View restored = dialogFragment(controller.get()).getDialog().getWindow().getDecorView();
		assertEquals(controller.get().getString(StringIds2.won), text(restored, ViewIds2.subtitle));
	}

	/** Home during the start countdown: the countdown ends in the background, the match is left. */
	@Test
	public void startCountdownEndsWhileTheScreenIsInTheBackground()
	{
		ActivityController<MultiplayerSelectActivity> controller = fromDrawer("Anna", StringIds2.mode_challenge);
		quickMatch(controller.get(), fromDrawer("Ben", StringIds2.mode_challenge).get());
		controller.pause().saveInstanceState(new Bundle()).stop();
		idle(6000);

		GameClient.useAccount(RuntimeEnvironment.getApplication(), "Anna");
		controller.start().resume();
		idle();
		assertNull(dialogFragment(controller.get()));
		assertTrue(frame(controller.get()) instanceof MultiplayerSelectFragment);
	}

	// --- driver -------------------------------------------------------------------------------

	private static void idle()
	{
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static void idle(long ms)
	{
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	/** The app's first screen on the account's device; the player picks the multiplayer mode in its drawer. */
	private ActivityController<MultiplayerSelectActivity> fromDrawer(String account, int modeTitle)
	{
		GameClient.useAccount(RuntimeEnvironment.getApplication(), account);
		SinglePlayerLevelSelectActivity home = Robolectric.buildActivity(SinglePlayerLevelSelectActivity.class).setup().get();
		idle();
		View item = withText(home.findViewById(ViewIds2.navdrawer_items_list), home.getString(modeTitle));
		while (!item.hasOnClickListeners())
			item = (View) item.getParent();
		item.performClick();
		idle(300);
		assertTrue(home.isFinishing());
		ActivityController<MultiplayerSelectActivity> controller = Robolectric.buildActivity(MultiplayerSelectActivity.class,
				started(home, MultiplayerSelectActivity.class.getName())).setup();
		idle();
		return controller;
	}

	/** The screen started by what's action (or class), for by's player if it names one. */
	private Intent started(Activity by, String what)
	{
		idle();
		for (ShadowActivity.IntentForResult next; (next = shadowOf(by).getNextStartedActivityForResult()) != null;)
			startedScreens.add(next.intent);
		String player = by instanceof GameHelperActivity ? ((GameHelperActivity) by).getApiClient().getPlayerId() : null;
		for (Intent intent : startedScreens)
		{
			String name = intent.getAction() != null ? intent.getAction() : intent.getComponent().getClassName();
			if (name.equals(what) && (!intent.hasExtra("player_id") || intent.getStringExtra("player_id").equals(player)))
			{
				startedScreens.remove(intent);
				return intent;
			}
		}
		fail(what + " not started");
		return null;
	}

	private static void answer(Activity player, Intent screen, int resultCode, Intent data)
	{
		shadowOf(player).receiveResult(screen, resultCode, data);
		idle();
	}

	/** Each player asks for a quick match; returns the room id. */
	private String quickMatch(MultiplayerSelectActivity... players)
	{
		for (MultiplayerSelectActivity player : players)
		{
			frame(player).getView().findViewById(R.id.quick_match).performClick();
			idle();
		}
		return enterRooms(players);
	}

	/** Each waiting room is left with OK, as the service does once the room is full. */
	private String enterRooms(MultiplayerSelectActivity... players)
	{
		String roomId = null;
		for (MultiplayerSelectActivity player : players)
		{
			Intent waitingRoom = started(player, RealTimeMultiplayerApi.ACTION_WAITING_ROOM);
			roomId = waitingRoom.getStringExtra("room_id");
			answer(player, waitingRoom, Activity.RESULT_OK, null);
		}
		return roomId;
	}

	private void invite(MultiplayerSelectActivity from, GameHelperActivity to)
	{
		frame(from).getView().findViewById(R.id.select_players).performClick();
		ArrayList<String> invitees = new ArrayList<>();
		invitees.add(to.getApiClient().getPlayerId());
		answer(from, started(from, RealTimeMultiplayerApi.ACTION_SELECT_OPPONENTS), Activity.RESULT_OK,
				new Intent().putStringArrayListExtra("players", invitees));
	}

	private static ArrayList<String> playerIds(GameHelperActivity... players)
	{
		ArrayList<String> ids = new ArrayList<>();
		for (GameHelperActivity player : players)
			ids.add(player.getApiClient().getPlayerId());
		return ids;
	}

	/** Plays the level on screen by the solver's moves: colour buttons and swipes. */
	private static void solve(BaseGameFragment game)
	{
		RadioGroup colours = (RadioGroup) game.getView().findViewById(ViewIds2.color_selection_radiogrp);
		View touchArea = game.getView().findViewById(ViewIds2.touch_area);
		for (SearchNode step : new PuzzleSolver(game.gameCore).solve())
		{
			for (int i = 0; i < colours.getChildCount() && game.gameCore.getPlayer() != step.color; ++i)
				if (((ColorRadioButton) colours.getChildAt(i)).getFieldType() == step.color)
					colours.getChildAt(i).performClick();
			int dx = step.direction == Direction.LEFT ? -300 : step.direction == Direction.RIGHT ? 300 : 0;
			int dy = step.direction == Direction.UP ? -300 : step.direction == Direction.DOWN ? 300 : 0;
			long t = SystemClock.uptimeMillis();
			touchArea.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 400, 400, 0));
			touchArea.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 400 + dx / 2, 400 + dy / 2, 0));
			touchArea.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 400 + dx, 400 + dy, 0));
			idle(500);
		}
	}

	private static Fragment frame(MultiplayerSelectActivity player)
	{
		return player.getSupportFragmentManager().findFragmentById(R.id.frame);
	}

	private static DialogFragment dialogFragment(MultiplayerSelectActivity player)
	{
		return (DialogFragment) player.getSupportFragmentManager().findFragmentByTag("dialog");
	}

	private static unnamed.Board board(View boardHolder)
	{
		return ((com.evvavan.ballmaze.widget.board.BallMazeBoardView) boardHolder.findViewById(R.id.board)).getGameCore();
	}

	/** The showing dialog with this title on the player's screen. */
	private static Dialog dialog(Activity on, int title)
	{
		for (Dialog dialog : ShadowDialog.getShownDialogs())
		{
			Context context = dialog.getContext();
			while (!(context instanceof Activity) && context instanceof ContextWrapper)
				context = ((ContextWrapper) context).getBaseContext();
			TextView titleView = (TextView) dialog.findViewById(android.R.id.title);
			if (context == on && dialog.isShowing() && titleView != null && on.getString(title).contentEquals(titleView.getText()))
				return dialog;
		}
		fail("no dialog " + on.getString(title));
		return null;
	}

	private static int balls(ViewGroup board)
	{
		int balls = 0;
		for (int i = 0; i < board.getChildCount(); ++i)
			if (board.getChildAt(i) instanceof ImageView && ((ImageView) board.getChildAt(i)).getDrawable() instanceof BallDrawable)
				++balls;
		return balls;
	}

	private static String text(View parent, int id)
	{
		return ((TextView) parent.findViewById(id)).getText().toString();
	}

	private static View withText(View view, String text)
	{
		if (view instanceof TextView && text.contentEquals(((TextView) view).getText()))
			return view;
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); ++i)
			{
				View found = withText(((ViewGroup) view).getChildAt(i), text);
				if (found != null)
					return found;
			}
		return null;
	}
}
