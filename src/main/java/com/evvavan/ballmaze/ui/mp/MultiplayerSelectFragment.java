/*
 * Shows the chosen mode's title, description, player count and win text, along with either a
 * sign-in panel or the match buttons for quick match, player selection and invitations. The mode
 * is read the same way MultiplayerSelectActivity reads it, from saved state first and otherwise
 * from the host's Intent. Between attach and detach the fragment sits in the host's
 * lifecycleListeners, and showSignedIn and showSignedOut swap the two panels. Each button gets a
 * listener object that is given this fragment, and the static getters expose the host and the mode
 * to other classes.
 */
package com.evvavan.ballmaze.ui.mp;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.common.SignInButton;
import com.evvavan.ballmaze.R;

import java.util.ArrayList;

import unnamed.BaseMultiplayerActivity;
import unnamed.ShowInvitationsClickListener;
import unnamed.CreateClickListener;
import unnamed.GameMode;
import unnamed.JoinClickListener;
import unnamed.LifecycleListener;
import unnamed.QuickMatchClickListener;
import unnamed.TintUtil;

public class MultiplayerSelectFragment extends Fragment implements LifecycleListener {

    /* listeners */
    private MultiplayerSelectActivity activity;

    /* ui components */
    private View signInPanel;
    private View signedInPanel;
    private Button quickMatchButton;
    private Button selectPlayersButton;
    private Button invitationsButton;

    /* ball maze mode */
    public GameMode mode;

    public static MultiplayerSelectActivity getSelectActivity(MultiplayerSelectFragment fragment) {
        return fragment.activity;
    }

    public static GameMode getMode(MultiplayerSelectFragment fragment) {
        return fragment.mode;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (savedInstanceState != null && savedInstanceState.containsKey("gv")) {
            mode = GameMode.fromId(savedInstanceState.getInt("gv"));
        }
        if (mode == null) {
            mode = GameMode.fromId(getActivity().getIntent().getIntExtra("gv",
                    GameMode.CHALLENGE_1V1.id));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // Only a MultiplayerSelectActivity host is accepted, because the field, the static getter
        // and the sign-in check in onCreateView use it as that type.
        if (!(activity instanceof MultiplayerSelectActivity)) {
            throw new ClassCastException(activity.toString() + " must implement listener!");
        }
        this.activity = (MultiplayerSelectActivity) activity;
        BaseMultiplayerActivity host = this.activity;
        // The host's list is created here when no earlier listener has created it.
        if (host.lifecycleListeners == null) {
            host.lifecycleListeners = new ArrayList<>();
        }
        host.lifecycleListeners.add(this);
    }

    @Override
    public void onDetach() {
        // Removing the fragment from the list keeps a detached fragment out of it; the null checks
        // cover a detach without a matching attach.
        if (activity != null) {
            BaseMultiplayerActivity host = activity;
            if (host.lifecycleListeners != null) {
                host.lifecycleListeners.remove(this);
            }
        }
        activity = null;
        super.onDetach();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mode != null) {
            outState.putInt("gv", mode.id);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_multiplayer_select, container, false);

        signInPanel = rootView.findViewById(R.id.sign_in_info);
        signedInPanel = rootView.findViewById(R.id.btn_container);

        SignInButton signInButton = (SignInButton) signInPanel.findViewById(R.id.sign_in_button);
        signInButton.setOnClickListener(new CreateClickListener(this));

        quickMatchButton = (Button) rootView.findViewById(R.id.quick_match);
        selectPlayersButton = (Button) rootView.findViewById(R.id.select_players);
        // onAttach runs before onCreateView, so activity is normally set here; when the host is
        // already signed in, the match buttons show at once, and otherwise the panels keep their
        // visibility from the layout.
        if (activity != null && activity.gameHelper.isSignedIn()) {
            showSignedIn();
        }
        invitationsButton = (Button) rootView.findViewById(R.id.show_invitations);

        ((TextView) rootView.findViewById(R.id.title)).setText(mode.titleRes);
        ((TextView) rootView.findViewById(R.id.description)).setText(mode.descriptionRes);
        ((TextView) rootView.findViewById(R.id.num_players)).setText(mode.playersRes);
        ((TextView) rootView.findViewById(R.id.game_time)).setText(mode.winsRes);

        // One listener instance serves both the quick match button and the optional floating
        // button.
        QuickMatchClickListener inviteClickListener = new QuickMatchClickListener(this);
        quickMatchButton.setOnClickListener(inviteClickListener);
        ImageButton iconButton = (ImageButton) rootView.findViewById(R.id.fab);
        // The floating button and the info icon may be missing from the inflated layout, hence the
        // null checks.
        if (iconButton != null) {
            iconButton.setOnClickListener(inviteClickListener);
            TintUtil.setLongClickToast(getActivity(), iconButton, R.string.quick_match);
        }

        selectPlayersButton.setOnClickListener(new JoinClickListener(this));
        invitationsButton.setOnClickListener(new ShowInvitationsClickListener(this));

        // The theme's primary colour tints the info icon and the compound drawables of the
        // player-count and win-count labels.
        int iconTint = getResources().getColor(R.color.theme_primary);
        ImageView iconView = (ImageView) rootView.findViewById(R.id.ic_info);
        if (iconView != null) TintUtil.tintDrawable(iconView.getDrawable(), iconTint);

        TintUtil.tintCompoundDrawables((TextView) rootView.findViewById(R.id.num_players), iconTint);
        TintUtil.tintCompoundDrawables((TextView) rootView.findViewById(R.id.game_time), iconTint);
        return rootView;
    }

    @Override
    public final void showSignedOut() {
        // Both panel methods use views assigned in onCreateView, so they must not be called before
        // it has run.
        signInPanel.setVisibility(View.VISIBLE);
        signedInPanel.setVisibility(View.GONE);
    }

    @Override
    public final void showSignedIn() {
        signInPanel.setVisibility(View.GONE);
        signedInPanel.setVisibility(View.VISIBLE);
    }
}
