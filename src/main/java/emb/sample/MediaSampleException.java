package emb.sample;

/**
 * Checked exception of the media sample's business methods.
 */
public class MediaSampleException extends Exception {

    public MediaSampleException(String message) {
        super(message);
    }
}
