package unnamed;

/**
 * Per-screen session record, made in BaseSignInActivity.onCreate. Nothing is kept in it yet.
 */
public final class SessionData
{
}
