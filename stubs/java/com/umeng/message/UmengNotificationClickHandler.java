// Stand-in for Umeng push (see PushAgent): what the app does when a notification is clicked.
package com.umeng.message;

import android.content.Context;

import com.umeng.message.entity.UMessage;

public class UmengNotificationClickHandler {
    public void dealWithCustomAction(Context context, UMessage msg) {
    }

    /**
     * Opens nothing here; Umeng's handler opens the message's url.
     */
    public void openUrl(Context context, UMessage msg) {
    }
}
