package unnamed;

/**
 * Receives the new board dimensions.
 */
public interface SizeListener {
  void onSizeChanged(int newWidth, int newHeight);
}
