/*
 * Plain holder of three package-private boolean sort flags, with no behaviour.
 */
package com.torritia.support.module.business.model;

public class Sort {
    boolean empty;
    boolean sorted;
    boolean unsorted;
}
