/*
 * Shows the time race info screen: a start button, an optional sign-in button, tinted icons, the
 * 60-second race length and the saved top score. The host activity must implement InfoListener;
 * onAttach checks this, onDetach clears the reference, and getListener exposes it to code that
 * holds the fragment. The high score is read from StageSetHolder.current on each resume and can be
 * refreshed again through updateHighScore.
 */
package com.evvavan.ballmaze.ui.sp;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.common.SignInButton;
import com.evvavan.ballmaze.R;

import unnamed.CloseInfoClickListener;
import unnamed.InfoListener;
import unnamed.SaveData;
import unnamed.ShowInfoClickListener;
import unnamed.StageSetHolder;
import unnamed.TintUtil;

public class TimeRaceInfoFragment extends Fragment {
    private InfoListener listener;
    private ImageButton actionButton;
    private TextView highScoreView;
    private SignInButton signInButton;

    public static InfoListener getListener(TimeRaceInfoFragment fragment) {
        return fragment.listener;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (activity instanceof InfoListener) {
            listener = (InfoListener) activity;
        } else {
            // A host that does not implement InfoListener fails right away on attach, rather than
            // later when a click needs the callbacks.
            throw new ClassCastException(activity.toString() + " must implement callbacks!");
        }
    }

    @Override
    public void onDetach() {
        listener = null;
        super.onDetach();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_sp_time_race_info, container, false);

        actionButton = (ImageButton) v.findViewById(R.id.btn_start);
        actionButton.setOnClickListener(new ShowInfoClickListener(this));
        TintUtil.setLongClickToast(getActivity(), actionButton, R.string.content_desc_start_button);

        signInButton = (SignInButton) v.findViewById(R.id.sign_in_button);
        // The sign-in button and the mode logo are null-checked, so a layout without them still
        // inflates and wires up.
        if (signInButton != null) {
            signInButton.setOnClickListener(new CloseInfoClickListener(this));
        }

        int color = getResources().getColor(R.color.icon_white);

        ImageView modeLogo = (ImageView) v.findViewById(R.id.mode_logo);
        if (modeLogo != null) {
            Drawable drawable = modeLogo.getDrawable();
            TintUtil.tintDrawable(drawable, color);
        }

        TextView time2 = (TextView) v.findViewById(R.id.time2);
        TintUtil.tintCompoundDrawables(time2, color);

        TextView timeTxt = (TextView) v.findViewById(R.id.time_txt);
        TintUtil.tintCompoundDrawables(timeTxt, color);

        highScoreView = (TextView) v.findViewById(R.id.high_score);
        TintUtil.tintCompoundDrawables(highScoreView, color);

        // This looks up the same time_txt view as timeTxt above. Its text shows the 60-second race
        // length, with 60 used both to choose the plural form and as the format argument.
        TextView time = (TextView) v.findViewById(R.id.time_txt);
        if (time != null) {
            time.setText(getResources().getQuantityString(R.plurals.seconds_plural, 60, 60));
        }

        return v;
    }

    @Override
    public void onResume() {
        super.onResume();
        updateHighScore(StageSetHolder.current.saveData);
    }

    /**
     * Does nothing until onCreateView has found the view, and null save data shows a high score of
     * 0.
     */
    protected final void updateHighScore(SaveData saveData) {
        if (highScoreView != null) {
            int highScore = 0;
            if (saveData != null) {
                highScore = saveData.topScore;
            }

            highScoreView.setText(getString(R.string.high_score) + ": " + getResources().getQuantityString(R.plurals.points_plural, highScore, highScore));
        }
    }

}
