// Stand-in for Huawei HMS JOS (not served by Maven Central): its init fails, as there is no HMS Core
// here (ApiException, environment not ready).
package com.huawei.hms.jos;

import com.huawei.hmf.tasks.Task;
import com.huawei.hmf.tasks.Tasks;
import com.huawei.hms.common.ApiException;
import com.huawei.hms.support.api.client.Status;

public class JosAppsClient {
    JosAppsClient() {
    }

    public Task<Void> init(AppParams params) {
        return Tasks.fromException(new ApiException(Status.serviceMissing()));
    }
}
