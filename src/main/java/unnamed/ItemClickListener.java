/*
 * Adapter-view click listener that drops the parent, view and id, and passes only the clicked
 * position to the fragment's onListItemClick.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.evvavan.fragments.AppCompatAbsListFragment;

public final class ItemClickListener implements AdapterView.OnItemClickListener {

	final AppCompatAbsListFragment fragment;

	public ItemClickListener(AppCompatAbsListFragment listFragment) {
		this.fragment = listFragment;
	}

	@Override
	public void onItemClick(AdapterView parent, View v, int position, long id) {

		fragment.onListItemClick(position);
	}
}
