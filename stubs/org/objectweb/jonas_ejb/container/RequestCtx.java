package org.objectweb.jonas_ejb.container;

import javax.transaction.Transaction;

/**
 * Stand-in for the EJB container that hosts the generated classes: the state of one request. There
 * are no transactions: currTx stays null.
 */
public class RequestCtx {

    public Transaction currTx;
    public boolean bmcalled;
    public Throwable sysExc;
    public JSessionContext ejbContext;
}
