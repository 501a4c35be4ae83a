package org.objectweb.jonas_ejb.container;

import java.rmi.RemoteException;

import javax.ejb.NoSuchObjectLocalException;
import javax.transaction.Transaction;

/**
 * Stand-in for the EJB container that hosts the generated classes: one stateful session object,
 * tying its local object to its context.
 */
public class JStatefulSwitch {

    private final JSessionLocal local;
    JStatefulContext ctx;

    JStatefulSwitch(JSessionLocal local, JStatefulContext ctx) {
        this.local = local;
        this.ctx = ctx;
        local.bs = this;
    }

    public void bindICtx(Transaction tx, JStatefulContext ctx) {
        this.ctx = ctx;
    }

    public JSessionContext getICtx(Transaction tx) throws RemoteException {
        if (ctx.isRemoved()) {
            throw new NoSuchObjectLocalException("The session object has been removed");
        }
        return ctx;
    }

    public JSessionLocal getLocal() {
        return local;
    }
}
