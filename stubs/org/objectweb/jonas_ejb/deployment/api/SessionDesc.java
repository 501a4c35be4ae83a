package org.objectweb.jonas_ejb.deployment.api;

/**
 * Stand-in for the EJB container that hosts the generated classes: the deployment descriptor of a
 * session bean.
 */
public class SessionDesc {

    private final Class<?> ejbClass;

    public SessionDesc(Class<?> ejbClass) {
        this.ejbClass = ejbClass;
    }

    public Class<?> getEjbClass() {
        return ejbClass;
    }
}
