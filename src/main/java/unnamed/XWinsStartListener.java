/*
 * Keeps generated level strings as pending names and marks a rematch as requested; nothing is sent
 * or replaced yet.
 */
package unnamed;

import com.evvavan.ballmaze.ui.mp.XWinsGameFragment;

public final class XWinsStartListener implements GenerationListener {
    final XWinsGameFragment fragment;
    public XWinsStartListener(XWinsGameFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onLevelsGenerated(String[] result) {
        XWinsGameFragment.setPendingNames(fragment, result);
        XWinsGameFragment.setRematchRequested(fragment);
    }
}
