package unnamed;

/**
 * textGravity is 48 in both modes; only layoutGravity and lineCount differ.
 */
public enum SnackbarLineMode {
    SINGLE_LINE(48, 1),
    MULTI_LINE(80, 2);
    
    public int lineCount;
    public int layoutGravity;
    public int textGravity = 48;

    private SnackbarLineMode(int layoutGravity, int lineCount) {
        this.layoutGravity = layoutGravity;
        this.lineCount = lineCount;
    }
}
