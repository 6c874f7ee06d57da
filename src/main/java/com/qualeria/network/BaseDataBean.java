/*
 * Generic response wrapper holding a status, a message and a typed payload.
 */
package com.qualeria.network;

public class BaseDataBean<D> {
    public int status;
    public String message;
    public D Data;
}
