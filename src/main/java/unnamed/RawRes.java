/*
 * Declares 20 int constants with upper half 0x7f08. Their values strictly increase in declaration
 * order, from 0x7f080000 to 0x7f08001a, leaving seven low halves unused: 0x01, 0x04, 0x0a, 0x0f,
 * 0x11, 0x16 and 0x19. Names sort by character code, so c10x10 precedes c4x4.
 */
package unnamed;

public final class RawRes {
    public static final int c10x10 = 0x7f080000;
    public static final int c14x14 = 0x7f080002;
    public static final int c4x4 = 0x7f080003;
    public static final int c5x5 = 0x7f080005;
    public static final int c6x6 = 0x7f080006;
    /**
     * ViewIds2 also has a field named changelog, with value 0x7f0d005f.
     */
    public static final int changelog = 0x7f080007;
    public static final int chess8x8 = 0x7f080008;
    public static final int gtm_analytics = 0x7f080009;
    public static final int mirror5x5 = 0x7f08000b;
    public static final int mirror7x7 = 0x7f08000c;
    public static final int mirror8x8 = 0x7f08000d;
    public static final int s1 = 0x7f08000e;
    public static final int s2 = 0x7f080010;
    public static final int s3 = 0x7f080012;
    public static final int same8x8 = 0x7f080013;
    public static final int same9x9 = 0x7f080014;
    public static final int squares8x8 = 0x7f080015;
    public static final int squares9x9 = 0x7f080017;
    public static final int stripes9x9 = 0x7f080018;
    public static final int tutorial = 0x7f08001a;
}
