/*
 * Stores freshly generated level strings as the fragment's names, resets the acknowledgement
 * counter that ChallengeGameListener.onLevelStringsAck counts up, then sends the strings to the
 * peers.
 */
package unnamed;

import com.evvavan.ballmaze.ui.mp.ChallengeGameFragment;

public final class ChallengeNamesListener implements GenerationListener {
    final ChallengeGameFragment fragment;

    public ChallengeNamesListener(ChallengeGameFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onLevelsGenerated(String[] result) {
        fragment.names = result;
        ChallengeGameFragment.resetLevelIdx(fragment);

        ChallengeGameFragment.getSession(fragment).sendLevelStrings(result);
    }

}
