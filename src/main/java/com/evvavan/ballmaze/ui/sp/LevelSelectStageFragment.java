package com.evvavan.ballmaze.ui.sp;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import unnamed.CardSpacingDecoration;
import unnamed.DimenIds;
import unnamed.LayoutRes;
import unnamed.LevelGridAdapter;
import unnamed.LevelSelectForwarder;
import unnamed.RecyclerItemClickListener;
import unnamed.ResetClickListener;
import unnamed.StageSelectListener;
import unnamed.StageSetHolder;
import unnamed.StageSetListener;
import unnamed.StartLevelClickListener;
import unnamed.StageSpanLookup;
import unnamed.ViewIds2;

/**
 * One page of the level select pager: the level cards of one stage in a grid. On the first run the
 * tutorial stage starts with a header card offering the tutorial.
 */
public class LevelSelectStageFragment extends Fragment implements StageSetListener {
    private int stage;
    private LevelGridAdapter adapter;
    private RecyclerView recycler;
    private RecyclerView.OnItemTouchListener clickListener;

    public static Fragment createStageFragment(int stage) {
        LevelSelectStageFragment fragment = new LevelSelectStageFragment();
        Bundle args = new Bundle();
        args.putInt("stage", stage);
        fragment.setArguments(args);
        return fragment;
    }

    /** The host activity when it takes level selections, else null. */
    public static StageSelectListener getStageSelectListener(LevelSelectStageFragment f) {
        return f.getActivity() instanceof StageSelectListener ? (StageSelectListener) f.getActivity() : null;
    }

    public static int getStageIndex(LevelSelectStageFragment f) {
        return f.stage;
    }

    public static LevelGridAdapter getAdapter(LevelSelectStageFragment f) {
        return f.adapter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        stage = getArguments().getInt("stage", 0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View layout = inflater.inflate(LayoutRes.fragment_level_select_recycler, container, false);
        recycler = (RecyclerView) layout.findViewById(ViewIds2.gridview);

        // as many columns of lvl_column_width as fit the screen width
        final int columnWidth = getResources().getDimensionPixelSize(DimenIds.lvl_column_width);
        final int span = Math.max(1, getResources().getDisplayMetrics().widthPixels / columnWidth);
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), span);
        layoutManager.setSpanSizeLookup(new StageSpanLookup(this, span));
        recycler.setLayoutManager(layoutManager);
        recycler.addItemDecoration(new CardSpacingDecoration(getActivity()));

        adapter = new LevelGridAdapter(getActivity(), stage);
        if (stage == 0 && StageSetHolder.current.firstRun) {
            View header = inflater.inflate(LayoutRes.card_tutorial_header, recycler, false);
            header.findViewById(android.R.id.button1).setOnClickListener(new StartLevelClickListener(this));
            header.findViewById(android.R.id.button2).setOnClickListener(new ResetClickListener(this));
            adapter.headerView = header;
        }
        showAdapter();

        return layout;
    }

    private void showAdapter() {
        // LevelSelectForwarder keeps whether to skip a header, so a new one is made when the header
        // goes away.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                setClickListener();
            }
        });
        recycler.setAdapter(adapter);
        setClickListener();
    }

    private void setClickListener() {
        if (clickListener != null) {
            recycler.removeOnItemTouchListener(clickListener);
        }
        clickListener = new RecyclerItemClickListener(getActivity(), new LevelSelectForwarder(this, adapter.headerView != null));
        recycler.addOnItemTouchListener(clickListener);
    }

    @Override
    public void onStart() {
        super.onStart();
        StageSetHolder.current.addListener(this);
        // A setting that changes how boards are drawn drops the preview cache (LevelPreviewCache
        // .reset): the cards are then made anew with the new one.
        LevelGridAdapter current = new LevelGridAdapter(getActivity(), stage);
        if (current.levelCache != adapter.levelCache) {
            current.headerView = adapter.headerView;
            adapter = current;
            showAdapter();
        }
    }

    @Override
    public void onStop() {
        StageSetHolder.current.removeListener(this);
        super.onStop();
    }

    /**
     * Merged cloud progress: the cards show the new stars.
     */
    @Override
    public void onStageSetChanged() {
        adapter.notifyDataSetChanged();
    }
}
