package emb.sample.session;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

/**
 * Local home of the media sample session bean.
 */
public interface MediaSampleSessionLocalHome extends EJBLocalHome {

    MediaSampleSessionLocal create() throws CreateException;
}
