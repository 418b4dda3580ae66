/*
 * Stores profiles as files in the app's private storage and leaves the byte layout to
 * ProfileCodec. save writes "<id>.urd", load reads that same name, and loadBackup reads
 * "<id>_bak.urd". The load methods let any IO failure escape through @SneakyThrows, and save
 * reports failure by returning false.
 */
package org.bribezo.lhc.storage;

import android.content.Context;

import lombok.SneakyThrows;

import org.bribezo.lhc.core.Profile;
import org.bribezo.lhc.core.SessionData;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class ProfileStore {
    private Context context;

    public ProfileStore(Context context) {
        this.context = context;
    }

    @SneakyThrows
    public SessionData loadBackup(int id) {
        String filename = id + "_bak.urd";
        DataInputStream stream = null;
        try {
            // If the file is missing, openFileInput throws before stream is assigned, so the
            // finally block skips close and the exception escapes unchecked.
            FileInputStream in = context.openFileInput(filename);
            stream = new DataInputStream(in);
            return ProfileCodec.read(stream);
        } finally {
            if (stream != null) {
                stream.close();
            }
        }
    }

    /**
     * MODE_PRIVATE replaces any existing file with this name. FileNotFoundException must be caught
     * before IOException, its superclass, and either of them or a failing close makes the method
     * return false.
     */
    public boolean save (Profile profile) {
        boolean success = true;
        String filename = profile.getId() + ".urd";
        DataOutputStream stream = null;
        try {
            FileOutputStream out = context.openFileOutput(filename, Context.MODE_PRIVATE);
            stream = new DataOutputStream(out);
            ProfileCodec.write(stream, profile);
        } catch (FileNotFoundException fe) {
            success = false;
        } catch (IOException e) {
            success = false;
        } finally {
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException e) {
                    return false;
                }
            }
        }
        return success;
    }

    @SneakyThrows
    public SessionData load (int id) {
        // This follows the same flow as loadBackup but reads the primary file that save writes.
        String filename = id + ".urd";
        DataInputStream stream = null;
        try {
            FileInputStream in = context.openFileInput(filename);
            stream = new DataInputStream(in);
            return ProfileCodec.read(stream);
        } finally {
            if (stream != null) {
                stream.close();
            }
        }
    }
}
