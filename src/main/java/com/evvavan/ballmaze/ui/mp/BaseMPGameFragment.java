/*
 * Holds the shared multiplayer flow for a random-level game. onStart either leaves the room or
 * shows the start dialog and begins a session, startNewRound starts each round and triggers the
 * pending dialog, and onStop ends the session and disconnects. Without a connection set through
 * setGameController, onStart leaves the room. onAttach sets host only when the activity is a
 * BaseMultiplayerActivity. Subclasses supply the dialog, session, level and board steps.
 */
package com.evvavan.ballmaze.ui.mp;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;

import com.evvavan.ballmaze.R;
import com.evvavan.ballmaze.ui.BaseRandomLevelGameFragment;
import com.evvavan.ballmaze.ui.dialog.TriggerableDialogFragment;

import unnamed.BaseMultiplayerActivity;
import unnamed.ButtonDialogBuilder;
import unnamed.MultiplayerConnection;
import unnamed.ReadyClickListener;
import unnamed.StringIds2;

public abstract class BaseMPGameFragment extends BaseRandomLevelGameFragment {

	protected long startedAt;

	public long totalTime;

	protected int roundCount = 0;

	/**
	 * Bound to the looper of the thread that constructs the fragment.
	 */
	public Handler handler = new Handler();

	protected TriggerableDialogFragment pendingDialog;

	protected BaseMultiplayerActivity host;

	/**
	 * True until the first round starts; after that, a new onStart leaves the room.
	 */
	protected boolean restorePending = true;

	public MultiplayerConnection gameController;

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setHasOptionsMenu(true);
	};

	public void onCreateOptionsMenu(android.view.Menu menu, android.view.MenuInflater inflater) {
		inflater.inflate(R.menu.basic_multiplayer_menu, menu);
		super.onCreateOptionsMenu(menu, inflater);
	};

	public boolean onOptionsItemSelected(android.view.MenuItem item) {
		boolean res = false;

		if (item.getItemId() == R.id.leave_game || item.getItemId() == android.R.id.home) {
			gameController.confirmLeaveGame();
			res = true;
		} else if (item.getItemId() == R.id.restart) {
			resetGame();
			res = true;
		} else {
			res = super.onOptionsItemSelected(item);
		}

		return res;
	};

	public void onStart() {
		super.onStart();
		// Input stays off until startNewRound turns it on.
		inputEnabled = false;

		// With no connection, or once a round has already started, a restart leaves the room
		// instead of waiting for a new round.
		if (gameController == null || !restorePending) {
			host.onLeftRoom();
		} else {
			showStartDialog();
			startSession();
			prepareLevels();
		}
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		if (activity instanceof BaseMultiplayerActivity) {
			host = (BaseMultiplayerActivity) activity;
		}
	}

	protected abstract void showStartDialog();

	@Override
	public void onStop() {
		// A fragment restored without a connection has already left in onStart. Every other stop
		// drops the connection; a new one has to be set before the next onStart.
		if (gameController != null) {
			stopSession();
			gameController.disconnect();
		}
		super.onStop();
	}

	protected abstract void startSession();

	protected abstract void prepareLevels();

	protected abstract void stopSession();

	protected abstract void resetBoard();

	public void startNewRound() {
		resetBoard();
		roundCount++;
		// The pending dialog gets its countdown once and is then dropped, so later rounds do not
		// trigger it again.
		if (pendingDialog != null) {
			pendingDialog.startCountdown();
			pendingDialog = null;
		}
		restorePending = false;
		inputEnabled = true;
		startedAt = System.currentTimeMillis();
	}

	public final void setGameController(MultiplayerConnection s) {
		this.gameController = s;
	}

	public final void showGameOverDialog() {
		if (pendingDialog != null) {
			// State loss is allowed so the dialog can be dismissed even after the activity has
			// saved its state.
			pendingDialog.dismissAllowingStateLoss();
			pendingDialog = null;
		}

		ButtonDialogBuilder b = new ButtonDialogBuilder(getActivity());
		b.setTitle(StringIds2.last_player).setMessage(StringIds2.last_player_description)
				.setNeutralButton(android.R.string.ok, new ReadyClickListener(this)).setCancelable(false);
		Dialog d = b.create();
		d.show();

		// The connection is dropped right after the non-cancelable dialog is shown; its button is
		// handled by ReadyClickListener.
		gameController.disconnect();
		host.updatePlayerInfo();
	};
}
