/*
 * Declares an empty result class with no fields and no methods.
 */
package com.torritia.support.module.other.data.result;

public class HistoryOrderResult {
}
