/*
 * Five int constants, 0x7f120000 through 0x7f120004, rising by one in declaration order.
 */
package unnamed;

public final class MenuRes {
    public static final int basic_menu = 0x7f120000;
    public static final int basic_multiplayer_menu = 0x7f120001;
    public static final int game_menu = 0x7f120002;
    public static final int level_select_menu = 0x7f120003;
    public static final int time_race_game_menu = 0x7f120004;
}
