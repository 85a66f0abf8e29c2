package unnamed;

/**
 * One state of PuzzleSolver's breadth-first search: the slide that led here, the ball position it
 * reached, the node it came from, the number of slides so far and the ball colour used for the
 * slide.
 */
public final class SearchNode
{
    public final Direction direction;
    public final int position;
    public final SearchNode parent;
    public final int steps;
    public final int color;

    public SearchNode(Direction direction, int position, SearchNode parent, int steps, int color)
    {
        this.direction = direction;
        this.position = position;
        this.parent = parent;
        this.steps = steps;
        this.color = color;
    }
}
