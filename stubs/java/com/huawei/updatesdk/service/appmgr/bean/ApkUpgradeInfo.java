// Stand-in for the Huawei update SDK (not served by Maven Central): an available update. None is
// ever found here.
package com.huawei.updatesdk.service.appmgr.bean;

import java.io.Serializable;

public class ApkUpgradeInfo implements Serializable {
}
