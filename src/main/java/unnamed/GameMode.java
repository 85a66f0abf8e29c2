/*
 * Lists the multiplayer modes, each with an id used as the room variant and string resource ids
 * for its UI text. minPlayers is 1 for every mode and maxPlayers is 1 or 3; both are passed as
 * opponent counts to opponent selection and auto-match.
 */
package unnamed;

public enum GameMode {
	CHALLENGE_1V1(1, 1, StringIds2.mode_challenge, StringIds2.mode_challenge_description, StringIds2.two_players, StringIds2.five_wins),
	X_WINS(2, 3, StringIds2.mode_5_wins, StringIds2.mode_5_wins_description, StringIds2.two_four_players, StringIds2.five_wins);
	
	public int id;
	public int minPlayers;
	public int maxPlayers;
	public int titleRes;
	public int descriptionRes;
	public int playersRes;
	public int winsRes;
	
	private GameMode(int id, int maxPlayers, int titleRes, int descriptionRes, int playersRes, int winsRes) {
		this.id = id;
		this.minPlayers = 1;
		this.maxPlayers = maxPlayers;
		this.titleRes = titleRes;
		this.descriptionRes = descriptionRes;
		this.playersRes = playersRes;
		this.winsRes = winsRes;
	}
	
	public static GameMode fromId(int id) {
		for (GameMode mode : values()) {
			if (id == mode.id)
				return mode;
		}
		// Returns null for any id that matches no mode, such as variant 0.
		return null;
	}
}
