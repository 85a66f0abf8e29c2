/*
 * On click, disconnects the fragment's game controller; gameController must be set by then.
 */
package unnamed;

import android.view.View;

import com.evvavan.ballmaze.ui.mp.BaseMPGameFragment;

public final class ReadyClickListener implements View.OnClickListener {

    final BaseMPGameFragment fragment;

    public ReadyClickListener(BaseMPGameFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        fragment.gameController.disconnect();
    }


}
