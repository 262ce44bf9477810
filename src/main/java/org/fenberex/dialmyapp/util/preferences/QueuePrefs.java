/*
 * Keeps a first-in, first-out queue of strings in a named preferences file. Each element is stored
 * under "q" plus its sequence number, the head index under "r" and the next free index under "w".
 * A read index of -1 marks an empty queue, and removing the last element resets both indices so
 * numbering starts again at 0. Every method locks on the instance, and put and remove commit
 * synchronously.
 */
package org.fenberex.dialmyapp.util.preferences;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class QueuePrefs {
    private final SharedPreferences prefs;

    private long read;
    private long write;

    public QueuePrefs(Context context, String prefsName){
        prefs = context.getSharedPreferences(prefsName, 0);
        // A missing "r" means the queue is empty, so any stored "w" is ignored and writing starts
        // at index 0.
        read = prefs.getLong("r", -1);
        if(read == -1)
            write = 0;
        else
            write = prefs.getLong("w", 0);
    }

    public List<String> getAll() {
        synchronized (this) {
            if (read != -1) {
                final ArrayList<String> result = new ArrayList<>();
                for (long curr=this.read;curr != write; ++curr)
                    result.add(prefs.getString("q" + curr, null));
                return result;
            } else
                return Collections.emptyList();
        }
    }

    public long size(){
        synchronized (this) {
            return read == -1 ? 0 : write - read;
        }
    }

    public String get(){
        synchronized (this) {
            // Returns the head without removing it.
            return read == -1 ? null : prefs.getString("q" + read, null);
        }
    }

    public void put(String content){
        synchronized (this) {
            final SharedPreferences.Editor edit = prefs.edit();
            edit.putString("q" + write, content);

            if (read == -1) {
                // "r" is written only when the queue turns non-empty; later puts update only "w".
                read = 0;
                edit.putLong("r", 0);
            }

            ++write;

            edit.putLong("w", write);

            edit.commit();
        }
    }

    public void remove() {
        synchronized (this) {
            remove(1);
        }
    }

    public void remove(int min) {
        synchronized (this) {
            if (read != -1) {
                final SharedPreferences.Editor edit = prefs.edit();

                for (int i = 0; i != min; ++i) {
                    // Example: three puts from empty leave read 0 and write 3. remove(2) deletes
                    // q0 and q1 and stores r 2. remove(5) then deletes q2, reaches read == write,
                    // and resets to r -1 and w 0.
                    edit.remove("q" + read++);
                    if (read == write) {
                        read = -1;
                        write = 0;
                        edit.putLong("w", 0);
                        break;
                    }
                }

                edit.putLong("r", read);
                edit.commit();
            }
        }
    }
}
