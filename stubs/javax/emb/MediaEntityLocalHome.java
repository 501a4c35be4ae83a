package javax.emb;

import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;
import javax.ejb.FinderException;

/**
 * Stand-in for the javax.emb media API, which no registry serves: the home of the media entities.
 */
public interface MediaEntityLocalHome extends EJBLocalHome {

    MediaEntityLocal create() throws CreateException;

    MediaEntityLocal findByPrimaryKey(String primaryKey) throws FinderException;

    Collection<MediaEntityLocal> findByPartialName(String partialName) throws FinderException;
}
