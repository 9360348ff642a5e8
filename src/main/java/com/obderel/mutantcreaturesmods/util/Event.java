/*
 * Wraps a value so it is delivered only once: the first getContentIfNotHandled call returns it and
 * sets handled, and every later call returns null.
 */
package com.obderel.mutantcreaturesmods.util;

import kotlin.jvm.internal.Intrinsics;

public class Event<T> {
    public final T content;
    public boolean handled = false;

    public Event(T content) {
        this.content = content;
    }

    public final T getContentIfNotHandled() {
        if (handled) {
            // A null content also comes back as null on the first call, so callers cannot tell it
            // from an event already handled.
            return null;
        }
        handled = true;
        return content;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Event)) return false;
        Event<?> event = (Event<?>) o;
        // Two events are equal only when both the content and the handled flag match.
        return Intrinsics.areEqual(content, event.content) && handled == event.handled;
    }
}
