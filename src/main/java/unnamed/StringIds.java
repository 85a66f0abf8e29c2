package unnamed;

/**
 * Access to IDs of various resources.
 */
public final class StringIds {
    /**
     * Must equal the ID the resource was built with, or lookups resolve wrongly.
     */
    public static final int star_strings = 0x7f090000;
}
