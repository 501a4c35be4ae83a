package org.objectweb.jonas_ejb.lib;

/**
 * Stand-in for the EJB container that hosts the generated classes: what a call carries to the
 * security check.
 */
public class EJBInvocation {

    public String methodPermissionSignature;
    public Object[] arguments;
    public Object bean;
}
