// The Masterpass wallet SDK's cache of the browser package that takes Custom Tabs (com.sylatix.mp.checkout), which no
// file of the project and no registry here has: WebLoaderActivity looks the package up once and keeps it here.
package com.sylatix.mp.checkout;

final class ChromePackageCache {
    static String packageName;

    private ChromePackageCache() {
    }
}
