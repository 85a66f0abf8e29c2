package unnamed;

import android.util.Log;

import java.util.List;

/**
 * Handles saved-game load and conflict results. A reply takes precedence over a conflict.
 */
final class GameCallbackAdapter
	implements LoadResultCallback
{
	final BaseSignInActivity activity;

	GameCallbackAdapter(BaseSignInActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onResult(LoadResult paramResult)
	{
		SaveResult wrapper = (SaveResult)paramResult;
		SaveConflict request = wrapper.getConflict();
		SaveReply reply = wrapper.getReply();

		if (reply != null) {
			int statusCode = reply.getStatus().statusCode;
			switch (statusCode) {
				// Success: cloud data is merged into local state, listeners are told, and the
				// pending load is marked done.
				case 0:
					activity.stateHolder.saveData =
						activity.stateHolder.saveData.merge(new SaveData(reply.getData()));
					for (StageSetListener listener : (List<StageSetListener>) activity.stateHolder.listeners) {
						listener.onStageSetChanged();
					}
        			activity.savedGamesLoaded = true;
        			activity.onSaveDataChanged(activity.stateHolder.saveData);
					break;
				// Status 2 reconnects the client, or starts a connection if it is not connected.
				case 2:
					SignInHelper helper = activity.gameHelper;
					if (!helper.apiClient.isConnected())
					{
						Log.w("GameHelper", "reconnectClient() called when client is not connected.");
						helper.connect();
					}
					else
					{
						helper.debugLog("Reconnecting client.");
						helper.apiClient.reconnect();
					}
					break;
				case 2002:
					activity.savedGamesLoaded = true;
					break;
				case 3:
					activity.showToast(StringIds2.stale_data_warning);
					break;
				case 4:
					activity.showToast(StringIds2.no_data_warning);
					break;
				default:
					activity.showToast(StringIds2.load_error_warning);
			}
			// The reply is released whatever its status.
			reply.release();
		}
		else if (request != null) {
			byte[] meta = request.getMetadata();
			byte[] data = request.getData();

			// A conflict merges local data with both payloads and writes the result back. The
			// callback is this adapter again, so a new conflict repeats the merge.
			SaveData localSaveData1 = new SaveData(data);
			SaveData localSaveData2 = new SaveData(meta);
			SaveData localSaveData3 = activity.stateHolder.saveData.merge(localSaveData1);
			SaveData merged = localSaveData3.merge(localSaveData2);
			SavedGames.resolve(
					activity.gameHelper.getApiClient(),
					request.getConflictId(),
					request.getSnapshotId(),
					merged.toString().getBytes()).setCallback(activity.gameCallback);
			request.release();
		}
	}
}
