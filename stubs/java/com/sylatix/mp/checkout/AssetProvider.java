// Stand-in for the Masterpass wallet SDK's asset reader (com.sylatix.mp.checkout), which no file of the project and no registry here has:
// the text of a file that ships in the app's assets. See CardBrandDetector.java.
package com.sylatix.mp.checkout;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public final class AssetProvider {
    private final Context context;

    public AssetProvider(Context context) {
        this.context = context;
    }

    public String read(String fileName) throws IOException {
        try (InputStream in = context.getAssets().open(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        }
    }
}
