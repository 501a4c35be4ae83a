/*
 * Runs the media sample without an application server. deploy binds a new MediaEntityStore into an
 * in-memory JNDI tree and returns the local home of MediaSampleSessionBean. main creates one
 * session, stores each argument through create, prints every stored media and removes the session.
 */
package emb.sample;

import emb.sample.session.MediaSampleSessionBean;
import emb.sample.session.MediaSampleSessionLocal;
import emb.sample.session.MediaSampleSessionLocalHome;
import emb.store.MediaEntityStore;

import java.io.File;
import java.io.FileInputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;

import javax.emb.MediaEntityLocal;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;

import org.objectweb.jonas_ejb.container.JStatefulFactory;
import org.objectweb.jonas_ejb.deployment.api.SessionDesc;
import org.objectweb.jonas_gen.emb.sample.session.JOnASMediaSampleSession_683752613LocalHome;

/**
 * Deploys the media sample session bean as the container would, stores one media entity per
 * argument (a URL or a file path), prints the stored media and removes the session.
 */
public class MediaSample {

    public static MediaSampleSessionLocalHome deploy() throws NamingException {
        // Shared mode lets every new InitialContext see the same in-memory bindings, so the lookup
        // in the bean's ejbCreate finds the store bound below.
        System.setProperty(Context.INITIAL_CONTEXT_FACTORY, "org.osjava.sj.MemoryContextFactory");
        System.setProperty("org.osjava.sj.jndi.shared", "true");
        // This must happen before create() is called on the returned home, or ejbCreate fails.
        // rebind replaces any earlier store, so each deploy starts empty.
        new InitialContext().rebind("java:comp/env/ejb/MediaEntity", new MediaEntityStore());
        SessionDesc desc = new SessionDesc(MediaSampleSessionBean.class);
        return new JOnASMediaSampleSession_683752613LocalHome(desc, new JStatefulFactory(desc));
    }

    public static void main(String[] args) throws Exception {
        MediaSampleSessionLocal session = deploy().create();
        for (String arg : args) {
            try {
                create(session, arg);
            } catch (Exception e) {
                // A failing argument is reported and skipped; the others are still stored.
                System.err.println(arg + ": " + e.getMessage());
            }
        }
        for (MediaEntityLocal media : session.getMediaList()) {
            System.out.println(media.getPrimaryKey() + " " + media.getName() + " " + media.getMimeType() + " "
                    + media.getContent().length + " " + media.getDescription());
        }
        session.remove();
    }

    private static void create(MediaSampleSessionLocal session, String arg) throws Exception {
        // Guessed from the name's extension, and null when the extension is unknown.
        String mimeType = URLConnection.guessContentTypeFromName(arg);
        try {
            // A plain path such as "photo.png" has no protocol, so the URL constructor throws
            // MalformedURLException and the argument is read as a file. Both branches store
            // non-default media (flag 0).
            session.createMediaEntity(new URL(arg), mimeType, (byte) 0);
        } catch (MalformedURLException e) {
            File file = new File(arg);
            session.createMediaEntity(new FileInputStream(file), mimeType, file.getName(), (byte) 0, null);
        }
    }
}
