/*
 * Callback pair for an info panel being opened and being closed.
 */
package unnamed;

public interface InfoListener {
  void onOpen();

  void onClose();
}
