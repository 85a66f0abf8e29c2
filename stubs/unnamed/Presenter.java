package unnamed;

import com.google.android.gms.games.multiplayer.Invitation;

/**
 * Stand-in for Play Games' invitation listener: registered through InvitationsApi, it is given
 * each invitation that arrives for its player while registered.
 */
public interface Presenter {
    void present(Invitation invitation);
}
