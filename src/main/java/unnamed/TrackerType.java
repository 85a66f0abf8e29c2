/*
 * Three tracker kinds, app, global and ecommerce, with ordinals 0 to 2.
 */
package unnamed;

public enum TrackerType {
    APP_TRACKER,
    GLOBAL_TRACKER,
    ECOMMERCE_TRACKER
}
