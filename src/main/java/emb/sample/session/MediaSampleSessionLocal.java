/*
 * Business view of one session object obtained from MediaSampleSessionLocalHome.create(). Calls on
 * the same object share its bean state, such as the recorded default keys.
 */
package emb.sample.session;

import emb.sample.MediaSampleException;

import java.io.InputStream;
import java.net.URL;

import javax.ejb.EJBLocalObject;
import javax.emb.Media;
import javax.emb.MediaEntityLocal;

/**
 * Local interface of the media sample session bean.
 */
public interface MediaSampleSessionLocal extends EJBLocalObject {

    /**
     * A nonzero isDefault marks the new media for removal by removeDefaultMedia.
     */
    MediaEntityLocal createMediaEntity(InputStream content, String mimeType, String name, byte isDefault,
            String description) throws MediaSampleException;

    MediaEntityLocal createMediaEntity(URL location, String mimeType, byte isDefault) throws MediaSampleException;

    MediaEntityLocal copyMediaEntity(Media media) throws MediaSampleException;

    MediaEntityLocal[] getMediaList() throws MediaSampleException;

    MediaEntityLocal getMediaFromPrimaryKey(String primaryKey) throws MediaSampleException;

    MediaEntityLocal getMediaFromRegistredName(String name) throws MediaSampleException;

    void removeDefaultMedia();
}
