// Stand-in for the Kache cache library (not served by any registry here): only the members this app calls.
package com.mskn73.kache;

import android.content.Context;

import com.google.gson.Gson;
import com.mskn73.kache.annotations.KacheLife;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;

/**
 * A cache of values on disk: each value is stored as JSON in a file named after its key, in a
 * folder under the given directory. A value is expired once it is older than the {@link KacheLife}
 * of its class; a class without one never expires.
 */
public class Kache {
  private final File directory;
  private final Gson gson = new Gson();

  public Kache(Context context, String cacheDir) {
    this.directory = new File(cacheDir, "kache");
  }

  public synchronized boolean isCached(String key) {
    return file(key).isFile();
  }

  public synchronized boolean isExpired(String key, Class<?> valueClass) {
    File file = file(key);
    if (!file.isFile()) {
      return true;
    }
    KacheLife life = valueClass.getAnnotation(KacheLife.class);
    return life != null && System.currentTimeMillis() - file.lastModified() > life.expiresTime();
  }

  public synchronized <T> T get(Class<T> valueClass, String key) {
    File file = file(key);
    if (!file.isFile()) {
      return null;
    }
    try (Reader reader = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8)) {
      return gson.fromJson(reader, valueClass);
    } catch (IOException | RuntimeException e) {
      return null;
    }
  }

  public synchronized void put(Kacheable value) {
    if (!directory.isDirectory() && !directory.mkdirs()) {
      return;
    }
    File file = file(value.getKey());
    try (Writer writer = new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8)) {
      gson.toJson(value, writer);
    } catch (IOException e) {
      file.delete();
    }
    file.setLastModified(System.currentTimeMillis());
  }

  private File file(String key) {
    return new File(directory, key.replaceAll("[^A-Za-z0-9._-]", "_"));
  }
}
