/*
 * Defines the navigation drawer entries as static NavItems and a lazily created singleton holding
 * their display order. One separator instance is placed three times to split the list into groups:
 * two single-player modes, two multiplayer modes, achievements and leaderboards, then settings.
 * modeFor maps multiplayer GameModes to their drawer entries.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class GameModeRegistry
{
	public static NavItem levelsMode = new NavItem(StringIds2.mode_standard, DrawableRes.ic_drawer_sp);
	public static final NavItem challenge1v1Mode = new NavItem(StringIds2.mode_challenge, DrawableRes.ic_drawer_challenge);
	public static final NavItem achievementsMode = new NavItem(StringIds2.menu_achievements, DrawableRes.ic_drawer_achievements, (byte) 0);
	public static final NavItem leaderboardsMode = new NavItem(StringIds2.menu_leaderboards, DrawableRes.ic_drawer_leaderboards, (byte) 0);
	public static final NavItem settingsMode = new NavItem(StringIds2.menu_settings, DrawableRes.ic_drawer_settings, (byte) 0);
	public static final NavItem separatorMode = new DividerNavItem();
	public static final NavItem timeRaceMode = new NavItem(StringIds2.mode_time_race, DrawableRes.ic_drawer_timerace);
	public static final NavItem xWinsMode = new NavItem(StringIds2.mode_5_wins, DrawableRes.ic_drawer_group);
	private static GameModeRegistry instance = null;
	List modes = new ArrayList();

	/**
	 * Returns null for every mode other than the two multiplayer ones.
	 */
	public static NavItem modeFor(GameMode mode) {
		NavItem result;
		switch (mode) {
			case CHALLENGE_1V1:
				result = challenge1v1Mode;
				break;
			case X_WINS:
				result = xWinsMode;
				break;
			default:
				result = null;
		}

		return result;
	}

	/**
	 * Synchronized so concurrent first calls build only one instance.
	 */
	public synchronized static GameModeRegistry getInstance()
	{
		if (GameModeRegistry.instance == null)
			instance = new GameModeRegistry();
		return instance;
	}

	private GameModeRegistry()
	{
		modes.add(levelsMode);
		modes.add(timeRaceMode);
		modes.add(separatorMode);
		modes.add(challenge1v1Mode);
		modes.add(xWinsMode);
		modes.add(separatorMode);
		modes.add(achievementsMode);
		modes.add(leaderboardsMode);
		modes.add(separatorMode);
		modes.add(settingsMode);
	}
}
