/*
 * Keeps media entities in memory in insertion order, each keyed by a random UUID string that
 * create assigns. The finders and remove look entities up in that map, and an entity's own remove
 * delegates to the store's remove, so removing an entity twice throws RemoveException. Entities
 * start with a null name, which findByPartialName skips.
 */
package emb.store;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import javax.ejb.EJBLocalHome;
import javax.ejb.EJBLocalObject;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.RemoveException;
import javax.emb.MediaEntityLocal;
import javax.emb.MediaEntityLocalHome;

/**
 * Stand-in for the persistent media entity bean: its home, keeping the media entities in memory.
 */
public class MediaEntityStore implements MediaEntityLocalHome {

    private final Map<String, Entity> entities = new LinkedHashMap<String, Entity>();

    public MediaEntityLocal create() {
        Entity entity = new Entity(UUID.randomUUID().toString());
        entities.put(entity.key, entity);
        return entity;
    }

    public MediaEntityLocal findByPrimaryKey(String primaryKey) throws ObjectNotFoundException {
        Entity entity = entities.get(primaryKey);
        if (entity == null) {
            throw new ObjectNotFoundException("No media entity with the primary key " + primaryKey);
        }
        return entity;
    }

    public Collection<MediaEntityLocal> findByPartialName(String partialName) {
        Collection<MediaEntityLocal> found = new ArrayList<MediaEntityLocal>();
        for (Entity entity : entities.values()) {
            if (entity.name != null && entity.name.contains(partialName)) {
                found.add(entity);
            }
        }
        return found;
    }

    public void remove(Object primaryKey) throws RemoveException {
        if (entities.remove(primaryKey) == null) {
            throw new RemoveException("No media entity with the primary key " + primaryKey);
        }
    }

    private class Entity implements MediaEntityLocal {

        private final String key;
        private String name;
        private String mimeType;
        private byte[] content;
        private String description;

        Entity(String key) {
            this.key = key;
        }

        public EJBLocalHome getEJBLocalHome() {
            return MediaEntityStore.this;
        }

        public Object getPrimaryKey() {
            return key;
        }

        public void remove() throws RemoveException {
            MediaEntityStore.this.remove(key);
        }

        public boolean isIdentical(EJBLocalObject other) {
            return other == this;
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

        public String getDescription() {
            return description;
        }

        public void setContent(byte[] content) {
            this.content = content;
        }

        public void setMimeType(String mimeType) {
            this.mimeType = mimeType;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setDescription(String description) {
            this.description = description;
        }
    }
}
