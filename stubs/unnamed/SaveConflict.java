package unnamed;

/**
 * Stand-in for the cloud-save conflict result (AppStateManager.StateConflictResult): a write made
 * over a version the client had not read. getServerData() is the stored data, getLocalData() the
 * client's data that was not written; resolve with the state key (getStateKey()) and the stored
 * version (getResolvedVersion()). release() lets go of both.
 */
public final class SaveConflict {

    private final int stateKey;
    private final String version;
    private byte[] storedData;
    private byte[] localData;

    SaveConflict(int stateKey, String version, byte[] storedData, byte[] localData) {
        this.stateKey = stateKey;
        this.version = version;
        this.storedData = storedData;
        this.localData = localData;
    }

    public final byte[] getLocalData() {
        return localData;
    }

    public final byte[] getServerData() {
        return storedData;
    }

    public final int getStateKey() {
        return stateKey;
    }

    public final String getResolvedVersion() {
        return version;
    }

    public final void release() {
        storedData = null;
        localData = null;
    }
}
