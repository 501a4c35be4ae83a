/*
 * Reads the whole stream into memory at construction and closes it even when reading fails,
 * wrapping open and read errors in MediaException. The URL constructor names the media after the
 * URL path's last segment.
 */
package javax.emb;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/**
 * Stand-in for the javax.emb media API, which no registry serves: a transient media whose content is
 * read when it is built.
 */
public class MediaBean implements Media {

    private final byte[] content;
    private final String mimeType;
    private final String name;

    public MediaBean(InputStream content, String mimeType, String name) throws MediaException {
        this.content = read(content, name);
        this.mimeType = mimeType;
        this.name = name;
    }

    public MediaBean(URL location, String mimeType) throws MediaException {
        this(open(location), mimeType, location.getPath().substring(location.getPath().lastIndexOf('/') + 1));
    }

    private static InputStream open(URL location) throws MediaException {
        try {
            return location.openStream();
        } catch (IOException e) {
            throw new MediaException("Cannot open " + location + ": " + e, e);
        }
    }

    private static byte[] read(InputStream in, String name) throws MediaException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        try (InputStream content = in) {
            for (int n; (n = content.read(buffer)) != -1;) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            throw new MediaException("Cannot read " + name + ": " + e, e);
        }
        return out.toByteArray();
    }

    public byte[] getContent() {
        return content;
    }

    public String getMimeType() {
        return mimeType;
    }

    public String getName() {
        return name;
    }
}
