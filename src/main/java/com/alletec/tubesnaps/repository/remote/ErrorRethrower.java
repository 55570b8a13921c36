/*
 * Error handler for RxJava's onErrorReturn. It prints the stack trace and rethrows the same
 * throwable, checked or not, instead of producing a value.
 */
package com.alletec.tubesnaps.repository.remote;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

final class ErrorRethrower<T, R> implements Function<Throwable, R> {
    public static final ErrorRethrower INSTANCE = new ErrorRethrower<>();

    ErrorRethrower() {
    }

    public final Void rethrow(Throwable err) {
        Intrinsics.checkNotNullParameter(err, "err");
        err.printStackTrace();
        throw sneakyThrow(err);
    }

    @Override // io.reactivex.functions.Function
    public final R apply(Throwable err) {
        rethrow(err);
        throw null;
    }

    // Throws a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        // The cast to E is erased at runtime, so the original throwable is thrown unchanged. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (E) thrown;
    }
}
