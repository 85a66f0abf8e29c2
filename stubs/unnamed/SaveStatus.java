package unnamed;

/**
 * Stand-in for Play services' Status as a cloud-save reply carries it.
 */
public final class SaveStatus {

    public final int statusCode;

    SaveStatus(int statusCode) {
        this.statusCode = statusCode;
    }
}
