package unnamed;

/**
 * Marks a screen that handles a pending invitation itself, so BaseSignInActivity does not hand it
 * on to the multiplayer screen after sign-in.
 */
public interface InvitationExemptActivity
{
}
