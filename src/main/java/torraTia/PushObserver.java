/*
 * Callback contract for streams the remote HTTP/2 peer opens, using OkHttp's header and error-code
 * types and an Okio source for data. Each call names the stream by its index and, except onReset,
 * answers the caller with a boolean. CANCEL is a ready-made observer that answers true everywhere
 * and drains data so the source stays readable for what follows.
 */
package torraTia;

import java.io.IOException;
import java.util.List;

/**
 * Listener that receives stream events from the remote peer.
 */
public interface PushObserver {
    /**
     * Called when a stream is terminated with the given error code.
     */
    void onReset(int streamIndex, okhttp3.internal.http2.ErrorCode errorCode);

    /**
     * Handle a header block received from the remote peer.
     */
    boolean onHeaders(int streamIndex, List<okhttp3.internal.http2.Header> headerBlock,
                      boolean inFinished);

    /**
     * Handle {@code byteCount} bytes of data from the remote peer.
     *
     * @throws IOException if reading from the source fails.
     */
    boolean onData(int streamIndex, okio.BufferedSource source, int byteCount, boolean finished) throws
            IOException;

    /**
     * Handle a new request from the remote peer.
     *
     * @param streamIndex The logical ID of data stream in a session.
     */
    boolean onRequest(int streamIndex, List<okhttp3.internal.http2.Header>
            requestHeaders);

    /**
     * Shared stateless instance: resets are ignored and every request, header block and data frame
     * gets true.
     */
    PushObserver CANCEL = new PushObserver() {

        @Override
        public void onReset(int streamIndex, okhttp3.internal.http2.ErrorCode errorCode) {

        }

        @Override
        public boolean onHeaders(int streamIndex, List<okhttp3.internal.http2.Header> headerBlock, boolean inFinished) {
            return true;
        }

        // Reads and throws away exactly byteCount bytes; Okio's skip throws EOFException, an
        // IOException, if the source ends sooner.
        @Override
        public boolean onData(int streamIndex, okio.BufferedSource source, int byteCount, boolean finished) throws IOException {
            // Default implementation: discard the whole payload
            source.skip(byteCount);
            return true;
        }

        @Override
        public boolean onRequest(int streamIndex, List<okhttp3.internal.http2.Header> requestHeaders) {
            return true;
        }
    };

}
