// Stand-in for Huawei HMS (not served by Maven Central): called when a Task succeeds.
package com.huawei.hmf.tasks;

public interface OnSuccessListener<TResult> {
    void onSuccess(TResult result);
}
