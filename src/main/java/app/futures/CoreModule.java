/*
 * Bundles unrelated static helpers next to abstract compare-and-set and setter hooks on futures
 * and waiters that subclasses implement. copyHintText walks up the view tree to give an input
 * connection a hint. createTable, getEntry, setEntry, remove and selectBits work together on a
 * compact hash table. Its bucket array shrinks to bytes or shorts when small, and each entries
 * word packs high hash bits with a next link. createIidExecutor builds a lazily started executor
 * with at most one worker.
 */
package app.futures;

import android.view.View;
import android.view.ViewParent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.TextView;

import androidx.appcompat.widget.WithHint;
import androidx.work.impl.utils.futures.h_2;
import androidx.work.impl.utils.futures.i_2;

import com.google.common.base.Objects;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public abstract class CoreModule {
    public abstract boolean compareAndSetWaiters(i_2 future, h_2 expect, h_2 update);

    public abstract boolean compareAndSetListeners(i_2 future, androidx.work.impl.utils.futures.d_2 expect, androidx.work.impl.utils.futures.d_2 update);

    public abstract boolean compareAndSetValue(i_2 future, Object expect, Object update);

    public abstract void setWaiterNext(h_2 waiter, h_2 next);

    public abstract void setWaiterThread(h_2 waiter, Thread thread);

    /**
     * Acts only when a connection exists and no hint is set yet, so an existing hint is never
     * replaced. It takes the hint of the nearest ancestor implementing WithHint. The walk stops at
     * the first parent that is not a View, such as the view root, and hintText then stays null.
     */
    public static void copyHintText(InputConnection inputConnection, EditorInfo outAttrs, TextView textView) {
        if (inputConnection != null && outAttrs.hintText == null) {
            ViewParent p = textView.getParent();
            while (true) {
                if (!(p instanceof View)) {
                    break;
                } else if (p instanceof WithHint) {
                    outAttrs.hintText = ((WithHint) p).getHint();
                    break;
                } else {
                    p = p.getParent();
                }
            }
        }
    }

    public static Object createTable(int size) {
        // Accepts only powers of two from 2 to 2^30; for example 6 is rejected because
        // highestOneBit(6) is 4.
        if (size < 2 || size > 1073741824 || Integer.highestOneBit(size) != size) {
            throw new IllegalArgumentException(Zd.a_2.d(size, "must be power of 2 between 2^1 and 2^30: "));
        } else if (size <= 256) {
            return new byte[size];
        } else {
            if (size <= 65536) {
                return new short[size];
            }
            return new int[size];
        }
    }

    public static int getEntry(int tableIndex, Object table) {
        if (table instanceof byte[]) {
            // The masks undo sign extension, so bytes read back as 0–255 and shorts as 0–65535; a
            // stored 200 comes back as 200, not -56.
            return ((byte[]) table)[tableIndex] & 255;
        }
        if (table instanceof short[]) {
            return ((short[]) table)[tableIndex] & 65535;
        }
        return ((int[]) table)[tableIndex];
    }

    public static void setEntry(int tableIndex, int entry, Object table) {
        // The narrowing casts keep only the low 8 or 16 bits, so a value must fit the table's
        // width to read back unchanged through getEntry.
        if (table instanceof byte[]) {
            ((byte[]) table)[tableIndex] = (byte) entry;
        } else if (table instanceof short[]) {
            ((short[]) table)[tableIndex] = (short) entry;
        } else {
            ((int[]) table)[tableIndex] = entry;
        }
    }

    // Unlinks the entry matching key (and value, when values is given) from its chain; returns its index or -1.
    public static int remove(Object key, Object value, int mask, Object table, int[] entries, Object[] keys, Object[] values) {
        int hash = a9.a_2.c(key);
        // The low bits pick the bucket, and a bucket value of 0 means empty; for example, with
        // mask 7 and hash 43 the bucket is 3.
        int tableIndex = hash & mask;
        int next = getEntry(tableIndex, table);
        if (next == 0) {
            return -1;
        }
        // The high bits are kept in each entry above the mask; with mask 7 and hash 43 the prefix
        // is 40. Comparing them rejects most mismatches before equals is called.
        int hashPrefix = hash & (~mask);
        int lastEntryIndex = -1;
        while (true) {
            int entryIndex = next - 1;
            int entry = entries[entryIndex];
            // Each entries word holds the hash prefix above the mask and, below it, the next link:
            // index plus one, where 0 ends the chain. With values null, only the key has to match.
            if ((entry & (~mask)) != hashPrefix || !Objects.equal(key, keys[entryIndex]) || (values != null && !Objects.equal(value, values[entryIndex]))) {
                next = entry & mask;
                if (next == 0) {
                    return -1;
                }
                lastEntryIndex = entryIndex;
            } else {
                int newNext = entry & mask;
                // Removing the chain head rewrites the bucket; otherwise the previous entry's link
                // is replaced while its hash-prefix bits are kept.
                if (lastEntryIndex == -1) {
                    setEntry(tableIndex, newNext, table);
                } else {
                    entries[lastEntryIndex] = selectBits(entries[lastEntryIndex], newNext, mask);
                }
                return entryIndex;
            }
        }
    }

    /**
     * Takes b's bits where bitSelector is 1 and a's bits elsewhere; for example a=0xF0, b=0x0F and
     * selector 0x0C give 0xFC.
     */
    public static int selectBits(int a, int b, int bitSelector) {
        return (a & (~bitSelector)) | (b & bitSelector);
    }

    public static ThreadPoolExecutor createIidExecutor() {
        // With core size 0, maximum 1 and an unbounded queue, at most one worker runs the queued
        // tasks in order. The worker ends after 30 idle seconds and is started again on the next
        // submit.
        return new ThreadPoolExecutor(0, 1, 30, TimeUnit.SECONDS, new LinkedBlockingQueue(), new a8.a_2("firebase-iid-executor"));
    }
}
