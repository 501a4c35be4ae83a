/*
 * Local-view wrapper for the media sample session bean, holding no state of its own. Each business
 * method records its arguments in an EJBInvocation and opens a request with preInvoke. It then
 * looks up the bean instance through the inherited bs field, keyed by the request's current
 * transaction, and calls checkSecurity before forwarding the call to the bean. Every method closes
 * the request with postInvoke in a finally block. Failures caught there are stored in ctx.sysExc
 * and surface to the caller as EJBException. remove() uses the same frame, but it marks the bean
 * context as removed instead of calling the bean.
 */
package org.objectweb.jonas_gen.emb.sample.session;

import emb.sample.MediaSampleException;
import emb.sample.session.MediaSampleSessionBean;

import java.io.InputStream;
import java.net.URL;

import javax.ejb.EJBException;
import javax.emb.Media;
import javax.emb.MediaEntityLocal;

import org.objectweb.jonas_ejb.container.JSessionContext;
import org.objectweb.jonas_ejb.container.JSessionFactory;
import org.objectweb.jonas_ejb.container.RequestCtx;
import org.objectweb.jonas_ejb.lib.EJBInvocation;

/**
 * Clients that hold the local interface reach the bean only through these methods; preInvoke,
 * checkSecurity, postInvoke and bs all come from JSessionLocal.
 */
public class JOnASMediaSampleSession_683752613Local 
    extends org.objectweb.jonas_ejb.container.JSessionLocal
    implements emb.sample.session.MediaSampleSessionLocal
{

    // Constructors -----------------------------------------------

    public JOnASMediaSampleSession_683752613Local(JSessionFactory bf) {
        // Only passes the factory up to the superclass; this class keeps no fields of its own.
        super(bf);
    }

    // Methods of the local interface -----------------------------

    public MediaEntityLocal createMediaEntity(InputStream p0, String p1, String p2, byte p3, String p4)
        throws MediaSampleException
    {
        RequestCtx        ctx;
        EJBInvocation     ejbInv;
        MediaSampleSessionBean  instance;

        // Method informations for access control
        ejbInv = new EJBInvocation();
        // The arguments are collected before preInvoke, so the invocation is complete by the time
        // the instance is attached and checkSecurity receives it.
        ejbInv.methodPermissionSignature = "";
        ejbInv.arguments = new Object[5];
        ejbInv.arguments[0] = p0;
        ejbInv.arguments[1] = p1;
        ejbInv.arguments[2] = p2;
        // A byte cannot go into an Object array directly, so it is boxed; for example, 5 is stored
        // as a Byte holding 5, while the bean still receives the primitive p3.
        ejbInv.arguments[3] = new Byte(p3);
        ejbInv.arguments[4] = p4;        

        // Start transaction interception
        ctx = preInvoke(3);
        // preInvoke sits outside the try, so if it throws, no postInvoke runs for this call; after
        // this point, every exit path goes through the finally block.
        try {

            // Get a bean instance
            instance = (MediaSampleSessionBean) bs.getICtx(ctx.currTx).getInstance();
            // The instance must be attached before checkSecurity, because the security check
            // receives the whole invocation, bean included.
            ejbInv.bean = instance;

            // Check security
            checkSecurity(ejbInv);
            // bmcalled becomes true only after the lookup and the security check have both
            // returned, so it stays false in ctx when either of them throws.
            ctx.bmcalled = true;

            // ejb method invocation
            return instance.createMediaEntity( p0,  p1,  p2,  p3,  p4);

        } catch (javax.ejb.EJBException eex) {
            // An EJBException is recorded and rethrown unchanged, so it is not wrapped a second
            // time.
            ctx.sysExc = eex;
            throw eex;
        } catch (RuntimeException rex) {
            // Any other unchecked exception is recorded and wrapped, with the original kept as the
            // cause.
            ctx.sysExc = rex;
            throw new EJBException("RuntimeException thrown by an enterprise Bean", rex);
        } catch (Error ex) {
            // An Error is recorded as well; the new EJBException gets the Error's text appended to
            // its message.
            ctx.sysExc = ex;
            throw new EJBException( "Error thrown by an enterprise Bean" + ex);
        } catch (java.rmi.RemoteException rmie) {
            // A RemoteException raised inside the try is recorded and converted, so local callers
            // see only EJBException.
            ctx.sysExc = rmie;
            throw new EJBException( "Remote Exception raised:", rmie);
        } finally {
            // This runs on every exit, including a normal return, after the bean's result has
            // already been computed.
            postInvoke(ctx);
        }
    }

    /**
     * Same request frame as the stream overload, but the source is a URL and there are three
     * arguments, so the boxed byte p2 goes at index 2.
     */
    public MediaEntityLocal createMediaEntity(URL p0, String p1, byte p2)
        throws MediaSampleException
    {
        RequestCtx        ctx;
        EJBInvocation     ejbInv;
        MediaSampleSessionBean  instance;

        // Method informations for access control
        ejbInv = new EJBInvocation();
        ejbInv.methodPermissionSignature = "";
        ejbInv.arguments = new Object[3];
        ejbInv.arguments[0] = p0;
        ejbInv.arguments[1] = p1;
        ejbInv.arguments[2] = new Byte(p2);

        // Start transaction interception
        ctx = preInvoke(3);
        try {

            // Get a bean instance
            instance = (MediaSampleSessionBean) bs.getICtx(ctx.currTx).getInstance();
            ejbInv.bean = instance;

            // Check security
            checkSecurity(ejbInv);
            ctx.bmcalled = true;

            // ejb method invocation
            return instance.createMediaEntity( p0,  p1,  p2);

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
        } finally {
            postInvoke(ctx);
        }
    }

    /**
     * The Media argument is passed to the bean as given, and the bean's result is returned without
     * change.
     */
    public MediaEntityLocal copyMediaEntity(Media p0)
        throws MediaSampleException
    {
        RequestCtx        ctx;
        EJBInvocation     ejbInv;
        MediaSampleSessionBean  instance;

        // Method informations for access control
        ejbInv = new EJBInvocation();
        ejbInv.methodPermissionSignature = "";
        ejbInv.arguments = new Object[1];
        ejbInv.arguments[0] = p0;

        // Start transaction interception
        ctx = preInvoke(3);
        try {

            // Get a bean instance
            instance = (MediaSampleSessionBean) bs.getICtx(ctx.currTx).getInstance();
            ejbInv.bean = instance;

            // Check security
            checkSecurity(ejbInv);
            ctx.bmcalled = true;

            // ejb method invocation
            return instance.copyMediaEntity( p0);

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
        } finally {
            postInvoke(ctx);
        }
    }

    public MediaEntityLocal[] getMediaList()
        throws MediaSampleException
    {
        RequestCtx        ctx;
        EJBInvocation     ejbInv;
        MediaSampleSessionBean  instance;

        // Method informations for access control
        ejbInv = new EJBInvocation();
        ejbInv.methodPermissionSignature = "";
        // With no parameters, the invocation gets an empty array rather than null.
        ejbInv.arguments = new Object[0];

        // Start transaction interception
        ctx = preInvoke(3);
        try {

            // Get a bean instance
            instance = (MediaSampleSessionBean) bs.getICtx(ctx.currTx).getInstance();
            ejbInv.bean = instance;

            // Check security
            checkSecurity(ejbInv);
            ctx.bmcalled = true;

            // ejb method invocation
            return instance.getMediaList( );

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
        } finally {
            postInvoke(ctx);
        }
    }

    /**
     * The key string, null included, goes to the bean unchanged; whatever the bean returns or
     * throws follows the rules above.
     */
    public javax.emb.MediaEntityLocal getMediaFromPrimaryKey(String p0)
        throws MediaSampleException
    {
        RequestCtx        ctx;
        EJBInvocation     ejbInv;
        MediaSampleSessionBean  instance;

        // Method informations for access control
        ejbInv = new EJBInvocation();
        ejbInv.methodPermissionSignature = "";
        ejbInv.arguments = new Object[1];
        ejbInv.arguments[0] = p0;

        // Start transaction interception
        ctx = preInvoke(3);
        try {

            // Get a bean instance
            instance = (MediaSampleSessionBean) bs.getICtx(ctx.currTx).getInstance();
            ejbInv.bean = instance;

            // Check security
            checkSecurity(ejbInv);
            ctx.bmcalled = true;

            // ejb method invocation
            return instance.getMediaFromPrimaryKey( p0);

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
        } finally {
            postInvoke(ctx);
        }
    }

    /**
     * Same pattern as the primary-key lookup, with the name passed straight to
     * getMediaFromRegistredName.
     */
    public javax.emb.MediaEntityLocal getMediaFromRegistredName(String p0)
        throws MediaSampleException
    {
        RequestCtx        ctx;
        EJBInvocation     ejbInv;
        MediaSampleSessionBean  instance;

        // Method informations for access control
        ejbInv = new EJBInvocation();
        ejbInv.methodPermissionSignature = "";
        ejbInv.arguments = new Object[1];
        ejbInv.arguments[0] = p0;

        // Start transaction interception
        ctx = preInvoke(3);
        try {

            // Get a bean instance
            instance = (MediaSampleSessionBean) bs.getICtx(ctx.currTx).getInstance();
            ejbInv.bean = instance;

            // Check security
            checkSecurity(ejbInv);
            ctx.bmcalled = true;

            // ejb method invocation
            return instance.getMediaFromRegistredName( p0);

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
        } finally {
            postInvoke(ctx);
        }
    }

    /**
     * This method declares no checked exception, so a caller sees a failure only as an unchecked
     * exception, normally EJBException.
     */
    public void removeDefaultMedia()
        
    {
        RequestCtx        ctx;
        EJBInvocation     ejbInv;
        MediaSampleSessionBean  instance;

        // Method informations for access control
        ejbInv = new EJBInvocation();
        ejbInv.methodPermissionSignature = "";
        ejbInv.arguments = new Object[0];

        // Start transaction interception
        ctx = preInvoke(3);
        try {

            // Get a bean instance
            instance = (MediaSampleSessionBean) bs.getICtx(ctx.currTx).getInstance();
            ejbInv.bean = instance;

            // Check security
            checkSecurity(ejbInv);
            ctx.bmcalled = true;

            // ejb method invocation
            instance.removeDefaultMedia( );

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
        } finally {
            postInvoke(ctx);
        }
    }

    // Methods of the EJBLocalobject interface --------------------

    public void remove()
        throws javax.ejb.RemoveException
    {
        RequestCtx        ctx;
        EJBInvocation     ejbInv;
        JSessionContext   bctx;

        // Method informations for access control
        ejbInv = new EJBInvocation();
        ejbInv.methodPermissionSignature = "";
        ejbInv.arguments = new Object[0];

        // Start transaction interception
        ctx = preInvoke(3);
        try {
            // Unlike the business methods, security is checked before the context is fetched, and
            // no bean instance is attached to ejbInv.
            checkSecurity(ejbInv);

            // Get a bean context
            bctx = bs.getICtx(ctx.currTx);
            ctx.bmcalled = true;

            // Only the context is marked as removed; no method on the bean instance is called in
            // this path.
            bctx.setRemoved();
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
        } finally {
            postInvoke(ctx);
        }
    }


}
