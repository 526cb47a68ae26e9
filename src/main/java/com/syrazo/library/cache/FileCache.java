/*
 * put writes the deadline as a long and then the value with Java serialization; getAsObject reads
 * them back in the same order and deletes the file whenever it returns null, so an expired,
 * missing or unreadable entry is also removed.
 */
package com.syrazo.library.cache;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * 文件缓存: 每个 key 一个文件, 存过期时间和序列化的值; 过期或读不出时返回 null。
 */
public class FileCache {
    private final File dir;

    public FileCache(File dir) {
        this.dir = dir;
        dir.mkdirs();
    }

    public void put(String key, Serializable value) {
        put(key, value, 0);
    }

    /**
     * @param saveTimeSec 保存秒数, 不大于 0 时不过期
     */
    public void put(String key, Serializable value, int saveTimeSec) {
        // The multiply is done in long, so large second counts do not overflow int; e.g. 3600 sets
        // the deadline 3,600,000 ms past now.
        long deadline = saveTimeSec > 0 ? System.currentTimeMillis() + saveTimeSec * 1000L : Long.MAX_VALUE;
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file(key)))) {
            out.writeLong(deadline);
            out.writeObject(value);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public Object getAsObject(String key) {
        File file = file(key);
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            if (in.readLong() > System.currentTimeMillis()) {
                return in.readObject();
            }
        } catch (Exception e) {
            // 没有缓存或读取失败
        }
        file.delete();
        return null;
    }

    public String getAsString(String key) {
        return (String) getAsObject(key);
    }

    private File file(String key) {
        // The file name is the key's hashCode in decimal, e.g. key "a" becomes file "97"; keys
        // with equal hash codes share one file.
        return new File(dir, String.valueOf(key.hashCode()));
    }
}
