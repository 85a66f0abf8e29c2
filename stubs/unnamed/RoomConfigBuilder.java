package unnamed;

import android.os.Bundle;

import java.util.ArrayList;

/**
 * Stand-in for Play Games' RoomConfig.Builder: callers fill the public fields and the variant,
 * then build().
 */
public final class RoomConfigBuilder {

    final RoomStatusCallback statusCallback;
    public RealTimeListener messageListener;
    public RoomUpdateCallback roomUpdateListener;
    public Bundle autoMatchCriteria;
    /** Id of the invitation to accept (join only). */
    public String targetId;
    /** Player ids to invite (create only). */
    public final ArrayList<String> invitees = new ArrayList<>();
    /** 0 when unset: a joined room keeps its creator's variant. */
    int variant = 0;

    RoomConfigBuilder(RoomStatusCallback statusCallback) {
        this.statusCallback = statusCallback;
    }

    public final RoomConfigBuilder setVariant(int variant) {
        this.variant = variant;
        return this;
    }

    public final RoomConfig build() {
        return new RoomConfig(this);
    }
}
