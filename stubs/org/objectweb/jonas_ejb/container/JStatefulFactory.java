package org.objectweb.jonas_ejb.container;

import java.rmi.RemoteException;

import org.objectweb.jonas_ejb.deployment.api.SessionDesc;

/**
 * Stand-in for the EJB container that hosts the generated classes: the factory of stateful session
 * objects, each with a new instance of the bean class.
 */
public class JStatefulFactory extends JSessionFactory {

    public JStatefulFactory(SessionDesc sd) {
        super(sd);
    }

    public JStatefulSwitch createEJB() throws RemoteException {
        try {
            Object instance = sd.getEjbClass().getDeclaredConstructor().newInstance();
            return new JStatefulSwitch(localHome.createLocalObject(), new JStatefulContext(instance));
        } catch (ReflectiveOperationException e) {
            throw new RemoteException("Cannot instantiate " + sd.getEjbClass().getName(), e);
        }
    }
}
