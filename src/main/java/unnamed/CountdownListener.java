/*
 * Callback that receives the number of whole seconds left in a countdown.
 */
package unnamed;

public interface CountdownListener {
  void onCountdown(int secondsLeft);
}
