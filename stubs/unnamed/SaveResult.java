package unnamed;

/**
 * Stand-in for the cloud-save state result (AppStateManager.StateResult): either a reply (the
 * stored data, or a status) or a conflict to resolve, never both.
 */
public final class SaveResult implements LoadResult {

    private final SaveReply reply;
    private final SaveConflict conflict;

    SaveResult(SaveReply reply, SaveConflict conflict) {
        this.reply = reply;
        this.conflict = conflict;
    }

    public final SaveConflict getConflictResult() {
        return conflict;
    }

    public final SaveReply getLoadedResult() {
        return reply;
    }
}
