/*
 * Replaces the fragment's name list with freshly generated levels, resets its win count, then
 * sends the strings to the peers.
 */
package unnamed;

import com.evvavan.ballmaze.ui.mp.XWinsGameFragment;

public final class XWinsUpdateListener implements GenerationListener {
    final XWinsGameFragment fragment;

    public XWinsUpdateListener(XWinsGameFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onLevelsGenerated(String[] result) {

        fragment.setNameList(result);
        XWinsGameFragment.resetWinCount(fragment);
        XWinsGameFragment.getSession(fragment).sendLevelStrings(result);
    }

}
