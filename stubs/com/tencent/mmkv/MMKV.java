// Stand-in for MMKV (com.tencent.mmkv), whose native library cannot load on the JVM: a
// key-value store kept in one file per ID under <files>/mmkv, rewritten on every change, so
// values last across restarts. Parcelables are stored as their marshalled Parcel bytes.
package com.tencent.mmkv;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Base64;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

public class MMKV {
    private static final String DEFAULT_ID = "mmkv.default";
    private static final Map<String, MMKV> INSTANCES = new HashMap<>();
    private static File rootDir;

    private final File file;
    private final Properties values = new Properties();

    private MMKV(File file) {
        this.file = file;
        if (file.exists()) {
            try (InputStream in = new FileInputStream(file)) {
                values.load(in);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public static String initialize(Context context) {
        synchronized (INSTANCES) {
            File dir = new File(context.getFilesDir(), "mmkv");
            if (!dir.equals(rootDir)) {
                INSTANCES.clear();
            }
            dir.mkdirs();
            rootDir = dir;
            return dir.getAbsolutePath();
        }
    }

    public static MMKV defaultMMKV() {
        return mmkvWithID(DEFAULT_ID);
    }

    public static MMKV mmkvWithID(String mmapID) {
        synchronized (INSTANCES) {
            if (rootDir == null) {
                throw new IllegalStateException("You should Call MMKV.initialize() first.");
            }
            MMKV kv = INSTANCES.get(mmapID);
            if (kv == null) {
                kv = new MMKV(new File(rootDir, mmapID));
                INSTANCES.put(mmapID, kv);
            }
            return kv;
        }
    }

    public String getString(String key, String defValue) {
        synchronized (values) {
            String v = values.getProperty("s." + key);
            return v != null ? v : defValue;
        }
    }

    public MMKV putString(String key, String value) {
        return put("s." + key, value);
    }

    public boolean getBoolean(String key, boolean defValue) {
        synchronized (values) {
            String v = values.getProperty("b." + key);
            return v != null ? Boolean.parseBoolean(v) : defValue;
        }
    }

    public MMKV putBoolean(String key, boolean value) {
        return put("b." + key, String.valueOf(value));
    }

    public boolean encode(String key, Parcelable value) {
        if (value == null) {
            put("p." + key, null);
            return true;
        }
        Parcel parcel = Parcel.obtain();
        try {
            value.writeToParcel(parcel, 0);
            put("p." + key, Base64.encodeToString(parcel.marshall(), Base64.NO_WRAP));
        } finally {
            parcel.recycle();
        }
        return true;
    }

    @SuppressWarnings("unchecked")
    public <T extends Parcelable> T decodeParcelable(String key, Class<T> tClass, T defaultValue) {
        String v;
        synchronized (values) {
            v = values.getProperty("p." + key);
        }
        if (v == null) {
            return defaultValue;
        }
        byte[] bytes = Base64.decode(v, Base64.NO_WRAP);
        Parcel parcel = Parcel.obtain();
        try {
            parcel.unmarshall(bytes, 0, bytes.length);
            parcel.setDataPosition(0);
            Parcelable.Creator<T> creator = (Parcelable.Creator<T>) tClass.getField("CREATOR").get(null);
            return creator.createFromParcel(parcel);
        } catch (ReflectiveOperationException e) {
            e.printStackTrace();
            return defaultValue;
        } finally {
            parcel.recycle();
        }
    }

    public void clearAll() {
        synchronized (values) {
            values.clear();
            save();
        }
    }

    /**
     * Each type gets its own key prefix ("s.", "b.", "p."), so the same key written as a string
     * and as a boolean stays as two separate entries, and reading it as the other type gives the
     * default. MMKV itself keeps one value per key, so a later write of another type replaces the
     * earlier one.
     */
    private MMKV put(String key, String value) {
        synchronized (values) {
            if (value == null) {
                values.remove(key);
            } else {
                values.setProperty(key, value);
            }
            save();
        }
        return this;
    }

    private void save() {
        File tmp = new File(file.getPath() + ".tmp");
        try (OutputStream out = new FileOutputStream(tmp)) {
            values.store(out, null);
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        tmp.renameTo(file);
    }
}
