// Stands in for Crashlytics' breadcrumb event receiver (under a Play services name): keeps the subscribers given to f.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;

import subscribers.Subscriber;

public final class j_2 {
    public final int kind;
    public final ArrayList<Subscriber> subscribers = new ArrayList<>();

    public j_2(int kind) {
        this.kind = kind;
    }

    public void f(Subscriber subscriber) {
        subscribers.add(subscriber);
    }
}
