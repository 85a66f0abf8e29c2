package unnamed;

import android.util.Log;

import java.util.List;
import java.util.Random;

/**
 * Helper class for dynamically generating random puzzles
 */
public final class PuzzleGenerator
{
    /**
     * Fills the board with a random level that the solver can finish in at least five moves,
     * stores that move count as steps and returns it. Returns -1 for an empty board, or when only
     * short solutions turn up after more than 10000 tries. Unsolvable layouts are retried without
     * limit.
     */
    public static int generate(Board board)
    {
        int tries = 0;

        while (true)
        {
            // Cells are drawn uniformly from these nine entries, so value 0 comes up with
            // probability 3/9.
            final int[] values = new int[] {0, 0, 0, 1, 3, 2, 4, 6, 5};

            final int cellCount = board.getCellCount();
            if (cellCount == 0)
                return -1;

            for (int i = 0; i < cellCount; ++i)
                board.setCell(i, values[random.nextInt(9)]);

            // Generate a goal position
            final int goalPosition = random.nextInt(cellCount);
            board.setCell(goalPosition, 0);
            board.setGoal(goalPosition);

            // Generate a random start position that differs from the goal
            int startPosition = random.nextInt(cellCount);
            int runs = 0;
            while (startPosition == goalPosition)
            {
                // After too many collisions fall back to a fixed offset from the goal
                if (++runs >= 10)
                    startPosition = (goalPosition + 42) % cellCount;
                else
                    startPosition = random.nextInt(cellCount);
            }

            if (board.getCell(startPosition) == 1)
                board.setCell(startPosition, 0);

            board.setStartPosition(startPosition);

            // Set the player color to one that is present, avoiding the colour of the start cell
            final int[] presentColors = board.getPresentValues();
            final int randomOffset = random.nextInt(presentColors.length);
            int startColor = presentColors[randomOffset];
            // If the start cell already has this colour, the next present colour is used, wrapping
            // to index 0.
            if (board.getCell(startPosition) == startColor)
                startColor = presentColors[(randomOffset + 1) % presentColors.length];

            board.setStartPlayer(startColor);
            board.setMoveCount(0);

            // Try to solve the level
            solver.board.copyFrom(board);
            solver.path.clear();
            solver.resetVisited();
            List<SearchNode> result = solver.solve();

            // Retry if unsolvable or the solution is too short, give up with a warning after too many tries
            if (result == null)
            {
                // Unsolvable, retry
            }
            else
            {
                if (result.size() < 5)
                {
                    if (tries > 10000)
                    {
                        Log.w("BR", "Short solution!");
                        return -1;
                    }
                }
                else
                {
                    board.setSteps(result.size());
                    return result.size();
                }
            }

            ++tries;
        }
    }

    private static PuzzleSolver solver = new PuzzleSolver();
    private static Random random = new Random();
}
