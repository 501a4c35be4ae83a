package org.objectweb.jonas_ejb.container;

/**
 * Stand-in for the EJB container that hosts the generated classes: the context of one session bean
 * instance.
 */
public class JSessionContext {

    private final Object instance;
    private boolean removed;

    public JSessionContext(Object instance) {
        this.instance = instance;
    }

    public Object getInstance() {
        return instance;
    }

    public void setState(int state) {
    }

    public void setRemoved() {
        removed = true;
    }

    boolean isRemoved() {
        return removed;
    }
}
