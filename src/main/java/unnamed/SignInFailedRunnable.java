package unnamed;

/**
 * Tells the helper's activity that no sign-in took place.
 */
final class SignInFailedRunnable implements Runnable
{
	final SignInHelper helper;

	SignInFailedRunnable(SignInHelper helper)
	{
		this.helper = helper;
	}

	@Override
	public final void run()
	{
		helper.notifyListener(false);
	}
}
