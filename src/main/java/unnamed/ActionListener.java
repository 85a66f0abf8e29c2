/*
 * Single callback with no arguments, signalling that an action happened.
 */
package unnamed;

public interface ActionListener {
  void onAction();
}
