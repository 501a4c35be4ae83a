package javax.emb;

/**
 * Stand-in for the javax.emb media API, which no registry serves: the exception of media operations.
 */
public class MediaException extends Exception {

    public MediaException(String message, Throwable cause) {
        super(message, cause);
    }
}
