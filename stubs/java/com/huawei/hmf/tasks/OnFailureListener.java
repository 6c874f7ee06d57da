// Stand-in for Huawei HMS (not served by Maven Central): called when a Task fails.
package com.huawei.hmf.tasks;

public interface OnFailureListener {
    void onFailure(Exception e);
}
