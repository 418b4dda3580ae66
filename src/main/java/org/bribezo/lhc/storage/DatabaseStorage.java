/*
 * Saves and restores a Quota as two ints, used then limit, in app-private files, with a second
 * file for a backup copy. save and saveBackup both write through writeFields, and load reads the
 * ints back in the same order, so the record is 8 bytes of big-endian ints. Failures show up in
 * three ways: save throws the I/O exception unchecked, load returns null, and saveBackup returns
 * false. load and delete act only on the main file, and nothing here reads the backup.
 */
package org.bribezo.lhc.storage;

import android.content.Context;

import org.bribezo.lhc.core.Quota;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class DatabaseStorage {

    private Context context;
    /**
     * Public and mutable, so changing a name after data is written makes load and delete look at a
     * different file.
     */
    public String databaseFileName;
    public String backupFileName;

    public DatabaseStorage(Context aContext) {
        this.databaseFileName = "database.amw";
        this.backupFileName = "database_bak.amw";
        this.context = aContext;
    }

    /**
     * Order matters: load reads used first and limit second, so swapping these lines would swap
     * the two values on the next load.
     */
    private void writeFields(Quota quota, DataOutputStream out)
            throws IOException {
        out.writeInt(quota.getUsed());
        out.writeInt(quota.getLimit());
    }

    public void save(Quota aQuota) {
        try {
            DataOutputStream out = null;
            try {
                try {
                    // Without MODE_APPEND the file is created or its old contents replaced, so
                    // each save leaves only the latest quota.
                    FileOutputStream fos = context.openFileOutput(
                            databaseFileName, Context.MODE_PRIVATE);
                    out = new DataOutputStream(fos);
                    writeFields(aQuota, out);
                } catch (FileNotFoundException fnf) {

                    throw fnf;
                } catch (IOException io) {

                    throw io;
                }
            } finally {
                if (out != null) {
                    try {
                        out.close();
                    } catch (IOException e) {
                        throw e;
                    }
                }
            }
        } catch (IOException e) {
            // save() declares no checked exceptions, so I/O failures are passed on unchecked
            throw rethrowUnchecked(e);
        }
    }

    /**
     * Removes only the main file and leaves the backup in place; returns false when the file is
     * absent or can't be deleted.
     */
    public boolean delete() {
        return this.context.deleteFile(databaseFileName);
    }

    /**
     * Returns null if the file is missing or holds fewer than 8 bytes, since readInt then throws
     * EOFException, which is an IOException.
     */
    public Quota load() {
        Quota parsedQuota = null;
        DataInputStream in = null;
        FileInputStream fin = null;
        try {
            fin = context.openFileInput(databaseFileName);
            in = new DataInputStream(fin);

            parsedQuota = new Quota();

            int used = 0;
            int limit = 0;

            used = in.readInt();
            limit = in.readInt();

            parsedQuota.setUsed(used);
            parsedQuota.setLimit(limit);

        } catch (FileNotFoundException fnf) {

            return null;
        } catch (IOException io) {

            return null;
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {

                    // A return inside finally replaces any return already under way, so if close
                    // fails the method returns parsedQuota even when a catch block was returning
                    // null.
                    return parsedQuota;
                }
            }
        }

        return parsedQuota;

    }

    public boolean saveBackup(Quota aQuota) {
        boolean result = false;
        DataOutputStream out = null;
        try {
            FileOutputStream fos = context.openFileOutput(backupFileName,
                    Context.MODE_PRIVATE);
            out = new DataOutputStream(fos);
            writeFields(aQuota, out);

            result = true;

        } catch (FileNotFoundException fnf) {

            result = false;

        } catch (IOException io) {

            result = false;

        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {

                    // This return overrides result, so a failed close reports false even after
                    // both ints were written.
                    return false;
                }
            }
        }
        return result;
    }

    /**
     * T is inferred as RuntimeException at the call site and the cast is erased, so a checked
     * exception passes through undeclared; it never returns, and the return type lets callers
     * write throw rethrowUnchecked(e) so the compiler sees that path end.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
