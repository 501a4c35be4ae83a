/*
 * Stateful session bean that makes media entities from streams, URLs or other media, and finds,
 * lists and removes them through the entity home it looks up in ejbCreate. Both public create
 * methods go through the private createMediaEntity. That method fills a new entity via
 * copyMediaEntity and records its key when the default flag is set. removeDefaultMedia deletes the
 * recorded entities and forgets their keys.
 */
package emb.sample.session;

import emb.sample.MediaSampleException;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.FinderException;
import javax.ejb.RemoveException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;
import javax.emb.Media;
import javax.emb.MediaBean;
import javax.emb.MediaEntityLocal;
import javax.emb.MediaEntityLocalHome;
import javax.emb.MediaException;
import javax.naming.InitialContext;
import javax.naming.NamingException;

/**
 * Stateful session bean of the media sample: creates, copies, finds and removes media entities.
 * The primary keys of the media created as default media of the session are kept in its state.
 */
public class MediaSampleSessionBean implements SessionBean {

    /**
     * Null until ejbCreate runs. Every business method uses it, so the bean works only once it has
     * been created through its home.
     */
    private MediaEntityLocalHome mediaHome;
    /**
     * Keys of this session's default media, in creation order. The list is emptied only by a
     * removeDefaultMedia that succeeds for every key.
     */
    private final List<String> defaultMedia = new ArrayList<String>();

    public void ejbCreate() throws CreateException {
        try {
            mediaHome = (MediaEntityLocalHome) new InitialContext().lookup("java:comp/env/ejb/MediaEntity");
        } catch (NamingException e) {
            throw new CreateException("Cannot look up the media entity home: " + e);
        }
    }

    /**
     * The description is set here because copyMediaEntity copies only the name, MIME type and
     * content. If this step fails, the entity already exists and, when default, is already
     * recorded.
     */
    public MediaEntityLocal createMediaEntity(InputStream content, String mimeType, String name, byte isDefault,
            String description) throws MediaSampleException {
        try {
            MediaEntityLocal media = createMediaEntity(new MediaBean(content, mimeType, name), isDefault);
            media.setDescription(description);
            return media;
        } catch (MediaException e) {
            throw new MediaSampleException("Cannot create the media " + name + ": " + e.getMessage());
        }
    }

    public MediaEntityLocal createMediaEntity(URL location, String mimeType, byte isDefault)
            throws MediaSampleException {
        try {
            return createMediaEntity(new MediaBean(location, mimeType), isDefault);
        } catch (MediaException e) {
            throw new MediaSampleException("Cannot create the media from " + location + ": " + e.getMessage());
        }
    }

    private MediaEntityLocal createMediaEntity(Media media, byte isDefault) throws MediaSampleException {
        MediaEntityLocal entity = copyMediaEntity(media);
        // Any nonzero flag counts as default, for example 1 or -1. The key is recorded only after
        // the entity has been created and filled.
        if (isDefault != 0) {
            defaultMedia.add((String) entity.getPrimaryKey());
        }
        return entity;
    }

    /**
     * Each call creates a new entity with its own key, even when media is itself an entity. The
     * description is not copied, and a copy is never recorded as default.
     */
    public MediaEntityLocal copyMediaEntity(Media media) throws MediaSampleException {
        try {
            MediaEntityLocal entity = mediaHome.create();
            entity.setName(media.getName());
            entity.setMimeType(media.getMimeType());
            entity.setContent(media.getContent());
            return entity;
        } catch (MediaException e) {
            throw new MediaSampleException("Cannot copy the media: " + e.getMessage());
        } catch (CreateException e) {
            throw new MediaSampleException("Cannot create a media entity: " + e.getMessage());
        }
    }

    public MediaEntityLocal[] getMediaList() throws MediaSampleException {
        try {
            Collection<MediaEntityLocal> media = mediaHome.findByPartialName("");
            return media.toArray(new MediaEntityLocal[media.size()]);
        } catch (FinderException e) {
            throw new MediaSampleException("Cannot list the media: " + e.getMessage());
        }
    }

    public MediaEntityLocal getMediaFromPrimaryKey(String primaryKey) throws MediaSampleException {
        try {
            return mediaHome.findByPrimaryKey(primaryKey);
        } catch (FinderException e) {
            throw new MediaSampleException("Cannot find the media " + primaryKey + ": " + e.getMessage());
        }
    }

    /**
     * The partial-name finder narrows the candidates, and the exact comparison returns the first
     * equal name. For "b.txt", both "ab.txt" and "b.txt" come back but only the second matches.
     * For "a" against "a.txt", none matches and the final throw runs.
     */
    public MediaEntityLocal getMediaFromRegistredName(String name) throws MediaSampleException {
        try {
            for (MediaEntityLocal media : mediaHome.findByPartialName(name)) {
                if (media.getName().equals(name)) {
                    return media;
                }
            }
        } catch (FinderException | MediaException e) {
            throw new MediaSampleException("Cannot find the media named " + name + ": " + e.getMessage());
        }
        throw new MediaSampleException("No media is named " + name);
    }

    /**
     * A failed find or removal stops the loop with an unchecked EJBException before the clear.
     * Keys of entities already removed then stay recorded. Once the list is cleared, a second call
     * does nothing.
     */
    public void removeDefaultMedia() {
        try {
            for (String primaryKey : defaultMedia) {
                mediaHome.findByPrimaryKey(primaryKey).remove();
            }
        } catch (FinderException | RemoveException e) {
            throw new EJBException("Cannot remove the default media", e);
        }
        defaultMedia.clear();
    }

    /**
     * The context is not kept, and the empty callbacks below have nothing to release.
     */
    public void setSessionContext(SessionContext ctx) {
    }

    public void ejbRemove() {
    }

    public void ejbActivate() {
    }

    public void ejbPassivate() {
    }
}
