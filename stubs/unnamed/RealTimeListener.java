package unnamed;

import com.google.android.gms.games.multiplayer.realtime.RealTimeMessage;

/**
 * Stand-in for Play Games' real-time message listener: receives the messages peers send in a
 * room, posted on the main looper in send order by RealTimeMultiplayerApi.
 */
public interface RealTimeListener {
    void onRealTimeMessage(RealTimeMessage message);
}
