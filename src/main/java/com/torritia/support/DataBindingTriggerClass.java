/*
 * Declares an empty public class with no fields or methods.
 */
package com.torritia.support;

public class DataBindingTriggerClass {
}
