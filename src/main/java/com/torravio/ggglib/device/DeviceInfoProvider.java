package com.torravio.ggglib.device;

import libs.torravio.com.deviceinfo.DeviceInfoUtil;

/**
 * The device details (handset name, OS version, ids) under the name the SDK's callers use; the
 * static getters are DeviceInfoUtil's.
 */
public class DeviceInfoProvider extends DeviceInfoUtil {
}
