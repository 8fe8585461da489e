package com.dalnovan.various;

import device.Device;

import java.io.File;
import java.io.IOException;

/** Puts files into the emulated external storage, emptied first. */
public class Storage {
    public static void put(String... paths) throws IOException {
        Device.setUpStorage(null);
        for (String path : paths) {
            File file = new File(Device.STORAGE, path);
            file.getParentFile().mkdirs();
            file.createNewFile();
        }
    }
}
