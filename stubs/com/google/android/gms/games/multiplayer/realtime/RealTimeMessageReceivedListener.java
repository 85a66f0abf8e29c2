package com.google.android.gms.games.multiplayer.realtime;

/**
 * Stand-in for Play Games' RealTimeMessageReceivedListener: receives the messages peers send in a
 * room, posted on the main looper in send order by the room service
 * (unnamed.RealTimeMultiplayerApi).
 */
public interface RealTimeMessageReceivedListener {
    void onRealTimeMessageReceived(RealTimeMessage message);
}
