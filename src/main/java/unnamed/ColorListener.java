/*
 * Receives color changes as from and to pairs, and a single status color.
 */
package unnamed;

public interface ColorListener {
  void onColorChange(int fromColor, int toColor);

  void onStatusColor(int targetStatusColor);
}
