// Stand-in for Umeng push (see PushAgent): a push message, with the fields the app reads.
package com.umeng.message.entity;

public class UMessage {
    public String custom;
    public String url;
}
