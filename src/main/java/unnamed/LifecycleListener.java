package unnamed;

/**
 * Told by BaseMultiplayerActivity when sign-in succeeds or fails, so it can switch its sign-in
 * panels.
 */
public interface LifecycleListener {
	void showSignedIn();
	void showSignedOut();
}
