package unnamed;

/**
 * Stand-in for the cloud-save loaded result (AppStateManager.StateLoadedResult): a status and,
 * with status 0, the stored data. release() lets go of the data.
 */
public final class SaveReply {

    private final SaveStatus status;
    private byte[] data;

    SaveReply(int statusCode, byte[] data) {
        this.status = new SaveStatus(statusCode);
        this.data = data;
    }

    public final SaveStatus getStatus() {
        return status;
    }

    public final byte[] getLocalData() {
        return data;
    }

    public final void release() {
        data = null;
    }
}
