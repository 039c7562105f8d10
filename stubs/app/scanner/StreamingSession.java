// Stands in for a camera library's streaming session, which keeps the completer of its start future.
package app.scanner;

import futures.FutureAdapter;

public final class StreamingSession {
    public FutureAdapter.SessionHandle startCompleter;
}
