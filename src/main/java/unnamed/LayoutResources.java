/*
 * One int id, sb__template, assigned when the class loads.
 */
package unnamed;

public final class LayoutResources {
    public static final int sb__template;

    static {
        sb__template = 2130968648;
    }
}
