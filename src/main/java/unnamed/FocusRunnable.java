/*
 * When run, tells the fragment's list view that the list view itself is a focusable view now
 * available, so it can take focus.
 */
package unnamed;

import com.evvavan.fragments.AppCompatAbsListFragment;

public final class FocusRunnable implements Runnable {

	final AppCompatAbsListFragment fragment;

	public FocusRunnable(AppCompatAbsListFragment listFragment) {

		this.fragment = listFragment;
	}

	@Override
	public void run() {

		fragment.listView.focusableViewAvailable(fragment.listView);
	}
}
