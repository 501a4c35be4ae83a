package org.objectweb.jonas_ejb.container;

import javax.ejb.EJBLocalHome;
import javax.ejb.RemoveException;

import org.objectweb.jonas_ejb.deployment.api.SessionDesc;
import org.objectweb.jonas_ejb.lib.EJBInvocation;

/**
 * Stand-in for the EJB container that hosts the generated classes: the base of a session bean's
 * local home, which registers itself with its factory. No transactions and no security rules.
 */
public abstract class JSessionLocalHome implements EJBLocalHome {

    protected final JSessionFactory bf;

    protected JSessionLocalHome(SessionDesc dd, JSessionFactory bf) {
        this.bf = bf;
        bf.localHome = this;
    }

    public abstract JSessionLocal createLocalObject();

    protected RequestCtx preInvoke(int txa) {
        return new RequestCtx();
    }

    protected void checkSecurity(EJBInvocation ejbInv) {
    }

    protected void postInvoke(RequestCtx rctx) {
    }

    public void remove(Object primaryKey) throws RemoveException {
        throw new RemoveException("A session object has no primary key");
    }
}
