/*
 * Declares an empty public class with no fields, methods or state.
 */
package com.qualeria.www;

public class DataBindingTriggerClass {
}
