package javax.emb;

import javax.ejb.EJBLocalObject;

/**
 * Stand-in for the javax.emb media API, which no registry serves: a persistent media entity.
 */
public interface MediaEntityLocal extends EJBLocalObject, Media {

    void setName(String name) throws MediaException;

    void setMimeType(String mimeType) throws MediaException;

    void setContent(byte[] content) throws MediaException;

    void setDescription(String description) throws MediaException;

    String getDescription() throws MediaException;
}
