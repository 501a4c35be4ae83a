package org.objectweb.jonas_ejb.container;

import java.rmi.RemoteException;

import org.objectweb.jonas_ejb.deployment.api.SessionDesc;

/**
 * Stand-in for the EJB container that hosts the generated classes: the factory of the session
 * objects of one bean.
 */
public abstract class JSessionFactory {

    protected final SessionDesc sd;
    JSessionLocalHome localHome;

    protected JSessionFactory(SessionDesc sd) {
        this.sd = sd;
    }

    public abstract JStatefulSwitch createEJB() throws RemoteException;

    public JSessionContext getJContext(JStatefulSwitch ss) {
        return ss.ctx;
    }
}
