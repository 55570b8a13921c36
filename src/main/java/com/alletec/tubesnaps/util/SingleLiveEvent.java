package com.alletec.tubesnaps.util;

import android.util.Log;

import androidx.lifecycle.j_2;
import androidx.lifecycle.o;
import androidx.lifecycle.p;

import g.k.a.d_2;
import g.k.a.e_2;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Delivers each value at most once, and only to one observer, even if several are registered.
 */
public final class SingleLiveEvent<T> extends o<T> {

    private final AtomicBoolean pending = new AtomicBoolean(false);

    @Override
    public void a(j_2 owner, p<? super T> observer) {
        e_2.b(owner, "owner");
        e_2.b(observer, "observer");
        if (a()) {
            Log.w("SingleLiveEvent", "Multiple observers registered but only one will be notified of changes.");
        }
        super.a(owner, new p<T>() {
            @Override
            public final void a(T t) {
                // compareAndSet lets only the first wrapped observer consume the pending flag; the
                // rest see false.
                if (pending.compareAndSet(true, false)) {
                    observer.a(t);
                }
            }
        });
    }

    @Override
    public void a(T value) {
        // The flag is raised before the value goes to super, so the wrapper finds it set when
        // dispatch runs.
        this.pending.set(true);
        super.a(value);
    }

    public final void call() {
        a(null);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(d_2 marker) {
            this();
        }
    }

    static {
        new Companion(null);
    }
}
