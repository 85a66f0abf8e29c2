package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Lazily created singleton holding the drawer's item order. Separators split the groups.
 */
public final class GameModeRegistry
{
	public static NavItem challengeMode = new NavItem(2131755187, 2130837609);
	public static final NavItem challenge1v1Mode = new NavItem(2131755185, 2130837602);
	public static final NavItem milestonesMode = new NavItem(2131755170, 2130837601, (byte) 0);
	public static final NavItem pointsMode = new NavItem(2131755174, 2130837605, (byte) 0);
	public static final NavItem settingsMode = new NavItem(2131755181, 2130837608, (byte) 0);
	/**
	 * One separator instance appears three times in the list, so equality cannot tell the
	 * separators apart.
	 */
	public static final NavItem separatorMode = new DividerNavItem();
	public static final NavItem timeRaceMode = new NavItem(2131755188, 2130837610);
	public static final NavItem xWinsMode = new NavItem(2131755183, 2130837603);
	private static GameModeRegistry instance = null;
	List modes = new ArrayList();

	/**
	 * Only the two multiplayer modes map to drawer items. Every other mode gives null.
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
	 * Synchronized so that concurrent first calls still create a single instance.
	 */
	public synchronized static GameModeRegistry getInstance()
	{
		if (GameModeRegistry.instance == null)
			instance = new GameModeRegistry();
		return instance;
	}

	private GameModeRegistry()
	{
		modes.add(challengeMode);
		modes.add(timeRaceMode);
		modes.add(separatorMode);
		modes.add(challenge1v1Mode);
		modes.add(xWinsMode);
		modes.add(separatorMode);
		modes.add(milestonesMode);
		modes.add(pointsMode);
		modes.add(separatorMode);
		modes.add(settingsMode);
	}
}
