package org.objectweb.jonas_ejb.container;

import javax.ejb.EJBException;
import javax.ejb.EJBLocalHome;
import javax.ejb.EJBLocalObject;

import org.objectweb.jonas_ejb.lib.EJBInvocation;

/**
 * Stand-in for the EJB container that hosts the generated classes: the base of a session bean's
 * local object. No transactions and no security rules: preInvoke, checkSecurity and postInvoke only
 * frame the call.
 */
public abstract class JSessionLocal implements EJBLocalObject {

    protected final JSessionFactory bf;
    protected JStatefulSwitch bs;

    protected JSessionLocal(JSessionFactory bf) {
        this.bf = bf;
    }

    protected RequestCtx preInvoke(int txa) {
        return new RequestCtx();
    }

    protected void checkSecurity(EJBInvocation ejbInv) {
    }

    protected void postInvoke(RequestCtx rctx) {
    }

    public EJBLocalHome getEJBLocalHome() {
        return bf.localHome;
    }

    public Object getPrimaryKey() {
        throw new EJBException("A session object has no primary key");
    }

    public boolean isIdentical(EJBLocalObject obj) {
        return obj == this;
    }
}
