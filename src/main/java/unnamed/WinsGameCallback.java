/*
 * Handles multiplayer events for one remote player, tied to that player's card and board overlay.
 * Position and state updates move the overlay and set the place text; level strings, messages and
 * game start go to the fragment. Two counters on the fragment collect replies from the other
 * players: when acknowledgements or forfeits reach the connected count minus one, the counter
 * resets and a start or cancel message is sent. A disconnect restyles the card as disconnected
 * only once and may end the game.
 */
package unnamed;

import android.util.Log;
import android.widget.Toast;

import com.evvavan.ballmaze.ui.mp.XWinsGameFragment;

public final class WinsGameCallback implements ChallengeListener {

  private XWinsViewHolder tile;
  private String displayName;
  public String playerId;
  final XWinsGameFragment fragment;

  public WinsGameCallback(XWinsGameFragment fragment, XWinsViewHolder tile, String playerId,
      String playerName) {
    this.fragment = fragment;
    this.tile = tile;
    // Board and session calls are keyed by the id.
    this.playerId = playerId;
    this.displayName = playerName;

    this.tile.nameView.setText(playerName);
  }

  @Override public final void onPositionUpdate(int slotId, int newPos) {
    XWinsGameFragment.getMultiplayerBoardView(fragment).moveOverlay(playerId, slotId);
    tile.setPlaceText(newPos);
  }

  @Override public final void onStateUpdate(int slotId, int newPos, int winCount) {
    XWinsGameFragment.getMultiplayerBoardView(fragment).moveOverlay(playerId, slotId);
    tile.setPlaceText(newPos);

    fragment.onSlotWin(tile);

    // The incoming win count is taken only if it is higher, so this handler never lowers the
    // card's count.
    if (tile.winCount != winCount) {
      Log.e("BaseGameFragment",
          "Wrong win count! " + tile.winCount + " : " + winCount);

      if (tile.winCount < winCount) {
        tile.winCount = winCount;
      }
    }
  }

  @Override public final void onLevelStrings(String[] strings) {
    fragment.setNameList(strings);
  }

  @Override public final void onTimeUpdate(int minutes) {

  }

  @Override public final void onMessage(String name) {
    XWinsGameFragment.getNameQueue(fragment).add(name);
  }

  @Override public final void onGameStart() {
    fragment.startNewRound();
  }

  @Override public final void onPeerLeft() {
    // The finished flag makes every call after the first a no-op for this tile.
    if (!tile.finished) {
      tile.finished = true;

      if (tile != null && XWinsGameFragment.getMultiplayerBoardView(fragment) != null) {
        Toast.makeText(fragment.getActivity(),
            displayName + " " + fragment.getString(StringIds2.disconnected_toast),
            Toast.LENGTH_SHORT).show();

        tile.card.setBackgroundColor(fragment.getResources().getColor(ColorIds.player_card_bg_disconnected));
        tile.nameView.setTextColor(fragment.getResources().getColor(ColorIds.player_name_disconnected));
        XWinsGameFragment.getMultiplayerBoardView(fragment).removeOverlay(playerId);
      }

      // The game-over dialog appears only if the controller reports game over after this player
      // has left.
      if (fragment.gameController != null && fragment.gameController.isGameOver()) {
        fragment.showGameOverDialog();
      }
    }
  }

  @Override public final void onLevelStringsAck() {
    XWinsGameFragment.incrementWinCount(fragment);

    // With 4 connected players, the third acknowledgement reaches 4 - 1 = 3 and triggers the
    // start.
    if (XWinsGameFragment.getWinCount(fragment)
        >= fragment.gameController.getConnectedPlayerCount() - 1) {
      XWinsGameFragment.resetWinCount(fragment);

      XWinsGameFragment.getSession(fragment).sendStartGame();

      // The local round begins 50 ms later on the fragment's handler, after the start message has
      // been sent.
      fragment.handler.postDelayed(new RefreshTask(this), 50);
    }
  }

  @Override
  public final void onFullStateUpdate(int slotId, int newPos, int wins, long time) {
    XWinsGameFragment.getMultiplayerBoardView(fragment).moveOverlay(playerId, slotId);
    tile.setPlaceText(newPos);
    tile.setWinCount(wins);

    if (!XWinsGameFragment.isFinished(fragment)) { // we didn't finish, ACK
      XWinsGameFragment.getSession(fragment).sendPlayAgainRequest(playerId);
    } else if (time == fragment.totalTime) { // tie
      XWinsGameFragment.getSession(fragment).sendPlayAgainRequest(playerId);
    } else if (time < fragment.totalTime) { //they finished faster
      XWinsGameFragment.getSession(fragment).sendPlayAgainRequest(playerId);
    } else {
      // Reached only when the local player has finished and the remote time is greater than the
      // local total.
      XWinsGameFragment.getSession(fragment).sendRematchDecline(playerId);
    }
  }

  @Override public final void onRemoteForfeit() {
    XWinsGameFragment.incrementMoveCount(fragment);

    if (XWinsGameFragment.getMoveCount(fragment)
        >= fragment.gameController.getConnectedPlayerCount() - 1) {
      XWinsGameFragment.resetMoveCount(fragment);

      XWinsGameFragment.getSession(fragment).sendCancel();

      fragment.showWinDialog(XWinsGameFragment.getLocalSlot(fragment));
    }
  }

  @Override public final void onStartRequest() {
    XWinsGameFragment.clearFinished(fragment);
    XWinsGameFragment.resetMoveCount(fragment);
  }

  @Override public final void onCancelRequest() {
    XWinsGameFragment.clearFinished(fragment);
    XWinsGameFragment.resetMoveCount(fragment);

    // A cancel request shows the win dialog for this callback's player card, whereas a forfeit
    // count that reaches its target shows it for the local slot.
    fragment.showWinDialog(tile);
  }
}
