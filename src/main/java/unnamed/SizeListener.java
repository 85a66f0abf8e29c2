package unnamed;

/**
 * Told when a level is won, with the moves made and the level's minimum.
 */
public interface SizeListener {
  void onGameWon(int moves, int minimum);
}
