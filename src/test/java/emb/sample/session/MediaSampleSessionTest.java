/*
 * JUnit tests of the session bean, run through the local home that MediaSample.deploy builds. Each
 * test gets a fresh session over a newly bound, empty store, so list assertions start from zero.
 * The create helper makes text media whose content is the name's UTF-8 bytes. names turns a media
 * list into one comparable string that keeps the order.
 */
package emb.sample.session;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

import emb.sample.MediaSample;
import emb.sample.MediaSampleException;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.net.URL;
import java.nio.file.Files;

import javax.ejb.AccessLocalException;
import javax.ejb.EJBException;
import javax.emb.MediaEntityLocal;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.objectweb.jonas_ejb.container.RequestCtx;
import org.objectweb.jonas_ejb.lib.EJBInvocation;
import org.objectweb.jonas_gen.emb.sample.session.JOnASMediaSampleSession_683752613Local;

public class MediaSampleSessionTest {

    /**
     * Holds the files behind the URL tests and is deleted after each test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private MediaSampleSessionLocal session;

    @Before
    public void deploy() throws Exception {
        session = MediaSample.deploy().create();
    }

    /**
     * isDefault is cast to byte, so 1 marks the media as default. The description is "about " plus
     * the name.
     */
    private MediaEntityLocal create(String name, int isDefault) throws Exception {
        return session.createMediaEntity(new ByteArrayInputStream(name.getBytes("UTF-8")), "text/plain", name,
                (byte) isDefault, "about " + name);
    }

    /**
     * Joins the names with spaces and trims the last one: ["a.txt", "b.txt"] gives "a.txt b.txt",
     * and an empty array gives "".
     */
    private static String names(MediaEntityLocal[] media) throws Exception {
        StringBuilder names = new StringBuilder();
        for (MediaEntityLocal m : media) {
            names.append(m.getName()).append(' ');
        }
        return names.toString().trim();
    }

    @Test
    public void createsASession() throws Exception {
        assertNotNull(session);
        assertEquals(0, session.getMediaList().length);
    }

    @Test
    public void createsFromAStream() throws Exception {
        MediaEntityLocal media = create("a.txt", 0);
        assertEquals("a.txt", media.getName());
        assertEquals("text/plain", media.getMimeType());
        assertEquals("about a.txt", media.getDescription());
        assertArrayEquals("a.txt".getBytes("UTF-8"), media.getContent());
    }

    @Test
    public void createsFromAUrl() throws Exception {
        File file = folder.newFile("picture.png");
        Files.write(file.toPath(), new byte[] {1, 2, 3});
        MediaEntityLocal media = session.createMediaEntity(file.toURI().toURL(), "image/png", (byte) 0);
        assertEquals("picture.png", media.getName());
        assertEquals("image/png", media.getMimeType());
        assertArrayEquals(new byte[] {1, 2, 3}, media.getContent());
    }

    @Test
    public void copiesAMedia() throws Exception {
        MediaEntityLocal media = create("a.txt", 0);
        MediaEntityLocal copy = session.copyMediaEntity(media);
        // The copy has its own key, and both the original and the copy are listed.
        assertFalse(copy.getPrimaryKey().equals(media.getPrimaryKey()));
        assertEquals("a.txt", copy.getName());
        assertArrayEquals(media.getContent(), copy.getContent());
        assertEquals("a.txt a.txt", names(session.getMediaList()));
    }

    @Test
    public void listsTheMedia() throws Exception {
        create("a.txt", 0);
        // The default flag does not affect listing.
        create("b.txt", 1);
        assertEquals("a.txt b.txt", names(session.getMediaList()));
    }

    @Test
    public void findsByPrimaryKey() throws Exception {
        create("a.txt", 0);
        MediaEntityLocal media = create("b.txt", 0);
        assertEquals("b.txt", session.getMediaFromPrimaryKey((String) media.getPrimaryKey()).getName());
    }

    @Test
    public void findsByRegisteredName() throws Exception {
        // "ab.txt" also contains "b.txt", so the lookup must pick the exact name among the partial
        // matches.
        create("ab.txt", 0);
        MediaEntityLocal media = create("b.txt", 0);
        assertEquals(media.getPrimaryKey(), session.getMediaFromRegistredName("b.txt").getPrimaryKey());
    }

    @Test
    public void removesOnlyTheDefaultMedia() throws Exception {
        create("a.txt", 1);
        create("b.txt", 0);
        create("c.txt", 1);
        // Only a.txt and c.txt were recorded as default. The repeated call checks that the cleared
        // list removes nothing more.
        session.removeDefaultMedia();
        assertEquals("b.txt", names(session.getMediaList()));
        session.removeDefaultMedia();
        assertEquals("b.txt", names(session.getMediaList()));
    }

    @Test(expected = EJBException.class)
    public void removesTheSession() throws Exception {
        // An array, because the anonymous class below may change an element but not reassign a
        // captured local.
        final int[] closed = {0};
        // The refusing local object checks that remove() fails with the security exception while
        // postInvoke still runs exactly once.
        MediaSampleSessionLocal denied = new JOnASMediaSampleSession_683752613Local(null) {
            protected void checkSecurity(EJBInvocation ejbInv) {
                throw new AccessLocalException("denied");
            }

            protected void postInvoke(RequestCtx rctx) {
                closed[0]++;
            }
        };
        try {
            denied.remove();
            fail();
        } catch (AccessLocalException expected) {
        }
        assertEquals(1, closed[0]);
        // After the real session is removed, any further call must end in the EJBException that
        // the annotation expects.
        session.remove();
        session.getMediaList();
    }

    @Test
    public void failsOnUnknownKeyNameOrUrl() throws Exception {
        create("a.txt", 0);
        try {
            session.getMediaFromPrimaryKey("unknown");
            fail();
        } catch (MediaSampleException expected) {
        }
        try {
            // "a" is part of "a.txt" but not equal to it, so the exact-name lookup finds nothing.
            session.getMediaFromRegistredName("a");
            fail();
        } catch (MediaSampleException expected) {
        }
        try {
            // Opening the missing file fails, and the session reports it as MediaSampleException.
            session.createMediaEntity(new URL(folder.getRoot().toURI().toURL(), "missing.png"), "image/png", (byte) 0);
            fail();
        } catch (MediaSampleException expected) {
        }
    }
}
