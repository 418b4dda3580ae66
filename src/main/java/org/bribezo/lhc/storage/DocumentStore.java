/*
 * Saves and loads a Profile as a private app file named from the profile's document version plus
 * ".umd", with a parallel "_bak.umd" file for a backup copy, so version 5 uses "5.umd" and
 * "5_bak.umd". Both kinds of file go through SettingsSerializer, so one format serves the main
 * file and the backup. Loads pass any IOException up unchecked, while saves catch it and report
 * false.
 */
package org.bribezo.lhc.storage;

import android.content.Context;

import org.bribezo.lhc.core.Profile;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class DocumentStore {
    private Context context;

    public DocumentStore(Context context) {
        this.context = context;
    }

    public Profile loadBackup(int documentVersion) {
        String filename = documentVersion + "_bak.umd";
        DataInputStream dataInputStream = null;
        try {
            FileInputStream fileInputStream = context.openFileInput(filename);
            dataInputStream = new DataInputStream(fileInputStream);
            Profile returnFile = new Profile();
            SettingsSerializer.readSettings(returnFile, dataInputStream);
            return returnFile;
        } catch (IOException e) {
            // rethrow throws e itself. Its RuntimeException return type only lets this be written
            // as a throw, so the method needs no return after the catch.
            throw rethrow(e);
        } finally {
            if (dataInputStream != null) {
                try {
                    dataInputStream.close();
                } catch (IOException ioex) {
                    // An exception thrown here replaces the try's return, so a failed close
                    // discards a Profile that was read successfully.
                    throw rethrow(ioex);
                }
            }
        }
    }

    public boolean saveBackup(Profile toSave) {
        String filename = toSave.getDocumentVersion() + "_bak.umd";
        DataOutputStream dataOutputStream = null;
        try {
            // MODE_PRIVATE replaces any existing file of that name, so the previous backup is gone
            // once this opens.
            FileOutputStream fileOutputStream = context.openFileOutput(filename, Context.MODE_PRIVATE);
            dataOutputStream = new DataOutputStream(fileOutputStream);
            SettingsSerializer.writeSettings(toSave, dataOutputStream);
        } catch (FileNotFoundException e) {
            return false;
        } catch (IOException e) {
            return false;
        } finally {
            if (dataOutputStream != null) {
                try {
                    dataOutputStream.close();
                } catch (IOException ioex) {
                    // A return in finally overrides the outcome of the try, so a failed close
                    // yields false even after writeSettings finished.
                    return false;
                }
            }
        }
        return true;
    }

    public Profile loadDocument(int documentVersion) {
        String filename = documentVersion + ".umd";
        DataInputStream dataInputStream = null;
        try {
            FileInputStream fileInputStream = context.openFileInput(filename);
            dataInputStream = new DataInputStream(fileInputStream);
            Profile returnFile = new Profile();
            SettingsSerializer.readSettings(returnFile, dataInputStream);
            return returnFile;
        } catch (IOException e) {
            throw rethrow(e);
        } finally {
            if (dataInputStream != null) {
                try {
                    dataInputStream.close();
                } catch (IOException ioex) {
                    throw rethrow(ioex);
                }
            }
        }
    }

    public boolean saveDocument(Profile toSave) {
        // Writes over the same file that loadDocument reads. The backup file is written only by
        // saveBackup.
        String filename = toSave.getDocumentVersion() + ".umd";
        DataOutputStream dataOutputStream = null;
        try {
            FileOutputStream fileOutputStream = context.openFileOutput(filename, Context.MODE_PRIVATE);
            dataOutputStream = new DataOutputStream(fileOutputStream);
            SettingsSerializer.writeSettings(toSave, dataOutputStream);
        } catch (FileNotFoundException e) {
            return false;
        } catch (IOException e) {
            return false;
        } finally {
            if (dataOutputStream != null) {
                try {
                    dataOutputStream.close();
                } catch (IOException ioex) {
                    return false;
                }
            }
        }
        return true;
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the original Throwable is thrown unchanged. T is
        // inferred as RuntimeException at the call sites, which is why they need no throws clause.
        throw (T) thrown;
    }
}
