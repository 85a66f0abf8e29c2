/*
 * Handles results of the cloud save loads and conflict resolutions that BaseSignInActivity starts.
 * A loaded reply is merged into the shared stage set's save data and listeners are told. A
 * conflict merges current, server and local data and sends the result back through resolve, whose
 * result returns to this same callback. Other statuses trigger a reconnect, mark missing data as
 * loaded, or show a warning toast.
 */
package unnamed;

import android.util.Log;

import java.util.List;

final class GameCallbackAdapter
	implements LoadResultCallback
{
	final BaseSignInActivity activity;

	GameCallbackAdapter(BaseSignInActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onResult(LoadResult result)
	{
		SaveResult stateResult = (SaveResult) result;
		SaveConflict conflict = stateResult.getConflictResult();
		SaveReply reply = stateResult.getLoadedResult();

		if (reply != null) {
			int statusCode = reply.getStatus().statusCode;
			switch (statusCode) {
				// Listeners are notified before savedGamesLoaded is set, and the activity's
				// onSaveDataChanged hook runs last.
				case AppStateManager.STATUS_OK:
					activity.stateHolder.saveData =
						activity.stateHolder.saveData.merge(new SaveData(reply.getLocalData()));
					for (StageSetListener listener : (List<StageSetListener>) activity.stateHolder.listeners) {
						listener.onStageSetChanged();
					}
        			activity.savedGamesLoaded = true;
        			activity.onSaveDataChanged(activity.stateHolder.saveData);
					break;
				// A disconnected client is connected afresh; a connected one is reconnected.
				case AppStateManager.STATUS_CLIENT_RECONNECT_REQUIRED:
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
				// No cloud save exists yet; marking it loaded stops onSignInSucceeded from loading
				// again.
				case AppStateManager.STATUS_STATE_KEY_NOT_FOUND:
					activity.savedGamesLoaded = true;
					break;
				// For this and every later branch savedGamesLoaded stays false, so the next
				// successful sign-in tries the load again.
				case 3:
					activity.showToast(StringIds2.stale_data_warning);
					break;
				case 4:
					activity.showToast(StringIds2.no_data_warning);
					break;
				default:
					activity.showToast(StringIds2.load_error_warning);
			}
			reply.release();
		}
		else if (conflict != null) {
			SaveData serverSaveData = new SaveData(conflict.getServerData());
			SaveData localSaveData = new SaveData(conflict.getLocalData());
			// Merge order is current data, then server data, then local data.
			SaveData mergedWithServer = activity.stateHolder.saveData.merge(serverSaveData);
			SaveData merged = mergedWithServer.merge(localSaveData);
			AppStateManager.resolve(
					activity.gameHelper.getApiClient(),
					conflict.getStateKey(),
					conflict.getResolvedVersion(),
					merged.toString().getBytes()).setCallback(activity.gameCallback);
			conflict.release();
		}
	}
}
