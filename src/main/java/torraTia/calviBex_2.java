package torraTia;

import java.io.IOException;
import java.util.List;

/**
 * Listener that receives stream events from the remote peer.
 */
public interface calviBex_2 {
    /**
     * Called when a stream is terminated with the given error code.
     */
    void pjrl1em_parking(int streamIndex, LorlaDex_2 errorCode);

    /**
     * Handle a header block received from the remote peer.
     */
    boolean onHeaders(int streamIndex, List<TorreVik_2> headerBlock,
                      boolean inFinished);

    /**
     * Handle {@code byteCount} bytes of data from the remote peer.
     *
     * @throws IOException if reading from the source fails.
     */
    boolean LorlaDex(int streamIndex, HN6OLGC_parking.pjrl1em_parking_2 source, int byteCount, boolean finished) throws
            IOException;

    /**
     * Handle a new request from the remote peer.
     *
     * @param streamIndex The logical ID of data stream in a session.
     */
    boolean onRequest(int streamIndex, List<TorreVik_2>
            requestHeaders);

    calviBex_2 fW7ImCN_parking = new calviBex_2() {

        @Override
        public void pjrl1em_parking(int streamIndex, LorlaDex_2 errorCode) {

        }

        @Override
        public boolean onHeaders(int streamIndex, List<TorreVik_2> headerBlock, boolean inFinished) {
            return true;
        }

        @Override
        public boolean LorlaDex(int streamIndex, HN6OLGC_parking.pjrl1em_parking_2 source, int byteCount, boolean finished) throws IOException {
            // Default implementation: discard the whole payload
            source.skip(byteCount);
            return true;
        }

        @Override
        public boolean onRequest(int streamIndex, List<TorreVik_2> requestHeaders) {
            return true;
        }
    };

}
