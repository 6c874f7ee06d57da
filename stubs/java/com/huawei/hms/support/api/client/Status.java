// Stand-in for Huawei HMS (not served by Maven Central): the status of an HMS call, with the
// screen (an Intent) that can resolve it, if any.
package com.huawei.hms.support.api.client;

import android.app.Activity;
import android.content.Intent;

public class Status {
    /** HMS Core (the service every HMS kit talks to) is not on this device. */
    public static final int SERVICE_MISSING = 1;

    private final int statusCode;
    private final String statusMessage;
    private final Intent resolution;

    public Status(int statusCode, String statusMessage) {
        this(statusCode, statusMessage, null);
    }

    public Status(int statusCode, String statusMessage, Intent resolution) {
        this.statusCode = statusCode;
        this.statusMessage = statusMessage;
        this.resolution = resolution;
    }

    public static Status serviceMissing() {
        return new Status(SERVICE_MISSING, "HMS Core is not installed: the environment is not ready");
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getStatusMessage() {
        return statusMessage;
    }

    public boolean hasResolution() {
        return resolution != null;
    }

    public void startResolutionForResult(Activity activity, int requestCode) {
        activity.startActivityForResult(resolution, requestCode);
    }
}
