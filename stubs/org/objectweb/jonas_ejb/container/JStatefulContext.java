package org.objectweb.jonas_ejb.container;

/**
 * Stand-in for the EJB container that hosts the generated classes: the context of one stateful
 * session bean instance.
 */
public class JStatefulContext extends JSessionContext {

    public JStatefulContext(Object instance) {
        super(instance);
    }
}
