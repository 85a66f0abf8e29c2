package unnamed;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;

/**
 * Small solver to solve the puzzle. Used to verify that generated puzzles are solvable.
 */
public final class PuzzleSolver
{
    /**
     * Works on a copy of the given board, so solving never moves the caller's player or changes
     * its colour.
     */
    public PuzzleSolver(Board board)
    {
        this.board = new Board(board);
        resetVisited();
    }

    public PuzzleSolver()
    {
        this.board = new Board();
        resetVisited();
    }

    /**
     * Must be called again whenever the board's cell count changes, since visited is sized only
     * here.
     */
    public final void resetVisited()
    {
        visited = new int[this.board.getCellCount()];
    }

    /**
     * Breadth-first search over cell positions. Returns the moves from start to goal, or null if
     * no slide reaches the goal. The returned list is the shared path field, which the next
     * successful solve clears and refills.
     */
    public final List<SearchNode> solve()
    {
        // Reset visited array
        for (int i = 0; i < visited.length; ++i)
        {
            visited[i] = 0;
        }

        // Set up BFS queue
        final Queue<SearchNode> queue = new LinkedList<>();
        final int startPos = this.board.getPosition();
        // A nonzero mark keeps the start cell from ever being queued again. Other entries hold the
        // step count at which the cell was first reached.
        visited[startPos] = -1;

        final Direction[] directions = new Direction[] {Direction.RIGHT, Direction.DOWN, Direction.LEFT, Direction.UP };
        queue.add(new SearchNode(null, startPos, null, 0, 0));
        // Without present values, only colour 1 is tried.
        int[] mightSolve = this.board.getPresentValues();
        if (mightSolve == null)
            mightSolve = new int[]{ 1 };

        // Keep taking elements from the queue until it's empty
        while (!queue.isEmpty())
        {
            final SearchNode curNode = queue.remove();
            final int curPos = curNode.position;
            final int curSteps = curNode.steps;

            // Fill the player with all the colors we know might solve the level
            int mightSolveLength = mightSolve.length;
            for (int select = 0; select < mightSolveLength; ++ select)
            {
                int color = mightSolve[select];
                this.board.setPosition(curPos);

                // Do not retry the colour of the cell the player is on.
                if (this.board.getCell(curPos) == color)
                    continue;

                this.board.setPlayer(color);

                // Try walking in all directions
                for (int i = 0; i < 4; ++i)
                {
                    final Direction dir = directions[i];
                    // Every direction slides from the node's own position, because the previous
                    // slide moved the player.
                    this.board.setPosition(curPos);
                    final boolean solution = this.board.slide(dir);
                    final int pos = this.board.getPosition();

                    // Only continue search if state has not been seen before
                    if (visited[pos] == 0)
                    {
                        // Positions are marked regardless of colour, so a cell reached once with
                        // any colour is never expanded again.
                        visited[pos] = curSteps + 1;
                        final SearchNode newNode = new SearchNode(dir, pos, curNode, curSteps + 1, color);

                        // If it's a final state then we're done here
                        if (solution)
                        {
                            // Reconstruct winning path
                            path.clear();
                            // Parents are walked back to the root. The root has no direction and
                            // is left out, and each earlier node is inserted at the front, so the
                            // list runs from start to goal.
                            path.add(newNode);
                            SearchNode search = newNode;
                            while (search.parent != null)
                            {
                                search = search.parent;
                                if (search.direction != null)
                                    path.add(0, search);
                            }

                            // Reset player position and return path
                            this.board.setPosition(startPos);
                            return path;
                        }

                        queue.add(newNode);
                    }
                }
            }
        }

        // Didn't find a solution, reset player position and return null
        this.board.setPosition(startPos);
        return null;
    }

    public List<SearchNode> path = new ArrayList<>();
    public Board board;

    private int[] visited;
}
