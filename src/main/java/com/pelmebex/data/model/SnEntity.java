/*
 * Holds a device serial number, its one field.
 */
package com.pelmebex.data.model;

public class SnEntity {
    public String device_sn;
}
