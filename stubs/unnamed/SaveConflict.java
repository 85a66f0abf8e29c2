package unnamed;

/**
 * Stand-in for the cloud-save conflict result (AppStateManager.StateConflictResult): a write made
 * over a version the client had not read. getData() is the stored data, getMetadata() the
 * client's data that was not written; resolve with the state key (getConflictId()) and the stored
 * version (getSnapshotId()). release() lets go of both.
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

    public final byte[] getMetadata() {
        return localData;
    }

    public final byte[] getData() {
        return storedData;
    }

    public final int getConflictId() {
        return stateKey;
    }

    public final String getSnapshotId() {
        return version;
    }

    public final void release() {
        storedData = null;
        localData = null;
    }
}
