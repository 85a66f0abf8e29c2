/*
 * The two sb__ view ids, equal to the fields of the same name in ViewIds.
 */
package unnamed;

public final class SnackbarIdResources {
    public static final int sb__action;
    public static final int sb__text;

    static {
        sb__action = 2131558581;
        sb__text = 2131558580;
    }
}
