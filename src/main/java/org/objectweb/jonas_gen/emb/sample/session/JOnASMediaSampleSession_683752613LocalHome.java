/*
 * Local home for the media sample session bean: create() builds a new session and returns its
 * local object. It gets a stateful switch from the factory and then a context for that switch, and
 * binds the context to the current transaction. After that it checks security against the
 * instance, calls ejbCreate and sets the context's state. The whole sequence runs between
 * preInvoke and postInvoke, and system exceptions are recorded in ctx.sysExc as in the local
 * wrapper. createLocalObject() supplies the wrapper class that carries the business calls.
 */
package org.objectweb.jonas_gen.emb.sample.session;

import emb.sample.session.MediaSampleSessionBean;

import javax.ejb.EJBException;

import org.objectweb.jonas_ejb.container.JSessionContext;
import org.objectweb.jonas_ejb.container.JSessionFactory;
import org.objectweb.jonas_ejb.container.JSessionLocal;
import org.objectweb.jonas_ejb.container.JStatefulContext;
import org.objectweb.jonas_ejb.container.JStatefulFactory;
import org.objectweb.jonas_ejb.container.JStatefulSwitch;
import org.objectweb.jonas_ejb.container.RequestCtx;
import org.objectweb.jonas_ejb.deployment.api.SessionDesc;
import org.objectweb.jonas_ejb.lib.EJBInvocation;

public class JOnASMediaSampleSession_683752613LocalHome 
    extends org.objectweb.jonas_ejb.container.JSessionLocalHome
    implements emb.sample.session.MediaSampleSessionLocalHome
{

    /**
     * JOnAS version
     */
    public final static String JONAS_VERSION = "4.8.2"; 

    // Constructor -------------------------------------------------

    public JOnASMediaSampleSession_683752613LocalHome(SessionDesc sd, JSessionFactory bf) {
        super(sd, bf);
    }

    // Methods of Home Interface -----------------------------------

    public emb.sample.session.MediaSampleSessionLocal create()
        throws javax.ejb.CreateException
    {
        RequestCtx ctx;
        EJBInvocation ejbInv;
        JSessionContext bctx;
        JStatefulSwitch jss; 
        MediaSampleSessionBean instance; 

        // Method informations for access control
        ejbInv = new EJBInvocation();
        ejbInv.methodPermissionSignature = "";
        ejbInv.arguments = new Object[0];

        // Start transaction interception
        ctx = preInvoke(0);
        try {

            // Each create call asks the factory for a switch before anything else; the context
            // obtained for it is also stored in ctx.ejbContext for the rest of the request.
            jss = bf.createEJB();

            bctx = bf.getJContext(jss);
            ctx.ejbContext = bctx;

            // The context is bound under ctx.currTx, the same value the local object's methods
            // pass to getICtx.
            jss.bindICtx(ctx.currTx, (JStatefulContext) bctx);

            // Get an instance
            instance = (MediaSampleSessionBean) bctx.getInstance();
            ejbInv.bean = instance;

            // Check security
            checkSecurity(ejbInv);
            ctx.bmcalled = true;

            // call ejbCreate method on bean instance
            instance.ejbCreate( );
            // Reached only if ejbCreate returns normally; when ejbCreate throws, the state is
            // never set.
            bctx.setState(2);

        } catch (javax.ejb.AccessLocalException se) {
                // AccessLocalException is caught before EJBException and wrapped, and unlike the
                // other branches it is not stored in ctx.sysExc.
                throw new EJBException( "Security Exception thrown by an enterprise Bean", se);
        } catch (javax.ejb.EJBException eex) {
            ctx.sysExc = eex;
            throw eex;
        } catch (RuntimeException rex) {
            ctx.sysExc = rex;
                throw new EJBException("RuntimeException thrown by an enterprise Bean", rex);
        } catch (Error ex) {
            ctx.sysExc = ex;
                throw new EJBException( "Error thrown by an enterprise Bean" + ex);
        } catch (java.rmi.RemoteException rmie) {
            ctx.sysExc = rmie;
            throw new EJBException( "Remote Exception raised:", rmie);
        }    finally {
            postInvoke(ctx);
        }

        // Runs only after the try completes and postInvoke has run; every catch branch throws, so
        // jss is always assigned here.
        return (emb.sample.session.MediaSampleSessionLocal) jss.getLocal();
    }

    // Methods of EJBLocalHome -----------------------------------

    public JSessionLocal createLocalObject() {
        // Wraps this home's factory in a new local object; the cast throws ClassCastException if
        // bf is not a JStatefulFactory.
        return new JOnASMediaSampleSession_683752613Local((JStatefulFactory) bf);
    }

}
