package unnamed;

/**
 * Heights are in dp. minHeight is 48 in both modes; only maxHeight and maxLines differ.
 */
public enum SnackbarLineMode {
    SINGLE_LINE(48, 1),
    MULTI_LINE(80, 2);
    
    public int maxLines;
    public int maxHeight;
    public int minHeight = 48;

    private SnackbarLineMode(int maxHeight, int maxLines) {
        this.maxHeight = maxHeight;
        this.maxLines = maxLines;
    }
}
