// Stand-in for the Masterpass wallet SDK's wallet repository (com.sylatix.mp.checkout), which no file of the project and no registry
// here has: the wallet apps of a package list that the device has, through the package manager. See CheckoutManager.java.
package com.sylatix.mp.checkout;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;

public final class WalletRepository {
    private WalletRepository() {
    }

    public static boolean isInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getApplicationInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static List<Wallet> getInstalledWallets(Context context, List<String> packageNames) {
        List<Wallet> wallets = new ArrayList<>();
        if (packageNames == null) {
            return wallets;
        }
        PackageManager packageManager = context.getPackageManager();
        for (String packageName : packageNames) {
            try {
                ApplicationInfo info = packageManager.getApplicationInfo(packageName, 0);
                wallets.add(new Wallet(String.valueOf(packageManager.getApplicationLabel(info)), packageName, packageManager.getApplicationIcon(info)));
            } catch (PackageManager.NameNotFoundException ignored) {
            }
        }
        return wallets;
    }

    public static List<Wallet> getWallets(Context context, List<String> packageNames) {
        return getInstalledWallets(context, packageNames);
    }
}
