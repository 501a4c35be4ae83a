package javax.emb;

/**
 * Stand-in for the javax.emb media API, which no registry serves: a media's name, MIME type and content.
 */
public interface Media {

    byte[] getContent() throws MediaException;

    String getMimeType() throws MediaException;

    String getName() throws MediaException;
}
