/*
 * Keeps generated level strings as the fragment's pending names and marks a rematch as requested;
 * nothing is sent, and the current names stay unchanged.
 */
package unnamed;

import com.evvavan.ballmaze.ui.mp.ChallengeGameFragment;

public final class ChallengeStartListener implements GenerationListener {
    final ChallengeGameFragment fragment;
    public ChallengeStartListener(ChallengeGameFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onLevelsGenerated(String[] result) {
        ChallengeGameFragment.setPendingNames(fragment, result);
        ChallengeGameFragment.setRematchRequested(fragment);
    }
}
