/*
 * Queues events for a set of listeners and runs them on the caller's thread. b snapshots the
 * current listener set together with an event flag into the pending deque f. a then moves the
 * pending entries to the run queue e, posts message 0 at the front of the handler queue if none is
 * waiting, and drains e as Runnables only when e was empty. c sets h under the lock g, marks every
 * listener, passes pending flags to the callback and empties the set. Each of these steps first
 * calls d, which passes to b30.m whether the current thread is the handler looper's thread.
 */
package com.google.android.gms.internal.ads;

import android.os.Looper;
import android.os.Message;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArraySet;

public final class l11 {

    public final hx0 b;
    public final yz0 c;
    public final CopyOnWriteArraySet d;
    public final Object g;
    public final ArrayDeque e;
    public final ArrayDeque f;
    public final boolean i;
    public final ls0 a;
    public boolean h;

    public l11(Looper looper, ls0 clock, yz0 callback) {
        this(new CopyOnWriteArraySet(), looper, clock, callback);
    }

    public l11(CopyOnWriteArraySet listeners, Looper looper, ls0 clock, yz0 callback) {
        this.a = clock;
        this.d = listeners;
        this.c = callback;
        this.g = new Object();
        this.e = new ArrayDeque();
        this.f = new ArrayDeque();
        this.b = clock.b(looper, new by0(this));
        this.i = true;
    }

    public final void d() {
        if (!this.i) {
            return;
        }
        b30.m(Thread.currentThread() == ((ic1) this.b).a.getLooper().getThread());
    }

    public final void b(int eventFlag, iz0 event) {
        d();
        // Copies the listener set, so listeners added or removed after this call do not change who
        // receives this event.
        CopyOnWriteArraySet snapshot = new CopyOnWriteArraySet(this.d);
        this.f.add(new uy0(snapshot, eventFlag, event));
    }

    public final void a() {
        d();
        ArrayDeque pending = this.f;
        if (pending.isEmpty()) {
            return;
        }
        hx0 handler = this.b;
        // Posts only when no message 0 is already waiting, so repeated calls do not stack
        // messages.
        if (!((ic1) handler).a.hasMessages(0)) {
            ic1 handlerWrapper = (ic1) handler;
            handlerWrapper.getClass();
            pb1 pooledMessage = ic1.d();
            Message message = handlerWrapper.a.obtainMessage(0);
            pooledMessage.a = message;
            message.getClass();
            handlerWrapper.a.sendMessageAtFrontOfQueue(message);
            pooledMessage.a = null;
            // The wrapper returns to a shared pool capped at 50 entries; once the pool is full, it
            // is dropped.
            ArrayList pool = ic1.b;
            synchronized (pool) {
                if (pool.size() < 50) {
                    pool.add(pooledMessage);
                }
            }
        }
        ArrayDeque queue = this.e;
        boolean isEmpty = queue.isEmpty();
        queue.addAll(pending);
        pending.clear();
        // Only the outermost call drains the queue; nested calls just append to it
        if (isEmpty) {
            while (!queue.isEmpty()) {
                ((Runnable) queue.peekFirst()).run();
                queue.removeFirst();
            }
        }
    }

    public final void c() {
        d();
        synchronized (this.g) {
            this.h = true;
        }
        Iterator it = this.d.iterator();
        while (it.hasNext()) {
            r01 listener = (r01) it.next();
            yz0 callback = this.c;
            listener.d = true;
            // Only listeners with c set have their flags from b.b() passed to the callback;
            // clearing c first means this happens once.
            if (listener.c) {
                listener.c = false;
                a_2 flags = listener.b.b();
                callback.d(listener.a, flags);
            }
        }
        this.d.clear();
    }
}
