/*
 * Shows level select as a ViewPager whose adapter is given this fragment, and adds a menu with a
 * stats item. The menu calls arrive only because onCreate calls setHasOptionsMenu. The stats
 * dialog is built from the current stage set and the pager's current page, so it describes
 * whichever stage is on screen when the item is tapped.
 */
package com.evvavan.ballmaze.ui.sp;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.evvavan.ballmaze.ui.dialog.StatsDialog;

import unnamed.LayoutRes;
import unnamed.LevelPagerAdapter;
import unnamed.MenuRes;
import unnamed.StageSetHolder;
import unnamed.StageStats;
import unnamed.ViewIds2;

/**
 * Level select: a pager with one LevelSelectStageFragment per stage, titled with the stage names.
 */
public class StageSelectFragment extends Fragment {
    private ViewPager pager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View layout = inflater.inflate(LayoutRes.fragment_stage_select, container, false);
        // Kept in a field so the stats item can read which page is showing.
        pager = (ViewPager) layout.findViewById(ViewIds2.pager);
        // The pages are child fragments, so they live and die with this fragment.
        pager.setAdapter(new LevelPagerAdapter(getActivity(), this));
        return layout;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(MenuRes.level_select_menu, menu);
        // The level select items are inflated before the base class handles the menu.
        super.onCreateOptionsMenu(menu, inflater);
    }

    /**
     * "stats" shows the statistics of the stage on screen.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == ViewIds2.stats) {
            // The page index serves as the stage index, as the pager has one page per stage.
            StatsDialog.newInstance(new StageStats(getActivity(), StageSetHolder.current, pager.getCurrentItem()))
                    .show(getFragmentManager(), "stats");
            return true;
        }
        // Other items fall through to the default handling.
        return super.onOptionsItemSelected(item);
    }
}
